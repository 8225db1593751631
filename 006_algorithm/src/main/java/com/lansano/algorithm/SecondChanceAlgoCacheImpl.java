package com.lansano.algorithm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps keys in arrival order plus one reference bit per key in rByte. Every key in virtualMemory
 * must have a bit, because rByte.get on a missing key returns null and unboxing it throws.
 */
public class SecondChanceAlgoCacheImpl <K,V> implements IAlgoCache<K,V> {
    private Map<K, V> virtualMemory;
    private Map<K,Boolean> rByte;
    private Integer capacity;

    /**
     * This is a constructor, calling second c'tor of the class with default vm capacity.
     */
    public SecondChanceAlgoCacheImpl(){
        this(Constants.virtualMemoryDefaultSize);
    }

    /**
     * This is a constructor, if size isn't bigger than 0 size is initialized to default VM size.
     * @param size is the capacity for the virtual memory.
     */
    @SuppressWarnings("WeakerAccess")
    public SecondChanceAlgoCacheImpl(Integer size) {
        // A null size throws on unboxing. A non-positive size uses the default for both maps.
        if(size > 0) {
            virtualMemory = new LinkedHashMap<>(size);
            rByte = new HashMap<>(size);
            capacity = size;
        }
        else{
            virtualMemory = new LinkedHashMap<>(Constants.virtualMemoryDefaultSize);
            rByte = new HashMap<>(Constants.virtualMemoryDefaultSize);
            capacity = Constants.virtualMemoryDefaultSize;
        }
    }

    /**
     * Walks the cache from the oldest entry. Each leading entry whose rByte is true gets a second chance:
     * its bit is cleared and it is collected in entryToReinsert. The walk stops at the first entry with a
     * false bit, then the collected entries are moved to the back of the cache.
     *
     * @return the key now at the front of the cache.
     */
    private K getOldestAndUnusedKey(){
        // Collected entries are reinserted in cache order, so moved entries keep their relative order.
        Set<Map.Entry<K, V>> entryToReinsert = new LinkedHashSet<>();
        // If every bit is set, the loop clears them all and reinserts every entry.
        for(Iterator<Map.Entry<K, V>> i = virtualMemory.entrySet().iterator(); i.hasNext();){
            Map.Entry<K, V> entry = i.next();
            if(!rByte.get(entry.getKey())){
                break;
            }
            rByte.put(entry.getKey(), false);
            entryToReinsert.add(entry);
        }
        if(entryToReinsert.size() > 0){
            for (Map.Entry<K, V> ent : entryToReinsert) {
                virtualMemory.remove(ent.getKey());
                virtualMemory.put(ent.getKey(), ent.getValue());
            }
        }
        // Called only on a full cache, so a first key always exists. It always has a cleared bit
        // at this point.
        return virtualMemory.keySet().iterator().next();
    }

    /**
     * @param key the keySet to search by.
     * @return the list of corresponding values.
     */
    @Override
    public List<V> getElement(List<K> key){
        List<V> valuesToReturn = new LinkedList<>();

        for(K k : key){
            if(virtualMemory.containsKey(k)){
                valuesToReturn.add(virtualMemory.get(k));
                // Reading only sets the bit and never changes the order.
                if(!rByte.get(k)){
                    rByte.put(k, true);
                }
            }
            else{
                valuesToReturn.add(null);
            }
        }
        return valuesToReturn;
    }

    /**
     * @param key the keySet to replace.
     * @param value the value list to insert.
     * @return a list of the values evicted to make room, null where nothing was evicted.
     */
    @Override
    public List<V> putElement(List<K> key, List<V> value){
        List<V> valuesToReturn = new LinkedList<>();
        K keyToRemove;
        V currentValueToReplace;

        Iterator<K> keyIterator = key.iterator();
        Iterator<V> valueIterator = value.iterator();

        while(keyIterator.hasNext() && valueIterator.hasNext()){
            currentValueToReplace = null;
            K currentKey = keyIterator.next();
            V currentValue = valueIterator.next();

            if (virtualMemory.size() == capacity){
                // A cached key needs no eviction. It keeps its place, since put on an existing key
                // does not move it in a LinkedHashMap.
                if (virtualMemory.containsKey(currentKey)) {
                    if(!rByte.get(currentKey)){
                        rByte.put(currentKey, true);
                    }
                    virtualMemory.put(currentKey, currentValue);
                }
                else{
                    keyToRemove = getOldestAndUnusedKey();
                    currentValueToReplace = virtualMemory.get(keyToRemove);
                    // removeElement drops the key from both maps, keeping rByte in step with
                    // virtualMemory.
                    removeElement(Arrays.asList(keyToRemove));
                    virtualMemory.put(currentKey, currentValue);
                    // A new key starts unused, so a later sweep can evict it unless it is read
                    // first.
                    rByte.put(currentKey, false);
                }
            }
            else{
                // Below capacity, a repeated put counts as a use and sets the bit, while a new key
                // starts cleared.
                if (virtualMemory.containsKey(currentKey)) {
                    rByte.put(currentKey, true);
                }
                else{
                    rByte.put(currentKey, false);
                }
                virtualMemory.put(currentKey, currentValue);
            }

            valuesToReturn.add(currentValueToReplace);
        }

        return valuesToReturn;
    }

    /**
     * @param key the keySet to remove.
     */
    @Override
    public void removeElement(List<K> key){
        for (K k : key) {
            virtualMemory.remove(k);
            rByte.remove(k);
        }
    }
}
