package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedList;

public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
	private LinkedList<K> cacheKeys;
	private HashMap<K, V> cacheHash;

	
	public LRUAlgoCacheImpl(int capacity) {
		super(capacity);
		cacheHash = new HashMap<>();
		cacheKeys = new LinkedList<K>();
	}
	
	@Override
	public V getElement(K key) {
		// A read moves the key to the tail, as a put of a held key does.
		if(cacheHash.containsKey(key)) {
			cacheKeys.remove(key);
			cacheKeys.addLast(key);
		}
		return cacheHash.get(key);
	}
	
	
	@Override
	public V putElement(K key, V value) {
		if(cacheHash.containsKey(key)) {
			// The list cannot be empty here because the key is cached.
			if(key != cacheKeys.getLast()) {
				cacheKeys.remove(key);
				cacheKeys.addLast(key);
			}
			// The stored value is not replaced; only the key's position changes.
			return null;
		}
		else {
			if(getCapacity() != cacheKeys.size()) {
				cacheKeys.addLast(key);
				cacheHash.put(key, value);
				return null;
			}
			else {
				// The head is the key that was used least recently.
				K overriddenValKey = cacheKeys.getFirst();
				V overriddenVal = cacheHash.get(overriddenValKey);
				
				removeElement(overriddenValKey);
				cacheKeys.addLast(key);
				cacheHash.put(key, value);

				return overriddenVal;
			}
		}
	}
	
	@Override
	public void removeElement(K key) {
		
			cacheKeys.removeFirstOccurrence(key);
			cacheHash.remove(key);

	}

}
