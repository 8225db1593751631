package com.lansano.algorithm;

import java.util.List;

/**
 *
 * @param <K> type of cache key
 * @param <V> type of cache value
 */

public interface IAlgoCache<K,V> {

    public void removeElement(List<K> key);

    /**
     * key.get(i) pairs with values.get(i). Returns the values evicted during this call.
     */
    public List<V> putElement(List<K> key,List<V> values);


    public  List<V> getElement(List<K> key);

}
