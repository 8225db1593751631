package com.lansano.algorithm;

public abstract class AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {

	// the most entries the cache holds
	protected int capacity;

	public AbstractAlgoCache(int capacity) {
		this.capacity = capacity;
	}

}
