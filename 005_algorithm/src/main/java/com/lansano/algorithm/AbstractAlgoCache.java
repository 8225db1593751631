/*
 * Holds the entry limit each cache checks before evicting.
 */
package com.lansano.algorithm;

public abstract class AbstractAlgoCache<K, V> implements IAlgoCache <K, V>
{
	public int capacity;

	public AbstractAlgoCache(int capacity) {
		this.capacity = capacity;
	}
}
