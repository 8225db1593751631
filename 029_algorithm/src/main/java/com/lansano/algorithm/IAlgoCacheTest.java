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
}
