package com.lansano.algorithm;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The LRUAlgoCacheImpl class implements IAlgoCache using the LRU algorithm on virtualMemory.
 */
public class LRUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {
    /**
     * The insertion order of the LinkedHashMap is the recency order: the front key is the least
     * recently used and the back key the newest.
     */
    private Map<K, V> virtualMemory;
    private Integer capacity;

    /**
     * This is a constructor, calling second c'tor of the class with default vm capacity.
     */
    public LRUAlgoCacheImpl(){
        this(Constants.virtualMemoryDefaultSize);
    }

    /**
     * This is a constructor, if size isn't bigger than 0 size is initialized to default VM size.
     * @param size is the capacity for the virtual memory.
     */
    @SuppressWarnings("WeakerAccess")
    public LRUAlgoCacheImpl(Integer size) {
        // A null size throws on unboxing. Zero or a negative size falls back to the default.
        if(size > 0) {
            // The argument is only the initial map capacity. The limit is kept by putElement
            // comparing size with capacity.
            virtualMemory = new LinkedHashMap<>(size);
            capacity = size;
        }
        else{
            virtualMemory = new LinkedHashMap<>(Constants.virtualMemoryDefaultSize);
            capacity = Constants.virtualMemoryDefaultSize;
        }
    }

    /**
     * @param key the keySet to search by.
     * @return the list of corresponding values.
     */
    @Override
    public List<V> getElement(List<K> key){
        List<V> valuesToReturn = new LinkedList<>();
        V currentValue ;

        for(K k : key){
            if(virtualMemory.containsKey(k)){
                currentValue =  virtualMemory.get(k);
                valuesToReturn.add(currentValue);
                // Remove then put moves the key to the back. A plain put of an existing key would
                // keep its old place.
                virtualMemory.remove(k);
                virtualMemory.put(k, currentValue);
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

        // Stops at the shorter list, so unmatched keys or values are ignored.
        Iterator<K> keyIterator = key.listIterator();
        Iterator<V> valueIterator = value.listIterator();

        while(keyIterator.hasNext() && valueIterator.hasNext()){
            currentValueToReplace = null;
            K currentKey = keyIterator.next();
            V currentValue = valueIterator.next();

            // An existing key is re-added at the back without evicting anything, so its result
            // slot stays null.
            if (virtualMemory.containsKey(currentKey)) {
                virtualMemory.remove(currentKey);
            }
            else if (virtualMemory.size() == capacity){
                keyToRemove = virtualMemory.keySet().iterator().next();
                currentValueToReplace = virtualMemory.get(keyToRemove);
                virtualMemory.remove(keyToRemove);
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
        }
    }
}
