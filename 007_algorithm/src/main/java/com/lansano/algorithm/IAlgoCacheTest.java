package com.lansano.algorithm;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {

	@Test
	public void lruEvictsOldest() {
		IAlgoCache<String, Integer> lru = new LRUAlgoCacheImpl<>(2);
		Assert.assertNull(lru.putElement("a", 1));
		Assert.assertNull(lru.putElement("b", 2));
		// full: the first entry put, "a", is evicted and its value returned
		Assert.assertEquals(Integer.valueOf(1), lru.putElement("c", 3));
		Assert.assertNull(lru.getElement("a"));
		Assert.assertEquals(Integer.valueOf(2), lru.getElement("b"));
		Assert.assertEquals(Integer.valueOf(3), lru.getElement("c"));
		// reading "b" makes "c" the least recently used
		lru.getElement("b");
		Assert.assertEquals(Integer.valueOf(3), lru.putElement("d", 4));
	}

	@Test
	public void randomEvictsOneEntry() {
		IAlgoCache<String, Integer> random = new RandomAlgoCacheImpl<>(2);
		random.putElement("a", 1);
		random.putElement("b", 2);
		Integer item = random.putElement("c", 3);
		// exactly one of "a" and "b" is gone, and its value is returned
		Assert.assertEquals(Integer.valueOf(3), random.getElement("c"));
		Assert.assertTrue(item == 1 ? random.getElement("a") == null && random.getElement("b") == 2
				: item == 2 && random.getElement("b") == null && random.getElement("a") == 1);
	}

	@Test
	public void rePutOfHeldKeyEvictsNothing() {
		// a faulty Random cache loses key 1 in about half the runs, so the check is run 20 times
		for (int run = 0; run < 20; run++) {
			for (IAlgoCache<Integer, String> cache : List.of(new LRUAlgoCacheImpl<Integer, String>(2),
					new RandomAlgoCacheImpl<Integer, String>(2))) {
				cache.putElement(1, "one");
				cache.putElement(2, "two");
				Assert.assertNull(cache.putElement(2, "dos"));
				Assert.assertEquals("one", cache.getElement(1));
				Assert.assertEquals("dos", cache.getElement(2));
			}
		}
	}
}
