package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type LFU Least frequently used algorithm-cache.
 * for every use of an object it increase the counter representing the number of time the object was used
 * when we need to replace an object in the cache, we look for the lowest reference count in the hash map
 */
public class LFUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K, V> {
    private Map<K, V> cache;
    private Map<K, Integer> cacheCounter;

    public LFUAlgoCacheImpl(int capacity) {
        super(capacity);
        cache = new HashMap<K,V>(capacity);
        cacheCounter = new HashMap<K, Integer>();
    }


    @Override
    public List<V> getElement(List<K> keys) {
        List<V> values = new ArrayList<V>();
        for (K k: keys) {
            // Missing keys are skipped, so the result can be shorter than keys and positions may
            // not match.
            if(cache.containsKey(k))
            {
                Integer count = cacheCounter.get(k);
                cacheCounter.put(k, ++count);
                values.add(cache.get(k));
            }
        }
        return values;
    }

    @Override
    public List<V> putElement(List<K> keys, List<V> values) {
        List<V> retValues = new ArrayList<V>();
        for (int i = 0; i < keys.size(); i++) {
            // Once full, eviction runs before the insert of a new key; a held key needs no room.
            if(cache.size() == dataCapacity && !cache.containsKey(keys.get(i))) {
                K minKey = findMin();
                V curValue = cache.get(minKey);
                retValues.add(curValue);
                cache.remove(minKey);
                cacheCounter.remove(minKey);
            }
            cache.put(keys.get(i), values.get(i));
            // New or overwritten keys start at count zero, so they are the first candidates for
            // eviction.
            cacheCounter.put(keys.get(i), 0);
        }
        return retValues;
    }

    private K findMin(){
        // Only called when the cache is full, so the counter map has entries when capacity is
        // positive.
        Integer minValueInMap=(Collections.min(cacheCounter.values()));
        for (Map.Entry<K, Integer> entry : cacheCounter.entrySet()) {
            if (entry.getValue()==minValueInMap) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public void removeElement(List<K> keys) {
        for (K k: keys) {
            if(cache.containsKey(k)){
                cache.remove(k);
                cacheCounter.remove(k);
            }
        }
    }
}
