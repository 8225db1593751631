/*
 * Fixed-capacity cache that, when full, evicts a randomly chosen key to make room for a new one.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class RandomAlgoCacheImpl<K,V> extends AbstractAlgoCache<K, V> {
	private HashMap<K,V> cache;
	private Random randNum;

	public RandomAlgoCacheImpl(int capacity) {
		super(capacity);
		this.cache = new HashMap<>();
		this.randNum = new Random();
	}
	
	public V getElement(K key) {
		if(!cache.isEmpty() && cache.containsKey(key))
			return cache.get(key);
		return null;
	}

    public V putElement(K key, V value) {
        // Existing keys are overwritten in place and return the old value without triggering
        // eviction.
        if(cache.containsKey(key))
            return cache.put(key,value);
        if(cache.size() < capacity)
            return cache.put(key, value);
        // A HashMap key set has no index, so the keys are copied to a list; here the map holds
        // capacity keys, so nextInt(capacity) stays in range.
        ArrayList<K> keys=new ArrayList<>(cache.keySet());
        K randKey = keys.get(randNum.nextInt(capacity));
        cache.remove(randKey);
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
