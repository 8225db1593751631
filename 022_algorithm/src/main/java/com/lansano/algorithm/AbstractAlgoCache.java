package com.lansano.algorithm;

/**
 * Base of the caches: holds the capacity they evict at.
 */
public abstract class AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {
    protected int capacity;

    public AbstractAlgoCache(int capacity) {
        this.capacity = capacity;
    }
}
