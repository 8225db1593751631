package com.lansano.algorithm;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The MRUAlgoCacheImpl class implements IAlgoCache using the MRU algorithm on virtualMemory.
 */
public class MRUAlgoCacheImpl<K,V> implements IAlgoCache<K,V> {
    /**
     * The back of the insertion order is the most recently put or read key, and that key is the
     * one evicted.
     */
    private Map<K, V> virtualMemory;
    private Integer capacity;

    /**
     * This is a constructor, calling second c'tor of the class with default vm capacity.
     */
    public MRUAlgoCacheImpl(){
        this(Constants.virtualMemoryDefaultSize);
    }

    /**
     * This is a constructor, if size isn't bigger than 0 size is initialized to default VM size.
     * @param size is the capacity for the virtual memory.
     */
    @SuppressWarnings("WeakerAccess")
    public MRUAlgoCacheImpl(Integer size) {
        // A null size throws on unboxing. A non-positive size uses the default.
        if(size > 0) {
            virtualMemory = new LinkedHashMap<>(size);
            capacity = size;
        }
        else{
            virtualMemory = new LinkedHashMap<>(Constants.virtualMemoryDefaultSize);
            capacity = Constants.virtualMemoryDefaultSize;
        }
    }

    /**
     * A small method to get the last key in the key set ( more precisely using its iterator to the last value ).
     * @return the last key in the set.
     */
    private K getLastKey(Set<K> keySet){
        Iterator<K> itr = keySet.iterator();
        K lastKey = itr.next();
        while(itr.hasNext())
            lastKey = itr.next();
        return lastKey;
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
                // Moving the read key to the back makes it the next eviction candidate.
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

        Iterator<K> keyIterator = key.iterator();
        Iterator<V> valueIterator = value.iterator();

        while(keyIterator.hasNext() && valueIterator.hasNext()){
            currentValueToReplace = null;
            K currentKey = keyIterator.next();
            V currentValue = valueIterator.next();

            if (virtualMemory.containsKey(currentKey)) {
                // Re-putting a cached key moves it to the back without evicting anything.
                virtualMemory.remove(currentKey);
            }
            else if (virtualMemory.size() == capacity){
                // The cache is full and capacity is positive here, so the key set is never empty.
                // With A B C D E cached, putting F evicts E.
                keyToRemove = getLastKey(virtualMemory.keySet());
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
