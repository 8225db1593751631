/*
 * JUnit 5 tests that build an LRU, MRU, random or second-chance cache with a small capacity, fill
 * it, and check what getElement, putElement and removeElement return. putElement is expected to
 * return the value it evicted, or null when nothing went, and getElement returns null for a
 * missing key. Each test makes its own cache, so no state passes between tests, and the printed
 * lines only trace the contents. Random eviction is checked only where the outcome does not depend
 * on the random choice.
 */
package com.lansano.algorithm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class IAlgoCacheTest {
    @Test
    public void LRUGettest() {
        System.out.println("--------------START LRU Get test");
        LRUAlgoCacheImpl<String, String> test = new LRUAlgoCacheImpl<String, String>(3);

        test.putElement("2", "22");
        // With room left, putElement stores the pair without eviction, so getElement finds it.
        assertEquals("22", test.getElement("2"), "LRU Error");
        System.out.println("--------------DONE LRU Get test");
    }

    @Test
    public void LRURemovetest() {

        System.out.println("--------------START LRU Remove test");
        LRUAlgoCacheImpl<String, String> test = new LRUAlgoCacheImpl<String, String>(3);

        test.putElement("2", "22");
        test.putElement("3", "33");
        test.putElement("1", "11");
        System.out.println(test.toString());
        System.out.println("Now removing key 2");
        test.removeElement("2");
        System.out.println(test.toString());
        // removeElement drops the key from both the order list and the map, so a later get returns
        // null rather than a stale value.
        assertEquals(null, test.getElement("2"), "LRU Error");
        System.out.println("--------------DONE LRU Remove test");
    }

    @Test
    public void LRUPuttest() {

        System.out.println("--------------START LRU Put test");
        LRUAlgoCacheImpl<String, String> test = new LRUAlgoCacheImpl<String, String>(3);
        test.putElement("2", "22");
        test.putElement("3", "33");
        test.putElement("1", "11");
        System.out.println(test.toString());
        // Key 2 is already stored, so putElement removes it and appends it again instead of
        // evicting; the result is null and the order becomes 3, 1, 2.
        assertEquals(null, test.putElement("2", "40"));
        System.out.println(test.toString());
        System.out.println("--------------DONE LRU Put test");
    }


    @Test
    public void MRUGettest() {
        System.out.println("--------------START MRU Get test");
        MRUAlgoCacheImpl<String, String> test = new MRUAlgoCacheImpl<String, String>(3);

        test.putElement("2", "22");
        assertEquals("22", test.getElement("2"), "MRU Error");
        // A key never stored gives null.
        assertEquals(null, test.getElement("8"), "MRU Error");
        System.out.println("--------------DONE MRU Get test");
    }

    @Test
    public void MRURemovetest() {
        System.out.println("--------------START MRU Remove test");
        MRUAlgoCacheImpl<String, String> test = new MRUAlgoCacheImpl<String, String>(3);

        test.putElement("2", "22");
        test.putElement("3", "33");
        test.putElement("1", "11");
        System.out.println(test.toString());
        System.out.println("Now removing key 2");
        test.removeElement("2");
        System.out.println(test.toString());
        assertEquals(null, test.getElement("2"), "MRU Error");
        System.out.println("--------------DONE MRU Remove test");
    }

    @Test
    public void MRUPuttest() {
        System.out.println("--------------START MRU Put test");
        MRUAlgoCacheImpl<String, String> test = new MRUAlgoCacheImpl<String, String>(3);
        test.putElement("7", "77");
        test.putElement("0", "00");
        test.putElement("1", "11");
        System.out.println(test.toString());
        // The order after the three puts is 7, 0, 1; the cache is full and key 2 is new, so the
        // tail, key 1, is evicted and "11" is returned.
        assertEquals("11", test.putElement("2", "22"));
        System.out.println(test.toString());
        System.out.println("--------------DONE MRU Put test");
    }

    @Test
    public void RandomGettest() {
        System.out.println("--------------START Random Get test");
        RandomAlgoCacheImpl<Integer, Integer> test = new RandomAlgoCacheImpl<>(3);
        test.putElement(1, 1);
        test.putElement(2, 2);
        test.putElement(3, 3);

        // assertSame holds for the boxed 2 because Integer.valueOf caches small values, so the
        // stored and expected Integer are the same object.
        assertSame(2, test.getElement(2), "Insertion failed");
        // Key 10 is missing, so getElement prints an error line and returns null.
        assertSame(null, test.getElement(10), "Error, Should be null");
        System.out.println("--------------DONE Random Get test");
    }

    @Test
    public void RandomRemovetest() {
        System.out.println("--------------START Random Remove test");
        RandomAlgoCacheImpl<Integer, Integer> test = new RandomAlgoCacheImpl<>(3);
        test.putElement(1, 1);
        test.putElement(2, 2);
        test.putElement(3, 3);
        System.out.println(test.toString());
        System.out.println("Now removing key 2");
        test.removeElement(2);
        System.out.println(test.toString());
        // After removal, the map no longer holds key 2, so get returns null.
        assertSame(null, test.getElement(2), "Remove failed");
        System.out.println("--------------DONE Random Remove test");

    }

    @Test
    public void RandomPuttest() {
        System.out.println("--------------START Random Put test");
        RandomAlgoCacheImpl<Integer, Integer> test = new RandomAlgoCacheImpl<>(4);
        // Each of the four puts fills a free slot, so none evicts.
        assertSame(null, test.putElement(1, 1), "Not null");
        assertSame(null, test.putElement(2, 2), "Not null");
        assertSame(null, test.putElement(3, 3), "Not null");
        assertSame(null, test.putElement(4, 4), "Not null");
        System.out.println(test.toString());
        System.out.println("Now replacing random key");
        // The fifth key finds the cache full and evicts one of keys 1 to 4 at random; the return
        // value is not checked because it varies from run to run.
        test.putElement(5, 5);
        System.out.println(test.toString());
        System.out.println("--------------DONE Random Put test");
    }

    @Test
    public void RandomRePuttest() {
        // A faulty cache loses key 1 in about half the runs, so the check is run 20 times.
        for (int run = 0; run < 20; run++) {
            RandomAlgoCacheImpl<Integer, String> test = new RandomAlgoCacheImpl<>(2);
            test.putElement(1, "one");
            test.putElement(2, "two");
            // Key 2 is already stored, so the full cache takes the overwrite branch instead of
            // evicting.
            assertEquals(null, test.putElement(2, "dos"), "A re-put evicts nothing");
            assertEquals("one", test.getElement(1), "Key 1 was lost");
            assertEquals("dos", test.getElement(2), "Value not overwritten");
        }
    }

    @Test
    public void SecondChanceGettest() {
        System.out.println("--------------START Second Chance Get test");
        SecondChanceAlgoCacheImpl<Integer, Integer> test = new SecondChanceAlgoCacheImpl<>(3);

        test.putElement(1, 1);
        test.putElement(2, 2);
        test.putElement(3, 3);
        // get reads from the map without touching the reference bits.
        assertSame(2, test.getElement(2), "Second Chance get error");
        assertSame(null, test.getElement(8), "Second Chance get error");

        System.out.println("--------------DONE Second Chance Get test");
    }

    @Test
    public void SecondChanceRemovetest() {
        System.out.println("--------------START Second Chance Remove test");

        SecondChanceAlgoCacheImpl<Integer, Integer> test = new SecondChanceAlgoCacheImpl<>(3);

        test.putElement(1, 1);
        test.putElement(2, 2);
        test.putElement(3, 3);
        System.out.println(test.toString());
        System.out.println("Now removing key 2");
        // Removal takes key 2 out of the map, the key list and the bit list, and clears the
        // remaining bits; only printed output shows the result.
        test.removeElement(2);
        System.out.println(test.toString());
        System.out.println("--------------END Second Chance Remove test");
    }

    @Test
    public void SecondChancePuttest() {

        System.out.println("--------------START Second Chance Put test");
        SecondChanceAlgoCacheImpl<Integer, Integer> test = new SecondChanceAlgoCacheImpl<>(3);
        // The three new keys fill the cache as list 0, 4, 1, with all bits false.
        assertEquals(null, test.putElement(0, 0), "Should be null");
        assertEquals(null, test.putElement(4, 4), "Should be null");
        assertEquals(null, test.putElement(1, 1), "Should be null");

        System.out.println(test.toString());
        // Re-putting 4 in the full cache moves it to the tail with its bit true: list 0, 1, 4,
        // bits false, false, true.
        assertSame(null, test.putElement(4, 4), "Should be null");
        // Key 2 is new and the first false bit is at position 0, so key 0 is evicted and returned,
        // all bits are cleared, and the list becomes 1, 4, 2.
        assertSame(0, test.putElement(2, 2), "Should be 0");
        assertSame(null, test.putElement(4, 4), "Should be null");
        // After 4 moves to the tail again, list 1, 2, 4 has its first false bit at position 0, so
        // key 1 goes.
        assertSame(1, test.putElement(3, 3), "Should be 1");
        assertSame(null, test.putElement(4, 4), "Should be null");
        assertSame(null, test.putElement(2, 2), "Should be null");
        assertSame(null, test.putElement(4, 4), "Should be null");
        // By now the list is 3, 2, 4 with bits false, true, true; the first false bit is at
        // position 0, so key 3 is evicted and its value returned.
        assertSame(3, test.putElement(0, 0), "Should be null");
        System.out.println(test.toString());
        System.out.println("--------------DONE Second Chance Put test");
    }

    @Test
    public void ReadAndRePutOrdertest() {
        // A read makes a key the most recently used, for LRU and MRU alike.
        LRUAlgoCacheImpl<String, String> lru = new LRUAlgoCacheImpl<>(2);
        lru.putElement("1", "11");
        lru.putElement("2", "22");
        lru.getElement("1");
        // After the read, the LRU order is 2, 1, so adding 3 evicts the head, key 2.
        assertEquals("22", lru.putElement("3", "33"), "LRU Error");
        MRUAlgoCacheImpl<String, String> mru = new MRUAlgoCacheImpl<>(2);
        mru.putElement("1", "11");
        mru.putElement("2", "22");
        mru.getElement("1");
        // After the read, the MRU order is 2, 1, so adding 3 evicts the tail, key 1.
        assertEquals("11", mru.putElement("3", "33"), "MRU Error");
        // The bit key 1 got below capacity moves with it when the full cache re-puts it, so 2 goes.
        SecondChanceAlgoCacheImpl<Integer, Integer> sc = new SecondChanceAlgoCacheImpl<>(3);
        sc.putElement(1, 1);
        // With room left, this re-put only sets key 1's bit: list 1, bits true.
        sc.putElement(1, 1);
        sc.putElement(2, 2);
        sc.putElement(3, 3);
        // The full cache now has bits true, false, false; re-putting 1 gives list 2, 3, 1 and bits
        // false, false, true.
        sc.putElement(1, 1);
        // The first false bit is at position 0, which is key 2, so it is evicted and its value
        // returned.
        assertEquals(Integer.valueOf(2), sc.putElement(4, 4), "Second Chance Error");
    }
}
