/*
 * Tests fill two caches, each constructed with 3, past that number of entries through putElement,
 * then check getElement results for chosen keys.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {

    /**
     * JUnit 4 builds a new test-class instance for each test method, so these fields give each
     * test fresh caches and the two tests share no state.
     */
    private LRUAlgoCacheImpl<Object,Object> testLru= new LRUAlgoCacheImpl<Object,Object>(3);
    private SecondChanceAlgoCacheImpl<Object,Object> sectest = new SecondChanceAlgoCacheImpl<Object,Object>(3);
    @Test
    public void testLru() {
        // Seven distinct keys exceed the 3 given to the constructor.
        testLru.putElement(1,1);
        testLru.putElement(2,2);
        testLru.putElement(3,3);
        testLru.putElement(4,4);
        testLru.putElement(5,7);
        testLru.putElement(6,7);
        testLru.putElement(7,1);
        Assert.assertEquals(testLru.getElement(4),4);
        Assert.assertEquals(testLru.getElement(5),7);
        Assert.assertEquals(testLru.getElement(7),1);
    }
    @Test
    public void testSecond() {
        sectest.putElement(1,1);
        sectest.putElement(2,2);
        sectest.putElement(3,3);
        // Key 4 reuses value 1, so the later getElement(1) checks key 1's own entry.
        sectest.putElement(4,1);
        sectest.putElement(5,5);
        Assert.assertEquals(sectest.getElement(1),1);
        Assert.assertEquals(sectest.getElement(3),3);
        Assert.assertEquals(sectest.getElement(5),5);
    }
}
