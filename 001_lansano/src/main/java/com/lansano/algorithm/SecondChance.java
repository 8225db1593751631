/*
 * Fixed-size cache using a second-chance policy. Reads set a per-entry flag. On eviction, flagged
 * entries at the head of an access-ordered LinkedHashMap are unflagged and pushed to the tail
 * until an unflagged one is found and removed. A put returns the evicted value, or null when there
 * was room.
 */
package com.lansano.algorithm;

import java.util.LinkedHashMap;

public class SecondChance<K,V> extends AbstractAlgoCache<K,V>{

    private LinkedHashMap<K, Node<V>> cache;
    private class Node<V> {
        private V value;
        private boolean validBit;

        Node(V value) {
            this.value = value;
            // New entries start unflagged, so they are evicted first unless they are read.
            this.validBit = false;
        }
    }

    public SecondChance(int capacity) {
        super(capacity);
        cache = new LinkedHashMap<K, Node<V>>(capacity, 0.75f, true);
    }

    @Override
    public V getElement(K key) {
        if (!cache.isEmpty() && cache.containsKey(key)) {
            Node<V> found = cache.get(key);
            found.validBit = true;
            return found.value;
        }
        else return null;
    }

    @Override
    public V putElement(K key, V value) {

        // For an existing key this lookup flags it and moves it to the tail, and the stored value
        // is returned without being replaced.
        V found = getElement(key);

        if (found != null) return found;

        else if (cache.size() < capacity) {
            cache.put(key, new Node<V>(value));
            return null;
        }

        K firstKey = cache.keySet().iterator().next();

        // get() in access order moves the entry to the end, so clearing the bit gives it a second chance
        while(cache.get(firstKey).validBit) {
            cache.get(firstKey).validBit = false;
            firstKey = cache.keySet().iterator().next();
        }

        // The loop ends because each pass clears one flag. Its condition's get also moved this
        // unflagged key to the tail, but it is still the one removed.
        V firstValue = cache.get(firstKey).value;
        cache.remove(firstKey);
        cache.put(key, new Node<V>(value));

        return firstValue;
    }

    @Override
    public void removeElement(K key) {
        cache.remove(key);
    }
}
