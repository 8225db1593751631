package com.lansano.algorithm;

import java.util.Collection;

/**
 * The implementations here key stored pages by their hashCode.
 */
public interface IAlgoCache<T> {

    T getElementFromCache(T value); // returns the cached element equal to the given value, or null if absent
    boolean putElementInCache(T value); // inserts the specified element into this cache
    /**
     * Returns the stored elements in no defined order.
     */
    Collection<T> display();

}
