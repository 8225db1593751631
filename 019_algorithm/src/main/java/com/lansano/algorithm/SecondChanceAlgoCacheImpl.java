/*
 * A second-chance cache: Map holds the values, List holds the keys oldest first, and rBit holds
 * one reference bit per List position, so index i of both lists names the same entry. Put with
 * room appends a new key with its bit false, or sets the bit of a stored key. In a full cache, a
 * stored key moves to the tail with its bit true, while a new key evicts the key at the first
 * false bit and then all bits are cleared. get reads without touching bits.
 */
package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedList;

public class SecondChanceAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    private HashMap<K, V> Map;
    private LinkedList<K> List;
    private LinkedList<Boolean> rBit;


    public SecondChanceAlgoCacheImpl(int capacity) {
        super(capacity);
        this.Map = new HashMap<>(capacity);
        this.List = new LinkedList<>();
        this.rBit = new LinkedList<>();

    }

    @Override
    public V getElement(K key) {
        if (this.Map.containsKey(key)) {
            return this.Map.get(key);
        } else System.out.println("GetElement error: the key <" + key + "> not found");

        return null;
    }

    @Override
    public V putElement(K key, V value) {

        if (this.Map.size() < this.capacity) {
            if (this.Map.containsKey(key)) {
                int index = this.List.indexOf(key);
                this.Map.put(key, value);
                this.rBit.set(index, true);

            } else {
                this.Map.put(key, value);
                this.List.add(key); // adding each new key to the end of the list
                this.rBit.add(false);
            }
            return null;
        } else {
            if (this.Map.containsKey(key)) {  //keys in the Map
                int index = this.List.indexOf(key);
                this.List.remove(index);    // move the key to the end of the list
                this.List.add(key);
                this.Map.put(key, value);
                // The key's bit moves to the tail with it, so the lists stay aligned.
                this.rBit.remove(index);
                this.rBit.add(true);  // we set the last rbit to true
                return null;
            } else {        //keys not in map
                // Example: bits false, false, true give index 0; if all bits are true, falseIndex
                // also yields 0.
                int index = falseIndex();
                V remPrevVal = this.Map.get(this.List.get(index));

                // The bits are cleared and the key leaves Map before List drops it; rBit keeps its
                // length, so it still has one bit per slot once the new key is appended.
                removeElementSC(this.List.get(index));
                this.List.remove(index);
                this.List.add(key);
                this.Map.put(key, value);
                return remPrevVal;
            }
        }
    }

    public int falseIndex() {
        int i = 0;
        for (Boolean bit : this.rBit) {
            if (!bit)
                return i;
            i++;
        }
        return 0;
    }

    public void removeElementSC(K key) {
        // Expects rBit to hold at least capacity entries, as it does when the cache is full.
        for (int i = 0; i < capacity; i++) {
            this.rBit.set(i, false);
        }
        this.Map.remove(key);
    }

    @Override
    public void removeElement(K key) {

        if (this.Map.containsKey(key)) {
            // The index is read before List.remove so that rBit drops the bit at the same
            // position.
            int index = this.List.indexOf(key);
            this.Map.remove(key);
            this.List.remove(key);
            this.rBit.remove(index);
            for (int i = 0; i < this.rBit.size(); i++) {
                this.rBit.set(i, false);
            }
        } else System.out.println("RemoveElement error: the key <" + key + "> not found");
    }

    @Override
    public String toString() {
        return Map.toString();
    }


}
