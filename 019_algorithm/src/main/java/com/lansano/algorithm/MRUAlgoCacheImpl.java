package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * MRU holds keys in use order, like the LRU class. When full, a new key evicts the tail, the most
 * recently put or read key.
 */
public class MRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    private LinkedList<K> MRU;
    private HashMap<K, V> vmemory;

    public MRUAlgoCacheImpl(int capacity) {
        super(capacity);
        this.vmemory = new LinkedHashMap<>(capacity);
        this.MRU = new LinkedList<>();

    }

    @Override
    public V getElement(K key) {
        V remValue = null;
        if (this.vmemory.containsKey(key)) {
             remValue = this.vmemory.get(key);
             // A read moves the key to the tail as the most recently used.
             this.MRU.remove(key);
             this.MRU.add(key);
        }
        return remValue;
    }


    @Override
    public V putElement(K key, V value) {
        V remValue = null;
        if (!this.vmemory.containsKey(key)) {
            if (this.MRU.size() == this.capacity) {
                K remKey = this.MRU.removeLast();
                remValue = this.vmemory.remove(remKey);
            }
        }
        else{
            // A stored key is removed, then re-added at the tail; no eviction happens and null is
            // returned.
            removeElement(key);
        }

        this.vmemory.put(key, value);
        this.MRU.add(key);
        return remValue;
    }

    @Override
    public void removeElement(K key) {
        if (this.vmemory.containsKey(key)) {
            this.MRU.remove(key);
            this.vmemory.remove(key);
        } else
            System.out.println("Remove error: the key <" + key + "> not found");
    }

    @Override
    public String toString() {
        return vmemory.toString();
    }
}
