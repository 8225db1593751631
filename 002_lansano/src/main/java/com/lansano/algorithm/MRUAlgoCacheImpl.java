/*
 * Keeps a bounded key-value cache that evicts the most recently used key. Reads and writes remove
 * and reinsert a key at the end of a LinkedHashMap. When a new key arrives in a full cache, the
 * last key in iteration order is dropped before the new one is added.
 */
package com.lansano.algorithm;

import com.lansano.constants.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MRUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {
	
	private Map<K, V> virtualMemory;
	private Integer capacity;
	
	
	public MRUAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}
	public MRUAlgoCacheImpl(Integer size) {
		if (size > 0) {
			this.virtualMemory = new LinkedHashMap<K, V>(size);
			this.capacity = size;
		} else {
			this.virtualMemory = new LinkedHashMap<K, V>(Constants.virtualMemoryDefaultSize);
			this.capacity = Constants.virtualMemoryDefaultSize;
		}
	}
	
	/**
	 * Walks the whole key set to reach its last element. It needs a non-empty set, which holds
	 * because it is called only when the cache is full.
	 */
	private K getLastKey(Set<K> keySet) {
		Iterator<K> itr = keySet.iterator();
		K lastKey = itr.next();
		while(itr.hasNext())
		{	
		  	lastKey = itr.next();
		}
		return lastKey;
	}
	
	@Override
	public List<V> getElement(List<K> key) {
		List<V> valuesToReturn = new ArrayList<V>();
		for (K k : key) {
			if(virtualMemory.containsKey(k)) {
				V tempBox = virtualMemory.get(k);
				valuesToReturn.add(tempBox);
				virtualMemory.remove(k);
				virtualMemory.put(k, tempBox);
			}
		}
		if (!valuesToReturn.isEmpty())
			return valuesToReturn;
		return null;
	}
	@Override
	public List<V> putElement(List<K> key, List<V> value){
		List<V> valuesToReturn = new ArrayList<V>();
		Integer minListSize = key.size() > value.size() ?value.size():key.size();
		for (Integer i=0 ; i<minListSize ; i++) {
			if (!virtualMemory.containsKey(key.get(i))) {
				if (virtualMemory.size() == capacity) {
					// For example, with A to E stored and C just read, the order is A, B, D, E, C,
					// so adding X evicts C.
					K tempKeyToRemove = getLastKey(virtualMemory.keySet());
					virtualMemory.remove(tempKeyToRemove);
				}
			}
			if(virtualMemory.containsKey(key.get(i)))
				virtualMemory.remove(key.get(i));
			virtualMemory.put(key.get(i), value.get(i));
			valuesToReturn.add(value.get(i));
		}
		if (!valuesToReturn.isEmpty())
			return valuesToReturn;
		return null;
	}
	@Override
	public void removeElement(List<K> key) {
		for(K k : key) {
			virtualMemory.remove(k);
		}
	}

}
