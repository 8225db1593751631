/*
 * Holds at most the capacity's worth of key-value pairs, evicting in queue order using a reference
 * bit per key. A map gives the values while a bounded queue of nodes keeps insertion order and
 * bits; putElement and removeElement keep both in step, one node per held key. getElement only
 * reads the map.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class SecondChanceAlgoCacheImpl<K,V>  extends AbstractAlgoCache<K, V> {

    private Queue<node<K>> cacheQueue;
    private Map<K, V> cache;


    public SecondChanceAlgoCacheImpl(int capacity){
        super(capacity);
        // The queue is bounded by the capacity; eviction polls before any add, so it never
        // overfills.
        cacheQueue = new ArrayBlockingQueue<node<K>>(capacity);
        cache = new HashMap<K, V>(capacity);
    }

    @Override
    public List<V> getElement(List<K> keys) {
        List<V> values = new ArrayList<V>();
        for (K k: keys) {
            if(cache.containsKey(k))
            {
                values.add(cache.get(k));
            }
        }
        return values;
    }

    @Override
    public List<V> putElement(List<K> keys, List<V> values) {
        List<V> pulledElements = new ArrayList<V>();

        for (int i = 0; i < keys.size(); i++) {

            // A held key keeps its one node and needs no room: only its value is replaced.
            if(cache.containsKey(keys.get(i))) {
                cache.put(keys.get(i), values.get(i));
                continue;
            }
            if(cacheQueue.size() == dataCapacity) {
                // nodes without the bit get it set and go to the back of the queue
                node<K> nd = cacheQueue.poll();
                // With capacity 2 holding A and B, both unset, putting C sets and requeues A then
                // B, then evicts A as the first node found set.
                while(nd.getBit() == false){
                    nd.setBit();
                    cacheQueue.add(nd);
                    nd = cacheQueue.poll();
                }
                V retValue = cache.get(nd.getKey());
                pulledElements.add(retValue);
                cache.remove(nd.getKey());
            }
            cacheQueue.add(new node<K>(keys.get(i)));
            cache.put(keys.get(i), values.get(i));
        }
        return pulledElements;
    }

    @Override
    public void removeElement(List<K> keys) {
        for (K k: keys) {
            if(cache.containsKey(k)){
                cache.remove(k);
                // Dropping the key's node keeps the queue size equal to the map size.
                cacheQueue.removeIf(nd -> Objects.equals(nd.getKey(), k));
            }
        }
    }
}
