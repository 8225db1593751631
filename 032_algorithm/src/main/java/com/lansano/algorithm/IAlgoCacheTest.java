/*
 * Fills fixed-capacity caches of three with keys 1 to 3, reads them back, then inserts a fourth
 * key and checks the evicted value that putElement returns. Each test builds its own cache.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.jupiter.api.Test;

class IAlgoCacheTest {

    @Test
    void LRUAlgoCacheTest() {
        var lru = new LRUAlgoCacheImpl<Integer, Integer>(3);
        lru.putElement(1, 1);
        lru.putElement(2, 2);
        lru.putElement(3, 3);
        int[] output = {lru.getElement(1), lru.getElement(2), lru.getElement(3)};
        Assert.assertArrayEquals(new int[]{1, 2, 3}, output);
        // The reads touched 1, then 2, then 3, so key 1 is least recently used and its value
        // should come back.
        int replacedValue = lru.putElement(4, 4);
        Assert.assertEquals(1, replacedValue);
        output[0] = lru.getElement(4);
        output[1] = lru.getElement(2);
        output[2] = lru.getElement(3);
        Assert.assertArrayEquals(new int[]{4, 2, 3}, output);
    }

    @Test
    void RandomAlgoCacheTest() {
        var ran = new RandomAlgoCacheImpl<Integer, Integer>(3);
        ran.putElement(1, 1);
        ran.putElement(2, 2);
        ran.putElement(3, 3);
        int[] output = {ran.getElement(1), ran.getElement(2), ran.getElement(3)};
        Assert.assertArrayEquals(new int[]{1, 2, 3}, output);
        int replacedValue = ran.putElement(4, 4);
        // Any of the three stored values may be evicted, so only membership is checked.
        Assert.assertTrue(replacedValue == 1 || replacedValue == 2 || replacedValue == 3);
        Assert.assertEquals(4, ran.getElement(4).intValue());
    }

    @Test
    void SecondChanceTest() {
        var sec = new SecondChance<Integer, Integer>(3);
        sec.putElement(1, 1);
        sec.putElement(2, 2);
        sec.putElement(3, 3);
        int[] output = {sec.getElement(1), sec.getElement(2), sec.getElement(3)};
        Assert.assertArrayEquals(new int[]{1, 2, 3}, output);
        int replacedValue = sec.putElement(4, 4);
        Assert.assertEquals(1, replacedValue);
        // Re-inserting key 1 after its eviction must now push out key 2.
        replacedValue = sec.putElement(1, 1);
        Assert.assertEquals(2, replacedValue);
    }
}
