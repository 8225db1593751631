package com.lansano.algorithm;

public interface IAlgoCache<T> {
    /**
     * Refers the given page to the cache.
     */
    public void refer(T page);

    /**
     * Takes no key, so each implementation decides which page to return.
     */
    public T get();
}
