/*
 * Declares a keyed cache with lookup, insert, removal and a fullness test.
 */
package com.lansano.algorithm;

public interface IAlgoCache<K, V> {
	public V getElement(K user);

	public V putElement(K user, V photoList);

	public void removeElement(K user);

	public boolean checkCapacity();
}
