/*
 * JUnit 4 tests of RabinKarpStringMatching on a fixed sentence that before() resets ahead of each
 * test. Because search draws a random prime per call but confirms each hash hit character by
 * character, the expected indexes and counts are the same as for the other matchers. Cases cover a
 * hit at 0, no hit, null for empty or oversized input, and -1 from the reference methods.
 */
package com.lansano.algorithm;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class RabinKarpStringMatchingTest {
	
	String txt;
	String key;
	ArrayList<Integer> indexes;
	RabinKarpStringMatching rabinKarp;
	int index;
	
	@Before
	public void before() {
		rabinKarp = new RabinKarpStringMatching();
		
		txt = "JUnit 5 is the next generation of JUnit. The goal is to create an up-to-date foundation for developer-side testing on the JVM. This includes focusing on Java 8 and above, as well as enabling many different styles of testing.";
	}
	
	@Test
	public void searchTest() {
		key = "JUnit";
		indexes = rabinKarp.search(txt, key);
		Assert.assertEquals(true,indexes.contains(0));
		
		key = "zorbo";
		indexes = rabinKarp.search(txt, key);		
		Assert.assertEquals(0,indexes.size());
	}
	
	@Test
	public void ExceptionalInputCheckForSearch() {
		//Empty key
		key = "";
		indexes = rabinKarp.search(txt, key);
		Assert.assertEquals(null,indexes);
		
		//Empty text
		key = "zorbo";
		indexes = rabinKarp.search("", key);		
		Assert.assertEquals(null,indexes);
		
		//Key is bigger than text
		key = "JUnit 5 is the next generation of JUnit.";
		// Reassigning txt makes the key longer than the text, so search returns null before
		// drawing a prime.
		txt = "zorbo";
		indexes = rabinKarp.search(txt, key);		
		Assert.assertEquals(null,indexes);
	}
	
	@Test
	public void firstReferenceTest() {
		before();
		key = "JUnit";
		index = rabinKarp.firstReference(txt, key);
		Assert.assertEquals(0,index);
		
		key = "zorbo";
		index = rabinKarp.firstReference("", key);
		Assert.assertEquals(-1,index);		
	}

	@Test
	public void lastReferenceTest() {
		before();
		
		key = "JUnit";
		index = rabinKarp.lastReference(txt, key);
		// Index 34 is the second "JUnit", reached by rolling the window hash forward.
		Assert.assertEquals(34,index);
		
		key = "zorbo";
		index = rabinKarp.firstReference("", key);
		Assert.assertEquals(-1,index);		
	}
	
	@Test
	public void countOfReferenceTest() {
		before();
		
		key = "JUnit";
		index = rabinKarp.countOfReference(txt, key);
		Assert.assertEquals(2,index);
		
		key = "zorbo";
		index = rabinKarp.countOfReference("", key);
		Assert.assertEquals(-1,index);	
	}
}
