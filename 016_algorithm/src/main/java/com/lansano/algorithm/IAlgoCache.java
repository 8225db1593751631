package com.lansano.algorithm;

public interface IAlgoCache<K,V> {

	V getElement(K key);
	// returns the evicted value, or null
	V putElement(K key,V value);
	void removeElement(K key);
}
