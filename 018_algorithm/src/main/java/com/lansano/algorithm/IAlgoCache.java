package com.lansano.algorithm;

/**
 * IAlgoCache is the cache interface of the algorithms.
 *
 * @param <K> - Defines the Key's type in the select algorithm.
 * @param <V> - Defines the Value's type in the select algorithm.
 */
public interface IAlgoCache<K,V> {

	/**
	 * @param key the key of the wanted value
	 * @return the value of the key or null if not exists
	 */
	V getElement(K key);

	/**
	 * @param key of the value
	 * @param value of the key
	 * @return the value removed from the cache to make room, or null
	 */
	V putElement(K key, V value);

	/**
	 * @param key in the cache to delete
	 */
	void removeElement(K key);
}
