package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class RandomAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V> {

    /**
     * Rebuilt from the key set on every eviction, so each full put copies all keys.
     */
    private List<K> mapKeys;

    public RandomAlgoCacheImpl(int capacity)
    {
        super(capacity);
        // Order is not kept because the choice of victim does not depend on it.
        hashmap = new HashMap<K,V>(capacity);
    }

    //get an element from the cache
    @Override
    public V getElement(K key) {
        V value=null;
        // If the key is in the hashmap then we are getting the key value.
        if(hashmap.containsKey(key)){
            value= hashmap.get(key);
        }
        return value;
    }
    // method for adding an element to the cache.
    @Override
    public V putElement(K key, V value) {
        V removedVal = null;
        if(hashmap.containsKey(key))
        {
        	// the key already exists in the cache: its value is replaced and null is returned
            hashmap.put(key, value);
            return removedVal;
        }

        // Evicts only when the cache is full. With capacity 0, the list is empty and nextInt(0)
        // throws IllegalArgumentException.
        if(hashmap.size() >= super.capacity)
        {
            // Cache is full. We need to remove a random entry.
            Random rand= new Random();

            // collect all of the keys into a list so a random one can be picked by index
            mapKeys = new ArrayList<K>(hashmap.keySet());

            // nextInt(n) returns 0 to n-1, so every key is equally likely. For example, 5 keys
            // give an index from 0 to 4.
            K randomKey =mapKeys.get(rand.nextInt(mapKeys.size())); //get a random key from the keys list
            removedVal= hashmap.get(randomKey); //get the value of the key
            removeElement(randomKey); //remove the random key from the cache.
        }

        //put in the new value
        hashmap.put(key, value);
        return removedVal;
    }

    @Override
    public void removeElement(K key) {
        hashmap.remove(key);
    }

    // print the cache's entries
    public void print() {
        System.out.println(hashmap.toString());
    }
}
