package com.lansano.algorithm;

import java.util.Iterator;
import java.util.LinkedHashMap;

//lru cache impl
public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V>
{
    
    public LRUAlgoCacheImpl(int Capacity)
    {   
    	super(Capacity);
        // Access order (true) moves a key to the tail on get or put, so the head is always the
        // least recently used key.
        Pages = new LinkedHashMap<K, V>(Capacity, 0.75f, true);
    }
    
    //get
    @Override
    public V getElement(K key)
    {
        return Pages.get(key);
    }
    
    //Adding an element to cache.
    //If the item we are adding is already in cache,the item moves to last position.
    //Otherwise in case the cache is full, LRU implementation deletes the first element in cache and his value
    @Override
    public V putElement(K key, V value) 
    {
        V FirstVal = null;
        // A present key is overwritten in place without evicting anything.
        if (!Pages.containsKey(key) && Pages.size() == getCapacity()) 
        {
            Iterator<K> iterator = Pages.keySet().iterator();
            // With capacity 0 the empty map counts as full, and next() throws
            // NoSuchElementException.
            K LruKey = iterator.next();
            FirstVal = Pages.get(LruKey);
            removeElement(LruKey);
        }
        Pages.put(key, value);
        return FirstVal;
    }
    
    //Removes a given element 
    @Override
    public void removeElement(K key)
    {
        Pages.remove(key);
    }
    
    @Override
    public String toString()
    {
        return Pages.toString();
    }
    
    //For test only
    //Returns cache size
    public int testRamSize()
    {
        return Pages.size();
    }
    
    
    
}
