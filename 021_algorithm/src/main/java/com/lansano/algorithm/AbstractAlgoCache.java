package com.lansano.algorithm;

import java.util.LinkedHashMap;
import java.util.LinkedList;

// The following class will be the basis from which each of the algorithms will inherit
public abstract class AbstractAlgoCache<K,V> implements IAlgoCache<K, V> {
	
	// value returned by getV
	protected int v;
	// Linked Hash Map allows fast value retrieval by Key
	protected LinkedHashMap<K,V> m_Pages;
	// capacity of the algorithm memory
	protected int m_capacity;
	// Linked List of keys allows fast return of last used or first used Keys of the elements in the memory
	protected LinkedList<K> m_RecentlyUsed;

	public AbstractAlgoCache(int i_capacity){
		m_Pages = new LinkedHashMap<K, V>();
		m_capacity = i_capacity;
		m_RecentlyUsed = new LinkedList<K>();
	}
	
	@Override
	public int getV(){
		return v;
	}
	
	@Override
	public abstract V putElement(K i_elementKey, V i_elementValue);

	/**
	 * A read moves a key in m_RecentlyUsed to its end, as a put does; an absent key returns null.
	 */
	@Override
	public V getElement(K i_elementKey) {
		V elementToReturn = null;
		if (m_Pages.containsKey(i_elementKey)){
			elementToReturn = m_Pages.get(i_elementKey);
			if (m_RecentlyUsed.remove(i_elementKey))
				m_RecentlyUsed.add(i_elementKey);
		}
		return elementToReturn;
	}
	
	/**
	 * Drops the key from m_Pages and from m_RecentlyUsed, so it is never chosen for eviction.
	 */
	@Override
	public void removeElement(K i_elementKey) {
		if (m_Pages.containsKey(i_elementKey)){
			m_Pages.remove(i_elementKey);
			m_RecentlyUsed.remove(i_elementKey);
		}
		
	}
	
}
