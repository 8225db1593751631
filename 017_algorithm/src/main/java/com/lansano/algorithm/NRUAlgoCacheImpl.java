/*
 * Stores values in a hash map and keeps a parallel list of per-key entries, each with a reference
 * bit and a clock, and evicts by that bit when full. Every put, whether it inserts or re-puts a
 * key, ends with clockCount, which ages each referenced entry. After capacity-many advances an
 * entry's bit clears, and it stays evictable until another put of its key resets it. Reads leave
 * bits and clocks untouched.
 */
package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

public class NRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

	private LinkedList<clockListKey> cListKey;
	private HashMap<K, V> cacheHash;
	
	private class clockListKey{		
		private K cKey;
		private boolean referenceBit;
		private int clock;
			
		
		public clockListKey(K key) {
			cKey = key;
			clock = 0 ;
			referenceBit = true;
		}
		
		//resetting of clock for key
		public void reset(K key) {
			referenceBit = true;
			clock = 0;
		}
	}
	
	
	public NRUAlgoCacheImpl(int capacity) {
		super(capacity);	
		cacheHash = new HashMap<K, V>();
		cListKey = new LinkedList<NRUAlgoCacheImpl<K,V>.clockListKey>();
	}

	//advances the clock of every referenced entry and clears its reference bit when the clock wraps around
	public void clockCount() {
		
		cListKey.forEach(item->{
			
			if(item.referenceBit) {
				// At capacity 5, a new entry's clock goes 1,2,3,4 and wraps to 0 on the fifth
				// call, clearing its bit; cleared entries then stop aging.
				item.clock = (item.clock +1) % this.getCapacity();
				
				if(item.clock == 0) {
					item.referenceBit = false;
				}
			}
		});
	}
	
	@Override
	public V getElement(K key) {
		return cacheHash.get(key);
	}

	@Override
	public V putElement(K key, V value) {
		if(cacheHash.containsKey(key)) {
			for(clockListKey it : cListKey) {
				if(Objects.equals(it.cKey, key)) {
					it.reset(key);
					break;
				}
			}
			this.clockCount();
			return null;
		}
		
		else {
			if(this.getCapacity() != cListKey.size()) {
				cacheHash.put(key, value);
				clockListKey tempKey = new clockListKey(key);
				cListKey.add(tempKey);
				this.clockCount();
				return null;
			}
			else {
				V overriddenVal = null;
				
				// This takes the first cleared entry in insertion order; if none is cleared,
				// nothing is removed, the new key is still added and null is returned.
				for( clockListKey it : cListKey) {
					
					if(it.referenceBit == false) {
						overriddenVal = cacheHash.get(it.cKey);
						removeElement(it.cKey);
						break;
					}
				}
				
				clockListKey tempKey = new clockListKey(key);
				
				cacheHash.put(key, value);
				cListKey.add(tempKey);
				clockCount();
				return overriddenVal;
			}	
		}
	}

	@Override
	public void removeElement(K key) {
		for(clockListKey it : cListKey) {
			if(Objects.equals(it.cKey, key)) {
				cListKey.remove(it);
				break;
			}
		}
		
		cacheHash.remove(key);
		
	}


}
