/*
 * Fixed-size cache that evicts the least recently accessed key. An access-ordered LinkedHashMap
 * keeps the oldest entry at the head of its iteration, so eviction only needs to take the first
 * key.
 */
package com.lansano.algorithm;

import java.util.LinkedHashMap;

public class LRUAlgoCacheImpl <K,V> extends AbstractAlgoCache<K,V> {

    private LinkedHashMap<K, V> cache;

    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        // The true flag selects access order, so each successful get or put moves that key to the
        // tail.
        this.cache = new LinkedHashMap<K, V>(capacity, 0.75f, true);
    }

    @Override
    public V getElement(K key) {
        if (!cache.isEmpty() && cache.containsKey(key))
            return cache.get(key);
        else return null;

    }

    @Override
    public V putElement(K key, V value) {

        V found = getElement(key);

        if (found != null) return found;

        else if (cache.size() < capacity)
            return cache.put(key, value);

        // The cache is full here, so the head key is evicted and its value returned. For example,
        // after reading 1, 2 and 3, putting 4 removes 1.
        K firstKey = cache.keySet().iterator().next();
        V firstValue = cache.get(firstKey);
        cache.remove(firstKey);
        cache.put(key, value);
        return firstValue;

    }

    @Override
    public void removeElement(K key) {
        cache.remove(key);
    }
}
