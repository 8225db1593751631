package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * RandomAlgoCacheImpl
 * Randomly chooses an element to be removed from the cache when full.
 * The entire algorithm should use random mechanisms for removing an element from the cache
writing by using Random Class.
 *
 */
public class RandomAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    /**
     * Constructor
     *
     * @param Capacity maximum number of cached elements
     */
    public RandomAlgoCacheImpl(int Capacity) {
        super(Capacity);
        cache = new HashMap<>();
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
    public void removeElement(K key) {
        if (cache.containsKey(key)) {
            cache.remove(key);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V putElement(K key, V value) {
        V removedVal = null;
        // Only a new key added to a full cache evicts; replacing an existing key leaves the size
        // unchanged.
        if (!cache.containsKey(key) && cache.size() == getCapacity()) {
            Random rand = new Random();
            // A copy into a list gives index access, which the HashMap key set lacks.
            List<K> keys = new ArrayList<>(cache.keySet());
            // nextInt(size) returns 0 to size-1, so with capacity 5 the index is 0 to 4 and each
            // key is equally likely.
            K randomKey = keys.get(rand.nextInt(cache.size()));
            removedVal = cache.get(randomKey);
            removeElement(randomKey);
        }
        cache.put(key, value);
        return removedVal;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return cache.toString();
    }
}
