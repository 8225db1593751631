/*
 * Runs each cache implementation, at capacity 3, through four batches of keys whose values equal
 * the keys, then compares the cache's toString with the expected order and contents.
 * processElements reads each batch before inserting it, so keys already cached are touched before
 * new keys force evictions. The shared algo field holds the cache under test.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * <h1>IAlgoCacheTest</h1>
 *
 * <p>Test Class for an IAlgoCache objects</p>
 *
 */
public class IAlgoCacheTest {
	
	/**
	 * Set at the start of each test, so processElements always acts on the cache that test built.
	 */
	IAlgoCache<Long, Long> algo;
	
	@Test
	public void testLRUAlgoCacheImpl() {
		algo = new LRUAlgoCacheImpl<>(3);
		List<Long> keys, values;
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(2),new Long(3),new Long(4)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(2),new Long(1), new Long(3)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(7),new Long(5),new Long(4)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(3)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		// After the second batch's reads the order is [4, 2, 3], so inserting 1 evicts 4. The
		// third batch evicts 2, 3 and 1, and inserting 3 evicts 7.
		Assert.assertEquals("[5, 4, 3] {3=3, 4=4, 5=5}",algo.toString());
	
	}
	
	@Test
	public void testMFUAlgoCacheImpl() {
		algo = new MFUAlgoCacheImpl<>(3);
		List<Long> keys, values;
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(7),new Long(0),new Long(1)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(0), new Long(8)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(8),new Long(9),new Long(1)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(1), new Long(3)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		// Reading 0 raises its count to 1, so inserting 8 evicts 0. On a tie, the first key in the
		// counter map's iteration order is evicted.
		Assert.assertEquals("{9=9, 7=7, 3=3} {3=0, 7=0, 9=0}",algo.toString());
	}
	
	@Test
	public void testSecondChanceAlgoCacheImpl() {
		algo = new SecondChanceAlgoCacheImpl<>(3);
		List<Long> keys, values;
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(2),new Long(3), new Long(1)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(5),new Long(2),new Long(4)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(5),new Long(3), new Long(2)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		keys = new ArrayList<Long>(Arrays.asList(new Long(5), new Long(2)));
		values = new ArrayList<Long>(keys);
		processElements(keys,values);
		
		Assert.assertEquals("{5=5, 3=3, 2=2} {2=1, 3=0, 5=1}",algo.toString());
	}
	
	/**
	 * Helper method
	 * Calling each algorithm's putElement and getElement.
	 */
	private List<Long> processElements(List<Long> keys, List<Long> values) {
		// The read comes first so cached keys gain recency or count before putElement evicts; its
		// result is unused.
		algo.getElement(keys);
		return algo.putElement(keys, values);
	}

}
