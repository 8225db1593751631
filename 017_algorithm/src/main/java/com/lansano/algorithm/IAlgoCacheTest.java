/*
 * Runs each cache implementation through a fixed sequence of puts, gets and removals at capacity
 * 5. It checks the returned values: putElement returns the evicted value, or null when nothing is
 * evicted.
 */
package com.lansano.algorithm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IAlgoCacheTest<K,V>{
	
	@Test
	public void LRUTest() {
		
		LRUAlgoCacheImpl<Integer, String> lruTest = new LRUAlgoCacheImpl<>(5);
		lruTest.putElement(1, "A");
		lruTest.putElement(2, "B");
		lruTest.putElement(3, "C");
		lruTest.putElement(4, "D");
		
		
		// getElement moves a key to the tail, as putElement of a held key does.
		assertEquals("A", lruTest.getElement(1));
		
		assertEquals(null, lruTest.putElement(5, "E"));
		assertEquals(null, lruTest.putElement(1, "A"));
		// The cache is full with keys in order 2,3,4,5,1, so head 2 is evicted and B is returned.
		assertEquals("B", lruTest.putElement(6, "F"));
		
		
		lruTest.removeElement(5);
		assertEquals(null, lruTest.getElement(5));

		assertEquals(null, lruTest.putElement(7, "G"));
		// The order is now 3,4,1,6,7, so 3 and then 4 leave from the head.
		assertEquals("C", lruTest.putElement(8, "H"));
		assertEquals("D", lruTest.putElement(9, "I"));
		// Reading 1 leaves 6 the least recently used.
		lruTest.getElement(1);
		assertEquals("F", lruTest.putElement(10, "J"));
	
	}
	
	@Test
	public void NRUTest() {
		NRUAlgoCacheImpl<Integer, String> nruTest = new NRUAlgoCacheImpl<>(5);
		nruTest.putElement(1, "A");
		nruTest.putElement(2, "B");
		nruTest.putElement(3, "C");
		nruTest.putElement(4, "D");
		
		assertEquals("B", nruTest.getElement(2));
		assertEquals(null, nruTest.putElement(5, "E"));
		assertEquals(null, nruTest.putElement(1, "A"));
		// By now key 2's clock has wrapped to 0 and cleared its bit, while re-putting 1 set its
		// bit again, so 2 is the first cleared entry.
		assertEquals("B", nruTest.putElement(6, "F"));
		
		nruTest.removeElement(5);
		assertEquals(null, nruTest.putElement(7, "G"));
		
		assertEquals("C", nruTest.putElement(8, "H"));
		assertEquals("D", nruTest.putElement(9, "I"));
		
	}
	
	
	@Test
	public void RandomTest() {
		
		RandomAlgoCacheImpl<Integer, String> randTest = new RandomAlgoCacheImpl<>(5);
		String randString = null;
		randTest.putElement(1, "A");
		randTest.putElement(2, "B");
		randTest.putElement(3, "C");
		randTest.putElement(4, "D");
		
		
		assertEquals("C", randTest.getElement(3));
		assertEquals(null, randTest.putElement(5, "E"));
		randTest.removeElement(1);
		assertEquals(null, randTest.getElement(1));

		// Removing 1 freed a slot for 6, and 2 and 5 are already held, so the random branch never
		// runs and each put returns null.
		assertEquals(null, randTest.putElement(6, "F"));
		assertEquals(null, randTest.putElement(2, "B"));
		assertEquals(randString, randTest.putElement(5, "E"));

	}
	
}
