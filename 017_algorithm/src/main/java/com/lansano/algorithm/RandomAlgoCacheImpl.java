/*
 * Stores values in a hash map plus a list of keys, and when full replaces a key picked uniformly
 * at random from that list, returning the replaced value.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class RandomAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V>{

	private ArrayList<K> cacheArray;
	private HashMap<K, V> cacheHash;
	
	
	public RandomAlgoCacheImpl(int capacity) {
		super(capacity);
		cacheArray = new ArrayList<K>();
		cacheHash = new HashMap<K, V>();
	}

	@Override
	public V getElement(K key) {
		return cacheHash.get(key);
	}

	@Override
	public V putElement(K key, V value) {
		// A put of a held key leaves the stored value unchanged and returns null.
		if(cacheHash.containsKey(key)) {
			return null;
		}
		else {
			if(this.getCapacity() != cacheHash.size()) {
				cacheArray.add(key);
				cacheHash.put(key, value);
				return null;
			}
			else {
				K randomKey = cacheArray.get(new Random().nextInt(cacheArray.size()));
				V overriddenVal = cacheHash.get(randomKey);
				removeElement(randomKey);
				cacheArray.add(key);
				cacheHash.put(key, value);
				
				return overriddenVal;
			}
		}

	}

	@Override
	public void removeElement(K key) {
		// Because K is a type parameter, this calls remove(Object) and drops the key itself, not
		// an index.
		cacheArray.remove(key);
		cacheHash.remove(key);
	}

}
