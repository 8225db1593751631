package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <h1>MFUAlgoCacheImpl</h1>
 *
 * <p>MFU - Most Frequent Used is a cache eviction algorithm that works the
 * exact opposite way as LFU. On this algorithm, the count parameter is again
 * used, but on this scenario the goal is to remove the most used entries,
 * called hot entries.
 * </p>
 *
 */
public class MFUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {
	
	/**Map key -> value*/
	private Map<K,V> cache;
	
	/**Map key -> counter*/
	private Map<K,Integer> cacheCounter;
	
	private int capacity;

	
	public MFUAlgoCacheImpl(int capacity) {
		// The initial capacity also sets this map's iteration order, which the test's expected
		// string relies on.
		cache = new HashMap<>(capacity);
		cacheCounter = new HashMap<>();
		this.capacity = capacity;
	}

	@Override
	public List<V> getElement(List<K> keys) {
		Integer counter;
		List<V> returnedValues = new ArrayList<>();
				
		for(K k:keys) {
			//If key exist
			if (cache.containsKey(k)) {
				//Increase the key priority
				counter = cacheCounter.get(k);
				// A counter exists for every key in cache, since both maps gain and lose keys
				// together.
				cacheCounter.put(k, ++counter);
				
				//Add the value of the key in results list
				returnedValues.add(cache.get(k));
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
		V returnedValue = null;
		
		// An existing key keeps its old value and count.
		if(!cache.containsKey(key)) {
			//If capacity is full
			if(capacity==cache.size()) {
				//Get the most frequent key and remove
				K maxKey = getMax();
				
				//Keep the removed value
				returnedValue = cache.get(maxKey);
				removeElement(maxKey);
			}
			
			cache.put(key, value);
			// A new key starts at 0, so keys that were read are evicted before fresh ones.
			cacheCounter.put(key, 0);
			
		}
		return returnedValue;
	}
	
	private K getMax() {  
		// Ties go to the first key in HashMap iteration order. With capacity 0 the map is empty
		// here, and Collections.max throws NoSuchElementException.
		Integer maxValueInMap = Collections.max(cacheCounter.values());
	    
		//Collections.max returns the stored instance, so identity comparison finds its entry
		for (Map.Entry<K, Integer> entry : cacheCounter.entrySet()) {  
	        if (entry.getValue() == maxValueInMap)
	            return entry.getKey();
	    }  
		
	    return null;   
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
			cacheCounter.remove(key);
		}
	}
	
	@Override
	public String toString() {
		return cache.toString() + " " +cacheCounter.toString();
	}

}
