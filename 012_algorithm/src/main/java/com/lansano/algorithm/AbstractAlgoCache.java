package com.lansano.algorithm;

import java.util.HashMap;

/**
 * Base for the cache algorithms. Each subclass must assign hashmap in its constructor, because
 * removeElement and isCapacityFull read it.
 */
public abstract class AbstractAlgoCache<K,V> implements IAlgoCache<K,V> {
    // maximum number of elements in the cache
    int capacity;
    // the cached elements, created by the subclasses
    HashMap<K,V> hashmap;
    // constructor
    public AbstractAlgoCache(int capacity)
    {
        this.capacity =capacity;
    }

    @Override
    public void removeElement(K key)
    {
        hashmap.remove(key);
    }

    // returning the capacity of the cache
    @Override
    public int getCapacity()
    {
        return capacity;
    }
    // method for checking if the capacity is full and returning true/false based on that
    @Override
    public boolean isCapacityFull()
    {
        // Counts as full at or above capacity.
        if(hashmap.size() >= this.capacity)
            return true;
        else return false;
    }
}
