/*
 * Declares cache operations that read, store or remove one value by key.
 */
package com.lansano.algorithm;

public interface IAlgoCache<K, V> {

    V getElement(K key);

    V putElement(K key, V value);

    void removeElement(K key);
}
