package com.lansano.algorithm;

import java.util.List;

/**
 * A cache of key-value pairs, read and written a list at a time.
 * 
 * @param <K> - the type of the keys.
 * 
 * @param <V> - the type of the values.
 *
 */
public interface IAlgoCache<K, V> {

	/**
	 * Gets the values stored for the keys.
	 * 
	 * @param key - the keys to look up.
	 */
	List<V> getElement(List<K> key);

	/**
	 * Puts the values under the keys, value.get(i) under key.get(i).
	 * 
	 * @param key - the keys to put.
	 * @param value - the values to put.
	 */
	List<V> putElement(List<K> key, List<V> value);

	/**
	 * Removes the keys and their values from the cache.
	 * 
	 * @param key - the keys to remove.
	 */
	void removeElement(List<K> key);
}
