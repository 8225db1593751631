package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {
    @Test
    public void lruTest() {
        // Capacity 4, so the fifth distinct key put below evicts the least recently used entry,
        // key1.
        IAlgoCache<String, Integer> lru = new LRUAlgoCacheImpl<>( 4 );
        // if the key doesn't exists , return null.
        Assert.assertEquals(null, lru.getElement( "key1" ));
        lru.putElement( "key1" , 1 );
        lru.putElement( "key2" , 2 );
        lru.putElement( "key3" , 3 );
        lru.putElement( "key4" , 4 );
        // as the capacity is 4, bring back the item that has been deleted.
        lru.putElement( "key5" , 5 );
        // assert the deleted item.
        Assert.assertEquals(null, lru.getElement( "key1" ));
        // delete item from cache as mentioned in the interface (IAlgoCache).
        lru.removeElement( "key3" );
        // assert the deleted item.
        Assert.assertEquals(null, lru.getElement( "key3" ));
        // a read makes key2 the most recent, so key4 is now the least recently used
        lru.putElement( "key6" , 6 );
        lru.getElement( "key2" );
        Assert.assertEquals(Integer.valueOf( 4 ), lru.putElement( "key7" , 7 ));


    }

    @Test
    public void randomTest() {
        // Capacity 4: the four puts fill the cache, so putting key3 evicts one random existing key
        // and returns that key's value.
        IAlgoCache<String, Integer> random = new RandomAlgoCacheImpl<>( 4 );
        // Since the key isn't exists , return null.
        Assert.assertEquals(null, random.getElement( "key1" ));

        random.putElement( "key1" , 1 );

        random.putElement( "key2" , 2 );

        random.putElement( "key4" , 4 );
        random.putElement( "key5" , 5 );
        // remove random item from the cache as mentioned in the interface (IAlgoCache).
        System.out.println(  random.putElement( "key3" , 3 ));
        // Eviction runs before key3 is inserted, so key3 is always present here and this checks
        // explicit removal.
        random.removeElement( "key3" );

        // assert that te item that return null.
        Assert.assertEquals(null, random.getElement( "key3" ));

    }

    @Test
    public void nruTest() {
        // Only four keys go into a cache of capacity 4, so no eviction happens in this test.
        IAlgoCache<String, Integer> nru = new NRUAlgoCacheImpl<>( 4 );

        String key1 = "key1";
        String key2 = "key2";
        String key3 = "key3";
        String key4 = "key4";

        // Since the key isn't exists , return null.
        Assert.assertEquals(null, nru.getElement( key1 ));

        nru.putElement( key1, 1 );
        nru.putElement( key2 , 2 );

        nru.putElement( key3 , 3 );

        nru.putElement( key4 , 4 );
    }

    @Test
    public void nruEvictionTest() {
        // The head of the queue is the key not used for longest: "d" is put first but then read,
        // so a full cache evicts "c", not the smallest key "a".
        IAlgoCache<String, Integer> nru = new NRUAlgoCacheImpl<>( 4 );
        nru.putElement( "d" , 4 );
        nru.putElement( "c" , 3 );
        nru.putElement( "b" , 2 );
        nru.putElement( "a" , 1 );
        nru.getElement( "d" );

        Assert.assertEquals(Integer.valueOf( 3 ), nru.putElement( "e" , 5 ));
        Assert.assertEquals(null, nru.getElement( "c" ));
        Assert.assertEquals(Integer.valueOf( 4 ), nru.getElement( "d" ));
        Assert.assertEquals(Integer.valueOf( 5 ), nru.getElement( "e" ));
    }

    @Test
    public void rePutOfHeldKeyAndRemovalOfLastKey() {
        // a held key keeps its value, becomes the most recent node and evicts nothing
        IAlgoCache<Integer, Integer> lru = new LRUAlgoCacheImpl<>( 3 );
        lru.putElement( 1 , 1 );
        lru.putElement( 2 , 2 );
        lru.putElement( 3 , 3 );
        Assert.assertEquals(null, lru.putElement( 3 , 33 ));
        Assert.assertEquals(Integer.valueOf( 1 ), lru.putElement( 4 , 4 ));
        Assert.assertEquals(Integer.valueOf( 3 ), lru.getElement( 3 ));

        lru = new LRUAlgoCacheImpl<>( 3 );
        lru.putElement( 1 , 1 );
        lru.putElement( 2 , 2 );
        lru.putElement( 2 , 2 );
        lru.putElement( 3 , 3 );
        Assert.assertEquals(Integer.valueOf( 1 ), lru.putElement( 4 , 4 ));
        Assert.assertEquals(Integer.valueOf( 2 ), lru.putElement( 5 , 5 ));

        // removing the last key leaves the cache empty and usable
        lru = new LRUAlgoCacheImpl<>( 3 );
        lru.putElement( 1 , 1 );
        lru.putElement( 2 , 2 );
        lru.removeElement( 2 );
        lru.removeElement( 1 );
        lru.putElement( 3 , 3 );
        Assert.assertEquals(Integer.valueOf( 3 ), lru.getElement( 3 ));

        // with capacity 1 each new key evicts the only one, and a re-put of it evicts nothing
        lru = new LRUAlgoCacheImpl<>( 1 );
        lru.putElement( 1 , 10 );
        Assert.assertEquals(Integer.valueOf( 10 ), lru.putElement( 5 , 51 ));
        Assert.assertEquals(null, lru.getElement( 1 ));
        Assert.assertEquals(null, lru.putElement( 5 , 52 ));
        Assert.assertEquals(Integer.valueOf( 51 ), lru.putElement( 6 , 60 ));
        Assert.assertEquals(Integer.valueOf( 60 ), lru.getElement( 6 ));

        // a held key stands in the queue once, so the cache stays within its capacity
        NRUAlgoCacheImpl<String, Integer> nru = new NRUAlgoCacheImpl<>( 2 );
        nru.putElement( "a" , 1 );
        nru.putElement( "a" , 1 );
        nru.putElement( "a" , 1 );
        nru.putElement( "b" , 2 );
        nru.putElement( "c" , 3 );
        nru.putElement( "d" , 4 );
        Assert.assertEquals(2, nru.cache.size());
    }
}
