package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of MFU (Most Frequently Used) algorithm: every key has a use count,
 * 1 when it enters the cache and one more for each read or rewrite. If the space in
 * the Cache is not enough to add a new element, the Element with the highest count
 * is replaced; on a tie, the one that entered the cache first.
 * 
 * @see com.lansano.algorithm.IAlgoCache IAlgoCache
 * @see com.lansano.algorithm.IAlgoCacheCommon IAlgoCacheCommon
 * 
 * @param <K> - We defined the List of Elements that will receive by the List
 *            <K> named "Key" to be from a generic type.
 *            
 * @param <V> - We defined the list of Elements that will store in the list
 *            <V> named "Value" to be from a generic type.
 *
 */
public class MFUAlgoCacheImpl<K, V> extends IAlgoCacheCommon<K, V>  {
	
	private Map<K, V> virtualMemory;
	/** The use count of every key in virtualMemory, in the order the keys entered. */
	private Map<K, Integer> usageCount;
	private Integer capacity;
	
	public MFUAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}
	
	public MFUAlgoCacheImpl(Integer size) {
		if (size > 0) {
			this.virtualMemory = new LinkedHashMap<K, V>(size);
			this.usageCount = new LinkedHashMap<K, Integer>(size);
			this.capacity = size;
		}	
		else {
			this.virtualMemory = new LinkedHashMap<K, V>(Constants.virtualMemoryDefaultSize);
			this.usageCount = new LinkedHashMap<K, Integer>(Constants.virtualMemoryDefaultSize);
			this.capacity = Constants.virtualMemoryDefaultSize;
		}
	}
	
	/** Returns the first key, in the order the keys entered, with the highest use count. */
	private K getMostUsedKey() {
		Integer maxCount = Collections.max(this.usageCount.values());
		for (Map.Entry<K, Integer> entry : this.usageCount.entrySet()) {
			if (entry.getValue().equals(maxCount)) {
				return entry.getKey();
			}
		}
		return null;
	}
	
	/** 
	 * {@inheritDoc}
	 * 
	 * @return valuesToReturn - the List<V> of the found values, null for each
	 *         key not found, or null if none of the keys were found.
	 */
	@Override
	public List<V> getElement(List<K> key) {
		List<V> valuesToReturn = new ArrayList<V>();
		
		for (K k: key) {
			if (this.virtualMemory.containsKey(k)) {
				this.usageCount.put(k, this.usageCount.get(k) + 1);
				valuesToReturn.add(this.virtualMemory.get(k));
			}
			else {
				valuesToReturn.add(null);
			}
		}
		return list_OR_null_if_list_is_empty(valuesToReturn);
	}
	
	/** 
	 * {@inheritDoc}
	 * 
	 * @return valuesToReturn - the List<V> of the replaced values, or null if
	 *         no value was replaced.
	 */
	@Override
	public List<V> putElement(List<K> key, List<V> value) {
		List<V> valuesToReturn = new ArrayList<V>();
		Iterator<K> keyIterator = key.listIterator();
		Iterator<V> valueIterator = value.listIterator();
		while(keyIterator.hasNext() && valueIterator.hasNext()) {
			V currentValueToReplace = null;
			K currentKey = keyIterator.next();
			V currentValue = valueIterator.next();
			// A rewrite of an existing key counts as a use and replaces nothing.
			if (this.virtualMemory.containsKey(currentKey)) {
				this.usageCount.put(currentKey, this.usageCount.get(currentKey) + 1);
			} 
			else { 
				if (this.virtualMemory.size() == this.capacity) {
					K keyToRemove = getMostUsedKey();
					currentValueToReplace = this.virtualMemory.remove(keyToRemove);
					this.usageCount.remove(keyToRemove);
				}
				this.usageCount.put(currentKey, 1);
			}
			valuesToReturn.add(currentValueToReplace);
			this.virtualMemory.put(currentKey, currentValue);
		}
		return list_OR_null_if_list_is_empty(valuesToReturn);
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void removeElement(List<K> key) {
		for (K k: key) {
			this.virtualMemory.remove(k);
			this.usageCount.remove(k);
		}
	}
}
