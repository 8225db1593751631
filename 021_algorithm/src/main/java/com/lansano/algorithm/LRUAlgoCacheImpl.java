package com.lansano.algorithm;

public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

	public LRUAlgoCacheImpl(int i_capacity) {
		super(i_capacity);
	}
	
	// Returns the least recently used element when the cache is full, otherwise null
	@Override
	public V putElement(K i_elementKey, V i_elementValue) {
		V elementToReturn = null;
		if (m_Pages.containsKey(i_elementKey)){
			// Moves the key to the end of the usage list and stores the new value.
			m_RecentlyUsed.remove(m_RecentlyUsed.indexOf(i_elementKey));
			m_Pages.put(i_elementKey, i_elementValue);
		}
		else{
			if (m_Pages.size() == m_capacity){
				// The first key is least recent; it leaves m_Pages and the usage list.
				elementToReturn = m_Pages.remove(m_RecentlyUsed.getFirst());
				m_RecentlyUsed.remove(m_RecentlyUsed.getFirst());
			}
			m_Pages.put(i_elementKey, i_elementValue);
		}
		m_RecentlyUsed.add(i_elementKey);
		return elementToReturn;
	}

}
