package com.lansano.algorithm;

import java.util.List;

/**
 * A cache of key-value pairs, read and written a list at a time.
 */
public interface IAlgoCache<K,V> {

    /**
     * @param key the keySet to search by.
     * @return the list of corresponding values.
     */
    List<V> getElement(List<K> key);

    /**
     * @param key the keySet to replace.
     * @param value the value list to insert, value.get(i) paired with key.get(i).
     * @return the values evicted to make room.
     */
    List<V> putElement(List<K> key, List<V> value);

    /**
     * @param key the keySet to remove.
     */
    void removeElement(List<K> key);
}
