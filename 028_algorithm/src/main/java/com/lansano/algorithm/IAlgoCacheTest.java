/*
 * Unit tests fill three caches of capacity three with keys 1 to 3, read them back, then add key 4
 * and check what remains. The LRU and second-chance tests expect key 1 to be evicted: reading 1,
 * 2, 3 leaves 1 least recent, and second chance clears and rotates all three before removing 1.
 * The random test checks only that key 4 is present, because the evicted key is chosen by chance.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.jupiter.api.Test;

class IAlgoCacheTest  {
	
	@Test
	 void LRUAlgoCacheTest() {
		LRUAlgoCacheImpl<Integer,Integer> lru = new LRUAlgoCacheImpl<>(3);
		lru.putElement(1, 1);
		lru.putElement(2,2);
		lru.putElement(3,3);
		int[] output = new int[3];
		// Reads are unboxed into int, so a missing key would throw an exception rather than fail
		// an assertion.
		output[0]=lru.getElement(1);
		output[1]=lru.getElement(2);
		output[2]=lru.getElement(3);
		int[] answer = new int[] {1, 2, 3};
		Assert.assertArrayEquals(answer, output);
		lru.putElement(4,4);
		output[0]=lru.getElement(4);
		output[1]=lru.getElement(2);
		output[2]=lru.getElement(3);
		answer = new int[] {4, 2, 3};
		Assert.assertArrayEquals(answer,output);
	}
	
	@Test
	 void RandomAlgoCacheTest() {
		RandomAlgoCacheImpl<Integer,Integer> ran = new RandomAlgoCacheImpl<>(3);
		ran.putElement(1, 1);
		ran.putElement(2,2);
		ran.putElement(3,3);
		int[] output = new int[3];
		output[0]=ran.getElement(1);
		output[1]=ran.getElement(2);
		output[2]=ran.getElement(3);
		int[] answer = new int[] {1, 2, 3};
		Assert.assertArrayEquals(answer, output);
		ran.putElement(4,4);
		int answer1 = 4;
		Assert.assertEquals(answer1,ran.getElement(4).intValue());
	}
	
	@Test
	 void SecondChanceTest() {
		SecondChance<Integer,Integer> sec = new SecondChance<>(3);
		sec.putElement(1, 1);
		sec.putElement(2,2);
		sec.putElement(3,3);
		int[] output = new int[3];
		output[0]=sec.getElement(1);
		output[1]=sec.getElement(2);
		output[2]=sec.getElement(3);
		int[] answer = new int[] {1, 2, 3};
		Assert.assertArrayEquals(answer, output);
		sec.putElement(4,4);
		output[0]=sec.getElement(4);
		output[1]=sec.getElement(2);
		output[2]=sec.getElement(3);
		answer = new int[] {4, 2, 3};
		Assert.assertArrayEquals(answer,output);
	}

}
