package com.lansano.algorithm;

import java.util.List;

/**
 In charge of holding the common capacity property of all algorithm-caches
 */
public abstract class AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {

    /**
     * Capacity is stored as given; subclasses compare their map or queue size against it to
     * trigger eviction.
     */
    protected int dataCapacity; //Holds the algorithm-cache capacity

    public AbstractAlgoCache(int capacity){
        this.dataCapacity = capacity;
    }

    public abstract List<V> getElement(List<K> keys);

    public abstract List<V> putElement(List<K> keys, List<V> values);

    public abstract void removeElement(List<K> keys);
}
