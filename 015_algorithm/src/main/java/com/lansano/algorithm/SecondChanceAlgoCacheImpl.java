/*
 * A bounded key/value cache that evicts by the second-chance rule. Entries keep insertion order in
 * a LinkedHashMap, and a parallel map holds a use flag per key. Reads and re-puts of present keys
 * set the flag. When a new key arrives at a full cache, getOldestAndUnusedKey walks from the
 * oldest entry, clearing flags and moving flagged entries to the back, and the first unflagged
 * entry is evicted. Both maps must hold the same keys, so removals go through removeElement.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*Second Chance Implementation which is FIFO using R-Byte*/
public class SecondChanceAlgoCacheImpl<K, V> extends IAlgoCacheCommon<K, V> {

	private Map<K, V> virtualMemory; // The data array
	private Map<K, Boolean> rByte; // false - did not get used , true - got used
	private Integer capacity;

	public SecondChanceAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}

	public SecondChanceAlgoCacheImpl(Integer size) {
		// A zero or negative size falls back to the default capacity.
		if (size > 0) {
			virtualMemory = new LinkedHashMap<K, V>(size);
			rByte = new HashMap<K, Boolean>(size);
			capacity = size;
		} else {
			virtualMemory = new LinkedHashMap<K, V>(Constants.virtualMemoryDefaultSize);
			rByte = new HashMap<K, Boolean>(Constants.virtualMemoryDefaultSize);
			capacity = Constants.virtualMemoryDefaultSize;
		}
	}

	/**
	 * If every flag is set, the walk clears them all and reinserts the entries in their old order,
	 * so the original oldest key is returned. Example: A(true), B(false), C(true) becomes B, C, A,
	 * and B is returned.
	 */
	private K getOldestAndUnusedKey() {
		// Hits are collected here and reinserted after the walk, because changing virtualMemory
		// while its iterator is open would throw ConcurrentModificationException. They go back in
		// the order they were walked.
		Set<Map.Entry<K, V>> entryToReinsert = new LinkedHashSet<Map.Entry<K, V>>();
		Iterator<Map.Entry<K, V>> i = virtualMemory.entrySet().iterator();
		while (i.hasNext()) {
			Map.Entry<K, V> entry = i.next();
			// This unboxes the flag, so any key in virtualMemory without an rByte entry would
			// throw a NullPointerException.
			if (! rByte.get(entry.getKey())) {
				break;
			} else {
				rByte.put(entry.getKey(), false);
				entryToReinsert.add(entry);
			}
		}
		if (entryToReinsert.size() > 0) {
			for (Map.Entry<K, V> ent : entryToReinsert) {
				virtualMemory.remove(ent.getKey());
				virtualMemory.put(ent.getKey(), ent.getValue());
			}
		}

		// This needs a non-empty map; it is only called when the cache is full.
		return virtualMemory.keySet().iterator().next();
	}

	@Override
	public List<V> getElement(List<K> key) {
		List<V> valuesToReturn = new ArrayList<V>();
		for (K k : key) {
			if (virtualMemory.containsKey(k)) {
				valuesToReturn.add(virtualMemory.get(k));
				if (!rByte.get(k)) {
					rByte.put(k, true);
				}
			} else {
				valuesToReturn.add(null);
			}
		}
		return list_OR_null_if_list_is_empty(valuesToReturn);
	}
	
	@Override
	public List<V> putElement(List<K> key, List<V> value) {
		List<V> valuesToReturn = new ArrayList<V>();
		Iterator<K> keyIterator = key.iterator();
		Iterator<V> valueIterator = value.iterator();
		// Pairs are taken until the shorter list ends, and any extra keys or values are ignored.
		while (keyIterator.hasNext() && valueIterator.hasNext()) {
			V currentValueToReplace = null;
			K currentKey = keyIterator.next();
			V currentValue = valueIterator.next();
			if (virtualMemory.size() == capacity) {
				if (virtualMemory.containsKey(currentKey)) {
					if (!rByte.get(currentKey)) {
						rByte.put(currentKey, true);
					}
					// Putting an existing key into a LinkedHashMap keeps its place in insertion
					// order.
					virtualMemory.put(currentKey, currentValue);
				} else {
					K keyToRemove = getOldestAndUnusedKey();
					// The evicted value is reported in this key's result slot; every other slot
					// stays null.
					currentValueToReplace = virtualMemory.get(keyToRemove);
					removeElement(Arrays.asList(keyToRemove));
					virtualMemory.put(currentKey, currentValue);
					rByte.put(currentKey, false);
				}
			} else {
				if (virtualMemory.containsKey(currentKey)) {
					// Re-putting a present key counts as a use.
					rByte.put(currentKey, true);
				}else {
					rByte.put(currentKey, false);	
				}
				virtualMemory.put(currentKey, currentValue);
			}
			valuesToReturn.add(currentValueToReplace);
		}

		return list_OR_null_if_list_is_empty(valuesToReturn);
	}

	@Override
	public void removeElement(List<K> key) {
		for (K k : key) {
			virtualMemory.remove(k);
			rByte.remove(k);
		}
	}

}
