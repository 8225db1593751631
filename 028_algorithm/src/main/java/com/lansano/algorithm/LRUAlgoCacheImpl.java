/*
 * Least-recently-used cache built on an access-ordered LinkedHashMap, whose iteration head is the
 * entry touched longest ago.
 */
package com.lansano.algorithm;

import java.util.LinkedHashMap;

public class LRUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K, V> {
	private LinkedHashMap<K,V> cache;

    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        // The true flag selects access order, so each get moves that key to the tail.
        this.cache = new LinkedHashMap<>(capacity, 0.75f, true);
    }

    public V getElement(K key) {
        if(!cache.isEmpty() && cache.containsKey(key))
            return cache.get(key);
        return null;
    }

    public V putElement(K key, V value) {
         // An existing key is only read, which refreshes its recency; its stored value is kept and
         // returned.
         V found = getElement(key);
        if(found != null)
            return found;
        if(cache.size() < capacity)
            return cache.put(key, value);
        K first = cache.keySet().iterator().next();
        cache.remove(first);
        return cache.put(key,value);
    }
    
    public void removeElement(K key) {
    	cache.remove(key);
    }
    
    public void print() {
    	for(K k : cache.keySet()) {
    		System.out.println("Key: " +k);
    	}
    	System.out.println(' ');
    }

}
