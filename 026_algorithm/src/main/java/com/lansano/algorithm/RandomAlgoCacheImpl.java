package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Like the LRU cache, pages are keyed by hashCode; when the cache is full, a page chosen at
 * random leaves to make room.
 */
public class RandomAlgoCacheImpl<T> extends AbstractAlgoCache<T> {
    private final Random random = new Random();

    @Override
    // Impl on behalf of AbstractAlgoCache

    public T getElementFromCache(T page) { // returns the cached page and removes it from the cache
        if (!this.getMainMemory().containsValue(page)) {
            return null; // if the cache doesnt contain the value
        }
        this.getSecondaryMemory().remove(Integer.valueOf(page.hashCode()));
        return this.getMainMemory().remove(page.hashCode());
    }

    @Override
    // Impl on behalf of AbstractAlgoCache

    public boolean putElementInCache(T page) { // insert element in cache
        if (this.getMainMemory().containsValue(page)) { // the page is already in the cache
            this.getSecondaryMemory().remove(Integer.valueOf(page.hashCode()));
        } else if (this.getSecondaryMemory().size() == this.getCACHE_SIZE()) { // check max size
            List<Integer> keys = new ArrayList<>(this.getSecondaryMemory());
            Integer victim = keys.get(random.nextInt(keys.size())); // a random cached page leaves
            this.getSecondaryMemory().remove(victim);
            this.getMainMemory().remove(victim);
        }
        this.getSecondaryMemory().addFirst(page.hashCode());
        this.getMainMemory().put(page.hashCode(), page);
        return true;
    }
}
