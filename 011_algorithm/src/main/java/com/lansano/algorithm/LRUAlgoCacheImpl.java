package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <h1>LRUAlgoCacheImpl</h1>
 *
 * <p>
 * The LRU (least recently used) algorithm discards the least recently used
 * items first. This algorithm requires keeping track of what was used when,
 * which is expensive if one wants to make sure the algorithm always discards
 * the least recently used item. General implementations of this technique
 * require keeping "age bits" for cache-lines and track the "Least Recently
 * Used" cache-line based on age-bits. In such an implementation, every time a
 * cache-line is used, the age of all other cache-lines changes. LRU is actually
 * a family of caching algorithms with members including LRU/1, LRU/2, and
 * LRU/K.
 * </p>
 *
 */
public class LRUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {
	
	/**List of keys from least to most used*/
	private List<K> cache;
	
	/**Map key -> value*/
	private Map<K,V> mapKeys;
	
	/**Capacity limited*/
	private int capacity;

	
	/**
	 * With capacity 0 the first insert throws IndexOutOfBoundsException on an empty list; a
	 * negative capacity never matches the size, so nothing is evicted.
	 */
	public LRUAlgoCacheImpl(int capacity) {
		cache = new LinkedList<>();
		mapKeys = new HashMap<>();
		this.capacity = capacity;
	}
	
	@Override
	public List<V> getElement(List<K> keys) {
		List<V> returnedValues = new ArrayList<>();
				
		// Missing keys are skipped, so result positions do not line up with the keys.
		for(K k:keys) {
			//If key exist
			if (mapKeys.containsKey(k)) {
				//Move the key to end
				cache.remove(k);
				cache.add(k);
				
				//Add the value of the key in results list
				returnedValues.add(mapKeys.get(k));
			}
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
				
				/*If elements removed
				 * Add removed value to the removed list
				 * */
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
		int firstElement = 0;
		V removedValue = null;
		// An existing key keeps its old value and position, and a repeated key later in the same
		// list is ignored.
		if(!mapKeys.containsKey(key)) {		
			//If capcity is full
			if(cache.size()==capacity) {
				//Remove oldest item
				K removedKey = cache.remove(firstElement);
				// Read the value before its map entry is dropped.
				removedValue = mapKeys.get(removedKey);
				// The key already left the list by index, so this only drops the map entry.
				removeElement(removedKey);
			}
			
			cache.add(key);
			mapKeys.put(key,value);
			
		}
		return removedValue;
	}
	
	@Override
	public void removeElement(List<K> keys) {
		for(K k:keys)
			removeElement(k);
	}
	
	private void removeElement(K key) {
		//if key exist in cache
		if(mapKeys.containsKey(key)) {	
			//Remove key and value
			cache.remove(key);
			mapKeys.remove(key);
		}
	}
	
	@Override
	public String toString() {
		return cache.toString() + " " +mapKeys.toString();
	}

}
