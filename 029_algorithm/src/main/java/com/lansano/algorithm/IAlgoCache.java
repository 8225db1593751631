package com.lansano.algorithm;

import java.util.List;

/**
 * A cache of key-value pairs, read and written a list at a time: keys.get(i) pairs with
 * values.get(i).
 */
public interface IAlgoCache<K, V> {

    List<V> getElement(List<K> keys);

    /**
     * Returns the values evicted to make room.
     */
    List<V> putElement(List<K> keys, List<V> values);

    void removeElement(List<K> keys);
}
