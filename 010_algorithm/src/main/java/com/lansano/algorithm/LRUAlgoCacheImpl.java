package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;

/***
 * Least Recently Used (LRU).
 * Use recency data to evict items.
 */
public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    /**
     * Maps each key to its list node, so lookup and unlinking need no walk of the list.
     */
    public Map<K, Node<K, V>> cache;//<key, Node>
    /**
     * The head of the list is the least recently used node and the tail the most recently used;
     * both are null only while the cache is empty.
     */
    private Node<K, V> lruNode;
    private Node<K, V> mruNode;

    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        this.cache = new HashMap<>();
        this.lruNode = null;
        this.mruNode = null;
    }

    @Override
    public V getElement(K key) {
        // A read makes the node the most recent, as a put of the held key does (its value is kept).
        if (cache.containsKey(key)) {
            putElement(key, null);
            return this.cache.get(key).value;
        }
        return null;
    }

    @Override
    public V putElement(K key, V value) {
        Node<K, V> nodeToDelete = null;
        Node<K, V> created = null;
        // For an existing key the stored value is kept, only its position may change, and null is
        // returned.
        if (this.cache.containsKey(key)) {//Key already exist
            created = this.cache.get(key);
            if (created != this.mruNode) {//Update the most recent node.
                if (created == this.lruNode) {//If this node was the lru
                    this.lruNode = created.next;
                    this.lruNode.previous = null;
                } else {
                    created.previous.next = created.next;
                    created.next.previous = created.previous;
                }
                created.next = null;
                created.previous = mruNode;
                this.mruNode.next = created;
                this.mruNode = created;
            }
            return null;
        } else {//New key
            created = new Node<>(null, null, key, value);
        }

        if (this.cache.size() == 0) {//Cache empty
            this.mruNode = created;
            this.lruNode = created;
            this.cache.put(key, created);
        } else if (this.cache.size() >= capacity) {//Cache is full
            // Held so its value can still be returned after it is unlinked.
            nodeToDelete = this.lruNode;//For return
            removeElement(nodeToDelete.key);
            created.previous = mruNode;
            if (this.mruNode == null)//Capacity 1: the eviction emptied the list.
                this.lruNode = created;
            else
                this.mruNode.next = created;
            this.mruNode = created;
            this.cache.put(key, created);
        } else {
            created.previous = mruNode;
            this.mruNode.next = created;
            this.mruNode = created;
            this.cache.put(key, created);
        }

        if (nodeToDelete != null)
            return nodeToDelete.value;
        else
            return null;
    }

    @Override
    public void removeElement(K key) {
        // The key must be present, otherwise nodeRemoved is null and the next call throws
        // NullPointerException.
        Node<K, V> nodeRemoved = this.cache.remove(key);
        nodeRemoved.removeUpdateNodeList(this.lruNode, this.mruNode, nodeRemoved);
    }

    //Node of the doubly linked list that orders the cache entries by recency.
    class Node<T, U> {
        Node<T, U> previous;
        Node<T, U> next;
        T key;
        U value;

        public Node(Node<T, U> previous, Node<T, U> next, T key, U value) {
            this.previous = previous;
            this.next = next;
            this.key = key;
            this.value = value;
        }

        /**
         * This is an inner class, so it moves the enclosing cache's lruNode and mruNode directly
         * when the removed node is an end of the list.
         */
        public void removeUpdateNodeList(Node<T, U> head, Node<T, U> end, Node<T, U> toRemove) {
            if (toRemove.equals(lruNode)) {
                lruNode = lruNode.next;
                toRemove.next = null;
                if (lruNode == null)//It was the only node, so the cache is now empty.
                    mruNode = null;
                else
                    lruNode.previous = null;
            } else if (toRemove.equals(mruNode)) {
                mruNode = mruNode.previous;
                toRemove.previous = null;
                mruNode.next = null;
            } else {
                toRemove.previous.next = toRemove.next;
                toRemove.next.previous = toRemove.previous;
                toRemove.previous = null;
                toRemove.next = null;
            }
        }
    }
}
