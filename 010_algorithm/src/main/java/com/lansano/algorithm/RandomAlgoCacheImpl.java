/*
 * Keeps a bounded key-value map and, when a new key arrives while it is full, evicts a randomly
 * chosen held key. putElement resets returnedValue, asks removeElement with a null key to pick the
 * victim, and returns the victim's value, or null when nothing was evicted.
 */
package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/***
 * Random eviction.
 */
public class RandomAlgoCacheImpl<K , V> extends AbstractAlgoCache<K , V> {

    public Map<K,V> cache;//<key, Value>
    public V returnedValue;


    public RandomAlgoCacheImpl(int capacity) {
        super(capacity);
        this.cache = new HashMap<K, V>();
    }



    @Override
    public V getElement(K key) {
        if (cache.containsKey(key))
            return this.cache.get(key);
        return null;
    }



    @Override
    public V putElement(K key, V value) {
        this.returnedValue = null;
        // A re-put of a held key only replaces its value and evicts nothing.
        if (!this.cache.containsKey(key) && this.cache.size() >= this.capacity) {
            removeElement(null); //null evicts a random key
        }            this.cache.put(key, value);


        return this.returnedValue;
    }



    @Override
    public void removeElement(K key) {
        if(key==null) {
            Object[] keys = this.cache.keySet().toArray();
            Object keyToRemove = keys[new Random().nextInt(keys.length)];
            this.returnedValue = this.cache.get(keyToRemove);
            this.cache.remove(keyToRemove);
        }else{
            this.cache.remove(key);
        }
    }
}
