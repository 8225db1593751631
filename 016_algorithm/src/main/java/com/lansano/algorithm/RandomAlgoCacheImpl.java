/*
 * A fixed-capacity cache that evicts a uniformly random key when a new key arrives while it is
 * full. cacheElements holds the values. keySet mirrors the keys in an array with an index map, so
 * a random key can be picked and removed in constant time.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RandomAlgoCacheImpl<K,V> extends AbstractAlgoCache<K, V> {

	private final int capacity;
	Map<K,V> cacheElements = new HashMap<>();
	private MySet<K> keySet;


	public RandomAlgoCacheImpl(int capacity)
	{
		this.capacity = capacity;
		keySet = new MySet<K>(capacity);
	}

	@Override
	public V getElement(K key) {
		return cacheElements.get(key);
	}

	@Override
	public void removeElement(K key) {
		cacheElements.remove(key);
		// keep the key set in sync with the cache contents
		if (keySet.indices.containsKey(key))
			keySet.remove(key);
	}

	@Override
	public V putElement(K key, V value) {
		// When full, a held key is updated in place; any other key replaces a random victim and
		// returns that victim's value.
		if (cacheElements.size() >= capacity) {
			if (cacheElements.containsKey(key)) {
				cacheElements.put(key, value);
				return null;
			}
			K rand = keySet.randomKey();
			V temp = getElement(rand);
			keySet.remove(rand);
			keySet.add(key);
			// rand is already out of keySet, so this only drops it from the map.
			removeElement(rand);
			cacheElements.put(key, value);
			return temp;
		} else {
			// a held key stands in keySet once
			if (!cacheElements.containsKey(key))
				keySet.add(key);
			cacheElements.put(key, value);
		}
		return null;
	}
	
	class MySet<K>
	{
		ArrayList<K> contents;
		HashMap<K, Integer> indices;
		Random R;
		int capacity;
		
		MySet(int capacity)
		{
			indices = new HashMap<>();
			R = new Random();
			this.capacity = capacity;
			contents = new ArrayList<>(capacity);
		}
		
		K randomKey()
		{
			return contents.get(R.nextInt(contents.size()));
		}
		
		void add(K key)
		{
			indices.put(key, contents.size());
			contents.add(key);
		}
		
		/**
		 * The key must be present. Example: removing a from [a,b,c] gives [c,b] with c at index 0.
		 * indices.remove runs last so that removing the last key does not leave it mapped.
		 */
		void remove(K key)
		{
			int index = indices.get(key);
			// move the last element into the freed slot, then drop the last slot
			K last = contents.get(contents.size()-1);
			contents.set(index, last);
			indices.put(last, index);
			contents.remove(contents.size()-1);
			indices.remove(key);
		}
	}
	
}
