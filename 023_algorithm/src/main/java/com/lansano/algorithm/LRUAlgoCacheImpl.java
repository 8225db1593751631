package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;

/**This class implements the LRU algorithm.
 *
 * @param <K> the type of keys in the algorithm.
 * @param <V> the type of mapped values in the algorithm.
 */
public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    /**
     * Each cache counts its own reads, starting at 0.
     */
    private int timer;
    /**
     * Last-read stamp per key. Eviction picks its victim from here, so it must hold the same keys
     * as elements.
     */
    private final Map<K, Integer> indexes;

    /**
     *The constructor initiates the algorithm with a given capacity.
     *
     * @param capacity the capacity of the algorithm.
     */
    public LRUAlgoCacheImpl(int capacity) {
        elements = new HashMap<K, V>();
        indexes = new HashMap<K, Integer>();
        this.capacity = capacity;
        timer = 0;
    }

    /**
     *This method returns the elements of the algorithm
     *
     * @return the elements of the algorithm
     */
    public Map<K, V> getElements() {
        return elements;
    }

    /**
     *This method returns the capacity of the algorithm
     *
     * @return the capacity of the algorithm
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     *This method replaces the elements of the algorithm with the given key-value map.
     *
     * @param elements the elements of the algorithm.
     */
    public void setElements(Map<K, V> elements) {
        // The stamps start anew: every given key at 0.
        this.elements = elements;
        indexes.clear();
        for (K key : elements.keySet())
            indexes.put(key, 0);
    }

    /**
     *This method sets the capacity of the algorithm
     *
     * @param capacity the capacity of the algorithm.
     */
    public void setCapacity(int capacity) {
        // A value below the current size does not shrink the cache; each later put still evicts
        // exactly one entry.
        this.capacity = capacity;
    }

    /**
     *
     * @param key key with which the specified value is to be retrieved.
     * @return the value to which the specified key is mapped.
     */
    @Override
    public V getElement(K key) {
        if (!elements.containsKey(key))
            return null;
        // Pre-increment, so the first read after construction stores 1, above the 0 given to new
        // keys.
        indexes.put(key, ++timer);
        return elements.get(key);
    }

    /**
     *This method adds an element to the algorithm.
     *If it is equal too or less than the current capacity, then no elements will be removed from the algorithm.
     *Otherwise, the element with the equal or less than last usage will be removed.
     *
     * @param key key with which the specified value is to be associated.
     * @param value value to be associated with the specified key.
     * @return the removed element if such was necessary.
     */
    @Override
    public V putElement(K key, V value) {
        // An existing key keeps its old value and its stamp. This null looks the same as a
        // non-evicting insert.
        if (elements.containsKey(key))
            return null;
        // The new key starts with stamp 0, so it is the first victim until it is read.
        if (elements.size() < capacity) {
            elements.put(key, value);
            indexes.put(key, 0);
            return null;
        }
        Map.Entry<K, Integer> minValue = null;
        for (Map.Entry<K, Integer> indexEntry : indexes.entrySet()) {
            // Strict < keeps the first of equal stamps in HashMap iteration order, which is
            // unspecified.
            if (minValue == null || indexEntry.getValue().compareTo(minValue.getValue()) < 0)
                minValue = indexEntry;
        }
        // minValue is null only when indexes is empty, for example at capacity 0. The assert
        // checks this only when assertions are enabled.
        assert minValue != null;
        indexes.remove(minValue.getKey());
        indexes.put(key, 0);
        elements.put(key, value);
        // The new key was checked absent above, so it never equals the victim. The result is the
        // evicted value, or null if null was stored.
        return elements.remove(minValue.getKey());
    }

    /**
     *This method removes the element from the cash manually and does not return anything.
     *
     * @param key whose mapping is to be removed from the map.
     */
    @Override
    public void removeElement(K key) {
        indexes.remove(key);
        elements.remove(key);
    }

    /**
     *This method is the string representation of the algorithm.
     *
     * @return the string representation of the algorithm.
     */
    @Override
    public String toString() {
        return ("LRUAlgorithm: elements=" + elements);
    }
}
