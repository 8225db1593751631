package com.lansano.algorithm;

/**
 * This interface is the cache of an algorithm.
 *
 * @param <K> the type of keys in the algorithm.
 * @param <V> the type of mapped values in the algorithm.
 */
public interface IAlgoCache<K, V> {

    /**
     * @param key key with which the specified value is to be retrieved.
     * @return the value to which the specified key is mapped or null if the key is not found.
     */
    V getElement(K key);

    /**
     * @param key key with which the specified value is to be associated.
     * @param value value to be associated with the specified key.
     * @return the removed element if such was necessary, or null.
     */
    V putElement(K key, V value);

    /**
     * @param key whose mapping is to be removed from the map.
     */
    void removeElement(K key);
}
