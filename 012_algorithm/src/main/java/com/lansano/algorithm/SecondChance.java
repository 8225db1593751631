package com.lansano.algorithm;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Second-chance replacement: nodes wait in a FIFO queue with a reference bit. A node at the head
 * with bit 1 gets its bit cleared and goes to the back instead of being evicted.
 */
public class SecondChance<K,V> extends AbstractAlgoCache<K,V> {

    protected ArrayDeque<Node> queue;
    public class Node
    {
        /**
         * A bit of 1 means the key was used since it last reached the head. New nodes start at 1.
         */
        protected int bit;
        protected K keyInQueue ;

        public Node(int bit,K keyInQueue)
        {
            this.bit = bit;
            this.keyInQueue = keyInQueue;
        }
    }

    public SecondChance(int capacity)
    {
        super(capacity);
        queue = new ArrayDeque<Node>();
        hashmap = new LinkedHashMap<K,V>(capacity,1.1f,true);
    }

    // get the value from the cache, if we got a hit, set the bit to 1, and keep the value to be returned
    @Override
    public V getElement(K key) {
        // find the key in the queue; on a hit set its bit to 1, then return the value from the hashmap
        V returnVal = null;
        for(Node n:queue)
        {
            if(Objects.equals(n.keyInQueue, key))
            {
                n.bit =1;
                break;
            }

        }
        returnVal = hashmap.get(key);
        return returnVal;
    }

//method for putting an value in the cache
    @Override
    public V putElement(K key, V value) {
        Node temp;
        V returnVal;
        // a held key needs no room: its node is marked as a read marks it, and its value replaced
        if(this.hashmap.containsKey(key))
        {
            getElement(key);
            this.hashmap.put(key,value);
            return null;
        }
        // we initialize the node we will be using later on.
        Node newNode = new Node(1,key);
        // checking if the hashmap is full, if it full then we need to find a victim.
        if(this.hashmap.size()==capacity)
        {
            temp = queue.removeFirst();
            // Ends within one pass, since every skipped node gets bit 0. With capacity 0 the queue
            // is empty and removeFirst throws NoSuchElementException.
            while (temp.bit == 1)
            {
                // Bit is set to 1, we need to set it to 0, and move the element to the end of the queue
                temp.bit=0;
                queue.addLast(temp);
                temp = queue.removeFirst();
            }
            // if bit is not 1, that means we found the victim; its node is already out of the queue.
            queue.addLast(newNode);
            returnVal = hashmap.remove(temp.keyInQueue);
            this.hashmap.put(key,value);
            return returnVal;
        }
        else
        {
            queue.addLast(newNode);
            this.hashmap.put(key,value);
            return null;
        }

    }

    @Override
    public void removeElement(K key) {
        for(Node n:queue)
        {
            if(Objects.equals(n.keyInQueue, key))
            {
                // Stops right after removing, because continuing the for-each over the deque would
                // throw ConcurrentModificationException.
                queue.remove(n);
                break;
            }

        }
        hashmap.remove(key);
    }
}
