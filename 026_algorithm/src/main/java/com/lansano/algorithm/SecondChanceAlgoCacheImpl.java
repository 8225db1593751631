package com.lansano.algorithm;

import java.util.HashSet;
import java.util.Set;

public class SecondChanceAlgoCacheImpl<T> extends AbstractAlgoCache<T> {
        // Impl on behalf of AbstractAlgoCache
    private final Set<Integer> referenced = new HashSet<>(); // keys whose reference bit is set

    @SuppressWarnings("unlikely-arg-type")
    @Override
    public T getElementFromCache(T page)  { // returns the cached page and removes it from the cache

        if (this.getMainMemory().containsValue(page)) {

            this.getSecondaryMem().remove(Integer.valueOf(page.hashCode()));
            referenced.remove(page.hashCode());
            T value = this.getMainMemory().get(page.hashCode());
            this.getMainMemory().remove(page.hashCode(), page);
            return value;
        }
        return null; // if the cache doesnt contain the value

    }

    @Override
    public boolean putElementInCache(T page) { // insert element in cache
        if (this.getMainMemory().containsValue(page)) { // check if the page is already in the cache
            referenced.add(page.hashCode()); // a hit sets the reference bit; the page keeps its place
            return true;
        } else if (this.getSecondaryMem().size() == (this.getCACHE_SIZE())) // check max size
        {
            // New keys go to the front, so the last key is the oldest insertion.
            Integer temp = this.getSecondaryMem().removeLast(); // remove last
            while (referenced.remove(temp)) { // second chance: clear the bit and move it to the front
                this.getSecondaryMem().addFirst(temp);
                temp = this.getSecondaryMem().removeLast();
            }
            this.getMainMemory().remove(temp); // remove last from cache

        }
        // Keys are page hash codes, as in the LRU cache.
        this.getSecondaryMem().addFirst(page.hashCode()); // add to the secondary memory the page
        this.getMainMemory().put(page.hashCode(), page); // enter the page to the mainmemory
        return true;
    }

    /**
     * This overload prints the given page and leaves the cache untouched.
     */
    public void display(T page) {
        System.out.println(page);
    }
}
