package com.lansano.algorithm;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {
    @Test
    public void testLFUAlgoCache() {
        LFUAlgoCacheImpl<String, Integer> LFU = new LFUAlgoCacheImpl<>(2);
        Assert.assertEquals(Arrays.asList(), LFU.putElement(Arrays.asList("A", "B"), Arrays.asList(1, 2)));
        LFU.getElement(Arrays.asList("A"));
        // B was never read, so it has the lowest count and makes room for C
        Assert.assertEquals(Arrays.asList(2), LFU.putElement(Arrays.asList("C"), Arrays.asList(3)));
        Assert.assertEquals(Arrays.asList(1, 3), LFU.getElement(Arrays.asList("A", "B", "C")));
    }

    @Test
    public void testLRUAlgoCache() {
        LRUAlgoCacheImpl<String, Integer> LRU = new LRUAlgoCacheImpl<>(2);
        Assert.assertEquals(Arrays.asList(), LRU.putElement(Arrays.asList("A", "B"), Arrays.asList(1, 2)));
        LRU.getElement(Arrays.asList("A"));
        // reading A leaves B the least recently used
        Assert.assertEquals(Arrays.asList(2), LRU.putElement(Arrays.asList("C"), Arrays.asList(3)));
        Assert.assertEquals(Arrays.asList(1, 3), LRU.getElement(Arrays.asList("A", "B", "C")));
    }

    @Test
    public void testSecondChanceAlgoCache() {
        SecondChanceAlgoCacheImpl<String, Integer> SC = new SecondChanceAlgoCacheImpl<>(2);
        // A and B start without the bit: both get it and are requeued, then A, the oldest, goes
        List<Integer> pulled = SC.putElement(Arrays.asList("A", "B", "C"), Arrays.asList(1, 2, 3));
        Assert.assertEquals(Arrays.asList(1), pulled);
        // B now has its bit, so it is pulled at once
        Assert.assertEquals(Arrays.asList(2), SC.putElement(Arrays.asList("D"), Arrays.asList(4)));
        Assert.assertEquals(Arrays.asList(3, 4), SC.getElement(Arrays.asList("A", "B", "C", "D")));
    }

    @Test
    public void testRePutReadAndRemove() {
        // a re-put of a held key needs no room: nothing is evicted and A stays
        List<IAlgoCache<String, Integer>> caches = Arrays.asList(new LFUAlgoCacheImpl<String, Integer>(2),
                new LRUAlgoCacheImpl<String, Integer>(2), new SecondChanceAlgoCacheImpl<String, Integer>(2));
        for (IAlgoCache<String, Integer> cache : caches) {
            Assert.assertEquals(Arrays.asList(), cache.putElement(Arrays.asList("A", "B"), Arrays.asList(1, 2)));
            Assert.assertEquals(Arrays.asList(), cache.putElement(Arrays.asList("B"), Arrays.asList(22)));
            Assert.assertEquals(Arrays.asList(1, 22), cache.getElement(Arrays.asList("A", "B")));
        }
        SecondChanceAlgoCacheImpl<String, Integer> SC = new SecondChanceAlgoCacheImpl<>(2);
        Assert.assertEquals(Arrays.asList(), SC.putElement(Arrays.asList("A", "A", "B"), Arrays.asList(1, 1, 2)));
        // removing A takes its node out of the queue, so C finds room
        SC.removeElement(Arrays.asList("A"));
        Assert.assertEquals(Arrays.asList(), SC.putElement(Arrays.asList("C"), Arrays.asList(3)));
        Assert.assertEquals(Arrays.asList(2, 3), SC.getElement(Arrays.asList("A", "B", "C")));

        // a read takes a stamp above every earlier one, so 1, read before 4 was put, goes after 2 and 3
        LRUAlgoCacheImpl<Integer, Integer> LRU = new LRUAlgoCacheImpl<>(3);
        LRU.putElement(Arrays.asList(1, 2, 3), Arrays.asList(10, 20, 30));
        LRU.getElement(Arrays.asList(1));
        Assert.assertEquals(Arrays.asList(20, 30, 10), LRU.putElement(Arrays.asList(4, 5, 6), Arrays.asList(40, 50, 60)));
    }
}
