package com.lansano.algorithm;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The MFUAlgoCacheImpl class implements IAlgoCache using the MFU algorithm on virtualMemory.
 */
public class MFUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {
    private Map<K, V> virtualMemory;
    /**
     * Use count of every key in virtualMemory: 1 for a new key, plus one for each read or rewrite.
     * Kept in the order the keys were registered, so a tie on the top count goes to the earliest.
     */
    private Map<K, Integer> usageCount;
    private Integer capacity;

    /**
     * This is a constructor, calling second c'tor of the class with default vm capacity.
     */
    public MFUAlgoCacheImpl(){
        this(Constants.virtualMemoryDefaultSize);
    }

    /**
     * This is a constructor, if size isn't bigger than 0 size is initialized to default VM size.
     * @param size is the capacity for the virtual memory.
     */
    @SuppressWarnings("WeakerAccess")
    public MFUAlgoCacheImpl(Integer size) {
        if(size > 0) {
            virtualMemory = new LinkedHashMap<>(size);
            usageCount = new LinkedHashMap<>(size);
            capacity = size;
        }
        else{
            virtualMemory = new LinkedHashMap<>(Constants.virtualMemoryDefaultSize);
            usageCount = new LinkedHashMap<>(Constants.virtualMemoryDefaultSize);
            capacity = Constants.virtualMemoryDefaultSize;
        }
    }

    /**
     * @return the first registered key with the highest use count.
     */
    private K getMostUsedKey(){
        Integer maxCount = Collections.max(usageCount.values());
        for (Map.Entry<K, Integer> entry : usageCount.entrySet()) {
            if (entry.getValue().equals(maxCount))
                return entry.getKey();
        }
        return null;
    }

    /**
     * @param key the keySet to search by.
     * @return the list of corresponding values, null for each key not cached.
     */
    @Override
    public List<V> getElement(List<K> key){
        List<V> valuesToReturn = new LinkedList<>();

        for(K k : key){
            if(virtualMemory.containsKey(k)){
                usageCount.put(k, usageCount.get(k) + 1);
                valuesToReturn.add(virtualMemory.get(k));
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

            if (virtualMemory.containsKey(currentKey)) {
                // A rewrite counts as a use and evicts nothing.
                usageCount.put(currentKey, usageCount.get(currentKey) + 1);
            }
            else {
                if (virtualMemory.size() == capacity){
                    keyToRemove = getMostUsedKey();
                    currentValueToReplace = virtualMemory.remove(keyToRemove);
                    usageCount.remove(keyToRemove);
                }
                usageCount.put(currentKey, 1);
            }

            valuesToReturn.add(currentValueToReplace);
            virtualMemory.put(currentKey, currentValue);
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
            usageCount.remove(k);
        }
    }
}
