package com.lansano.algorithm;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * This class tests all the algorithms given.
 */
public class IAlgoCacheTest {
    /**
     * JUnit creates a new test instance for each test method, so each test starts with empty
     * caches.
     */
    MFUAlgoCacheImpl<Integer, String> MFU = new MFUAlgoCacheImpl<>(4);
    LRUAlgoCacheImpl<Long, Character> LRU = new LRUAlgoCacheImpl<>(4);
    RandomReplacementAlgoCacheImpl<Integer, Boolean> RandomReplacement = new RandomReplacementAlgoCacheImpl<>(4
    );

    @Test
    public void testMFUAlgoCacheImpl() {
        MFU.putElement(1010, "Hello");
        MFU.putElement(2020, "World");
        MFU.getElement(1010); //1010 has count=1
        MFU.getElement(1010); //1010 has count=2
        MFU.getElement(2020); //2020 has count=1
        MFU.putElement(3030, "Good"); //3030 will get into the cache with count=0
        MFU.putElement(4040, "luck"); //4040 will get into the cache with count=0
        // The counts are 1010=2, 2020=1, 3030=0 and 4040=0, so 1010 is evicted. assertSame holds
        // because both sides are the same interned literal.
        Assertions.assertSame(MFU.putElement(5050, "Java"), "Hello"); //"Hello" has the maximum count
        // The put is ignored, so 2020 still maps to "World".
        Assertions.assertNull(MFU.putElement(2020, "Java")); //it already exists and has non null value
        Assertions.assertNull(MFU.getElement(1010)); //it was remove and not longer in cache
        //remove manually

        MFU.removeElement(3030);
        // A miss returns null and creates no counter.
        Assertions.assertNull(MFU.getElement(3030));
        System.out.println(MFU);
    }

    @Test
    public void testLRUAlgoCacheImpl() {
        LRU.putElement(1010L, 'a');
        LRU.putElement(2020L, 'b');
        LRU.getElement(1010L); //1010 last usage = 1
        LRU.getElement(1010L); //1010 last usage = 2
        LRU.getElement(2020L); //2020 last usage = 3
        LRU.putElement(3030L, 'c');
        // This read gives 3030 stamp 4, which leaves 4040 as the only entry with stamp 0.
        LRU.getElement(3030L);
        LRU.putElement(4040L, 'd');
        // The stamps are 1010=2, 2020=3, 3030=4 and 4040=0, so 4040 is evicted. assertSame holds
        // because autoboxed 'd' comes from the Character cache.
        Assertions.assertSame(LRU.putElement(5050L, 'e'), 'd'); //d has minimum last usage
        Assertions.assertNull(LRU.putElement(1010L, 'c')); //it already exists
        Assertions.assertNull(LRU.getElement(4040L)); //it was remove and not longer in cache
        //remove manually
        LRU.removeElement(3030L);
        Assertions.assertNull(LRU.getElement(3030L));
    }

    @Test
    public void testRandomReplacementAlgoCacheImpl() {
        RandomReplacementAlgoCacheImpl<Integer, String> random = new RandomReplacementAlgoCacheImpl<>(3);
        String[] values = {"a", "b", "c"};
        for (int key = 0; key < 3; key++)
            random.putElement(key, values[key]);
        String removed = random.putElement(3, "d");
        // The new key is held and exactly one old key is gone, whose value putElement returned.
        Assertions.assertEquals(3, random.getElements().size());
        Assertions.assertEquals("d", random.getElement(3));
        int gone = 0;
        for (int key = 0; key < 3; key++) {
            if (random.getElement(key) == null) {
                gone++;
                Assertions.assertEquals(values[key], removed);
            }
        }
        Assertions.assertEquals(1, gone);
    }

    @Test
    public void testSetElementsAndSecondLRU() {
        // Keys given by setElements are tracked like put keys.
        MFU.setElements(new HashMap<>(Map.of(1, "a", 2, "b", 3, "c", 4, "d")));
        Assertions.assertEquals("a", MFU.getElement(1)); //1 has count=1
        Assertions.assertEquals("a", MFU.putElement(5, "e"));
        RandomReplacement.setElements(new HashMap<>(Map.of(1, true, 2, false, 3, true, 4, false)));
        RandomReplacement.putElement(5, true);
        Assertions.assertEquals(4, RandomReplacement.getElements().size());
        // A second LRU cache leaves the first one's stamps alone.
        LRU.putElement(1010L, 'a');
        LRU.putElement(2020L, 'b');
        LRU.getElement(1010L);
        LRU.getElement(2020L);
        new LRUAlgoCacheImpl<Long, Character>(4);
        LRU.getElement(1010L); //1010 last usage = 3
        LRU.putElement(3030L, 'c');
        LRU.putElement(4040L, 'd');
        LRU.getElement(3030L);
        LRU.getElement(4040L);
        Assertions.assertEquals(Character.valueOf('b'), LRU.putElement(5050L, 'e'));
    }
}
