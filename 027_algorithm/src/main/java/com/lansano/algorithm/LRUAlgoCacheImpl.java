/*
 * Least-recently-used cache: a HashMap holds the values and a list orders keys from least recently
 * used at index 0 to most recent at the end. Reads and re-puts of a present key move it to the
 * end. Putting a new key into a full cache evicts the key at index 0 and returns its value.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LRUAlgoCacheImpl <K,V> extends AbstractAlgoCache<K,V> {
    private Map<K,V> pages;
    private List<K> queueOfPages;

    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        this.pages = new HashMap<>();
        this.queueOfPages = new ArrayList<>();
    }

    @Override
    public V getElement(K key) {
        V value = null;
        if (pages.containsKey(key))
        {
            value =pages.get(key);
            // List.remove scans for the key; re-adding it marks it most recent.
            queueOfPages.remove(key);
            queueOfPages.add(key);
        }
        return value;
    }

    @Override
    public V putElement(K key, V value) {
        V res = null;
        if (pages.containsKey(key))
        {
            queueOfPages.remove(key);
            queueOfPages.add(key);
            return res;
        }
        else if (queueOfPages.size() == capacity)
        {
            // The value is read before removeElement deletes it so it can be returned.
            res = pages.get(queueOfPages.get(0));
            removeElement(queueOfPages.get(0));
        }
        pages.put(key,value);
        queueOfPages.add(key);
        return res;
    }

    @Override
    public void removeElement(K key) {
        if (pages.containsKey(key))
        {
            pages.remove(key);
            queueOfPages.remove(key);
        }
    }

    @Override
    public void print() {
        System.out.println(queueOfPages.toString());
    }
}
