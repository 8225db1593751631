/*
 * JUnit 4 tests of KMPStringMatching on one fixed sentence, which before() sets up ahead of each
 * test; three tests also call it directly. They check a hit at 0, an empty list for a missing key,
 * null for an empty key, empty text or a key longer than the text, and -1 or the last index from
 * the reference methods.
 */
package com.lansano.algorithm;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class KMPStringMatchingTest {
	
	String txt;
	String key;
	ArrayList<Integer> indexes;
	KMPStringMatching kmp;
	int index;
	 
	@Before
	public void before() {
		kmp = new KMPStringMatching();
		
		txt = "JUnit 5 is the next generation of JUnit. The goal is to create an up-to-date foundation for developer-side testing on the JVM. This includes focusing on Java 8 and above, as well as enabling many different styles of testing.";
	}
	
	@Test
	public void searchTest() {
		key = "JUnit";
		indexes = kmp.search(txt, key);
		Assert.assertEquals(true,indexes.contains(0));
		
		key = "zorbo";
		indexes = kmp.search(txt, key);		
		Assert.assertEquals(0,indexes.size());
	}
	
	@Test
	public void ExceptionalInputCheckForSearch() {
		//Empty key
		key = "";
		indexes = kmp.search(txt, key);
		Assert.assertEquals(null,indexes);
		
		//Empty text
		key = "zorbo";
		indexes = kmp.search("", key);		
		Assert.assertEquals(null,indexes);
		
		//Key is bigger than text
		key = "JUnit 5 is the next generation of JUnit.";
		// txt is overwritten here; before() restores it for the next test.
		txt = "zorbo";
		indexes = kmp.search(txt, key);		
		Assert.assertEquals(null,indexes);

	}
	
	@Test
	public void firstReferenceTest() {
		before();
		
		key = "JUnit";
		index = kmp.firstReference(txt, key);
		Assert.assertEquals(0,index);
		
		key = "zorbo";
		index = kmp.firstReference("", key);
		Assert.assertEquals(-1,index);		
	}

	@Test
	public void lastReferenceTest() {
		before();
		
		key = "JUnit";
		index = kmp.lastReference(txt, key);
		// The second "JUnit" follows "generation of " and starts at index 34.
		Assert.assertEquals(34,index);
		
		key = "zorbo";
		index = kmp.firstReference("", key);
		Assert.assertEquals(-1,index);		
	}
	
	@Test
	public void countOfReferenceTest() {
		before();
		
		key = "JUnit";
		index = kmp.countOfReference(txt, key);
		Assert.assertEquals(2,index);
		
		key = "zorbo";
		// Empty text makes search return null, so the count is -1, not 0.
		index = kmp.countOfReference("", key);
		Assert.assertEquals(-1,index);	
	}
}
