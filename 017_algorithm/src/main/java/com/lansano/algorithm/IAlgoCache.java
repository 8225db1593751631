package com.lansano.algorithm;

public interface IAlgoCache<K, V> {

	V getElement(K key);

	// returns the value evicted to make room, or null
	V putElement(K key, V value);

	void removeElement(K key);

}
