package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * this is a LRU cache implementation,
 * puts elements in the map and stores a usage stamp for each key
 * in a used map to decide the age of the element.
 * when replace is called, the least recently used object is replaced.
 */
public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    Map<K, V> cacheMap;
    Map<K, Integer> usedMap;
    /**
     * Stamp counter: put and get give each key the current value, then increment it; a lower stamp
     * means older.
     */
    int nextValue = 0;

    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        cacheMap = new HashMap<K, V>(capacity);
        usedMap = new HashMap<K, Integer>(capacity);
    }

    @Override
    public List<V> getElement(List<K> keys) {
        List<V> values = new ArrayList<V>();
        for (K k: keys) {
            if(cacheMap.containsKey(k))
            {
                // A read takes a stamp of its own, above every stamp handed out before it.
                usedMap.put(k, nextValue++);
                values.add(cacheMap.get(k));
            }
        }
        return values;
    }

    @Override
    public List<V> putElement(List<K> keys, List<V> values) {
        List<V> retValues = new ArrayList<V>();
        for (int i = 0; i < keys.size(); i++) {
            if(cacheMap.size() == dataCapacity && !cacheMap.containsKey(keys.get(i))) {
                // Example, capacity 2: put a, b gives stamps 0, 1; putting c then evicts a, stamp
                // 0.
                K minKey = findMin();
                V curValue = cacheMap.get(minKey);
                retValues.add(curValue);
                cacheMap.remove(minKey);
                usedMap.remove(minKey);
            }
            cacheMap.put(keys.get(i), values.get(i));
            usedMap.put(keys.get(i), nextValue);
            nextValue++;
        }
        return retValues;
    }

    private K findMin(){
        Integer minValueInMap=(Collections.min(usedMap.values()));
        for (Map.Entry<K, Integer> entry : usedMap.entrySet()) {
            if (entry.getValue()==minValueInMap) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public void removeElement(List<K> keys) {
        // Absent keys are harmless; both maps drop the key together.
        for (K k: keys) {
           cacheMap.remove(k);
           usedMap.remove(k);
       }
    }
}
