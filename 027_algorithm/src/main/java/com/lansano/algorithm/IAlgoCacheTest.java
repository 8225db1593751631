/*
 * Checks the eviction choices of the LRU, NRU and Random caches through IAlgoCache. Small
 * capacities of 2 or 3 mean that one put past full forces a single eviction, and the tests require
 * putElement to return the evicted value. The NRU tests expect a read to mark a page as referenced
 * and a put to evict an unreferenced page first. The Random test accepts either victim but
 * requires the other page to stay.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {

    @Test
    public void lruEvictsLeastRecentlyUsed() {
        IAlgoCache<Integer,String> lru = new LRUAlgoCacheImpl<>(2);
        lru.putElement(1,"a");
        lru.putElement(2,"b");
        // reading 1 leaves 2 the least recently used
        lru.getElement(1);
        Assert.assertEquals("b", lru.putElement(3,"c"));
        Assert.assertNull(lru.getElement(2));
        Assert.assertEquals("a", lru.getElement(1));
    }

    @Test
    public void nruEvictsUnreferencedFirst() {
        IAlgoCache<Integer,String> nru = new NRUAlgoCacheImpl<>(3);
        nru.putElement(1,"a");
        nru.putElement(2,"b");
        nru.putElement(3,"c");
        nru.getElement(1);
        nru.getElement(3);
        // Only page 2 was never read after insertion, so it is the one unreferenced page.
        Assert.assertEquals("b", nru.putElement(4,"d"));
        Assert.assertNull(nru.getElement(2));
    }

    @Test
    public void nruEvictsWhenEveryPageWasRead() {
        IAlgoCache<Integer,String> nru = new NRUAlgoCacheImpl<>(3);
        nru.putElement(1,"a");
        nru.putElement(2,"b");
        nru.putElement(3,"c");
        nru.getElement(1);
        nru.getElement(2);
        nru.getElement(3);
        // no unreferenced page: the first in iteration order (1) goes
        Assert.assertEquals("a", nru.putElement(4,"d"));
        // 4 is now the only unreferenced page
        Assert.assertEquals("d", nru.putElement(5,"e"));
        Assert.assertNull(nru.getElement(1));
        Assert.assertNull(nru.getElement(4));
        Assert.assertEquals("e", nru.getElement(5));
    }

    @Test
    public void randomEvictsOnePage() {
        IAlgoCache<Integer,String> random = new RandomAlgoCacheImpl<>(2);
        random.putElement(1,"a");
        random.putElement(2,"b");
        String res = random.putElement(3,"c");
        Assert.assertEquals("c", random.getElement(3));
        // exactly one of 1 and 2 is gone, and its value is returned
        Assert.assertTrue("a".equals(res) ? random.getElement(1) == null && "b".equals(random.getElement(2))
                : "b".equals(res) && random.getElement(2) == null && "a".equals(random.getElement(1)));
    }
}
