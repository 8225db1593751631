package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements the Random Replacement algorithm.
 *
 * @param <K> the type of keys in the algorithm.
 * @param <V> the type of mapped values in the algorithm.
 */
public class RandomReplacementAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    /**
     * Keys in insertion order, used to pick a victim by index; must hold the same keys as
     * elements.
     */
    private List<K> keys;

    /**
     * The constructor initiates the algorithm with a given capacity.
     *
     * @param capacity the capacity of the algorithm.
     */
    public RandomReplacementAlgoCacheImpl(int capacity) {
        elements = new HashMap<K, V>();
        keys = new ArrayList<K>();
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
        this.elements = elements;
        keys = new ArrayList<K>(elements.keySet());
    }

    /**
     * This method sets the capacity of the algorithm.
     *
     * @param capacity the capacity of the algorithm.
     */
    public void setCapacity(int capacity) {
        // Lowering capacity below keys.size() still evicts one entry per put, always chosen among
        // the first capacity keys.
        this.capacity = capacity;
    }

    /**
     * @param key key with which the specified value is to be retrieved.
     * @return the value to which the specified key is mapped or null if the key is not found.
     */
    @Override
    public V getElement(K key) {
        // Reads keep no usage data, so they never affect eviction.
        if (!elements.containsKey(key))
            return null;
        return elements.get(key);
    }

    /**
     * This method adds an element to the algorithm.
     * If it is equal too or less than the current capacity, then no elements will be removed from the algorithm.
     * Otherwise, an element that was picked randomly will be removed.
     *
     * @param key key with which the specified value is to be associated.
     * @param value value to be associated with the specified key.
     * @return the removed element if such was necessary.
     */
    @Override
    public V putElement(K key, V value) {
        // An existing key keeps its old value.
        if (elements.containsKey(key))
            return null;
        if (elements.size() < capacity) {
            elements.put(key, value);
            keys.add(key);
            return null;
        }
        // Math.random() is in [0, 1), so the index is in [0, capacity): 0.8 * 4 = 3.2 becomes 3.
        // With capacity 0 and an empty list, remove(0) throws IndexOutOfBoundsException.
        int removeIndex = (int) (Math.random() * capacity);
        // An int argument selects List.remove(int index), not remove(Object).
        K removedKey = keys.remove(removeIndex);
        keys.add(key);
        elements.put(key, value);
        // The new key was checked absent, so it never equals the victim. The result is null if
        // null was stored.
        return elements.remove(removedKey);
    }

    /**
     * This method removes the element from the cash manually and does not return anything.
     *
     * @param key whose mapping is to be removed from the map.
     */
    @Override
    public void removeElement(K key) {
        // key has type K, so this resolves to List.remove(Object) and removes by value even when K
        // is Integer.
        keys.remove(key);
        elements.remove(key);
    }

    /**
     * This method is the string representation of the algorithm.
     *
     * @return returns the string representation of the algorithm.
     */
    @Override
    public String toString() {
        return ("RandomReplacementAlgorithm: elements=" + elements);
    }
}
