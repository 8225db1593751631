package com.lansano.algorithm;

import java.util.Iterator;
import java.util.List;

/**
 * Common class for all the Classes which implements from the
 * IAlgoCache API.
 * All the methods implemented here are acting as an assistance 
 * to the other methods that are implemented in the classes directly
 * from the IAlgoCache API. 
 *
 * 
 * @param <K> - We defined the List of Elements that will receive by the List
 *            <K> named "Key" to be from a generic type.
 *            
 * @param <V> - We defined the list of Elements that will store in the list
 *            <V> named "Value" to be from a generic type.   
 *
 */
public abstract class IAlgoCacheCommon<K,V> implements IAlgoCache<K,V> {
	
	/**
	 * Checks if the List that has been received contains some non-null elements
	 * or only the null values.
	 * 
	 * @param list - the list that needs to be checked
	 * 
	 * @return null - if the list only contains null values.
	 * 
	 * @return list - if the list contains some non-null values.
	 */
	public List<V> list_OR_null_if_list_is_empty (List<V> list) {
		// Returns null both for an empty list and for a list holding only nulls. Callers use this
		// to signal "no hits" or "nothing evicted". A null list throws on the iterator call.
		Iterator<V> itr = list.iterator();
		V element;
		
		while(itr.hasNext()) {
			element = itr.next();
			if (element != null) {
				return list;
			}
		}
		return null;
	}
}
