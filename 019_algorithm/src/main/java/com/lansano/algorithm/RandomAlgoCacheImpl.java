/*
 * A cache built on one HashMap that, once full, makes room for a new key by evicting an entry
 * chosen at random. put returns the evicted value, or null when nothing was evicted; get and
 * remove print a message for a missing key instead of throwing.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class RandomAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    private HashMap<K, V> vmemory;

    public RandomAlgoCacheImpl(int capacity) {
        super(capacity);
        this.vmemory = new HashMap<>(capacity);

    }

    @Override
    public V getElement(K key) {
        if (this.vmemory.containsKey(key)) {
            return this.vmemory.get(key);
        } else System.out.println("GetElement Error: the key <" + key + "> not found");
        return null;
    }


    @Override
    public void removeElement(K key) {

        if (this.vmemory.containsKey(key))
            this.vmemory.remove(key);
        else System.out.println("RemoveElement error: the key <" + key + "> not found");
    }

    @Override
    public V putElement(K key, V value) {
        V valueToReturn = null;
        // Below capacity, or for a key already stored, put stores or overwrites and returns null.
        // Once full, a new key evicts a random entry.
        if (this.vmemory.size() < this.capacity || this.vmemory.containsKey(key)) {
            this.vmemory.put(key, value);
        } else {
            Random rand = new Random();
            // The key set is copied to a list so that nextInt(size), a value from 0 to size minus
            // 1, can index it.
            ArrayList<K> mapKeys = new ArrayList<>(this.vmemory.keySet());
            K randKey = mapKeys.get(rand.nextInt(this.vmemory.size()));
            // The value is read before removal so it can be returned.
            valueToReturn = this.vmemory.get(randKey);
            removeElement(randKey);
            this.vmemory.put(key, value);
        }

        return valueToReturn;
    }

    @Override
    public String toString() {
        return vmemory.toString();
    }
}
