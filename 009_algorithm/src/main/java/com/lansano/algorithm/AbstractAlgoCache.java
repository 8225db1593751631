/*
 * Holds the fixed capacity that subclasses compare Pages.size() against before evicting; each
 * subclass must assign Pages in its constructor.
 */
package com.lansano.algorithm;

import java.util.Map;

//Basic class for algorithms
public abstract class AbstractAlgoCache<K, V> implements IAlgoCache<K, V>

{
    private int capacity;
	protected Map<K,V> Pages;

	public AbstractAlgoCache(int capacity) {
        this.capacity = capacity;
        
	}

    //Returns algorithm capacity
    public int getCapacity() 
    {
        return capacity;
    }

}
