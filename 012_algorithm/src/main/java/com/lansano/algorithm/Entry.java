/*
 * Holds a key with an entry count.
 */
package com.lansano.algorithm;

public class Entry {
	public Object key;
	public Integer numOfEntries;
	
	public Entry() {
		// Without this, the Integer count would start as null.
		numOfEntries = 0;
	}
}
