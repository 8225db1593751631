/*
 * Base class for cache policies, leaving get, put and remove abstract for each subclass.
 */
package com.lansano.algorithm;

public abstract class AbstractAlgoCache<K,V> implements IAlgoCache<K, V>{

	@Override
	public abstract V getElement(K key);
	@Override
	public abstract V putElement(K key,V value);
	@Override
	public abstract void removeElement(K key);
}
