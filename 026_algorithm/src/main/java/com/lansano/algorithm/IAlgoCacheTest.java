/*
 * Exercises the LRU, Second Chance and Random page caches, each built with its default
 * constructor, through putElementInCache, getElementFromCache and display. The tests expect a read
 * to return the page and then remove it, so a second read of the same page gives null, and they
 * expect display's size to track how many pages remain. putPages is the shared insert helper.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

/**
 * Pages are Integers, whose hashCode is their value; the caches hold 500 pages.
 */
public class IAlgoCacheTest {

    /**
     * Both bounds are inclusive, so putPages(cache, 1, 1) inserts page 1 alone, and each insert
     * must return true.
     */
    private static void putPages(IAlgoCache<Integer> cache, int from, int to) {
        for (int page = from; page <= to; page++) {
            Assert.assertTrue(cache.putElementInCache(page));
        }
    }

    @Test
    public void testLRUAlgoCacheImpl() {
        LRUAlgoCacheImpl<Integer> cache = new LRUAlgoCacheImpl<>();
        putPages(cache, 1, 500);
        putPages(cache, 1, 1); // 1 becomes the newest, so 2 leaves next
        putPages(cache, 501, 501);
        Assert.assertEquals(500, cache.display().size());
        Assert.assertNull(cache.getElementFromCache(2));
        Assert.assertEquals(Integer.valueOf(1), cache.getElementFromCache(1));
        Assert.assertNull(cache.getElementFromCache(1)); // the get removed it
        Assert.assertEquals(499, cache.display().size());
    }

    @Test
    public void testSecondChanceAlgoCacheImpl() {
        SecondChanceAlgoCacheImpl<Integer> cache = new SecondChanceAlgoCacheImpl<>();
        putPages(cache, 1, 500);
        Assert.assertEquals(Integer.valueOf(250), cache.getElementFromCache(250));
        Assert.assertNull(cache.getElementFromCache(250));
        // Reading 250 left 499 pages, so 501 fills the cache and 502 through 1000 evict the 499
        // older pages in arrival order, with 500 going last.
        putPages(cache, 501, 1000);
        Assert.assertEquals(500, cache.display().size());
        Assert.assertNull(cache.getElementFromCache(500));
        Assert.assertEquals(Integer.valueOf(1000), cache.getElementFromCache(1000));
    }

    @Test
    public void testSecondChanceGivesUsedPagesAnotherRound() {
        SecondChanceAlgoCacheImpl<Integer> cache = new SecondChanceAlgoCacheImpl<>();
        putPages(cache, 1, 500);
        putPages(cache, 2, 2); // a hit sets the bit and keeps the page's place
        putPages(cache, 1, 1);
        putPages(cache, 501, 999); // 501 sends 1, then 2, to the front and evicts 3
        // 502 through 999 evict pages 4 to 500, which is 497 pages, and then page 1, so page 2
        // survives.
        Assert.assertNull(cache.getElementFromCache(1));
        Assert.assertEquals(Integer.valueOf(2), cache.getElementFromCache(2));
    }

    @Test
    public void testRandomAlgoCacheImpl() {
        RandomAlgoCacheImpl<Integer> cache = new RandomAlgoCacheImpl<>();
        putPages(cache, 1, 501);
        Assert.assertEquals(500, cache.display().size());
        Assert.assertEquals(Integer.valueOf(501), cache.getElementFromCache(501));
        Assert.assertNull(cache.getElementFromCache(501));
        Assert.assertEquals(499, cache.display().size());
    }
}
