/*
 * LRU cache on one insertion-ordered map, where only puts count as use. A put of an existing key
 * moves it to the end with its new value. A new key arriving at capacity evicts the first key and
 * returns its value. Reads do not change the order.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 *
 * @param <K> type of cache key
 * @param <V> type of cache value
 */
public class LRUAlgoCacheImpl<K,V>  extends AbstractAlgoCache<K,V> {
    private LinkedHashMap<K, V> cache ;


    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        cache = new LinkedHashMap<K, V>();
    }

    @Override
    public List<V> putElement(List<K> key, List<V> value) {
        List<V> retValues = new ArrayList<V>();
        for (int i = 0; i < key.size(); i++) {
            if (cache.containsKey(key.get(i))) {
                cache.remove(key.get(i));
            }

            else if (cache.size() == capacity) {
                // The key set iterates in insertion order, so index 0 is the key put longest ago;
                // after the puts A, E, C, A, E it is C.
                Object[] cacheKeys = (cache.keySet()).toArray();
                V vm = cache.get(cacheKeys[0]);
                retValues.add(vm);
                cache.remove(cacheKeys[0]);
            }
            cache.put(key.get(i), value.get(i));
        }
        return retValues;
    }

    @Override
    public void removeElement(List<K> key) {
        for (int i = 0; i < key.size(); i++) {
            cache.remove(key.get(i));
        }
    }

    @Override
    public List<V> getElement(List<K> key) {
        List<V> values = new ArrayList<>();
        for (K i :key ) {
            if(cache.containsKey(i)){
                values.add(cache.get(i));
            }
        }
        return values;
    }


}
