/*
 * Abstract base for the caches; capacity is private and exposed only through getCapacity.
 */
package com.lansano.algorithm;

public abstract class AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {

	private int capacity;

	public AbstractAlgoCache(int capacity) {
		this.capacity = capacity;
	}

	public int getCapacity() {
		return capacity;
	}

}
