package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Not Recently Used (NRU).
 * Evicts the key at the head of the queue, the one not used for longest, when the cache is full.
 */
public class NRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    public Map<K, V> cache;//<key, Value>
    /**
     * Keys from least to most recently used: a put of a new key or a read moves it to the back.
     */
    public Queue<K> que;//keys in eviction order

    public NRUAlgoCacheImpl(int capacity) {
        super(capacity);
        this.cache = new HashMap<K, V>();
        this.que = new LinkedList<K>();
    }

    @Override
    public V getElement(K key) {
        if (cache.containsKey(key)) {
            this.que.remove(key);
            this.que.add(key);
            return this.cache.get(key);
        }
        return null;
    }

    @Override
    public V putElement(K key, V value) {
        V valueToReturn = null;
        // Evicts only when a new key arrives at full size; an existing key is overwritten in
        // place.
        if (!this.cache.containsKey(key) && cache.size() >= this.capacity) {
            // Read before poll so the evicted value can be returned.
            valueToReturn = this.cache.get(que.peek());
            removeElement(que.poll());
        }

        if (!this.cache.containsKey(key))//A held key stands in the queue once.
            this.que.add(key);
        this.cache.put(key, value);
        return valueToReturn;
    }

    @Override
    public void removeElement(K key) {
        this.que.remove(key);
        this.cache.remove(key);
    }
}
