/*
 * A fixed-capacity cache that evicts by four classes of reference and modification state, each
 * kept as a recency list. New keys enter no_ref_no_mod. A read of an unchanged value moves a key
 * to ref_no_mod, and a put with a different value moves it to ref_mod. When the cache is full, the
 * tail of the first non-empty class, checked from no_ref_no_mod through ref_mod, is evicted.
 * cacheElements holds each key's current value and decides membership, while the MySet lists
 * decide the eviction order.
 */
package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;

public class NRUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K, V> {

	private final int capacity;
	/**
	 * Used only to look up values; its nodes are never linked into any MySet list.
	 */
	private Map<K,Node<K,V>> cacheElements = new HashMap<>();
	private MySet<K,V> no_ref_no_mod,ref_no_mod,mod_no_ref,ref_mod;
	
	public NRUAlgoCacheImpl(int capacity)
	{
		this.capacity = capacity;
		ref_mod = new MySet<>();
		mod_no_ref = new MySet<>();
		ref_no_mod = new MySet<>();
		no_ref_no_mod = new MySet<>();
	}
	
	@Override
	public V getElement(K key) {
		if(cacheElements.containsKey(key))
		{
			V element = cacheElements.get(key).value;
			// Putting the same value back marks the key as referenced: a key in no_ref_no_mod
			// moves to the head of ref_no_mod.
			putElement(key, element);
			return cacheElements.get(key).value;
		}
		return null;
	}

	@Override
	public V putElement(K key, V value) {
		
		Node<K, V> temp = new Node<>(key, value);
		Node<K, V> popedElem = new Node<>(key, value);
		if(cacheElements.containsKey(key))
		{
			//check for modification and move node
			if(cacheElements.get(key).value == value)//not modified 
			{
				if(no_ref_no_mod.priority.containsKey(key))
				{
					ref_no_mod.putElement(key, no_ref_no_mod.getElement(key));
					no_ref_no_mod.removeElement(key);
				}
					
			}
			else//modified
			{
				// Removing the key first takes it out of whichever class holds it, so afterwards
				// it sits only in ref_mod.
				removeElement(key);
				ref_mod.putElement(key, value);
				cacheElements.put(key, temp);
			}
		}
		else//not exist
		{
			if(cacheElements.size() >= capacity)//cache is full
			{
				//pick an old node to make room for the new one
				if(!no_ref_no_mod.priority.isEmpty())
				{
					popedElem = no_ref_no_mod.tail;
				}
				else if(!mod_no_ref.priority.isEmpty())
				{
					popedElem = mod_no_ref.tail;
				}
				else if(!ref_no_mod.priority.isEmpty())
				{
					popedElem = ref_no_mod.tail;
				}
				else
				{
					popedElem = ref_mod.tail;
				}
				// The value is read before removeElement unlinks the node. Trace: keys 1 to 4 are
				// inserted, 2 is rewritten into ref_mod, then 1, 3 and 4 are read, which leaves
				// ref_no_mod as 4,3,1. Putting 5 then evicts the tail, 1, and returns its value.
				V popedVal = popedElem.value;
				removeElement(popedElem.key);
				no_ref_no_mod.putElement(key, value);
				cacheElements.put(key, temp);
				
				return popedVal;
			}
			
			cacheElements.put(key, temp);
			no_ref_no_mod.putElement(key, value);
		}
		return null;
	}

	@Override
	public void removeElement(K key) {
		cacheElements.remove(key);
		// Each class is checked in turn. The last branch does nothing when mod_no_ref lacks the
		// key, so removing an absent key changes nothing.
		if(no_ref_no_mod.priority.containsKey(key))
		{
			no_ref_no_mod.removeElement(key);
		}
		else if(ref_mod.priority.containsKey(key))
		{
			ref_mod.removeElement(key);
		}
		else if(ref_no_mod.priority.containsKey(key))
		{
			ref_no_mod.removeElement(key);
		}
		else
		{
			mod_no_ref.removeElement(key);
		}	
	}
	

	/**
	 * A doubly linked list whose head is the node most recently put or moved and whose tail is the
	 * oldest. priority maps each key to its node, so lookup and unlinking need no scan.
	 */
	class MySet<K,V>
	{
		private Map<K,Node<K,V>> priority;
		private Node<K,V> head,tail;
		
		MySet()
		{
			priority = new HashMap<>();
			head = null;
			tail = null;
		}
		
		private void removeElement(K key)
		{
			Node<K,V> node = priority.get(key);
			if(node == null)//key not in this set
				return;
			// When the node sits at an end of the list, head or tail is reset. The node's own
			// links are not cleared.
			if(node.previous == null)//element is head 
			{
				if(node.next == null)
				{
					head = tail = null;
				}
				else
				{
					head = head.next;
					head.previous = null; 
				}
			}
			else if(node.next == null)//element is tail
			{
				tail = tail.previous;
				tail.next = null;
			}
			else//normal elements
			{
				node.previous.next = node.next;
				node.next.previous = node.previous;
			}
			priority.remove(key);
		}
		
		public void moveToHead(Node<K,V> node){
			if(node == head)	// already head
				return;
			// Remove from old place
			node.previous.next = node.next;
			if(node.next != null) // if not in tail
				node.next.previous = node.previous;
			else	// it is tail
				tail = node.previous;
			// Put as head
			putAsHead(node);
		}
		
		public void putElement(K key, V value)
		{	
			if(priority.containsKey(key)){
				Node<K, V> old = priority.get(key);
				// An existing key keeps its node, takes the new value and moves to the head.
				old.value = value;
				moveToHead(old);
			}
			else{
				Node<K,V> created = new Node<K,V>(key,value);
				
				// Put as head
				putAsHead(created);
				priority.put(key, created);
			}
		}
		
		/**
		 * The node must not already be linked here; callers pass either a new node or one they
		 * have just unlinked.
		 */
		public void putAsHead(Node<K,V> node){
			node.next = head;
			node.previous = null;
			if(head != null)
				head.previous = node;
			
			head = node;
			if(tail == null) // first element
				tail = head;
		}
		
		public V getElement(K key)
		{
			if(priority.containsKey(key)){
				Node<K,V> n = priority.get(key);
				moveToHead(n);
				return n.value;
			}
			return null;
		}
	}

	/**
	 * Only nodes held in the class lists use next and previous.
	 */
	public static class Node<K,V> {
		K key ;
		V value;
		Node<K,V> next,previous;
		public Node(K key, V value) {
			this.key = key;
			this.value = value;
		}
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Node [key=");
			builder.append(key);
			builder.append(", value=");
			builder.append(value);
			builder.append("]");
			return builder.toString();
		}
	}
}
