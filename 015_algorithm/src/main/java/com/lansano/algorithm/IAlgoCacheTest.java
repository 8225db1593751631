package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Junit Test Class for {@link com.lansano.algorithm.IAlgoCache IAlgoCache}.
 * Tests all methods in the implementing Classes to check
 * that the behavior of each class is correct.
 * 
 * Getting different Key-elements from a IAlgoCache and checking them
 * against our pre-defined Value-elements that were supposed to be
 * stored in the IAlgoCache.
 * 
 * @see com.lansano.algorithm.IAlgoCache IAlgoCache
 * @see com.lansano.algorithm.LRUAlgoCacheImpl LRUAlgoCacheImpl
 * @see com.lansano.algorithm.MRUAlgoCacheImpl MRUAlgoCacheImpl
 * @see com.lansano.algorithm.MFUAlgoCacheImpl MFUAlgoCacheImpl
 * @see com.lansano.algorithm.SecondChanceAlgoCacheImpl SecondChanceAlgoCacheImpl
 *
 */
public class IAlgoCacheTest {
	
	/**
	 * LRU algorithm - Test Implementation.
	 * Using two lists: <K>sList and <V>iList as K,V elements for the IAlgoCache.
	 * Each one of them with some initial String & Integer elements.
	 * 
	 * Including three operations:
	 * 
	 * 1. Put - putting some elements and check the outcome values.
	 * 2. Get - getting some elements and check the outcome values.
	 * 3. Remove - removing some elements and check that they are no longer in there.
	 * 
	 */
	@Test
	public void LRUAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();
		List<Integer> iList = new ArrayList<Integer>();
		List<Integer> valuesToCheck = new ArrayList<Integer>();
		
		IAlgoCache<String, Integer> LRU = new LRUAlgoCacheImpl<String, Integer>(5);
		
		sList.addAll(Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I"));
		iList.addAll(Arrays.asList(1,2,3,4,5,6,7,8,9,10));
		valuesToCheck.addAll(Arrays.asList(null, null, null, null, null, 1, null, 2, 3, 5));
		checkAndClear("PUT", LRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("F", "A", "B", "C", "D"));
		valuesToCheck.addAll(Arrays.asList(6, null, null, null, 7));
		checkAndClear("GET", LRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("J", "K", "L"));
		iList.addAll(Arrays.asList(11,12,13));
		// J, K and L evict G, H and I (8, 9, 10) in that order.
		valuesToCheck.addAll(Arrays.asList(8, 9, 10));
		checkAndClear("PUT", LRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("F", "D", "J", "K", "L"));
		valuesToCheck.addAll(Arrays.asList(6, 7, 11, 12, 13));
		checkAndClear("GET", LRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("F", "D", "J", "K", "L"));
		checkAndClear("REMOVE", LRU, sList, iList, valuesToCheck);
	}
	
	
	/**
	 * MRU algorithm - Test Implementation.
	 * Using two lists: <K>sList and <V>iList as K,V elements for the IAlgoCache.
	 * Each one of them with some initial String & Integer elements.
	 * 
	 * Including three operations:
	 * 
	 * 1. Put - putting some elements and check the outcome values.
	 * 2. Get - getting some elements and check the outcome values.
	 * 3. Remove - removing some elements and check that they are no longer in there.
	 * 
	 */
	@Test
	public void MRUAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();
		List<Integer> iList = new ArrayList<Integer>();
		List<Integer> valuesToCheck = new ArrayList<Integer>();
		
		IAlgoCache<String, Integer> MRU = new MRUAlgoCacheImpl<String, Integer>(5);
		
		sList.addAll(Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I"));
		iList.addAll(Arrays.asList(1,2,3,4,5,6,7,8,9,10));
		valuesToCheck.addAll(Arrays.asList(null, null, null, null, null, 5, null, 7, 8, 9));
		checkAndClear("PUT", MRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("A", "B"));
		valuesToCheck.addAll(Arrays.asList(1, 2));
		checkAndClear("GET", MRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("J", "K", "L"));
		iList.addAll(Arrays.asList(11,12,13));
		// Reading A then B leaves B newest, so J evicts B (2), K evicts J (11) and L evicts K
		// (12).
		valuesToCheck.addAll(Arrays.asList(2, 11, 12));
		checkAndClear("PUT", MRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("C", "F", "I", "A", "L"));
		valuesToCheck.addAll(Arrays.asList(3, 6, 10, 1, 13));
		checkAndClear("GET", MRU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("C", "F", "I", "A", "L"));
		checkAndClear("REMOVE", MRU, sList, iList, valuesToCheck);
	}
	
	
	/**
	 * MFU algorithm - Test Implementation.
	 * Using two lists: <K>sList and <V>iList as K,V elements for the IAlgoCache.
	 * Each one of them with some initial String & Integer elements.
	 * 
	 * Including three operations:
	 * 
	 * 1. Put - putting some elements and check the outcome values.
	 * 2. Get - getting some elements and check the outcome values.
	 * 3. Remove - removing some elements and check that they are no longer in there.
	 * 
	 */
	@Test
	public void MFUAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();
		List<Integer> iList = new ArrayList<Integer>();
		List<Integer> valuesToCheck = new ArrayList<Integer>();
		
		IAlgoCache<String, Integer> MFU = new MFUAlgoCacheImpl<String, Integer>(5);
		
