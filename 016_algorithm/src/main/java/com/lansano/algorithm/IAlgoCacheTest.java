package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest
{
	//Random Tests
	@Test
	public void testRandomAlgoCacheImpl_1() {

		RandomAlgoCacheImpl<Integer, Integer> cache = new RandomAlgoCacheImpl<>(2);
		Assert.assertEquals(cache.getElement(1),null);
		Assert.assertEquals(cache.putElement(1,1), null);
		Assert.assertEquals(cache.getElement(1), Integer.valueOf(1));
	}
	
	@Test
	public void testRandomAlgoCacheImpl_2() {

		RandomAlgoCacheImpl<Integer, Integer> cache = new RandomAlgoCacheImpl<>(2);
		Assert.assertEquals(cache.getElement(1),null);
		Assert.assertEquals(cache.putElement(1,1), null);
		Assert.assertEquals(cache.putElement(2,2), null);
		// The cache is full, so 3 replaces 1 or 2 at random; only the new key can be checked.
		cache.putElement(3,3);
		Assert.assertEquals(cache.getElement(3), Integer.valueOf(3));
		cache.removeElement(3);
		Assert.assertEquals(cache.getElement(3),null);
	}
	
	@Test
	public void testRandomAlgoCacheImpl_3() {

		RandomAlgoCacheImpl<Character, Character> cache = new RandomAlgoCacheImpl<>(2);
		Assert.assertEquals(cache.getElement('a'),null);
		Assert.assertEquals(cache.putElement('a','b'), null);
		Assert.assertEquals(cache.putElement('c','d'), null);
		cache.putElement('e','f');
		Assert.assertEquals(cache.getElement('e'), Character.valueOf('f'));
		cache.removeElement('e');
		Assert.assertEquals(cache.getElement('e'), null);
	}
	
	@Test
	public void testRandomAlgoCacheImpl_rePut() {
		// a re-put of a held key evicts nothing, and the key stands in keySet once, so later
		// evictions never look for a key that is gone
		RandomAlgoCacheImpl<Integer, Integer> cache = new RandomAlgoCacheImpl<>(2);
		Assert.assertEquals(cache.putElement(1,1), null);
		Assert.assertEquals(cache.putElement(1,1), null);
		Assert.assertEquals(cache.putElement(2,2), null);
		Assert.assertEquals(cache.putElement(2,20), null);
		Assert.assertEquals(cache.getElement(2), Integer.valueOf(20));
		Assert.assertEquals(cache.getElement(1), Integer.valueOf(1));
		for (int i = 3; i <= 100; i++)
			cache.putElement(i,i);
		Assert.assertEquals(cache.cacheElements.size(), 2);
		Assert.assertEquals(cache.getElement(100), Integer.valueOf(100));
	}
	
	//LRU Tests
	@Test
	public void testLRUAlgoCacheImpl_1() {

		LRUAlgoCacheImpl<Integer, Integer> cache = new LRUAlgoCacheImpl<>(2);
		Assert.assertEquals(cache.getElement(1),null);
		Assert.assertEquals(cache.putElement(1,1), null);
		Assert.assertEquals(cache.getElement(1), Integer.valueOf(1));
		Assert.assertEquals(cache.putElement(2,2), null);
		// Reading 1 earlier does not save it: 2 was used after that, so 1 is least recent and its
		// value is returned.
		Assert.assertEquals(cache.putElement(3,3), Integer.valueOf(1));
		Assert.assertEquals(cache.getElement(1), null);
		Assert.assertEquals(cache.getElement(2), Integer.valueOf(2));
		Assert.assertEquals(cache.getElement(3), Integer.valueOf(3));
	}
	
	@Test
	public void testLRUAlgoCacheImpl_2() {

		LRUAlgoCacheImpl<String, String> cache = new LRUAlgoCacheImpl<>(2);
		Assert.assertEquals(cache.getElement("MD"),null);
		Assert.assertEquals(cache.putElement("Hello","World"), null);
		Assert.assertEquals(cache.getElement("Hello"), "World");
		Assert.assertEquals(cache.putElement("wubba lubba","dub dub"), null);
		// With capacity 2, "Hello" was last used before "wubba lubba", so it is dropped and
		// "World" returned.
		Assert.assertEquals(cache.putElement("Rick","Morty"), "World");
		Assert.assertEquals(cache.getElement("wubba lubba"), "dub dub");
		Assert.assertEquals(cache.getElement("Hello"), null);
		Assert.assertEquals(cache.getElement("Rick"), "Morty");
	}
	
	//NRU Tests
	@Test
	public void testNRUAlgoCacheImpl_1() {
		NRUAlgoCacheImpl<Integer, Integer> cache = new NRUAlgoCacheImpl<>(4);
		/* cache 
		 * | 1 | 2 | 3 | 4 |*/
		
		//put elements
		Assert.assertEquals(cache.putElement(1, 1), null);
		Assert.assertEquals(cache.putElement(2, 2), null);
		Assert.assertEquals(cache.putElement(3, 3), null);
		Assert.assertEquals(cache.putElement(4, 4), null);
		//now cache is full
		
		//modify 2
		Assert.assertEquals(cache.putElement(2, 6), null);
		//tag 1,3,4 ref
		Assert.assertEquals(cache.getElement(1), Integer.valueOf(1));
		// putElement(2, 6) above counts as a modification and moves 2 to ref-mod. These reads move
		// 1, 3 and 4 to the head of ref-no-mod in turn, which leaves 1 at the tail.
		Assert.assertEquals(cache.getElement(3), Integer.valueOf(3));
		Assert.assertEquals(cache.getElement(4), Integer.valueOf(4));
		
		/*
		 * cache info:
		No Ref No Mod: Empty,
		Ref No Mod: 4,3,1
		Mod No Ref: Empty
		Ref Mod: 2
		*/
		//now 5 will take 1's place
		Assert.assertEquals(cache.putElement(5, 5), Integer.valueOf(1));
	}
	
	@Test
	public void testNRUAlgoCacheImpl_2() {
		// Continues test 1. After 1 is evicted, 5 sits in no-ref-no-mod. Reading 5 moves it to the
		// head of ref-no-mod, which leaves 3 at the tail to be evicted next.
		NRUAlgoCacheImpl<Integer, Integer> cache = new NRUAlgoCacheImpl<>(4);
		//put elements
		Assert.assertEquals(cache.putElement(1, 1), null);
		Assert.assertEquals(cache.putElement(2, 2), null);
		Assert.assertEquals(cache.putElement(3, 3), null);
		Assert.assertEquals(cache.putElement(4, 4), null);
		//now cache is full
		
		//modify 2
		Assert.assertEquals(cache.putElement(2, 6), null);
		//tag 1,3,4 ref
		Assert.assertEquals(cache.getElement(1), Integer.valueOf(1));
		Assert.assertEquals(cache.getElement(3), Integer.valueOf(3));
		Assert.assertEquals(cache.getElement(4), Integer.valueOf(4));
		/*
		 * cache info:
		No Ref No Mod: Empty,
		Ref No Mod: 4,3,1
		Mod No Ref: Empty
		Ref Mod: 2
		*/
		//now 5 will take 1's place
		Assert.assertEquals(cache.putElement(5, 5), Integer.valueOf(1));
		/*
		 * cache info:
		No Ref No Mod: 5,
		Ref No Mod: 4,3
		Mod No Ref: Empty
		Ref Mod: 2
		*/
		//1 doesn't exist anymore
		Assert.assertEquals(cache.getElement(1), null);
		//5 becomes referenced
		Assert.assertEquals(cache.getElement(5), Integer.valueOf(5));
		/*
		 * cache info:
		No Ref No Mod: Empty,
		Ref No Mod: 5,4,3
		Mod No Ref: Empty
		Ref Mod: 2
		*/
		//thus 6 will take 3's place since it's the least recently used
		Assert.assertEquals(cache.putElement(6, 6), Integer.valueOf(3));
		
	}
	
	@Test
	public void testNRUAlgoCacheImpl_3() {
		NRUAlgoCacheImpl<String, String> cache = new NRUAlgoCacheImpl<>(4);
		//insert persons
		Assert.assertEquals(cache.putElement("Ori", "Example"), null);
		Assert.assertEquals(cache.putElement("Tal", "Sample"), null);
		Assert.assertEquals(cache.putElement("Eli", "Demo"), null);
		Assert.assertEquals(cache.putElement("Ido", "ido"), null);
		//Tal's state changed
		Assert.assertEquals(cache.putElement("Tal", "Naknik"), null);
		// "Naknik" is a different object from the stored "Sample", so the reference check treats
		// Tal as modified.
		Assert.assertEquals(cache.getElement("Ori"), "Example");
		Assert.assertEquals(cache.getElement("Eli"), "Demo");
		Assert.assertEquals(cache.getElement("Ido"), "ido");
		/*
		 * cache info:
		No Ref No Mod: Empty,
		Ref No Mod: Ido,Eli,Ori
		Mod No Ref: Empty
		Ref Mod: Tal
		*/
		//ADD NEW 
		Assert.assertEquals(cache.putElement("Ben", "TheMan"), "Example");
		Assert.assertEquals(cache.getElement("Ori"), null);
		// Ben has not been read, so it is alone in no-ref-no-mod and is evicted before any
		// referenced key.
		Assert.assertEquals(cache.putElement("Yoav", "Pony"), "TheMan");
	}
}
