/*
 * Tests that fill each cache to capacity three, read every key back, then insert a fourth key and
 * check which value is reported as replaced.
 */
package com.lansano.test;

import com.lansano.algorithm.LRUAlgoCacheImpl;
import com.lansano.algorithm.RandomAlgoCacheImpl;
import com.lansano.algorithm.SecondChance;

import org.junit.Assert;
import org.junit.jupiter.api.Test;

class IAlgoCacheTest {

    @Test
    void LRUAlgoCacheTest() {

        LRUAlgoCacheImpl<Integer, Integer> lru = new LRUAlgoCacheImpl<>(3);

        lru.putElement(1, 1);
        lru.putElement(2, 2);
        lru.putElement(3, 3);

        // Reads unbox to int, so a missing key would fail with a NullPointerException rather than
        // an assertion.
        int[] output = {lru.getElement(1), lru.getElement(2), lru.getElement(3)};

        Assert.assertArrayEquals(new int[]{1, 2, 3}, output);

        // The reads left the access order as 1, 2, 3, so key 1 is least recent and is evicted.
        int replacedValue = lru.putElement(4, 4);

        Assert.assertEquals(1, replacedValue);

        output[0] = lru.getElement(4);
        output[1] = lru.getElement(2);
        output[2] = lru.getElement(3);

        Assert.assertArrayEquals(new int[]{4, 2, 3}, output);

    }

    @Test
    void RandomAlgoCacheTest() {
        RandomAlgoCacheImpl<Integer, Integer> ran = new RandomAlgoCacheImpl<>(3);

        ran.putElement(1, 1);
        ran.putElement(2, 2);
        ran.putElement(3, 3);

        int[] output = {ran.getElement(1), ran.getElement(2), ran.getElement(3)};

        Assert.assertArrayEquals(new int[]{1, 2, 3}, output);

        int replacedValue = ran.putElement(4, 4);
        // Eviction is random, so the test only checks that the returned value was one of the three
        // and that key 4 is present.
        Assert.assertTrue(replacedValue == 1 || replacedValue == 2 || replacedValue == 3);
        Assert.assertEquals(4, ran.getElement(4).intValue());

    }

    @Test
    void SecondChanceTest() {

        SecondChance<Integer, Integer> sec = new SecondChance<>(3);

        sec.putElement(1, 1);
        sec.putElement(2, 2);
        sec.putElement(3, 3);

        int[] output = {sec.getElement(1), sec.getElement(2), sec.getElement(3)};

        Assert.assertArrayEquals(new int[]{1, 2, 3}, output);

        // All three keys are flagged by the reads. The sweep clears 1, 2 and 3 in turn, returns to
        // the now unflagged 1 and evicts it, leaving the order 2, 3, 4.
        int replacedValue = sec.putElement(4, 4);
        Assert.assertEquals(1, replacedValue);

        // Key 1 is now absent and no entry is flagged, so the head, key 2, is evicted.
        replacedValue = sec.putElement(1, 1);
        Assert.assertEquals(2, replacedValue);

    }
}
