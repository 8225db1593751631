/*
 * Cache with random eviction: values live in a HashMap and size counts them. Putting a new key
 * into a full cache removes a randomly chosen current key and returns its value. Putting a key
 * that is already present changes nothing and returns null.
 */
package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RandomAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V>{

    private Map<K,V> pages;
    private int size;

    public RandomAlgoCacheImpl(int capacity){
        super(capacity);
        size=0;
        pages=new HashMap<>();
    }


    @Override
    public V getElement(K key) {
        return pages.get(key);
    }

    @Override
    public V putElement(K key, V value) {
        V res = null;
        if(pages.containsKey(key)){
            return res;
        }
        if(capacity==size){
            Random rand=new Random();
            K[] arrayKeys=(K[])pages.keySet().toArray();
            // nextInt(n) returns 0 to n-1, so each of the n keys is equally likely.
            K randomKey=arrayKeys[rand.nextInt(arrayKeys.length)];
            res = pages.get(randomKey);
            removeElement(randomKey);
        }
        pages.put(key,value);
        size+=1;
        return res;
    }

    @Override
    public void removeElement(K key) {
        if(pages.containsKey(key)) {
            pages.remove(key);
            size-=1;
        }
    }

    @Override
    public void print() {
        System.out.println(pages.toString());
    }
}
