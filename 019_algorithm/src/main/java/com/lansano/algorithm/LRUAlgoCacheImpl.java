package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * LRU holds keys in use order, least recently put or read first. It always holds the same keys as
 * vmemory.
 */
public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    private LinkedList<K> LRU;
    private HashMap<K, V> vmemory;

    /*Constructor*/
    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        this.vmemory = new LinkedHashMap<>(capacity);
        this.LRU = new LinkedList<>();
        this.capacity = capacity;

    }

    /*For a given key, this method returns its associated memory cell content.
    This method must implement the mechanism of this specific algorithm class.*/
    @Override
    public V getElement(K key) {
        V remValue = null;
        if (this.vmemory.containsKey(key)) {
            remValue = this.vmemory.get(key);
            // A read moves the key to the tail as newest.
            this.LRU.remove(key);
            this.LRU.add(key);
        }
        return remValue;
    }

    /*This method inserts a key-value (data) pair into the memory,
    and should return the instance or value of the removed value (or null if there is room in the memory)
    */
    @Override
    public V putElement(K key, V value) {
        V remValue = null;
        if (!this.vmemory.containsKey(key)) {
            // Eviction happens only for a new key when the cache is full. The head of LRU, the
            // least recently used, is dropped and its value is returned.
            if (this.LRU.size() == this.capacity) {
                K remKey = this.LRU.removeFirst();
                remValue = this.vmemory.remove(remKey);
            }
        }
        else{
            // A stored key is removed first, so it is re-added at the tail as newest. Nothing is
            // evicted and null is returned.
            removeElement(key);
        }


        this.vmemory.put(key, value);
        this.LRU.add(key);
        return remValue;

    }

    /*This method removes a key-value (data) pair from the memory.*/
    @Override
    public void removeElement(K key) {
        if (this.vmemory.containsKey(key)) {
            this.LRU.remove(key);
            this.vmemory.remove(key);
        } else
            System.out.println("RemoveElement error: the key <" + key + "> not found");

    }

    @Override
    public String toString() {
        return vmemory.toString();
    }
}
