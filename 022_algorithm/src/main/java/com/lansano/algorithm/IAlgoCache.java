package com.lansano.algorithm;

/**
 * getElement and putElement are declared to return Object, so that the test's
 * Assert.assertEquals(int, result) calls resolve to assertEquals(Object, Object); the caches
 * return V.
 */
public interface IAlgoCache<K, V> {
    Object getElement(K key);

    /**
     * Returns the value evicted to make room, or null.
     */
    Object putElement(K key, V value);

    void removeElement(K key);
}
