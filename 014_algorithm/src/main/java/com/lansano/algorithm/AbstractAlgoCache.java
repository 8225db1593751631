package com.lansano.algorithm;

import java.util.Map;

/**
 * AbstractAlgoCache
 * this abstract class implements Cache interface 
 *
 */
public abstract class AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {

	/** Internal data structure to save key-> value */
	protected Map<K, V> cache;

	/** Maximum number of cached elements */
	private int capacity;

	/**
	 * Constructor
	 * 
	 * @param capacity
	 */
	public AbstractAlgoCache(int capacity) {
		// Stored as given; the subclasses evict only when size() equals this value exactly.
		this.capacity = capacity;
	}

	/**
	 * Gets capacity
	 * 
	 * @return the capacity of cache memory
	 */
	public int getCapacity() {
		return capacity;
	}
	
}
