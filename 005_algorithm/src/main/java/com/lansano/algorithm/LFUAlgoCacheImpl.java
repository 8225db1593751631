/*
 * Least-frequently-used cache over parallel key and value lists, where the value list must be at
 * least as long as the key list. A repeated key has its count raised by one and its value
 * replaced. A new key arriving at capacity evicts the key with the lowest count, and that key's
 * value goes into the returned list. The value and count maps always hold the same keys, and reads
 * leave counts alone.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @param <K> type of cache key
 * @param <V> type of cache value
 */

public class LFUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V> {
    private LinkedHashMap<K, V> cache ;
    private LinkedHashMap<K, Integer> cacheCounter;


    public LFUAlgoCacheImpl(int capacity) {
        super(capacity);
        cache = new LinkedHashMap<K, V>();
        cacheCounter = new LinkedHashMap<K, Integer>();
    }


    @Override
    public void removeElement(List<K> key) {
        for (int i = 0; i < key.size(); i++) {
            cache.remove(key.get(i));
            cacheCounter.remove(key.get(i));
        }
    }

    @Override
    public List<V> putElement(List<K> key,List<V> value) {
        List<V> retValues = new ArrayList<>();

        for (int i = 0; i < key.size(); i++) {

            if (cache.containsKey(key.get(i))) {
                Integer count = cacheCounter.get(key.get(i));
                count = count +1;
                // Removing the key and then putting it again moves it to the end of the count
                // order, so among keys with equal counts it is evicted last.
                cacheCounter.remove(key.get(i));
                cacheCounter.put(key.get(i), count);
                cache.remove(key.get(i));
                cache.put(key.get(i), value.get(i));
            } else if (cache.size() == capacity) {
                K rm = findMin();
                V vm = cache.get(rm);
                retValues.add(vm);
                cacheCounter.remove(rm);
                cache.remove(rm);
                cacheCounter.put(key.get(i), 1);
                cache.put(key.get(i), value.get(i));
            } else {
                cacheCounter.put(key.get(i), 1);
                cache.put(key.get(i), value.get(i));
            }
        }
        return retValues;
    }

    @Override
    public List<V> getElement(List<K> key) {
        List<V> values = new ArrayList<>();

        for (K i:key) {
            if (cache.containsKey(i) ) {
                values.add(cache.get(i));
            }
        }
        return values;
    }

    /**
     * Picks the first key in count-map order that holds the smallest count; with C=1, A=2, D=1 it
     * returns C.
     */
    private K findMin() {
        Integer minValueInMap = (Collections.min(cacheCounter.values()));
        for (Map.Entry<K, Integer> entry : cacheCounter.entrySet()) {
            if (entry.getValue() == minValueInMap) {
                return entry.getKey();
            }

        }return null;
    }



}
