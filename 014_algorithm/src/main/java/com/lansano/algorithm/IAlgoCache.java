package com.lansano.algorithm;

/**
 * IAlgoCache
 * Cache interface of the algorithms
 *
 */
public interface IAlgoCache<K, V> {

    /**
     * Gets the value of the key
     *
     * @param key the key of the element
     * @return the value of the key, or null if it is not in cache
     */
    V getElement(K key);

    /**
     * Puts an element in cache
     *
     * @param key   the key of the element
     * @param value the value of the element
     * @return the value evicted to make room, or null
     */
    V putElement(K key, V value);

    /**
     * Removes an element from cache
     *
     * @param key the key of the element
     */
    void removeElement(K key);
}