		sList.addAll(Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I"));
		iList.addAll(Arrays.asList(1,2,3,4,5,6,7,8,9,10));
		// Each expected entry is the value displaced by the key at the same position, or null
		// where nothing was displaced.
		valuesToCheck.addAll(Arrays.asList(null, null, null, null, null, 1, null, 7, 2, 3));
		checkAndClear("PUT", MFU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("I", "H"));
		valuesToCheck.addAll(Arrays.asList(10, 9));
		checkAndClear("GET", MFU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("J", "K", "L"));
		iList.addAll(Arrays.asList(11,12,13));
		valuesToCheck.addAll(Arrays.asList(9, 10, 5));
		checkAndClear("PUT", MFU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("F", "G", "J", "K", "L"));
		valuesToCheck.addAll(Arrays.asList(6, 8, 11, 12, 13));
		checkAndClear("GET", MFU, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("F", "G", "J", "K", "L"));
		checkAndClear("REMOVE", MFU, sList, iList, valuesToCheck);
	}
	
	
	/**
	 * Second Chance algorithm - Test Implementation.
	 * Using two lists: <K>sList and <V>iList as K,V elements for the IAlgoCache.
	 * Each one of them with some initial String & Integer elements.
	 * 
	 * Including three operations:
	 * 
	 * 1. Put - putting some elements and check the outcome values.
	 * 2. Get - getting some elements and check the outcome values.
	 * 3. Remove - removing some elements and check that they are no longer in there.
	 * 
	 */
	@Test
	public void SecondChanceAlgoCacheImplTest() {
		List<String> sList = new ArrayList<String>();
		List<Integer> iList = new ArrayList<Integer>();
		List<Integer> valuesToCheck = new ArrayList<Integer>();
		
		IAlgoCache<String, Integer> SC = new SecondChanceAlgoCacheImpl<String, Integer>(5);
		
		sList.addAll(Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I"));
		iList.addAll(Arrays.asList(1,2,3,4,5,6,7,8,9,10));
		// Each expected entry is the value displaced by the key at the same position, or null
		// where nothing was displaced.
		valuesToCheck.addAll(Arrays.asList(null, null, null, null, null, 1, null, 2, 3, 5));
		checkAndClear("PUT", SC, sList, iList, valuesToCheck);
	
		sList.addAll(Arrays.asList("I", "H"));
		valuesToCheck.addAll(Arrays.asList(10, 9));
		checkAndClear("GET", SC, sList, iList, valuesToCheck);

		sList.addAll(Arrays.asList("J", "K", "L"));
		iList.addAll(Arrays.asList(11,12,13));
		valuesToCheck.addAll(Arrays.asList(6, 8, 7));
		checkAndClear("PUT", SC, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("I", "J", "K", "H", "L"));
		valuesToCheck.addAll(Arrays.asList(10, 11, 12, 9, 13));
		checkAndClear("GET", SC, sList, iList, valuesToCheck);
		
		sList.addAll(Arrays.asList("I", "J", "K", "H", "L"));
		checkAndClear("REMOVE", SC, sList, iList, valuesToCheck);
	}
	
	
	@Test
	public void SecondChanceReinsertOrderTest() {
		// C and B get their second chance in that order, so C is evicted before B.
		IAlgoCache<String, Integer> SC = new SecondChanceAlgoCacheImpl<String, Integer>(3);
		SC.putElement(Arrays.asList("C", "B", "A"), Arrays.asList(1, 2, 3));
		SC.getElement(Arrays.asList("C", "B"));
		Assert.assertEquals(Arrays.asList(3, 1), SC.putElement(Arrays.asList("D", "E"), Arrays.asList(4, 5)));
	}
	
	/**
	 * Helper function for this Test Class.
	 * Runs the given command (PUT, GET or REMOVE) on the algorithm,
	 * checks the returned elements against the valuesToCheck List,
	 * and clears all the Lists after we are done using them.
	 * 
	 */
	private void checkAndClear(String cmnd, IAlgoCache<String,Integer> algo, List<String> sList, List<Integer> iList, List<Integer> valuesToCheck) {
		Iterator<Integer> fromAlgoIterator = null;
		Iterator<Integer> valuesToCheckIterator = null;
				
		if ((cmnd.compareTo("PUT") == 0) || (cmnd.compareTo("GET") == 0)) {
			List<Integer> fromAlgo;
			if (cmnd.compareTo("PUT") == 0) {
				fromAlgo = algo.putElement(sList, iList);
			}
			else {
				fromAlgo = algo.getElement(sList);
			}
			
			if (fromAlgo == null) {
				Assert.assertEquals(fromAlgo, valuesToCheck);
			}
			else if (valuesToCheck != null) {
				fromAlgoIterator = fromAlgo.iterator();
				valuesToCheckIterator = valuesToCheck.iterator();
				
				// Compares position by position and stops at the end of the shorter list, so
				// trailing elements on either side are not compared.
				while(fromAlgoIterator.hasNext() && valuesToCheckIterator.hasNext()) {
					Integer fromAlgoCurrent = fromAlgoIterator.next();
					Integer valuesToCheckCurrent = valuesToCheckIterator.next();
					Assert.assertEquals(fromAlgoCurrent, valuesToCheckCurrent);
				}
			}
		}
		
		// REMOVE ignores iList and valuesToCheck. It passes only if every removed key now misses,
		// because getElement returns null when all its results are null.
		if (cmnd.compareTo("REMOVE") == 0) {
			algo.removeElement(sList);
			List<Integer> fromAlgo = algo.getElement(sList);
			Assert.assertEquals(fromAlgo, null);
		}
		
		// Each step refills the lists from empty. The cache keeps its state across steps, so every
		// expected list depends on all the earlier steps of the same test.
		if (iList != null) {
			iList.clear();
		}
		if (sList != null) {
			sList.clear();
		}
		if (valuesToCheck != null) {
			valuesToCheck.clear();
		}
	}
}
