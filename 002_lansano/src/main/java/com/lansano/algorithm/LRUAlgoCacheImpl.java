/*
 * Keeps a bounded key-value cache that evicts the least recently used key, using a LinkedHashMap's
 * insertion order as recency order. Each read or write removes and reinserts the key at the end,
 * so the first key is the stalest.
 */
package com.lansano.algorithm;

import com.lansano.constants.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LRUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {

	private Map<K, V> virtualMemory;

	private Integer capacity;

	public LRUAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}

	/**
	 * A size of zero or less falls back to the default capacity.
	 */
	public LRUAlgoCacheImpl(Integer size) {
		if (size > 0) {
			this.virtualMemory = new LinkedHashMap<K, V>(size);
			this.capacity = size;
		} else {
			this.virtualMemory = new LinkedHashMap<K, V>(Constants.virtualMemoryDefaultSize);
			this.capacity = Constants.virtualMemoryDefaultSize;
		}
	}

	@Override
	public List<V> getElement(List<K> key) {
		List<V> valuesToReturn = new ArrayList<V>();
		for (K k : key) {

			if (virtualMemory.containsKey(k)) {
				V tempBox = virtualMemory.get(k);
				valuesToReturn.add(tempBox);
				// Removing before reinserting is what moves the key to the end; a plain put on a
				// present key keeps its old position.
				virtualMemory.remove(k);
				virtualMemory.put(k, tempBox);
			} // nothing to return...
		}
		if (!valuesToReturn.isEmpty())
			return valuesToReturn;
		return null;
	}

	@Override
	public List<V> putElement(List<K> key, List<V> value) {
		List<V> valuesToReturn = new ArrayList<V>();
		Integer minListSize = key.size() > value.size() ? value.size() : key.size();

		for (Integer i = 0; i < minListSize; i++) {
			if (!virtualMemory.containsKey(key.get(i)) && virtualMemory.size() == this.capacity) {
				// Evicts only for an absent key in a full cache, and the first key in iteration
				// order is the least recently touched.
				K tempKeyToRemove = virtualMemory.keySet().iterator().next();
				virtualMemory.remove(tempKeyToRemove);
			}
			if (virtualMemory.containsKey(key.get(i)))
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
		for (K k : key) {
			virtualMemory.remove(k);
		}
	}
}
