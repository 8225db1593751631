package com.lansano.algorithm;

import java.util.Map;

/**
 * This class is an abstract class of algorithm.
 *
 * @param <K> the type of keys in the algorithm.
 * @param <V> the type of mapped values in the algorithm.
 */
public abstract class AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {
    /**
     * Each subclass adds here until the size reaches capacity, then evicts one entry for each new
     * key.
     */
    protected Map<K, V> elements;
    protected int capacity;
}
