/*
 * Holds up to capacity entries in a HashMap, and a list orders the keys from least to most
 * recently used. Reads and repeat puts move a key to the tail, and a new key in a full cache
 * evicts the head.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V>{
    private Map<K, V> map;
    private List<K> queue;

    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        map = new HashMap<K, V>(capacity);
        queue = new ArrayList<K>(capacity);
    }

    @Override
    public V getElement(K key) {
        if(!map.containsKey(key))
            return null;
        queue.remove(key);
        queue.add(key);
        return map.get(key);
    }

    @Override
    public V putElement(K key, V value) {
        // Only recency changes here, because the old value is kept.
        if(map.containsKey(key)) {
            queue.remove(key);
            queue.add(key);
            return null;
        }


        if (map.size() == capacity) {
            V removeVal = map.get(queue.get(0));
            map.remove(queue.get(0));
            // remove(0) is the index overload, which drops the head just read above.
            queue.remove(0);
            map.put(key, value);
            queue.add(key);
            return removeVal;
        }
        map.put(key, value);
        queue.add(key);
        return null;
    }

    @Override
    public void removeElement(K key) {
        map.remove(key);
        queue.remove(key);
    }
}
