package com.lansano.algorithm;

import java.util.LinkedList;

/**
 * First in, first out: when the cache is full, the page referred longest ago leaves first.
 */
public class FIFOAlgoCache<T> implements IAlgoCache<T> {
    private final int capacity;
    // the held pages, oldest at the front
    private final LinkedList<T> queue = new LinkedList<>();

    public FIFOAlgoCache(int capacity) {
        this.capacity = capacity;
    }

    /**
     * A page already held keeps its place.
     */
    @Override
    public void refer(T page) {
        if (queue.contains(page))
            return;
        if (queue.size() == capacity)
            queue.removeFirst();
        queue.addLast(page);
    }

    /**
     * Returns the front (oldest) page, or null when the cache is empty.
     */
    @Override
    public T get() {
        return queue.peekFirst();
    }

    @Override
    public String toString() {
        return queue.toString();
    }
}
