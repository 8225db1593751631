package com.lansano.algorithm;

import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public abstract class AbstractAlgoCache<T> implements IAlgoCache<T> {
     /**
      * Eviction limit; subclasses compare it with their key list size, not the map size.
      */
     private final int CACHE_SIZE = 500; // constant value of cache size
    private Deque<Integer> secondaryMemory = new LinkedList<>(); 
    private LinkedList<Integer> secondaryMem = new LinkedList<>();
    private HashMap<Integer, T> mainMemory; // main memory

    public AbstractAlgoCache() { // creates the main memory with the cache size as initial capacity

        // Initial capacity only: HashMap rounds 500 up to 512 buckets and resizes after 384
        // entries at the default 0.75 load factor.
        this.mainMemory = new HashMap<>(CACHE_SIZE);
    }
    public Deque<Integer> getSecondaryMemory() { // getter
        return secondaryMemory;
    }
    public LinkedList<Integer> getSecondaryMem() { // getter
        return secondaryMem;
    }
    public Map<Integer, T> getMainMemory() { // getter
        return this.mainMemory;
    }
    public void setMainMemory(HashMap<Integer, T> mainMemory) { // setter

        this.mainMemory = mainMemory;
    }
    public void setSecondaryMemory(Deque<Integer> secondaryMemory) { // setter
        this.secondaryMemory = secondaryMemory;
    }
    public void setSecondaryMem(LinkedList<Integer> secondaryMem) { // setter
        this.secondaryMem = secondaryMem;
    }
    public int getCACHE_SIZE() {
        return this.CACHE_SIZE;
    }
    @Override
    public Collection<T> display() { // displays the mainmemory values (HashMap)
        // The values view is backed by the map, so it reflects later puts and removals.
        return this.mainMemory.values();
    }
}
