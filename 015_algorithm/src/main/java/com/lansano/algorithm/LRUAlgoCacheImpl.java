package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of LRU algorithm by writing a code that implements
 * the methods getElement, putElement and - removeElement.
 * All the methods are implemented based on LRU (Least Recently Used) algorithm.
 * 
 * Used LinkedHashMap as a "virtualMemory" which is actually be our Cache containing
 * the Elements that are being Queried. We also defined a "capacity" for the Cache
 * and elements that are not used left from it are being replaces, one by one, using
 * the LRU algorithm.
 * In the LinkedHashMap, the order is kept by a linked list on the entries. The first
 * element in the iteration order is the least recently used element in the cache,
 * the last one is the most recently used.
 * 
 * @see com.lansano.algorithm.IAlgoCache IAlgoCache
 * @see com.lansano.algorithm.IAlgoCacheCommon IAlgoCacheCommon
 * @see #virtualMemory
 * @see #capacity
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
public class LRUAlgoCacheImpl<K, V> extends IAlgoCacheCommon<K, V>  {
	
	/**
	 * Insertion-ordered, so iteration starts at the least recently used key. Order changes only
	 * through a remove followed by a put, because a put on an existing key keeps its position.
	 */
	private Map<K, V> virtualMemory;
	/** The cache capacity determined at initialization.
	 * the class doesn't allow more that capacity number of elements in the cache */
	private Integer capacity;
	/** Creates LRUAlgoCacheImpl object using the virtualMemoryDefaultSize as a capacity
	 * for the virtualMemory.
	 */
	public LRUAlgoCacheImpl() {
		this(Constants.virtualMemoryDefaultSize);
	}
	
	/** Creates LRUAlgoCacheImpl object based on the size that has received
	 * as a parameter.
	 * If the received size is a number bigger than zero, the function
	 * creates the new object with a build-in size, otherwise creating
	 * with the determined virtualMemoryDefaultSize.
	 * 
	 * Creates a Map - virtualMemory (which is a LinkedHashMap) 
	 * and defines it with a predefined capacity that was received.
	 * 
	 * @param size - the size of the LRU cache
	 * 
	 */
	public LRUAlgoCacheImpl(Integer size) {
		if (size > 0) {
			// The argument only sizes the hash table, and the limit is enforced in putElement. A
			// null size throws on unboxing.
			this.virtualMemory = new LinkedHashMap<K, V>(size);
			this.capacity = size;
		}	
		else {
			this.virtualMemory = new LinkedHashMap<K, V>(Constants.virtualMemoryDefaultSize);
			this.capacity = Constants.virtualMemoryDefaultSize;
		}
	}
	
	
	/** 
	 * {@inheritDoc}
	 * 
	 * Implementation of LRU algorithm based on Least Recently Used technique,
	 * using the principle of the temporal locality idea.
	 * If the key Element from the virtualMemory is read, add it again at the 
	 * end of the queue as he became a recently used element.
	 * 
	 * In case that the Key doesn't exists in the virtualMemory, we know that 
	 * we need to get the value from the hdd so there will be no cache hit 
	 * and we adding null value to the List valuesToReturn.
	 * 
	 * @return valuesToReturn - the List<V> of the found values, or null if
	 *         none of the keys were found.
	 */
	@Override
	public List<V> getElement(List<K> key) {
		List<V> valuesToReturn = new ArrayList<V>();				
		V currentValue;
		
		for (K k: key) {
		      if(this.virtualMemory.containsKey(k)) {
		    	  currentValue = this.virtualMemory.get(k);
		    	  valuesToReturn.add(currentValue);
		    	  // Removing first is what moves the key to the end, since a bare put would leave
		    	  // its position unchanged. A stored null value is reported the same way as a
		    	  // miss.
		    	  virtualMemory.remove(k);
		    	  virtualMemory.put(k, currentValue); //Add again at the end of the queue.
		      }
		      else {	//Here we know that we need to get value from the hdd, so we assume there won't be a cache hit in this case and return null value from the method.
		    	  valuesToReturn.add(null);
		      }
		}
		// Returns null when every key missed, including for an empty key list. Otherwise positions
		// match the keys, with null for each miss.
		return list_OR_null_if_list_is_empty(valuesToReturn);	
	}
	

	/** 
	 * {@inheritDoc}
	 * 
	 * Implementation of LRU algorithm based on Least Recently Used technique,
	 * using the principle of the temporal locality idea.
	 * If the key Element already exists in the virtualMemory, add it again at the 
	 * end of the queue as he became a recently used element.
	 * 
	 * It'll use the IAlgoCacheCommon method list_OR_null_if_list_is_empty(),
	 * to return null when the List contains no non-null elements,
	 * meaning that no element was replaced.
	 * 
	 * @return valuesToReturn - the List<V> of the replaced values, or null if
	 *         no value was replaced.
	 */
	@Override
	public List<V> putElement(List<K> key, List<V> value) {
		List<V> valuesToReturn = new ArrayList<V>();
		Iterator<K> keyIterator = key.listIterator();
		Iterator<V> valueIterator = value.listIterator();
		// Pairs stop at the shorter list and leftover keys or values are ignored. Result positions
		// match the pairs processed.
		while(keyIterator.hasNext() && valueIterator.hasNext()) {
			V currentValueToReplace = null;
			K currentKey = keyIterator.next();
			V currentValue = valueIterator.next();
			// An existing key is updated and moved to the end without an eviction. A key repeated
			// within one call counts as existing on its second occurrence.
			if (this.virtualMemory.containsKey(currentKey)) {
				this.virtualMemory.remove(currentKey);
			} 
			else { 
			      // If the maximum of virtualMemory is reached, remove the least recently used item (the first one).
			      if (this.virtualMemory.size() == this.capacity) {
			    	  K keyToRemove = this.virtualMemory.keySet().iterator().next();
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
	

	/** 
	 * {@inheritDoc}
	 * 
	 * Implementation of LRU algorithm based on Least Recently Used technique,
	 * using the principle of the temporal locality idea.
	 * There's no need to add the used elements again to the Cache because of
	 * his description as items that are being removed.
	 * Therefore, implementing the remove function by removing the elements
	 * that contains the keys received as a parameter.
	 * 
	 */
	@Override
	public void removeElement(List<K> key) {
		for (K k: key) {
			// Keys that are not present are ignored.
			virtualMemory.remove(k);
		}
	}
}
