package com.lansano.algorithm;

// The following interface will be the basis from which the project algorithms will inherit
public interface IAlgoCache<K,V>{
		
		/**
		 * Returns the element chosen for eviction, or null when nothing is evicted.
		 */
		V putElement(K i_elementKey,V i_elementValue);
		V getElement(K i_elementKey);
		void removeElement(K i_elementKey);
		int getV();
		}
