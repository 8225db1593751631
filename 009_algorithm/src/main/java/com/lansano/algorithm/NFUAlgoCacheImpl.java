package com.lansano.algorithm;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

//nfu algorithm
public class NFUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V>
{
    private Map<K, Integer> FreqUsed;

    public NFUAlgoCacheImpl(int capacity)
    {
        super(capacity);
        Pages = new HashMap<K, V>(capacity);
        // Insertion order means ties on the lowest count go to the earliest added key.
        FreqUsed = new LinkedHashMap<K, Integer>();
    }

    //Finds the minimal item by freq
    public K findMinKey()
    {
        K minKey = null;
        // This is only called when the cache is full. With capacity 0 the map is empty and min
        // throws NoSuchElementException.
        Integer LowerVal = Collections.min(FreqUsed.values());
        for (Map.Entry<K, Integer> entry : FreqUsed.entrySet()) 
        {
            if (entry.getValue() == LowerVal) 
            {
                minKey = entry.getKey();
                break;
            }
        }
        return minKey;
    }

    @Override
    public V getElement(K key)
    {
        return Pages.get(key);
    }
    
    //Adds Elements to nfu cache.
    //If element in cache, freq of that element increase (+1).
    /*If element is not in cache, and the current cache is not full, the algorithm adds the item to the cache.
     In case the cache is full, the algorithm finds the min freq element and removes it.*/
    @Override
    public V putElement(K key, V value) 
    {
        K LowerKey = null;
        V low = null;
        if (!Pages.containsKey(key)) 
        {
            if (Pages.size() == getCapacity()) 
            {
                System.out.println(Pages.size() + " Pages sizes");
                LowerKey = findMinKey();
                low = getElement(LowerKey);
                removeElement(LowerKey);
            }

            Pages.put(key, value);
            // New keys start at count 0 and go to the end of the insertion order.
            FreqUsed.put(key, 0);
        } 
        else 
        {
            // A hit only raises the count by 1 and does not replace the stored value.
            FreqUsed.put(key, FreqUsed.get(key) + 1);
        }
        // Returns the evicted value, or null when nothing was evicted or on a hit.
        return low;
    }
    
    @Override
    public void removeElement(K key)
    {
        Pages.remove(key);
        FreqUsed.remove(key);
    }
    
    @Override
    public String toString()
    {
        return Pages.toString();
    }
    
    //For tests
    //Returns cache size
    public int testRamSize()
    {
        return Pages.size();
    }
}
