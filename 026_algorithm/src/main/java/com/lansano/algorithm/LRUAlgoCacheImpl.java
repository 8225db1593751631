package com.lansano.algorithm;

public class LRUAlgoCacheImpl<T> extends AbstractAlgoCache<T> {
    // Impl on behalf of AbstractAlgoCache

    @Override
    public T getElementFromCache(T page) { // returns the cached page and removes it from the cache
        if (this.getMainMemory().containsValue(page)) {

            T current = this.getMainMemory().get(page.hashCode()); // get the right value
            this.getSecondaryMemory().remove(Integer.valueOf(page.hashCode())); // remove it from the secondary memory
            this.getMainMemory().remove(page.hashCode(), page); // remove it from the main memory
            return current; 
        }
        return null; // if the cache doesnt contain the value
    }

    @Override
    public boolean putElementInCache(T page) { // insert element in cache
        if (this.getMainMemory().containsValue(page)) { // check if the page is already in the cache
            this.getSecondaryMemory().remove(Integer.valueOf(page.hashCode())); // remove the value from the cache

        } else if (this.getSecondaryMemory().size() == this.getCACHE_SIZE()) { // check max size
            // The front holds the newest key, so the last one was put least recently.
            int temp = this.getSecondaryMemory().removeLast(); // remove last
            this.getMainMemory().remove(temp); // remove last from cache
        }
        this.getSecondaryMemory().addFirst(page.hashCode()); // add to the secondary memory the page
        // Keys are page hash codes, so a different page with the same hash code replaces the
        // stored one.
        this.getMainMemory().put(page.hashCode(), page); // enter the page to the mainmemory
        return true;
    }
}
