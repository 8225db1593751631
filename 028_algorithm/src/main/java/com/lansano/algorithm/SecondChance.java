/*
 * Second-chance cache: each read sets an entry's bit, and eviction walks from the head of an
 * access-ordered LinkedHashMap, clearing set bits until it reaches an entry whose bit is clear.
 */
package com.lansano.algorithm;

import java.util.LinkedHashMap;
import java.util.Map;

public class SecondChance<K,V> extends AbstractAlgoCache<K, V> {
    private class Node<V>{
        private V value;
        /**
         * Starts false, so during eviction a new entry is removed before any entry whose bit is
         * set.
         */
        private boolean validBit;
        Node(V value){
        	this.value=value;
        	this.validBit=false;
        }

    }
    private LinkedHashMap<K,Node<V>> cache;

    public SecondChance(int capacity) {
        super(capacity);
        this.cache = new LinkedHashMap<>(capacity, 0.75f, true);
    }
    public V getElement(K key) {
        if(!cache.isEmpty() && cache.containsKey(key)) {
        	Node<V> found = cache.get(key);
        	found.validBit=true;
            return found.value;
        }
        return null;
    }
    public V putElement(K key, V value) {
        V found = getElement(key);
       if(found != null)
            return found;
       if(cache.size() < capacity) {
            cache.put(key, new Node<>(value));
            return null;
       }
       K first = cache.keySet().iterator().next();
       //flush the valid bits
       while(cache.get(first).validBit) {
           cache.get(first).validBit=false;
           first=cache.keySet().iterator().next();
       }
       cache.remove(first);//found element with valid=false
       cache.put(key,new Node<V>(value));
       return cache.get(key).value;
    }
    public void removeElement(K key) {
    	cache.remove(key);
    }
    
    public void print() {
    	for(Map.Entry<K, Node<V>> k : cache.entrySet()) {
    		System.out.println("Key: " +k.getKey()+"Bit: " + k.getValue().validBit);
    	}
    	System.out.println(' ');
    }

}
