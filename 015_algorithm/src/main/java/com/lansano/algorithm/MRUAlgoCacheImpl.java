package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Almost same implementation as LRUAlgoCacheImpl, the difference is how we
 * are getting the last key from the LinkedHashMap which represents 
 * the last Element that was used in the virtualMemory.
 * In this specific Most Recently Used (MRU) Cache algorithm we pick up 
 * the Last (most recently used) Element and replace it with the new element, if 
 * the space in the Cache is not enough to add the new element.
 * 
 * {@link #getLastKey(Set keySet) private K getLastKey(Set<K> keySet)}
 * 
 * @see com.lansano.algorithm.LRUAlgoCacheImpl LRUAlgoCacheImpl
 * 
 * 
 * Keys passed to these methods need to implement equals and hashCode.
 * 
 * 
 * @param <K> - We defined the List of Elements that will receive by the List
 *            <K> named "Key" to be from a generic type.
 *            
 * @param <V> - We defined the list of Elements that will store in the list
 *            <V> named "Value" to be from a generic type.
 *
 */
public class MRUAlgoCacheImpl<K, V>  extends IAlgoCacheCommon<K, V>  {
	
	/**
	 * Same ordering as the LRU cache: the last key in iteration order is the one most recently
	 * read or written.
	 */
	private Map<K, V> virtualMemory;
	private Integer capacity;
	
	public MRUAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}
	
	
	public MRUAlgoCacheImpl(Integer size) {
		// The argument only sizes the hash table, and the limit is enforced in putElement. A null
		// size throws on unboxing.
		if (size > 0) {
			this.virtualMemory = new LinkedHashMap<K, V>(size);
			this.capacity = size;
		}	
		else {
			this.virtualMemory = new LinkedHashMap<K, V>(Constants.virtualMemoryDefaultSize);
			this.capacity = Constants.virtualMemoryDefaultSize;
		}
	}
	
	
	/** Returns the last key in iteration order, which is the most recently used one. */
	private K getLastKey(Set<K> keySet) {
		// Throws if the set is empty. It is only called when size equals capacity, and each call
		// walks every key.
		Iterator<K> itr = keySet.iterator();
		K lastKey = itr.next(); 
		
		while(itr.hasNext()) {
			lastKey = itr.next(); 
		}
		return lastKey;
	}
	
	
	@Override
	public List<V> getElement(List<K> key) {
		
		List<V> valuesToReturn = new ArrayList<V>();				
		V currentValue;
		
		for (K k: key) {
		      if(this.virtualMemory.containsKey(k)) {
		    	  currentValue = this.virtualMemory.get(k);
		    	  valuesToReturn.add(currentValue);
		    	  virtualMemory.remove(k);
		    	  virtualMemory.put(k, currentValue);					//In MRU we add the Last Added element again to the end of the Queue.
		      }
		      else {	//Here we know that we need to get value from the hdd, so we assume there won't be a cache hit in this case and return null value from the method.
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
		// Pairs stop at the shorter list. An existing key is updated and moved to the end without
		// an eviction.
		while(keyIterator.hasNext() && valueIterator.hasNext()) {
			V currentValueToReplace = null;
			K currentKey = keyIterator.next();
			V currentValue = valueIterator.next();
			if (this.virtualMemory.containsKey(currentKey)) {
				this.virtualMemory.remove(currentKey);
			} 
			else { 
			      // If the maximum of virtualMemory is reached, remove item according to last-in-first-out order.
			      if (this.virtualMemory.size() == this.capacity) {
			    	  // Evicts the newest key, so the key just read or written goes first. For
			    	  // example, with A to E cached, putting F evicts E.
			    	  K keyToRemove = getLastKey(this.virtualMemory.keySet());
			    	  currentValueToReplace = this.virtualMemory.get(keyToRemove);
			    	  this.virtualMemory.remove(keyToRemove);
			      }			      
			}
			valuesToReturn.add(currentValueToReplace);
			this.virtualMemory.put(currentKey, currentValue);
		}
		//Return null or the returned value according to cache miss/hit case.
		return list_OR_null_if_list_is_empty(valuesToReturn);
	}


	@Override
	public void removeElement(List<K> key) {
		for (K k: key) {
		      virtualMemory.remove(k);
		}
	}
}
