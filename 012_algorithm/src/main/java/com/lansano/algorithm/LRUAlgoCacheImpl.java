package com.lansano.algorithm;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V>  {
	public LRUAlgoCacheImpl(int capacity) {
		super(capacity);
		// The third argument turns on access order. Each get or put moves its key to the end, so
		// iteration starts at the least recently used key.
		this.hashmap = new LinkedHashMap<K,V>(capacity,1.1f,true) {
			private static final long serialVersionUID = 1L;

			// override the removeEldestEntry(Map.Entry) method of LinkedHashMap
			@Override
			protected boolean removeEldestEntry(Map.Entry<K,V> eldest)
			{
				// when the returned value is true, the HashMap removes its 
				// oldest element.
				return hashmap.size() > capacity;
			}
		};
	}

	@Override
	public V getElement(K key) {
		V v = null;
		// check if the wanted key is in the hashmap.
		if (this.hashmap.containsKey(key))
		{
			// saving the value and then removing the key and adds it again back to the hashmap
			// so it will be the last key in the hashmap.
			// and now it will be the most recently used.
			v = this.hashmap.get(key);
			this.hashmap.remove(key);
			this.hashmap.put(key, v);
		}
		return v;
	}

	@Override
	public V putElement(K key, V value) {
		V v = null;
		// check if the given key is not in the cache, if so then we need to add it.
		if (!hashmap.containsKey(key))
		{
			// check if there is space in the cache, if not then we need to remove
			// the least recently used element from the cache.
			if ((this.capacity - hashmap.size() == 0) )
			{
				// The first key in iteration order is the least recently used one, and its value
				// is returned as the evicted value.
				Iterator<K> iterator = this.hashmap.keySet().iterator();
				K k = iterator.next();
				v = this.hashmap.get(k);
				this.hashmap.remove(k);
				
			}
		}
		// An existing key is overwritten and moved to the end. Nothing is evicted in that case, so
		// null is returned.
		this.hashmap.put(key, value);
		return v;
	}
}
