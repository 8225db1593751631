package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <h1>SecondChanceAlgoCacheImpl</h1>
 *
 * <p>Second Chance - a FIFO cache eviction algorithm in which every key has a
 * reference bit. A new key into a full cache looks from the oldest key: a key
 * whose bit is 1 gets a second chance (its bit is set to 0 and it moves to the
 * back), and the first key whose bit is 0 is removed.
 * </p>
 *
 */
public class SecondChanceAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {
	
	/**Map key -> value, oldest key first*/
	private Map<K,V> cache;
	
	/**Map key -> reference bit (0 or 1)*/
	private Map<K,Integer> cacheBit;
	
	private int capacity;

	
	public SecondChanceAlgoCacheImpl(int capacity) {
		cache = new LinkedHashMap<>(capacity);
		cacheBit = new HashMap<>();
		this.capacity = capacity;
	}

	@Override
	public List<V> getElement(List<K> keys) {
		List<V> returnedValues = new ArrayList<>();
				
		for(K k:keys) {
			//Reading leaves the reference bit as it is
			if (cache.containsKey(k))
				returnedValues.add(cache.get(k));
		}
		
		//If results list is empty return null
		if (returnedValues.size()==0)
			returnedValues = null;
		
		return returnedValues;
	}

	@Override
	public List<V> putElement(List<K> keys, List<V> values) {
		int i=0;
		List<V> returnedValues = null;
		
		// On a size mismatch nothing is inserted and null is returned.
		if(keys.size()==values.size()) {
			returnedValues = new ArrayList<>();
			V removedElement;
			for(K k:keys) {
				
				removedElement = putElement(k,values.get(i++));
				
				//If an element was removed, add its value to the removed list
				if (removedElement!=null) 
					returnedValues.add(removedElement);
				
			}
		}
		//If the returned list is empty return null
		if (returnedValues!=null && returnedValues.size()==0)
			returnedValues = null;
		
		return returnedValues;
	}
	
	private V putElement(K key, V value) {
		V returnedValue = null;
		
		// An existing key keeps its value and gets its bit set.
		if(cache.containsKey(key)) {
			cacheBit.put(key, 1);
			return null;
		}
		
		//If capacity is full
		if(capacity==cache.size()) {
			K victim = getVictim();
			
			//Keep the removed value
			returnedValue = cache.get(victim);
			removeElement(victim);
		}
		
		cache.put(key, value);
		cacheBit.put(key, 0);
		
		return returnedValue;
	}
	
	private K getVictim() {
		// Each key with bit 1 is cleared and moved to the back, so the loop ends within one round.
		K key = cache.keySet().iterator().next();
		
		while(cacheBit.get(key)==1) {
			cacheBit.put(key, 0);
			cache.put(key, cache.remove(key));
			key = cache.keySet().iterator().next();
		}
		
		return key;
	}

	@Override
	public void removeElement(List<K> keys) {

		for(K k:keys)
			removeElement(k);
		
	}
	
	private void removeElement(K key) {
		//if key exist in cache
		if(cache.containsKey(key)) {	
			//Remove key and value
			cache.remove(key);
			cacheBit.remove(key);
		}
	}
	
	@Override
	public String toString() {
		return cache.toString() + " " +cacheBit.toString();
	}

}
