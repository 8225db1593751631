package com.lansano.algorithm;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class MRUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V> {

    public MRUAlgoCacheImpl(int capacity) {
    	// constructor 
        super(capacity);
        // Access order is on, so the last key in iteration order is the most recently used.
        hashmap = new LinkedHashMap<K,V>(capacity,1.1f,true);

    }
	// getting the value from the cache
	@Override
	public V getElement(K key) {
        V v = null;
        // check if the wanted key is in the hashmap.
		if (hashmap.containsKey(key))
        {
            // saving the value and then removing the key and adds it again back to the hashmap
            // so it will be the last key in the hashmap.
            // and now it will be the most recently used.
            v = hashmap.get(key);
            hashmap.remove(key);
            hashmap.put(key,v);
        }
		return v;
	}

	@Override
	public V putElement(K key, V value) {
        V val = null;
        K k = null;
        // if there is space in the cache, or the key is already held, placing the key+value into the hashmap
        if (hashmap.size() < capacity || hashmap.containsKey(key))
        {
            hashmap.put(key,value);
            return null;
        }
        // finding the element at the end of the hashmap, and keeping it, then removing it from the hashmap
        // so there will be place for the new element
        Iterator<K> it = hashmap.keySet().iterator();
        // Walks the whole key set to reach the last key, which is the most recently used and
        // becomes the victim. This costs time linear in size.
        while (it.hasNext())
        {
            k = it.next();
        }
        val = hashmap.get(k);
        // Removes k, the last key returned by the iterator. With capacity 0 the loop never runs,
        // so this call throws IllegalStateException.
        it.remove();
        // adding the new element to the hashmap
        hashmap.put(key,value);
        return val;

	}

}
