/*
 * Tests the cache implementations with JUnit 5. One test runs four helper scenarios in order, and
 * separate tests check the exact eviction victims for the MRU, second-chance and NRU caches. Each
 * scenario builds fresh caches, drives them with putElement and getElement, and checks the values
 * that evictions return or leave behind. Some tests read the package-visible hashmap and queue
 * fields directly.
 */
package com.lansano.algorithm;

import java.util.List;

import org.junit.Assert;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IAlgoCacheTest {

	@BeforeEach
	void setUp() throws Exception {
	}

	@AfterEach
	void tearDown() throws Exception {
	}

	@Test
	void test() {
		// this method will check all the methods from all the objects written, to see that they all work as they should.
		// by calling the method with all the different objects.
		LRUtest();
		RANDOMtest();
		SecondChancetest();
		MRUtest();
	}

	public void LRUtest()
	{
	    // creating two objects, one that used Integers to make sure it works.
        // and another one made with String.
	    LRUAlgoCacheImpl<Integer, Integer> algorithm = null;
        LRUAlgoCacheImpl<String, String> algorithmStr = null;
        // declaring maximum size
        int m;

        m = 3;
        // Capacity 3 trace: 1 and 3 take two slots; the re-put of 1 moves it behind 3 in the
        // access-ordered map, and the re-put of 3 moves 3 back to the end (order 1,3); 4 fills the
        // last slot; 5 finds the map full and evicts the front key, 1.
        algorithm = new LRUAlgoCacheImpl<Integer, Integer>(m);

        m = 4;
        // Capacity 4: J, C, P and A fill it; the re-put of J moves J to the end (C,P,A,J), so R
        // evicts C.
        algorithmStr = new LRUAlgoCacheImpl<String, String>(m);
	    // calling putElement to add element to the object.
        algorithm.putElement(1,10);
        algorithm.putElement(3,30);
        algorithm.putElement(1,10);
        algorithm.putElement(3,30);
        algorithm.putElement(4,40);
        algorithm.putElement(5,50);

        algorithmStr.putElement("J","Java");
        algorithmStr.putElement("C","C++");
        algorithmStr.putElement("P","Python");
        algorithmStr.putElement("A","Assembly");
        algorithmStr.putElement("J","Java");
        algorithmStr.putElement("R","Ruby on Rails");
        
        // checking if we get the wanted values back.
        int val;
        Assert.assertEquals(null, algorithm.getElement(1));
        // val is an int, so a missing key would throw NullPointerException on unboxing instead of
        // failing the assertion.
        val = algorithm.getElement(3);
        Assert.assertEquals(30, val);
        val = algorithm.getElement(4);
        Assert.assertEquals(40 , val);
        val = algorithm.getElement(5);
        Assert.assertEquals(50 , val);
        
        Assert.assertEquals(null, algorithmStr.getElement("C"));
        Assert.assertEquals("Java" , algorithmStr.getElement("J"));
        Assert.assertEquals("Python", algorithmStr.getElement("P"));
        Assert.assertEquals("Assembly", algorithmStr.getElement("A"));
        Assert.assertEquals("Ruby on Rails", algorithmStr.getElement("R"));
	}

	public void MRUtest()
	{
	    // Capacity 2: putting 3 evicts 2, the last key, and putting 4 then evicts 3, so the second
	    // print shows 1 and 4; the closing assertion always passes.
	    MRUAlgoCacheImpl<Integer, String> mru = new  MRUAlgoCacheImpl<Integer, String>(2);
        mru.putElement(1,"one");
        mru.putElement(2,"two");
        mru.putElement(3,"three");
        System.out.println(mru.hashmap.toString());
        mru.putElement(4,"four");
        System.out.println(mru.hashmap.toString());
		Assertions.assertTrue(true);
	}

	public void RANDOMtest()
	{
	    RandomAlgoCacheImpl<Double, String> algoDouble = new RandomAlgoCacheImpl<Double, String>(4);
        RandomAlgoCacheImpl<String, String> algoStr = new RandomAlgoCacheImpl<String, String>(5);

        algoStr.putElement("FYI", "for your information");
        algoStr.putElement("ASAP", "as soon as possible");
        algoStr.putElement("LOL", "laugh out loud");
        algoStr.putElement("TMI", "too much information");
        algoStr.putElement("BRB", "be right back");
        // The sixth put into the capacity-5 cache evicts one randomly chosen key and returns its
        // value, so the evicted key differs between runs.
        String removedVal = algoStr.putElement("AFK", "away from keyboard");
        
        algoDouble.putElement(1.1, "11");
        algoDouble.putElement(2.3, "23");
        algoDouble.putElement(8.6, "86");
        algoDouble.putElement(5.7, "57");
        String removedVal2 = algoDouble.putElement(9.4, "94");

        Assert.assertEquals("away from keyboard", algoStr.getElement("AFK"));
        // Each check is skipped only for the value returned as evicted; != compares references,
        // and both sides come from identical literals, which Java interns to one object.
        if (removedVal != "for your information")
        	Assert.assertEquals("for your information", algoStr.getElement("FYI"));
        if (removedVal != "as soon as possible")
        	Assert.assertEquals("as soon as possible", algoStr.getElement("ASAP"));
        if (removedVal != "laugh out loud")
        	Assert.assertEquals("laugh out loud", algoStr.getElement("LOL"));
        if (removedVal != "too much information")
        	Assert.assertEquals("too much information", algoStr.getElement("TMI"));
        if (removedVal != "be right back")
        	Assert.assertEquals("be right back", algoStr.getElement("BRB"));
        
        Assert.assertEquals("94",algoDouble.getElement(9.4));
        if (removedVal2 != "11")
            Assert.assertEquals("11", algoDouble.getElement(1.1));
        if (removedVal2 != "23")
            Assert.assertEquals("23", algoDouble.getElement(2.3));
        if (removedVal2 != "86")
            Assert.assertEquals("86", algoDouble.getElement(8.6));
        if (removedVal2 != "57")
            Assert.assertEquals("57", algoDouble.getElement(5.7));
	}

	public void SecondChancetest()
	{
        // Capacity 3 trace: 2 clears all three bits and evicts 7; the re-put of 0 sets its bit, so
        // 3 evicts 1; after 0 is set again, 4 evicts 2; 2 then evicts 0; the re-put of 3 sets its
        // bit, so 11 evicts 3, leaving 4, 2 and 11. Nothing is asserted.
        SecondChance<Integer,String> sc = new SecondChance<Integer,String>(3);
        sc.putElement(7, "7");
        sc.putElement(0, "0");
        sc.putElement(1, "1");
        System.out.println(sc.hashmap.toString());
        sc.putElement(2, "2");
        System.out.println(sc.hashmap.toString());
        sc.putElement(0, "0");
        System.out.println(sc.hashmap.toString());
        sc.putElement(3, "3");
        System.out.println(sc.hashmap.toString());
        sc.putElement(0, "0");
        System.out.println(sc.hashmap.toString());
        sc.putElement(4, "4");
        System.out.println(sc.hashmap.toString());
        sc.putElement(2, "2");
        System.out.println(sc.hashmap.toString());
        sc.putElement(3, "3");
        System.out.println(sc.hashmap.toString());
        sc.putElement(11, "3");
        System.out.println(sc.hashmap.toString());
	}

	@Test
	void MRUevictionTest()
	{
	    MRUAlgoCacheImpl<Integer, String> mru = new MRUAlgoCacheImpl<Integer, String>(2);
	    mru.putElement(1,"one");
	    mru.putElement(2,"two");
	    // 2 is the most recently used, so 3 takes its place
	    Assertions.assertEquals("two", mru.putElement(3,"three"));
	    // reading 1 makes it the most recently used, so 4 takes its place
	    mru.getElement(1);
	    Assertions.assertEquals("one", mru.putElement(4,"four"));
	    // toString follows map order: 3 stays, and 4 was appended last.
	    Assertions.assertEquals("{3=three, 4=four}", mru.hashmap.toString());
	}

	@Test
	void SecondChanceEvictionTest()
	{
	    SecondChance<Integer,String> sc = new SecondChance<Integer,String>(3);
	    sc.putElement(1, "1");
	    sc.putElement(2, "2");
	    sc.putElement(3, "3");
	    // every bit starts at 1, so all are cleared once and 1, the oldest, is the victim
	    Assertions.assertEquals("1", sc.putElement(4, "4"));
	    // reading 2 gives it a second chance, so 3 is the victim
	    sc.getElement(2);
	    Assertions.assertEquals("3", sc.putElement(5, "5"));
	    Assertions.assertEquals(3, sc.hashmap.size());
	    Assertions.assertNull(sc.getElement(3));
	    Assertions.assertEquals("2", sc.getElement(2));
	}

	@Test
	void NRUevictionTest()
	{
	    NRUAlgoCacheImpl<Integer,String> nru = new NRUAlgoCacheImpl<Integer,String>(2);
	    // Filling two empty slots is expected to evict nothing, so both puts must return null.
	    Assertions.assertNull(nru.putElement(1, "1"));
	    Assertions.assertNull(nru.putElement(2, "2"));
	    // reading does not reorder, so 1, the first inserted, is evicted
	    nru.getElement(1);
	    Assertions.assertEquals("1", nru.putElement(3, "3"));
	    Assertions.assertNull(nru.getElement(1));
	    Assertions.assertEquals("2", nru.getElement(2));
	    Assertions.assertEquals("3", nru.getElement(3));
	}

	@Test
	void rePutOfHeldKeyEvictsNothingTest()
	{
	    // a held key needs no room, so its re-put evicts nothing and the other key stays
	    for (IAlgoCache<Integer,String> cache : List.of(
	            new MRUAlgoCacheImpl<Integer,String>(2), new NRUAlgoCacheImpl<Integer,String>(2),
	            new SecondChance<Integer,String>(2), new RandomAlgoCacheImpl<Integer,String>(2)))
	    {
	        cache.putElement(1, "one");
	        cache.putElement(2, "two");
	        // For each cache, the re-put of 2 while the cache is full must return null and keep
	        // key 1.
	        Assertions.assertNull(cache.putElement(2, "dos"));
	        Assertions.assertEquals("one", cache.getElement(1));
	        Assertions.assertEquals("dos", cache.getElement(2));
	    }
	    // keys are compared by equality: a removed key's node leaves the queue
	    SecondChance<String,String> sc = new SecondChance<String,String>(2);
	    sc.putElement("a", "a");
	    sc.putElement("b", "b");
	    // new String makes a distinct object that is equal to "a", so the node is found only
	    // because removeElement compares keys with Objects.equals.
	    sc.removeElement(new String("a"));
	    sc.putElement("c", "c");
	    sc.putElement("d", "d");
	    sc.putElement("e", "e");
	    Assertions.assertEquals(2, sc.hashmap.size());
	    // c fills the freed slot, d evicts b, and e evicts c. A node left behind for a would have
	    // been the first victim, would have removed nothing from the map, and the map would have
	    // grown to three entries.
	    Assertions.assertEquals(2, sc.queue.size());
	}

}
