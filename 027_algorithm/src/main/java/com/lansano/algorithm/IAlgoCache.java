/*
 * Contract for a key-value cache with lookup, insertion, removal and printing.
 */
package com.lansano.algorithm;

public interface IAlgoCache<K,V> {
    V getElement(K key);
    V putElement(K key, V value);
    void removeElement(K key);
    void print();
}
