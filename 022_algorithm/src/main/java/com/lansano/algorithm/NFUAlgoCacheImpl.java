/*
 * Evicts the least frequently used entry. counters records how many times putElement was called
 * again for each key after it was inserted, while map holds the values. New keys start at 0 and
 * reads are not counted. When the map is full, the key with the lowest counter is dropped.
 */
package com.lansano.algorithm;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NFUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V>{

    public Map<K, V> map;
    public Map<K, Integer> counters;

    public NFUAlgoCacheImpl(int capacity) {
        super(capacity);
        map = new HashMap<K, V>(capacity);
        counters = new HashMap<K, Integer>(capacity);
    }

    /**
     * Finds the smallest counter and then returns the first key, in the map's iteration order,
     * that matches it. Ties therefore fall to HashMap order, not insertion order.
     */
    public K minCount(Map<K, Integer> counter) {
        Integer min = Collections.min(counter.values());
        for (Map.Entry<K, Integer> entry: counter.entrySet()) {
            if (min == entry.getValue())
                return entry.getKey();
        }
        return null;
    }

    @Override
    public V getElement(K key) {
        return map.get(key);
    }

    @Override
    public V putElement(K key, V value) {
        if (!map.containsKey(key)) {
            if (map.size() == capacity) {
                K removeKey = minCount(counters);
                V removeVel = map.get(removeKey);
                map.remove(removeKey);
                counters.remove(removeKey);
                map.put(key, value);
                counters.put(key, 0);
                return removeVel;
            }

            map.put(key, value);
            counters.put(key, 0);
            return null;
        } else {
            counters.put(key, counters.get(key) + 1);
            return null;
        }
    }

    @Override
    public void removeElement(K key) {
        map.remove(key);
        counters.remove(key);
    }
}
