package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements the MFU algorithm.
 *
 * @param <K> the type of keys in the algorithm.
 * @param <V> the type of mapped values in the algorithm.
 */
public class MFUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    /**
     * Read count per key. getElement unboxes it, so every key in elements needs an entry here.
     */
    private final Map<K, Integer> counters;

    /**
     * The constructor initiates the algorithm with a given capacity.
     *
     * @param capacity the capacity of the algorithm.
     */
    public MFUAlgoCacheImpl(int capacity) {
        elements = new HashMap<K, V>();
        counters = new HashMap<K, Integer>();
        this.capacity = capacity;
    }

    /**
     * This method returns the elements of the algorithm.
     *
     * @return the elements of the algorithm.
     */
    public Map<K, V> getElements() {
        return elements;
    }

    /**
     * This method returns the capacity of the algorithm.
     *
     * @return the capacity of the algorithm.
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * This method replaces the elements of the algorithm with the given key-value map.
     *
     * @param elements the elements of the algorithm.
     */
    public void setElements(Map<K, V> elements) {
        // The counters start anew: every given key at 0.
        this.elements = elements;
        counters.clear();
        for (K key : elements.keySet())
            counters.put(key, 0);
    }

    /**
     * This method sets the capacity of the algorithm.
     *
     * @param capacity the capacity of the algorithm.
     */
    public void setCapacity(int capacity) {
        // A value below the current size does not shrink the cache; each later put still evicts
        // exactly one entry.
        this.capacity = capacity;
    }

    /**
     * @param key key with which the specified value is to be retrieved.
     * @return the value to which the specified key is mapped.
     */
    @Override
    public V getElement(K key) {
        if (!elements.containsKey(key))
            return null;
        // Unboxing throws NullPointerException if the key is in elements but has no counter.
        int count = counters.get(key);
        counters.put(key, count + 1);
        return elements.get(key);
    }

    /**
     * This method adds an element to the algorithm.
     * If it is equal too or less than the current capacity, then no elements will be removed from the algorithm.
     * Otherwise, the element with the highest usage count will be removed.
     *
     * @param key key with which the specified value is to be associated.
     * @param value value to be associated with the specified key.
     * @return the removed element if such was necessary.
     */
    @Override
    public V putElement(K key, V value) {
        // An existing key keeps its old value and its count.
        if (elements.containsKey(key))
            return null;
        if (elements.size() < capacity) {
            elements.put(key, value);
            // New keys start at 0, so they are evicted last unless every count is 0.
            counters.put(key, 0);
            return null;
        }
        Map.Entry<K, Integer> maxValue = null;
        for (Map.Entry<K, Integer> counterEntry : counters.entrySet()) {
            // Strict > keeps the first of equal counts in HashMap iteration order. With counts
            // {1010=2, 2020=1, 3030=0}, 1010 is chosen.
            if (maxValue == null || counterEntry.getValue().compareTo(maxValue.getValue()) > 0)
                maxValue = counterEntry;
        }
        // maxValue is null only when counters is empty, for example at capacity 0.
        assert maxValue != null;
        counters.remove(maxValue.getKey());
        counters.put(key, 0);
        elements.put(key, value);
        // The new key was checked absent, so it never equals the victim. The result is null if
        // null was stored.
        return elements.remove(maxValue.getKey());
    }

    /**
     * This method removes the element manually
     *
     * @param key whose mapping is to be removed from the map.
     */
    @Override
    public void removeElement(K key) {
        counters.remove(key);
        elements.remove(key);
    }

    /**
     * This method is the string representation of the algorithm.
     *
     * @return returns the string representation of the algorithm.
     */
    @Override
    public String toString() {
        return "MFUAlgorithm: elements=" + elements;
    }
}
