package com.lansano.algorithm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class LRUAlgoCacheImpl implements an algorithm LRU to run with cache
 * 
 * 
 * @param <K> - Defines the Key's type in the select algorithm.
 * @param <V> - Defines the Value's type in the select algorithm.
 * @see  AbstractAlgoCache
 */
public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
	//represent the cache, in access order: the least recently used key first
	private Map<K,V> cache;

	public LRUAlgoCacheImpl(int capacity) {
		super(capacity);
		cache= new LinkedHashMap<K,V>(capacity, 0.75f, true);
	}

	@Override
	public V getElement(K key) {
		//a read moves the key to the end
		return cache.get(key);
	}

	@Override
	public V putElement(K key, V value) {
		V valueNeedToReplace=null;
		//if the cache is full we remove the least recently used element
		if (!cache.containsKey(key) && this.getM_Capacity() == cache.size()) {
			K lruKey = cache.keySet().iterator().next();
			valueNeedToReplace = cache.get(lruKey);
			this.removeElement(lruKey);
		}
		//a present key gets the new value and moves to the end
		cache.put(key, value);
		return valueNeedToReplace;
	}

	@Override
	public void removeElement(K key) {
		cache.remove(key);
	}
}
