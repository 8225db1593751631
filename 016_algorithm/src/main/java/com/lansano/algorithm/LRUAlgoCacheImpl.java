package com.lansano.algorithm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access order keeps the least recently used key first; a new key into a full cache evicts it.
 */
public class LRUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K, V> {

	private final int capacity;
	private Map<K,V> cacheElements;

	public LRUAlgoCacheImpl(int capacity)
	{
		this.capacity = capacity;
		cacheElements = new LinkedHashMap<>(capacity, 0.75f, true);
	}

	@Override
	public V getElement(K key) {
		return cacheElements.get(key);
	}

	@Override
	public V putElement(K key, V value) {
		V popedVal = null;
		if(!cacheElements.containsKey(key) && cacheElements.size() >= capacity)//cache is full
		{
			K lruKey = cacheElements.keySet().iterator().next();
			popedVal = cacheElements.remove(lruKey);
		}
		// a present key gets the new value and becomes the most recently used
		cacheElements.put(key, value);
		return popedVal;
	}

	@Override
	public void removeElement(K key) {
		cacheElements.remove(key);
	}
}
