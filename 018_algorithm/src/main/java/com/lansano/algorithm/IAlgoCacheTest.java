/*
 * JUnit checks what each cache returns from putElement when a capacity-3 cache gets a new key: the
 * evicted value, or null when nothing is evicted.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {

	@Test
	public void testLruAlgoCache() {
		
		IAlgoCache<Integer, Integer> lru = new LRUAlgoCacheImpl<>(3);
		for (int i = 0; i < 3; i++) {
			lru.putElement(i, i);
		}
		lru.getElement(0);
		Integer expectedValue = 1;
		// Reading key 0 after filling the cache means evicting the least recently used entry
		// should give key 1, whose value is 1.
		Assert.assertEquals(expectedValue, lru.putElement(4, 99));
	
	}	
	
	
	@Test
	public void testNfuAlgoCache() {

		IAlgoCache<Integer, Integer> nfu = new NFUAlgoCacheImpl<>(3);
		nfu.putElement(7, 7);
		nfu.putElement(0,0);
		nfu.putElement(1,1);
		nfu.putElement(2,2);
		nfu.getElement(0);
		nfu.putElement(3,3);
		nfu.putElement(0,0);
		nfu.putElement(4,4);
		nfu.putElement(2,2);
		nfu.putElement(3,3);
		nfu.putElement(0,0);
		nfu.putElement(3,3);
		nfu.putElement(2,2);
		nfu.putElement(1,1);
		Integer expectedValue = 1;
		// Tracing the counts, this put evicts key 1, which has count 1 against 4 for key 0 and 2
		// for key 3.
		Assert.assertEquals(expectedValue, nfu.putElement(2, 2));

	}	

	@Test
	public void testRandomAlgoCache() {

		IAlgoCache<Integer, Integer> rnd = new RandomAlgoCacheImpl<>(3);
		for (int i = 0; i < 3; i++) {
			rnd.putElement(i, i);
		}
		rnd.getElement(1);
		Integer expectedValue = null;
		// Key 2 is already cached, so no random eviction happens and null comes back.
		Assert.assertEquals(expectedValue, rnd.putElement(2, 99));

	}	


}
