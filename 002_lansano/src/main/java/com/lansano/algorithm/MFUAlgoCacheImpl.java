/*
 * Keeps a bounded key-value cache that evicts the most frequently used key when a new key arrives
 * and the cache is full. Values live in virtualMemory, while usageCount holds a count per key. A
 * count starts at 1 when a key is registered and rises by 1 on each read and each rewrite.
 * removeElement drops a key from both maps.
 */
package com.lansano.algorithm;

import com.lansano.constants.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MFUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {

	private Map<K, V> virtualMemory;		// Hashmap<K,V>
	/**
	 * Insertion order here is the order in which keys were first registered, since a put on a
	 * present key keeps its position; findMax relies on this to break ties.
	 */
	private Map<K, Integer> usageCount;
	private Integer capacity;
	
	
	
	public MFUAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}
	
	public MFUAlgoCacheImpl(Integer size) {
		if (size > 0) {
			this.virtualMemory = new HashMap<K, V>(size);
			this.usageCount = new LinkedHashMap<K, Integer>(size);
			this.capacity = size;
		} else {
			this.virtualMemory = new HashMap<K, V>(Constants.virtualMemoryDefaultSize);
			this.usageCount = new LinkedHashMap<K, Integer>(Constants.virtualMemoryDefaultSize);
			this.capacity = Constants.virtualMemoryDefaultSize;
		}
	}
	
	private K findMax() {
	    // Scans for the first key, in registration order, whose count matches the highest count.
	    // It is called only on a full cache, so usageCount is not empty.
	    Integer maxValueInMap = (Collections.max(usageCount.values()));
	    for (Map.Entry<K, Integer> entry : usageCount.entrySet()) {
	        if (entry.getValue() == maxValueInMap) {
	            return entry.getKey();
	        }
	    }
	    return null;
	}
	
	private boolean updateValue(K key, V newValue) {
		try {
			virtualMemory.put(key, newValue);
			usageCount.put(key, usageCount.get(key)+1);
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	private boolean registerNewKey(K key, V newValue) {
		try {
			// store key and value
			virtualMemory.put(key, newValue);
			// store key, and usage for key+value
			usageCount.put(key, 1);
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public List<V> getElement(List<K> key) {
		List<V> valuesToReturn = new ArrayList<V>();
		//Loop on keys
		for (K k : key) {
			//Check that key exists
			if (virtualMemory.containsKey(k))  {
				valuesToReturn.add(virtualMemory.get(k));
				// Update the value counters
				usageCount.put(k, usageCount.get(k)+1);
			} 
		}						// else - nothing to return...
		if (!valuesToReturn.isEmpty())
			return valuesToReturn;
		return null;
	}

	@Override
	public List<V> putElement(List<K> key, List<V> value){
		List<V> valuesToReturn = new ArrayList<V>();
		List<K> tempKeyToRemove = new ArrayList<K>();
		Integer minListSize = key.size() > value.size() ?value.size():key.size();
		
		for (Integer i=0 ; i<minListSize ; i++) {
			if (virtualMemory.size() == capacity) {
				if(!virtualMemory.containsKey(key.get(i))) {
					tempKeyToRemove.clear();
					// For example, with counts B 1, C 2, E 1, F 1, G 1, adding X evicts C.
					tempKeyToRemove.add(findMax());
					removeElement(tempKeyToRemove);
					registerNewKey(key.get(i), value.get(i));
				} else 
					updateValue(key.get(i), value.get(i));
			} else {
				// check if key exists in mem without removing elements (less than capacity)
				if (virtualMemory.containsKey(key.get(i)))
					updateValue(key.get(i), value.get(i));
				else
					registerNewKey(key.get(i), value.get(i));
			}
			// Every processed value is echoed back in input order, whether it was new or a
			// rewrite.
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
			usageCount.remove(k);
		}
	}
}
