/*
 * Drives each cache, with capacity 3, through the same 15-key reference string, storing a value
 * that changes at every step so the printed map shows which step wrote each entry. At chosen steps
 * it compares toString output or testRamSize with the contents traced by hand for that policy.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest<K,V>{
    @Test
    public void test1() {//LRU ALgorithm test
        System.out.println("------>LRU Algorithm testing<------");
        LRUAlgoCacheImpl<Integer, Integer> LRU = new LRUAlgoCacheImpl<Integer, Integer>(3);
        // Keys 7, 0 and 1 fill the cache; after that, every key not already held forces an
        // eviction.
        int[] Bar = {7, 0, 1, 2, 0, 3, 0, 4, 2, 3, 0, 3, 2, 1, 2};
        int i = 0;
        // j doubles from 5, so step i stores 5·2^i (for example 80 at i=4); the loop ends on i,
        // not j.
        for (int j = 5; i < Bar.length; j *= 2)
        {
            LRU.putElement(Bar[i], j);                //add an element to cache each iteration
            
        	if (i == 0) {
                Assert.assertNotNull((LRU.toString()));  //checks the cache string is not null
                }
                  else if (i == 4) {

                   // Key 2 evicted 7, then re-putting 0 moved it to the end of the access-ordered
                   // map with value 80.
                   Assert.assertEquals("{1=20, 2=40, 0=80}", LRU.toString());
                 }
                     else if (i == 7) {
                       Assert.assertEquals(3l, LRU.testRamSize());
                 }
                         else if (i == 10) {
                            Assert.assertEquals("{2=1280, 3=2560, 0=5120}", LRU.toString());
                  }
                         else if (i == 11) {
                              Assert.assertEquals(3l, LRU.testRamSize());
                  }
                        
                         else if (i == 12) {
                             Assert.assertEquals("{0=5120, 3=10240, 2=20480}", LRU.toString());
                              }

                 i+= 1;
        }
    }
    
    @Test
    public void test2() {// NFU Algorithm test
    	System.out.println("------>NFU Algorithm testing<------");
        NFUAlgoCacheImpl<Integer, Integer> NFU = new NFUAlgoCacheImpl<Integer, Integer>(3);
        int [] Bar = {7, 0, 1, 2, 0, 3, 0, 4, 2, 3, 0, 3, 2, 1, 2};
        int i = 0;
        for (int j = 5; i < Bar.length; j *= 2) {
            NFU.putElement(Bar[i], j);   //add an element to nfu cache each time

            if (i == 0) {
                Assert.assertNotNull(NFU.toString());   //checks the cache string is not null
            }
                else if (i == 3) {
                // All three held keys had count 0, so key 7, first in FreqUsed's insertion order,
                // was removed.
                Assert.assertEquals("{0=10, 1=20, 2=40}", NFU.toString());
                        	}
                        else if (i == 6) {
                Assert.assertEquals(3L, NFU.testRamSize());
            }
                                else if (i == 8) {

                // Re-putting 0 only raised its count and kept 10; keys 1, 2 and 3, each at count
                // 0, were evicted in turn.
                Assert.assertEquals("{0=10, 4=640, 2=1280}", NFU.toString());
                }
                                else  if (i == 11) {
                Assert.assertEquals(3L, NFU.testRamSize());

            }
                                else if (i == 13) {
                // Counts are now 0:3, 2:1 and 3:1, so adding 1 evicts 2, the first key with the
                // lowest count.
                Assert.assertEquals("{0=10, 1=40960, 3=2560}", NFU.toString());
            }

            i += 1;
        }
    }
    
    @Test
    public void test3() {//Random Algorithm Test
    	System.out.println("------>Random Algorithm testing<------");
        Random<Integer, Integer> rand = new Random<Integer, Integer>(3);
        int [] Bar = {7, 0, 1, 2, 0, 3, 0, 4, 2, 3, 0, 3, 2, 1, 2};
        int i = 0;
        // The victim is picked at random, so this test checks only sizes, never contents.
        for (int j = 5; i < Bar.length; j += 2) {
            rand.putElement(Bar[i], j);  //adds an element to the random cache each iteration
            if (i == 0) {
                Assert.assertNotNull(rand.toString());   // checks if not empty
            }
                else if (i == 3) {
                // Step 3 brings the fourth distinct key, which is the first eviction, so the size
                // stays 3.
                Assert.assertEquals(3L, rand.testRamSize()); // checks if size was right
            }
                        else if (i == 7) {
                Assert.assertEquals(3L, rand.testRamSize());  // checks if size was right
            }
                        else if (i == 12) {
                Assert.assertEquals(3L, rand.testRamSize()); // checks if size was right 

                                }
            i += 1;
        }
    }
    
}
