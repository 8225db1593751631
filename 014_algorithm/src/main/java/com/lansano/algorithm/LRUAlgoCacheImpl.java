package com.lansano.algorithm;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * LRUAlgoCacheImpl
 * When the cache is full, putElement evicts the page that hasn't
been used for the longest period of time, by using the access-ordered LinkedHashMap iterator
 *
 */

public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    /**
     * Constructor
     *
     * @param Capacity maximum number of cached elements
     */
    public LRUAlgoCacheImpl(int Capacity) {
        super(Capacity);
        // Passing true orders iteration by access, least recently used first; get() also moves a
        // key to the end.
        cache = new LinkedHashMap<K, V>(Capacity, 0.75f, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V getElement(K key) {
        return cache.get(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V putElement(K key, V value) {
        V removedVal = null;
        if (!cache.containsKey(key) && cache.size() == getCapacity()) {
            Iterator<K> iterator = cache.keySet().iterator();
            // The first key in access order is the least recently used; existing keys are only
            // replaced, so an update never evicts.
            K lruKey = iterator.next();
            removedVal = cache.get(lruKey);
            removeElement(lruKey);
        }
        cache.put(key, value);
        return removedVal;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeElement(K key) {
        cache.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return cache.toString();
    }

}
