package com.lansano.algorithm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class NFUAlgoCacheImpl implements an algorithm NFU to run with cache 
 * 
 * 
 * @param <K> - Defines the Key's type in the select algorithm.
 * @param <V> - Defines the Value's type in the select algorithm.
 * @see  AbstractAlgoCache
 */
public class NFUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
	//represent the cache
	private Map<K,V> cache;
	//represent the count used of each element in the cache
	private Map<K,Integer> countUsed;
	

	public NFUAlgoCacheImpl(int capacity) {
		super(capacity);
		cache= new LinkedHashMap<K,V>();
		countUsed=new LinkedHashMap<K,Integer>();
	}

	
/**
 * Only a read of a cached key raises its count. A miss leaves the counts alone and returns null.
 */
@Override
	public V getElement(K key) {
	//if the key exist in the count used we increase by 1 his counting
		if(countUsed.containsKey(key))
			countUsed.put(key, countUsed.get(key)+1);
		//return the value
		return cache.get(key);
	}

	@Override
	public V putElement(K key, V value) {
		V valueNeedToReplace=null;
		K minValueKey=null;
		//check if the cache contain this key already
		if (cache.containsKey(key) == false) {
			//if the cache is full
			if (this.getM_Capacity() == cache.size()) {
				//take the minimum key value 
				 minValueKey = getMinKey();
				 //take a pointer to this value in the cache for return
				valueNeedToReplace = cache.get(minValueKey);
				//remove the min value
				this.removeElement(minValueKey);
			}
			//if the element not in the cache we start his counting from one
			cache.put(key, value);
			// A key that returns after eviction starts again at 1 and loses its old count.
			countUsed.put(key, 1);
			
		} else {
			//else just increaes his count
			this.getElement(key);
			// Replacing a value keeps the key's position in the LinkedHashMap and evicts nothing,
			// so null is returned.
			cache.put(key, value);
		}
		//return the pointer to the element
		return valueNeedToReplace;
	}

	@Override
	public void removeElement(K key) {
		//remove the element from the cache and count used 
		cache.remove(key);
		countUsed.remove(key);
	
	}
	
	//will output null if the cache is empty
	public K getMinKey() {
		K key = null;
		//min will be infinite
		int minFreq = Integer.MAX_VALUE;
		//iterate on the all cache
		for (Map.Entry<K, Integer> entry : countUsed.entrySet()) {
			//if we find the min value for now
			if (minFreq > entry.getValue()){
				//take the key and the min value until now
				key = entry.getKey();
				minFreq=entry.getValue();
			}
		}
		
		// Returns null when nothing is cached.
		return key;
	}
	
	@Override
	public String toString(){
		return new StringBuilder("cashe: ").append(cache.toString()).append("  count used:")
				.append(countUsed.toString()).toString();
	}

	

}
