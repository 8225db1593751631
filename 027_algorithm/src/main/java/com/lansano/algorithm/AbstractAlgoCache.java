/*
 * Abstract base for the caches; keeps a protected capacity that subclasses read directly.
 */
package com.lansano.algorithm;

public abstract class AbstractAlgoCache<K,V> implements IAlgoCache<K,V> {

    protected int capacity;

    public AbstractAlgoCache(int capacity){
        this.capacity=capacity;
    }
}
