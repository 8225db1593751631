package com.lansano.algorithm;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * NFUAlgoCacheImpl
 * An example of a not-frequently-used cache implementation by maintaining demands counter for every element 
 * and findmin function.
 *
 */

public class NFUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    /**
     * Internal data structure to save key-> usage counter of the element in cache
     */
    private Map<K, Integer> cacheCounter;

    /**
     * Constructor
     *
     * @param capacity
     */
    public NFUAlgoCacheImpl(int capacity) {
        super(capacity);
        cache = new HashMap<>(capacity);
        cacheCounter = new HashMap<>(capacity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V getElement(K key) {
        V value = null;
        Integer count;
        if (cache.containsKey(key)) {
            // Never null here, because cache and cacheCounter always hold the same keys.
            count = cacheCounter.get(key);

            //increase everytime you access the element
            cacheCounter.put(key, ++count);
            value = cache.get(key);
        }
        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public V putElement(K key, V value) {
        V valueToBeRemoved = null;
        //not updating an existing key
        if (!cache.containsKey(key)) {
            //cache is full
            if (cache.size() == getCapacity()) {
                // Evicts a lowest-count key; new keys start at 0, so a key added but never read is
                // evicted first.
                K minKey = findMin();
                valueToBeRemoved = cache.get(minKey);
                cache.remove(minKey);
                cacheCounter.remove(minKey);

            }

            ///the new value will be referenced 0 times when entering the cache
            cacheCounter.put(key, 0);
        } else {
            // Re-putting an existing key counts as one use, the same as a read.
            cacheCounter.put(key, cacheCounter.get(key) + 1);
        }
        cache.put(key, value);
        return valueToBeRemoved;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeElement(K key) {
        if (cache.containsKey(key)) {
            cache.remove(key);
            // Both maps drop the key together so their key sets stay equal.
            cacheCounter.remove(key);
        }
    }

    /**
     * Finds the minimum usage counter.
     *
     * @return The key to the element with the smallest value of the page in the counter
     */
    private K findMin() {
        K minKey = null;
        // Collections.min throws on an empty collection; this method runs only when the cache is
        // full.
        Integer minValueInMap = Collections.min(cacheCounter.values());

        for (Map.Entry<K, Integer> entry : cacheCounter.entrySet()) {
            // equals compares the Integer values; ties go to whichever key HashMap iteration
            // yields first, which is not insertion order.
            if (entry.getValue().equals(minValueInMap)) {
                minKey = entry.getKey();
                break;
            }
        }
        return minKey;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cache.toString());
        stringBuilder.append(System.lineSeparator());
        stringBuilder.append(cacheCounter.toString());
        return stringBuilder.toString();
    }

}
