package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

private Map<K,V> cache;
	
	/**
	 * constructor
	 * will create a RandomAlgoCacheImpl with given cache size
	 */
	public RandomAlgoCacheImpl(int capacity) {
		super(capacity);
		cache= new HashMap<K,V>();
	}

	

	/**
	 * get the value of the key in the cache or null if not exist
	 * @param key the key of the wanted value
	 * @return the value of the key or null if not exists
	 */
	@Override
	public V getElement(K key) {

		return cache.get(key);
	}

	/**
	 * will put the value in the cache if possible
	 * @param key of the value
	 * @param value of the key
	 * 
	 * @return the value we removing from the cache if we put new value with full memory
	 *  or null if no element removed from th cahce 
	 */
	@Override
	public V putElement(K key, V value) {
		V valueNeedToReplace=null;
		//if the cache is full we choose a random element to remove
			if(!cache.containsKey(key) && getM_Capacity() == cache.size()){
					// Only a new key arriving at a full cache causes eviction. With capacity 0 the
					// key list is empty and nextInt(0) throws IllegalArgumentException.
					Random rand = new Random();
					// The keys are copied into a list for index access, so each cached key has a
					// 1/size chance of removal.
					List<K> keys = new ArrayList<K>(cache.keySet());
					K randKey= keys.get(rand.nextInt(keys.size()));					
					valueNeedToReplace=cache.get(randKey);
					this.removeElement(randKey);
					
				}
			//put the value
			cache.put(key, value);
		
		return valueNeedToReplace;
	}

	/**
	 * will try to remove the element from the cache
	 * @param key in the cache to delete
	 */
	@Override
	public void removeElement(K key) {
		//check if exist
		if(cache.containsKey(key))
			cache.remove(key);
		
	}
	
	/**
	 * return the cashe as string
	 * @return the cache toSting output
	 */
	@Override
	public String toString(){
		return cache.toString();
	}
	

	public static void main(String[] args) {
		
		{IAlgoCache<Integer, Integer> rnd = new RandomAlgoCacheImpl<>(3); 
		for (int i = 0; i <3; i++) {
			rnd.putElement(i, i);
		}
		System.out.println(rnd.toString());
			rnd.getElement(1);
			System.out.println(rnd.toString());
		// Key 2 is already cached, so this prints "removed null" and only its value changes to 99.
		Integer lruVla=rnd.putElement(2, 99);
		System.out.println(new StringBuilder("removed ").append(lruVla).toString());
		System.out.println(rnd.toString());}
	
	}	

	}
