/*
 * Each test fills one cache implementation with a batch of pairs that includes a repeated key,
 * reads one key to change its standing, then writes two new keys. It then reads back a list of
 * keys and compares the result, position by position, with the values expected to survive. The
 * expected survivors come from tracing each class's eviction rule by hand, so any change to an
 * eviction order or a tie-break shows up here. getElement skips keys that are not cached, which is
 * why only surviving keys are checked.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {

	@Test
	public void LRUAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();;
        List<Integer> iList =new ArrayList<Integer>();;
        List<String> keysToGet =new ArrayList<String>();
        List<String> keysToAdd =new ArrayList<String>();
        List<Integer> valuesToAdd =new ArrayList<Integer>();
        List<String> keysToCheck =new ArrayList<String>();
        List<Integer> valuesToCheck =new ArrayList<Integer>();
		// Capacity 5 with eight puts: F evicts A, the second D moves D to the end, and G evicts B.
		// Reading C moves it last, then X and Y evict E and F, leaving D, G, C, X, Y.
		IAlgoCache<String,Integer> LRU = new LRUAlgoCacheImpl<String,Integer>(5);
		
		sList.add("A");iList.add(1);
		sList.add("B");iList.add(2);
		sList.add("C");iList.add(3);
		sList.add("D");iList.add(4);
		sList.add("E");iList.add(5);
		sList.add("F");iList.add(6);
		sList.add("D");iList.add(7);
		sList.add("G");iList.add(8);
		
		LRU.putElement(sList, iList);
		
		keysToGet.add("C");
		LRU.getElement(keysToGet);
		
		keysToAdd.add("X");valuesToAdd.add(99);
		keysToAdd.add("Y");valuesToAdd.add(99);
										
		LRU.putElement(keysToAdd, valuesToAdd);
		
		keysToCheck.add("Y");valuesToCheck.add(99);
		keysToCheck.add("X");valuesToCheck.add(99);
		keysToCheck.add("C");valuesToCheck.add(3);
		keysToCheck.add("G");valuesToCheck.add(8);
		keysToCheck.add("D");valuesToCheck.add(7);
		List<Integer> check =new ArrayList<Integer>();
		check = LRU.getElement(keysToCheck);
		// Looping to the larger size makes get throw IndexOutOfBoundsException when the two lists
		// differ in length, which fails the test. A null result from getElement would fail it at
		// size().
		for(int i=0;i<Math.max(check.size(), valuesToCheck.size());i++)
			Assert.assertEquals(check.get(i),valuesToCheck.get(i));
	}
	
	@Test
	public void MRUAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();;
        List<Integer> iList =new ArrayList<Integer>();;
        List<String> keysToGet =new ArrayList<String>();
        List<String> keysToAdd =new ArrayList<String>();
        List<Integer> valuesToAdd =new ArrayList<Integer>();
        List<String> keysToCheck =new ArrayList<String>();
        List<Integer> valuesToCheck =new ArrayList<Integer>();
		// Capacity 5: F evicts E, the most recent key, and rewriting D moves it last, so G evicts
		// D. Reading C moves it last, so X evicts C and Y then evicts X.
		IAlgoCache<String,Integer> MRU = new MRUAlgoCacheImpl<String,Integer>(5);
		
		sList.add("A");iList.add(1);
		sList.add("B");iList.add(2);
		sList.add("C");iList.add(3);
		sList.add("D");iList.add(4);
		sList.add("E");iList.add(5);
		sList.add("F");iList.add(6);
		sList.add("D");iList.add(7);
		sList.add("G");iList.add(8);
		
		MRU.putElement(sList, iList);
		
		keysToGet.add("C");
		MRU.getElement(keysToGet);
		
		keysToAdd.add("X");valuesToAdd.add(99);
		keysToAdd.add("Y");valuesToAdd.add(99);
										
		MRU.putElement(keysToAdd, valuesToAdd);
		
		keysToCheck.add("A");valuesToCheck.add(1);
		keysToCheck.add("B");valuesToCheck.add(2);
		keysToCheck.add("F");valuesToCheck.add(6);
		keysToCheck.add("G");valuesToCheck.add(8);
		keysToCheck.add("Y");valuesToCheck.add(99);
		List<Integer> check =new ArrayList<Integer>();
		check = MRU.getElement(keysToCheck);
		for(int i=0;i<Math.max(check.size(), valuesToCheck.size());i++)
			Assert.assertEquals(check.get(i),valuesToCheck.get(i));
	}
	
	@Test
	public void MFUAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();;
        List<Integer> iList =new ArrayList<Integer>();;
        List<String> keysToGet =new ArrayList<String>();
        List<String> keysToAdd =new ArrayList<String>();
        List<Integer> valuesToAdd =new ArrayList<Integer>();
        List<String> keysToCheck =new ArrayList<String>();
        List<Integer> valuesToCheck =new ArrayList<Integer>();
		// Capacity 5: counts all start at 1, so F evicts A, the earliest registered key. Rewriting
		// D raises it to 2, so G evicts D. Reading C raises it to 2, so X evicts C, and then a tie
		// among count-1 keys makes Y evict B.
		IAlgoCache<String,Integer> MFU = new MFUAlgoCacheImpl<String,Integer>(5);
		
		sList.add("A");iList.add(1);
		sList.add("B");iList.add(2);
		sList.add("C");iList.add(3);
		sList.add("D");iList.add(4);
		sList.add("E");iList.add(5);
		sList.add("F");iList.add(6);
		sList.add("D");iList.add(7);
		sList.add("G");iList.add(8);
		
		MFU.putElement(sList, iList);
		
		keysToGet.add("C");
		MFU.getElement(keysToGet);
		
		keysToAdd.add("X");valuesToAdd.add(99);
		keysToAdd.add("Y");valuesToAdd.add(99);
										
		MFU.putElement(keysToAdd, valuesToAdd);
		
		keysToCheck.add("E");valuesToCheck.add(5);
		keysToCheck.add("F");valuesToCheck.add(6);
		keysToCheck.add("G");valuesToCheck.add(8);
		keysToCheck.add("X");valuesToCheck.add(99);
		keysToCheck.add("Y");valuesToCheck.add(99);
		List<Integer> check =new ArrayList<Integer>();
		check = MFU.getElement(keysToCheck);
		for(int i=0;i<Math.max(check.size(), valuesToCheck.size());i++)
			Assert.assertEquals(check.get(i),valuesToCheck.get(i));
	}
	
	@Test
	public void SecondChanceAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();;
        List<Integer> iList =new ArrayList<Integer>();;
        List<Integer> keysToGet =new ArrayList<Integer>();
        List<Integer> keysToAdd =new ArrayList<Integer>();
        List<String> valuesToAdd =new ArrayList<String>();
        List<Integer> keysToCheck =new ArrayList<Integer>();
        List<String> valuesToCheck =new ArrayList<String>();
        // Here the integers are the keys and capacity is 3, so the twelve puts keep hitting both
        // full-cache eviction and rewrites that set the bit.
        IAlgoCache<Integer,String> SC = new SecondChanceAlgoCacheImpl<Integer,String>(3);
		
		sList.add("A");iList.add(2);
		sList.add("B");iList.add(3);
		sList.add("C");iList.add(2);
		sList.add("D");iList.add(1);
		sList.add("E");iList.add(5);
		sList.add("F");iList.add(2);
		sList.add("D");iList.add(4);
		sList.add("G");iList.add(5);
		sList.add("H");iList.add(3);
		sList.add("I");iList.add(2);
		sList.add("J");iList.add(5);
		sList.add("K");iList.add(2);
		
		// After this batch the cache holds 2:K, 5:J, 3:H in that order, with the bits of 2 and 5
		// set. Putting 12 clears both bits, moves them behind 3 and evicts 3; putting 13 then
		// finds 2 unset and evicts it.
		SC.putElement(iList, sList);
		
		keysToGet.add(2);
		SC.getElement(keysToGet);
		
		keysToAdd.add(12);valuesToAdd.add("X");
		keysToAdd.add(13);valuesToAdd.add("Y");
		
		SC.putElement(keysToAdd, valuesToAdd);
		
		keysToCheck.add(5);valuesToCheck.add("J");
		keysToCheck.add(12);valuesToCheck.add("X");
		keysToCheck.add(13);valuesToCheck.add("Y");
		List<String> check =new ArrayList<String>();
		check = SC.getElement(keysToCheck);
		for(int i=0;i<Math.max(check.size(), valuesToCheck.size());i++)
			Assert.assertEquals(check.get(i),valuesToCheck.get(i));
	}

	@Test
	public void SecondChanceRePutOfUsedKeyTest() {
		// A full cache stores the new value of a held key whose bit is already set.
		IAlgoCache<Integer,String> SC = new SecondChanceAlgoCacheImpl<Integer,String>(2);
		// This put fills both slots, so the later put of key 1 takes the full-cache branch for a
		// held key rather than the eviction branch.
		SC.putElement(Arrays.asList(1, 2), Arrays.asList("A", "B"));
		SC.getElement(Arrays.asList(1));
		SC.putElement(Arrays.asList(1), Arrays.asList("C"));
		Assert.assertEquals(Arrays.asList("C"), SC.getElement(Arrays.asList(1)));
	}

}
