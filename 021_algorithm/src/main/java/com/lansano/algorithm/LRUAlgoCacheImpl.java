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
			// Only moves the key to the end of the usage list; the stored value is kept.
			m_RecentlyUsed.remove(m_RecentlyUsed.indexOf(i_elementKey));
		}
		else{
			if (m_Pages.size() == m_capacity){
				// The first key is least recent; m_Pages keeps it until the caller removes it.
				elementToReturn = m_Pages.get(m_RecentlyUsed.getFirst());
				m_RecentlyUsed.remove(m_RecentlyUsed.getFirst());
			}
			m_Pages.put(i_elementKey, i_elementValue);
		}
		m_RecentlyUsed.add(i_elementKey);
		return elementToReturn;
	}

}
