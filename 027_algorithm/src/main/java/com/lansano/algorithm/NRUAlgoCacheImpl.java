package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;

public class NRUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V>{

    private Map<K,V> pages;
    /**
     * Reference bit per key: 0 on insert, set to 1 on a read; nothing here resets it to 0.
     */
    private Map<K,Integer> refBits;
    int size;

    public NRUAlgoCacheImpl(int capacity){
        super(capacity);
        pages=new HashMap<>();
        refBits=new HashMap<>();
        size=0;
    }

    @Override
    public V getElement(K key){
        if(pages.containsKey(key)){
            refBits.put(key,1);
        }
        return pages.get(key);
    }

    @Override
    public V putElement(K key,V value){
        V res = null;
        // An existing key is left untouched: neither its value nor its reference bit changes.
        if(pages.containsKey(key)){
            return res;
        }
        if(size==capacity){
            // evict the first entry whose reference bit is not set, else the first entry
            // HashMap iteration order decides which key is chosen.
            K victim = refBits.keySet().iterator().next();
            for (Map.Entry<K,Integer> entry : refBits.entrySet()) {
                if (entry.getValue()==0){
                    victim = entry.getKey();
                    break;
                }
            }
            res = pages.get(victim);
            removeElement(victim);
        }
        pages.put(key,value);
        refBits.put(key,0);
        size+=1;
        // The evicted value, or null when there was room.
        return res;
    }

    @Override
    public void removeElement(K key) {
        if (pages.containsKey(key))
        {
            pages.remove(key);
            refBits.remove(key);
            size-=1;
        }
    }

    @Override
    public void print() {
        System.out.println(refBits.toString());
    }
}
