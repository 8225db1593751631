/*
 * Runs the same sixteen puts through each eight-entry cache, checking the values evicted by
 * putElement and those returned by getElement.
 */
package com.lansano.algorithm.IAlgoCacheTest;

import com.lansano.algorithm.LFUAlgoCacheImpl;
import com.lansano.algorithm.LRUAlgoCacheImpl;
import com.lansano.algorithm.SecondChanceAlgoCacheImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {
    @Test
    public void testLFUAlgoCache(){
        List<Integer> cache = Arrays.asList(1,5,3,1,4,5,6,8,9,7,10,11,5,4,6,3);
        LFUAlgoCacheImpl<String,Integer> LFU = new LFUAlgoCacheImpl<>(8);
        List<String> keys = Arrays.asList("A","E","C","A","D","E","F","H","I","G","J","K","E","D","F","C");
        // The cache fills as C, A, D, E, F, H, I, G with A and E at count 2, so J, K, D, F and C
        // evict the first count-1 keys C, D, F, H, I: values 3, 4, 6, 8, 9.
        List<Integer> retvaluse = Arrays.asList(3,4,6,8,9);
        List<Integer> valuse = new ArrayList<>();
        valuse = LFU.putElement(keys,cache);
        Assert.assertTrue(valuse.equals(retvaluse));
        List<String> getKeys = Arrays.asList("A","E","C");
        List<Integer> gotValuse = new ArrayList<>();
        List<Integer> expectedValuse = Arrays.asList(1,5,3);
        gotValuse = LFU.getElement(getKeys);
        Assert.assertTrue(gotValuse.equals(expectedValuse));
    }
    @Test
    public void testLRUAldoCache(){
        List<Integer> cache = Arrays.asList(1,5,3,1,4,5,6,8,9,7,10,11,5,4,6,3);
        LRUAlgoCacheImpl<String,Integer> LRU = new LRUAlgoCacheImpl<>(8);
        List<String> keys = Arrays.asList("A","E","C","A","D","E","F","H","I","G","J","K","E","D","F","C");
        // Repeated A and E move to the end, so J evicts C and K evicts A; E, D and F are then
        // refreshed by their puts, so C evicts H: 3, 1, 8.
        List<Integer> retvaluse = Arrays.asList(3,1,8);
        List<Integer> valuse = new ArrayList<>();
        List<String> get = Arrays.asList("I","E");
        valuse = LRU.putElement(keys,cache);
        Assert.assertTrue(valuse.equals(retvaluse));
        List<Integer> gotValuse = new ArrayList<>();
        List<Integer> expectedValuse = Arrays.asList(9,5);
        gotValuse = LRU.getElement(get);
        Assert.assertTrue(expectedValuse.equals(gotValuse));
    }
    @Test
    public void testSecondChanceAlgoCache(){
        List<Integer> cache = Arrays.asList(1,5,3,1,4,5,6,8,9,7,10,11,5,4,6,3);
        SecondChanceAlgoCacheImpl<String,Integer> SecondChance = new SecondChanceAlgoCacheImpl<>(8);
        List<String> keys = Arrays.asList("A","E","C","A","D","E","F","H","I","G","J","K","E","D","F","C");
        // J's scan clears the set bits of A and E and evicts C, K evicts A, then C clears the bits
        // of E, D and F and evicts H: 3, 1, 8.
        List<Integer> retvaluse = Arrays.asList(3,1,8);
        List<Integer> valuse = new ArrayList<>();
        List<String> get = Arrays.asList("I","E");
        valuse = SecondChance.putElement(keys,cache);
        Assert.assertTrue(valuse.equals(retvaluse));
        List<Integer> gotValuse = new ArrayList<>();
        List<Integer> expectedValuse = Arrays.asList(9,5);
        gotValuse = SecondChance.getElement(get);
        Assert.assertTrue(expectedValuse.equals(gotValuse));
    }
}
