/*
 * Fixed-size cache that, when full, evicts a randomly chosen existing key to make room for a new
 * one. A put returns the value it replaced or evicted, or null when there was still room.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class RandomAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    private HashMap<K, V> cache;
    private Random randNum;

    public RandomAlgoCacheImpl(int capacity) {
        super(capacity);
        this.cache = new HashMap<>();
        this.randNum = new Random();
    }

    @Override
    public V getElement(K key) {
        if (!cache.isEmpty() && cache.containsKey(key))
            return cache.get(key);
        else return null;
    }

    @Override
    public V putElement(K key, V value) {
        if (cache.containsKey(key))
            return cache.put(key, value);

        else if (cache.size() < capacity) {
            cache.put(key, value);
            return null;
        }

        // This is reached only when size equals capacity, so nextInt(capacity) is a valid index
        // into the key list, which is copied afresh on each eviction.
        K randKey = new ArrayList<>(cache.keySet()).get(randNum.nextInt(capacity));
        V randValue = cache.get(randKey);

        cache.remove(randKey);
        cache.put(key, value);
        return randValue;

    }

    @Override
    public void removeElement(K key) {
        cache.remove(key);
    }
}
