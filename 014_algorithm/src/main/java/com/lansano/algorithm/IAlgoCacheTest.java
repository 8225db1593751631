/*
 * Tests the LRU, NFU and random cache implementations by filling each to capacity with putElement,
 * then adding a new key and checking with getElement which entry was evicted. Each test builds its
 * own cache, so no state is shared between tests.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

/**
 * 
 * IAlgoCacheTest
 * testing class
 *
 */

public class IAlgoCacheTest {

    @Test
    public void testLRUAlgoCacheImpl() {
        // Capacity 5 and five distinct keys fill the cache exactly, so the next new key forces an
        // eviction.
        LRUAlgoCacheImpl<Integer,String> LRU=new LRUAlgoCacheImpl<>(5);

        LRU.putElement(0,"AA");
        LRU.putElement(1,"BB");
        LRU.putElement(2,"CC");
        LRU.putElement(3,"DD");
        LRU.putElement(4,"EE");

        System.out.println(LRU.toString());

        Assert.assertEquals("EE",LRU.getElement(4));
        System.out.println("update page with key=2");
        // Key 2 already exists, so nothing is evicted; in the access-ordered map the update moves
        // key 2 to the most recent end, giving order 0,1,3,4,2.
        LRU.putElement(2,"FF");
        Assert.assertEquals(LRU.getElement(2).equals("FF"),true);

        System.out.println(LRU.toString());

        System.out.println("remove key=0 and key 1");
        // With that order, inserting 5 evicts key 0 and inserting 6 evicts key 1.
        LRU.putElement(5,"XX");
        LRU.putElement(6,"GG");

        Assert.assertEquals(LRU.getElement(0), null);
        Assert.assertEquals(LRU.getElement(1), null);

        System.out.println(LRU.toString());
    }

    @Test
    public void testNFU() {
        NFUAlgoCacheImpl<Integer,String> NFU=new NFUAlgoCacheImpl<>(5);

        NFU.putElement(0,"AA");
        NFU.putElement(1,"BB");
        NFU.putElement(2,"CC");
        NFU.putElement(3,"DD");
        NFU.putElement(4,"FF");

        // These reads raise the counts of keys 0, 1 and 2 to 1, while keys 3 and 4 stay at 0.
        NFU.getElement(0);
        NFU.getElement(1);
        NFU.getElement(2);
        System.out.println(NFU.toString());

        // This read lifts key 3 to 1, leaving key 4 as the only count-0 entry, so findMin picks it
        // deterministically.
        Assert.assertEquals(NFU.getElement(3),"DD");
        NFU.putElement(5,"XX");

        System.out.println("we try to put the page <5,xx> but the cache is full so we used findmin function and removed page<4,FF>");

        Assert.assertNull(NFU.getElement(4));
        System.out.println(NFU.toString());
    }

    @Test
    public void testRandom(){
        RandomAlgoCacheImpl<Integer,String> Random=new RandomAlgoCacheImpl<>(5);

        Random.putElement(0,"AA");
        Random.putElement(1,"BB");
        Random.putElement(2,"CC");
        Random.putElement(3,"DD");
        Random.putElement(4,"EE");
        System.out.println(Random.toString());

        // Key 5 is new and the cache is full, so exactly one of keys 0 to 4 is removed at random;
        // the branches below only report which one.
        Random.putElement(5,"XX");

        if(Random.getElement(0)==null){
            System.out.println("page 0 removed");
            System.out.println(Random.toString());
        }
        else if (Random.getElement(1)==null){
            System.out.println("page 1 removed");
            System.out.println(Random.toString());
        }
        else if (Random.getElement(2)==null){
            System.out.println("page 2 removed");
            System.out.println(Random.toString());
        }
        else if (Random.getElement(3)==null){
            System.out.println("page 3 removed");
            System.out.println(Random.toString());

        }
        else if (Random.getElement(4)==null){
            System.out.println("page 4 removed");
            System.out.println(Random.toString());
        }

    }

    @Test
    public void testRandomEviction() {
        RandomAlgoCacheImpl<Integer,String> Random=new RandomAlgoCacheImpl<>(3);
        String[] values={"AA","BB","CC"};
        for (int key = 0; key < 3; key++) {
            Random.putElement(key,values[key]);
        }

        String removedVal=Random.putElement(3,"DD");

        // The new key is held and exactly one old key is gone, so the cache stays at 3 pages;
        // putElement returned the value of the page that left.
        Assert.assertEquals("DD",Random.getElement(3));
        int removedPages=0;
        for (int key = 0; key < 3; key++) {
            if (Random.getElement(key)==null) {
                removedPages++;
                // Only one key can be missing, so its original value must match what putElement
                // returned.
                Assert.assertEquals(values[key],removedVal);
            }
        }
        Assert.assertEquals(1,removedPages);
    }
}
