/*
 * Unit tests run the NFU, random and LRU caches through fixed call sequences and check what they
 * return. getElement gives the stored value or null. putElement gives null unless a new key in a
 * full cache forces an eviction, and then it gives the evicted value.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {
    @Test
    public void testNFUAlgoCacheImpl(){
        IAlgoCache<String, Integer> cache1= new NFUAlgoCacheImpl<String, Integer>(1);
        Assert.assertEquals(null, cache1.getElement("A"));
        Assert.assertEquals(null, cache1.putElement("A", 1));
        // A second put of an existing key is not an insert, so it returns null even at capacity 1.
        Assert.assertEquals(null, cache1.putElement("A", 1));
        cache1.removeElement("A");
        Assert.assertEquals(null, cache1.getElement("A"));

        IAlgoCache<String, Integer> cache= new NFUAlgoCacheImpl<String, Integer>(5);
        Assert.assertEquals(null, cache.getElement("A"));
        Assert.assertEquals(null, cache.putElement("A", 1));
        cache.removeElement("A");
        cache.putElement("A", 1);
        cache.putElement("B", 2);
        cache.putElement("C", 3);
        cache.putElement("D", 4);
        Assert.assertEquals(1, cache.getElement("A"));
        Assert.assertEquals(null, cache.putElement("A", 1));
        Assert.assertEquals(null, cache.getElement("T"));
        cache.putElement("#", 5);
        Assert.assertEquals(null, cache.putElement("A", 1));
        // Here A has count 2 and B, C, D and # have 0. The expected 2 means B is the first
        // zero-count key that minCount meets while iterating the counters HashMap.
        Assert.assertEquals(2, cache.putElement("^", 6));
        cache.removeElement("C");
        Assert.assertEquals(null, cache.putElement("G", 7));
        Assert.assertEquals(null, cache.putElement("G", 7));
        Assert.assertEquals(null, cache.putElement("D", 4));
        // The counts are A 2, D 1, G 1, # 0 and ^ 0, so # is evicted and 5 is returned.
        Assert.assertEquals(5, cache.putElement("C", 3));
        Assert.assertEquals(null, cache.putElement("D", 4));
        Assert.assertEquals(null, cache.putElement("C", 3));
        // C was just bumped to 1, so ^ is the only key at 0 and its value 6 comes back.
        Assert.assertEquals(6, cache.putElement("+", 8));
    }

    @Test
    public void testRandom(){
        IAlgoCache<String, Integer> cache= new Random<String, Integer>(5);
        Assert.assertEquals(null, cache.getElement("D"));
        Assert.assertEquals(null, cache.getElement("B"));
        Assert.assertEquals(null, cache.putElement("A", 1));
        Assert.assertEquals(null, cache.putElement("B", 2));
        Assert.assertEquals(null, cache.putElement("C", 3));
        Assert.assertEquals(null, cache.putElement("D", 4));
        Assert.assertEquals(1, cache.getElement("A"));
        cache.removeElement("A");
        Assert.assertNotEquals(1, cache.getElement("A"));
        Assert.assertEquals(4, cache.getElement("D"));
        Assert.assertEquals(2, cache.getElement("B"));
        Assert.assertEquals(null, cache.putElement("A", 1));
        Assert.assertEquals(null, cache.putElement("E", 5));
        cache.putElement("F", 6);
        // The victim is chosen before F is added, so F is always found whichever key left.
        Assert.assertEquals(6, cache.getElement("F"));
    }

    @Test
    public void testLRUAlgoCacheImpl(){
        IAlgoCache<String, Integer> cache1= new LRUAlgoCacheImpl<String, Integer>(1);
        Assert.assertEquals(null, cache1.getElement("A"));
        Assert.assertEquals(null, cache1.putElement("A", 1));
        Assert.assertEquals(null, cache1.putElement("A", 1));
        cache1.removeElement("A");
        Assert.assertEquals(null, cache1.getElement("A"));

        IAlgoCache<String, Integer> cache= new LRUAlgoCacheImpl<String, Integer>(10);
        Assert.assertEquals(null, cache.getElement("A"));
        Assert.assertEquals(null, cache.putElement("A", 1));
        cache.removeElement("A");
        cache.putElement("A", 1);
        cache.putElement("B", 2);
        cache.putElement("C", 3);
        cache.putElement("D", 4);
        cache.putElement("#", 5);
        cache.putElement(")", 6);
        Assert.assertEquals(1, cache.getElement("A"));
        Assert.assertEquals(null, cache.putElement("A", 1));
        Assert.assertEquals(null, cache.getElement("T"));
        cache.putElement("*", 7);
        cache.putElement("E", 8);
        cache.putElement("F", 9);
        cache.putElement("&", 10);
        Assert.assertEquals(null, cache.putElement("A", 1));
        // Reading A and putting it again moved it to the tail, so B is least recently used and its
        // value 2 is returned.
        Assert.assertEquals(2, cache.putElement("^", 11));
        cache.removeElement("C");
        Assert.assertEquals(null, cache.putElement("G", 12));
        // Removing C freed the slot G took, and D now heads the queue, so re-adding C evicts D and
        // returns 4.
        Assert.assertEquals(4, cache.putElement("C", 3));
    }
}
