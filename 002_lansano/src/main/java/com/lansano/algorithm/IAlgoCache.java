package com.lansano.algorithm;

import java.util.List;

/**
 * key.get(i) pairs with value.get(i). What each method returns is left to the implementation.
 */
public interface IAlgoCache<K,V> {

	List<V> getElement(List<K> key);

	List<V> putElement(List<K> key, List<V> value);

	void removeElement(List<K> key);
}
