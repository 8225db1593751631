/*
 * Second-chance cache where each key carries a bit in the count map, 0 when added and 1 after a
 * repeated put. A new key arriving at capacity triggers findSecondChance, which scans in insertion
 * order, clears set bits and evicts the first key whose bit is 0; evicted values are returned in
 * order. Both maps hold the same keys in the same order, since inserts and removals touch both and
 * bit updates never reorder.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @param <K> type of cache key
 * @param <V> type of cache value
 */
public class SecondChanceAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V> {
    private LinkedHashMap<K, V> cache ;
    private LinkedHashMap<K, Integer> cacheCounter;


    public SecondChanceAlgoCacheImpl(int capacity) {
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
    public List<V> putElement(List<K> key, List<V> value) {
        List<V> retValues = new ArrayList<V>();
        for (int i = 0; i < key.size(); i++) {

            if (cache.containsKey(key.get(i))) {
                // A repeated put only sets the bit; the stored value and the key's position are
                // kept.
                if (cacheCounter.get(key.get(i)) == 0) {

                    cacheCounter.put(key.get(i), (cacheCounter.get(key.get(i)) + 1));
                }
            }

            else if (cache.size() == capacity) {
                K rm = findSecondChance();
                V vm = cache.get(rm);
                retValues.add(vm);
                cacheCounter.remove(rm);
                cache.remove(rm);
                cacheCounter.put(key.get(i), 0);
                cache.put(key.get(i), value.get(i));

            }

            else {
                cacheCounter.put(key.get(i), 0);
                cache.put(key.get(i), value.get(i));
            }
        }
        return retValues;
    }

    @Override
    public List<V> getElement(List<K> key) {
        List<V> values = new ArrayList<>();

        for (K i :key ) {
            if (cache.containsKey(i)) {
                values.add(cache.get(i));
            }
        }
        return values;
    }

    private K findSecondChance() {
        // The identity check below relies on both maps storing the same key object at each index.
        Object[] cacheCounterKeys = (cacheCounter.keySet()).toArray();
        int i = 0;
        for (Map.Entry<K, V> entry : cache.entrySet()) {
            if (entry.getKey() == cacheCounterKeys[i]) {
                if (cacheCounter.get(cacheCounterKeys[i]) != 1) {
                    return (K) cacheCounterKeys[i];
                } else {
                    // Putting an existing key keeps its position, so a later scan meets it again
                    // with bit 0.
                    cacheCounter.put((K)cacheCounterKeys[i],0);
                }
            }
            i++;
        }
        // every entry has used its second chance, so the oldest one is evicted
        return cacheCounterKeys.length > 0 ? (K) cacheCounterKeys[0] : null;
    }



}
