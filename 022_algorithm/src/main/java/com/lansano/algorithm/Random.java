/*
 * Evicts a random entry when full. keys mirrors the map's key set as a list so that a uniform
 * random index can pick the victim, and put and remove update both together.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Random<K, V> extends AbstractAlgoCache<K, V>{
    private Map<K, V> map;
    private List<K> keys;
    private java.util.Random rand = new java.util.Random();

    public Random(int capacity) {
        super(capacity);
        map = new HashMap<K, V>(capacity);
        keys = new ArrayList<K>(capacity);
    }

    @Override
    public V getElement(K key) {
        if(!map.containsKey(key))
            return null;
        return map.get(key);
    }

    @Override
    public V putElement(K key, V value) {
        // An existing key keeps its old value and nothing is evicted.
        if(map.containsKey(key))
            return null;

        if (map.size() == capacity) {
            // The new key is added only after the victim is picked, so it can never evict itself.
            K removeKey = keys.get(rand.nextInt(keys.size()));
            V removeVal = map.remove(removeKey);
            keys.remove(removeKey);
            map.put(key, value);
            keys.add(key);
            return removeVal;
        }
        map.put(key, value);
        keys.add(key);
        return null;
    }

    @Override
    public void removeElement(K key) {
        keys.remove(key);
        map.remove(key);
    }
}
