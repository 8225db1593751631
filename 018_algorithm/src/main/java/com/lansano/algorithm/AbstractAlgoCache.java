package com.lansano.algorithm;

/**
 * AbstractAlgoCache is an abstract class - corresponding to IAlgoCache&lt;T,V&gt;<br>
 * Define it as an abstract class which implements the IAlgoCache interface.<br>
 * Define a constructor accept a Constructor Arguments - an Integer which simply receives the initial capacity of the algorithm 
 * cache which corresponds to it.
 * This class should have setters/getters for each field.
 *  
 * @param <K> - Defines the Key&#x27;s type in the select algorithm.
 * @param <V> - Defines the Value&#x27;s type in the select algorithm.
 * @see IAlgoCache
 */
public abstract class AbstractAlgoCache<K,V> implements IAlgoCache <K, V> {

	/**
	 * Subclasses evict only when their size equals this value exactly. The value is never checked
	 * here, so zero or a negative number is accepted as given.
	 */
	private int m_Capacity;
	
	/**
	 * Generate to set the field m_Capacity
	 * 
	 * @param m_Capacity - The capacity of the cache.
	 */
	public AbstractAlgoCache( int m_Capacity) {
	
		this.m_Capacity = m_Capacity;
	}

	/** Generate to get the field m_Capacity
	 * 
	 * @return m_Capacity
	 */
	public int getM_Capacity() {
		return m_Capacity;
	}

	/** Generate to set the field m_Capacity
	 * 
	 * @param m_Capacity - The capacity of the cache.
	 */
	public void setM_Capacity(int m_Capacity) {
		// If this is set below the current size, size never equals capacity again, so no further
		// eviction happens.
		this.m_Capacity = m_Capacity;
	}
	
}
