package com.lansano.algorithm;

import java.util.List;

/**
 * <h1>IAlgoCache</h1>
 *
 * <p>Interface for memory algorithm</p>
 *
 */
public interface IAlgoCache<K,V> {

	/**
	 * Gets a list of keys and returns the values stored for them
	 * @param keys the keys of the searched values
	 * @return The wanted values (if none found, null)
	 */
	List<V> getElement(List<K> keys);
	
	/**
	 * Gets an object’s and get a list of objects which entered
	 * @param keys list which entered to algorithm
	 * @param values list of objects which entered
	 * @return actual released elements
	 */
	List<V> putElement(List<K> keys, List<V> values);
	
	/**
	 * Removes an object from the algorithm's Memory
	 * @param keys list which entered to algorithm
	 */
	void removeElement(List<K> keys);

}
