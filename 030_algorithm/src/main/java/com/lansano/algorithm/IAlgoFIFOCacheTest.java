/*
 * Drives a FIFO cache through refer, get and its string form, expecting overflow to drop the
 * earliest page and a repeated reference to leave eviction order unchanged.
 */
package com.lansano.algorithm;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

class IAlgoFIFOCacheTest {

    @Test
    void test() {
        FIFOAlgoCache<Integer> f = new FIFOAlgoCache<Integer>(5);
        f.refer(0);
        f.refer(1);
        f.refer(2);
        f.refer(3);
        f.refer(4);
        f.refer(5);
        f.refer(6);
        f.refer(7);
        System.out.println("Elements of queue-" + f);
        System.out.println(f);
        // Eight pages into five slots should leave only 3 through 7, so no "0" may appear in
        // toString.
        Assertions.assertEquals(((f.toString()).contains("0")),false);

    }

    @Test
    void heldPageKeepsItsPlace() {
        FIFOAlgoCache<Integer> f = new FIFOAlgoCache<Integer>(2);
        // An empty cache is expected to return null.
        Assertions.assertNull(f.get());
        f.refer(1);
        f.refer(2);
        f.refer(1);
        Assertions.assertEquals(1, f.get());
        // 1 is still the oldest, so it leaves for 3
        f.refer(3);
        Assertions.assertEquals("[2, 3]", f.toString());
    }
}
