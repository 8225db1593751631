package com.lansano.algorithm;

import com.lansano.constants.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * rByte holds a use bit for every key in virtualMemory, false on insert and set on a read or
 * rewrite. Unboxing rByte.get depends on that pairing.
 */
public class SecondChanceAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {

	private Map<K, V> virtualMemory;
	private Map<K, Boolean> rByte;
	private Integer capacity;
	
	public SecondChanceAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}
	
	public SecondChanceAlgoCacheImpl(Integer size) {
		if (size > 0) {
			this.virtualMemory = new LinkedHashMap<K, V>(size);
			this.rByte = new HashMap<K, Boolean>(size);
			this.capacity = size;
		} else {
			this.virtualMemory = new LinkedHashMap<K, V>(Constants.virtualMemoryDefaultSize);
			this.rByte = new HashMap<K, Boolean>(Constants.virtualMemoryDefaultSize);
			this.capacity = Constants.virtualMemoryDefaultSize;
		}
	}

	/**
	 * Clears and queues each set bit from the head up to the first clear one, moves the queued
	 * entries to the tail, then returns the new head. If every bit was set, all are cleared and
	 * the head is one of them. The map must be non-empty.
	 */
	private K getOldestAndUnusedKey() {
		Set<Map.Entry<K, V>> entryToReinsert = new LinkedHashSet<Map.Entry<K, V>>();
		for (Iterator<Map.Entry<K, V>> i = virtualMemory.entrySet().iterator(); i.hasNext();) {
			Map.Entry<K, V> entry = i.next();
			if (!rByte.get(entry.getKey()))
				break;
			// setting to unused
			rByte.put(entry.getKey(), false);
			entryToReinsert.add(entry);
		}
		// reinsert the used elements
		if (entryToReinsert.size() > 0) {
			// Entries go back in scan order, so the oldest of them stays the oldest.
			for (Map.Entry<K, V> ent : entryToReinsert) {
				virtualMemory.remove(ent.getKey());
				virtualMemory.put(ent.getKey(), ent.getValue());
			}
		}
		return virtualMemory.keySet().iterator().next();
	}
	
	@Override
	public List<V> getElement(List<K> key) { 						//Get element with the chosen key
		List<V> valuesToReturn = new ArrayList<V>();
		for (K k : key) {
			if (virtualMemory.containsKey(k))  { 					//  check if the key in existing
				valuesToReturn.add(virtualMemory.get(k));			//Add the desired values to the list
				if (!rByte.get(k))									//check the r bit
					rByte.put(k, true);								//in case it's 0, change it to 1
			} 
		}															
		if (!valuesToReturn.isEmpty())								//Return the list of values
			return valuesToReturn;
		return null;
	}

	@Override
	public List<V> putElement(List<K> key, List<V> value) {
		List<V> valuesToReturn = new ArrayList<V>(); 				// values to return
		List<K> keyToRemove = new ArrayList<K>(); 					// keys to remove
		
		for (int i = 0; i < Math.min(key.size(), value.size()); i++) 	//Desired amount of values to add
		{
			if (virtualMemory.size() == capacity)					 	// Check weather the cache is full
			{
				if (virtualMemory.containsKey(key.get(i))) 			// Check if the key already exists
				{
					if (!rByte.get(key.get(i)))						// chack the r bit, in case it's 0
					{
						rByte.put(key.get(i), true);				// change the value of the r bit
					}
					virtualMemory.put(key.get(i), value.get(i));	// the new value replaces the old one
				} else 												// key doesn't exist
				{
					keyToRemove.clear(); 							// remove all key to remove
					keyToRemove.add(getOldestAndUnusedKey()); 		// get the key to delete
					removeElement(keyToRemove); 					// remove
					virtualMemory.put(key.get(i), value.get(i)); 	// new key and element
					rByte.put(key.get(i), false); 					// set the r bit
				}
			} else 													// Cache isn't full
			{
				if (virtualMemory.containsKey(key.get(i))) 			// check if key exists
				{
					rByte.put(key.get(i), true); 					// change the r bit value
				} else
					rByte.put(key.get(i), false); 					// new key so set r bit
				// A put on an existing key keeps its position, so only the bit records the use.
				virtualMemory.put(key.get(i), value.get(i)); 		// add or replace values
			}
					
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
			rByte.remove(k);
		}
	}

}
