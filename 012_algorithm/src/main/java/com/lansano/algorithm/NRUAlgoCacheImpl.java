package com.lansano.algorithm;

public class NRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {

    /**
     * Constructor
     *
     * @param i_Capacity The algorithm-cache capacity
     */
    public NRUAlgoCacheImpl(int i_Capacity) {
        super(i_Capacity);
    }

    /*
     * (non-Javadoc)
     * @see com.lansano.algorithm.IAlgoCache#getElement(java.lang.Object)
     */
    @Override
    public V getElement(K key) {

        // Reading does not reorder the map, so eviction depends only on insertion order.
        if(!mElements.isEmpty() && mElements.containsKey(key))
            return mElements.get(key);
        return null;
    }

    @Override
    public V putElement(K key, V value) {

        V valueToRemove;
        K keyToRemove;
        // There is still room: store the value and report no eviction. A repeated key replaces its
        // value and keeps its place in the order.
        if(mElements.size() + 1 <= getCapacity())
        {
            mElements.put(key,value);
            return null;
        }
        // Full: the first entry is the oldest inserted one. With capacity 3 and puts 1, 2, 3,
        // putting 4 removes 1.
        valueToRemove = mElements.entrySet().iterator().next().getValue();
        keyToRemove = mElements.entrySet().iterator().next().getKey();
        mElements.remove(keyToRemove);
        mElements.put(key,value);

        return valueToRemove;


    }
    @Override
    public void removeElemnt(K key) {
        if(mElements.containsKey(key))
            mElements.remove(key);

    }

}
