package com.lansano.algorithm;

import java.util.Map;

public class Random<K,V> extends AbstractAlgoCache<K, V> {

	public Random(int i_capacity) {
		super(i_capacity);
	}

	// Returns a randomly chosen element when the cache is full, otherwise null
	@Override
	public V putElement(K i_elementKey, V i_elementValue) {
		V elementTOReturn = null;
		// An existing key only takes the new value; a new key may evict.
		if (!m_Pages.containsKey(i_elementKey)){
			if (m_Pages.size() == m_capacity){
				int i = 0;
				// Gives an index 0..size-1 in insertion order; capacity 0 divides by zero here.
				int randomNumber = (int)(Math.random()*100)%m_Pages.size();
				for (Map.Entry<K, V> iterator: m_Pages.entrySet()){
					if (i == randomNumber){
						elementTOReturn = m_Pages.remove(iterator.getKey());
						break;
					}
					i++;
				}
			}
		}
		m_Pages.put(i_elementKey, i_elementValue);
		return elementTOReturn;
	}
}
