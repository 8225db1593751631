package com.lansano.algorithm;

import java.util.LinkedHashMap;

public class NRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {

    /**
     * Constructor
     *
     * @param i_Capacity The algorithm-cache capacity
     */
    public NRUAlgoCacheImpl(int i_Capacity) {
        super(i_Capacity);
        // Insertion order: the first entry is the oldest one.
        hashmap = new LinkedHashMap<K, V>();
    }

    /*
     * (non-Javadoc)
     * @see com.lansano.algorithm.IAlgoCache#getElement(java.lang.Object)
     */
    @Override
    public V getElement(K key) {

        // Reading does not reorder the map, so eviction depends only on insertion order.
        if(!hashmap.isEmpty() && hashmap.containsKey(key))
            return hashmap.get(key);
        return null;
    }

    @Override
    public V putElement(K key, V value) {

        V valueToRemove;
        K keyToRemove;
        // There is still room, or the key is already held: store the value and report no eviction.
        // A repeated key replaces its value and keeps its place in the order.
        if(hashmap.size() + 1 <= getCapacity() || hashmap.containsKey(key))
        {
            hashmap.put(key,value);
            return null;
        }
        // Full: the first entry is the oldest inserted one. With capacity 3 and puts 1, 2, 3,
        // putting 4 removes 1.
        valueToRemove = hashmap.entrySet().iterator().next().getValue();
        keyToRemove = hashmap.entrySet().iterator().next().getKey();
        hashmap.remove(keyToRemove);
        hashmap.put(key,value);

        return valueToRemove;


    }
    @Override
    public void removeElement(K key) {
        if(hashmap.containsKey(key))
            hashmap.remove(key);

    }

}
