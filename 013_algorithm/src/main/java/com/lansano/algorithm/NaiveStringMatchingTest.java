/*
 * JUnit 4 tests of NaiveStringMatching on the same sentence and keys as the other matcher tests,
 * so all three matchers are held to identical expected results. before() resets the matcher and
 * text ahead of each test, and some tests call it again directly.
 */
package com.lansano.algorithm;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class NaiveStringMatchingTest {
	
	String txt;
	String key;
	ArrayList<Integer> indexes;
	NaiveStringMatching naive;
	int index;
	 
	@Before
	public void before() {
		naive = new NaiveStringMatching();
		
		txt = "JUnit 5 is the next generation of JUnit. The goal is to create an up-to-date foundation for developer-side testing on the JVM. This includes focusing on Java 8 and above, as well as enabling many different styles of testing.";
	}
	
	@Test
	public void searchTest() {
		key = "JUnit";
		indexes = naive.search(txt, key);
		Assert.assertEquals(true,indexes.contains(0));
		
		key = "zorbo";
		indexes = naive.search(txt, key);		
		// A key that never occurs gives an empty list rather than null, since it is not longer
		// than the text.
		Assert.assertEquals(0,indexes.size());
	}
	
	@Test
	public void ExceptionalInputCheckForSearch() {
		//Empty key
		key = "";
		indexes = naive.search(txt, key);
		Assert.assertEquals(null,indexes);
		
		//Empty text
		key = "zorbo";
		indexes = naive.search("", key);		
		Assert.assertEquals(null,indexes);
		
		//Key is bigger than text
		key = "JUnit 5 is the next generation of JUnit.";
		txt = "zorbo";
		indexes = naive.search(txt, key);		
		// A 40-character key against a 5-character text hits the size check before any matching.
		Assert.assertEquals(null,indexes);

	}
	
	@Test
	public void firstReferenceTest() {
		before();
		key = "JUnit";
		index = naive.firstReference(txt, key);
		Assert.assertEquals(0,index);
		
		key = "zorbo";
		index = naive.firstReference("", key);
		Assert.assertEquals(-1,index);		
	}

	@Test
	public void lastReferenceTest() {
		before();
		
		key = "JUnit";
		index = naive.lastReference(txt, key);
		Assert.assertEquals(34,index);
		
		key = "zorbo";
		index = naive.firstReference("", key);
		Assert.assertEquals(-1,index);		
	}
	
	@Test
	public void countOfReferenceTest() {
		before();
		
		key = "JUnit";
		index = naive.countOfReference(txt, key);
		// "JUnit" starts at 0 and 34; the "J" of "JVM" and "Java" fails on later characters.
		Assert.assertEquals(2,index);
		
		key = "zorbo";
		index = naive.countOfReference("", key);
		Assert.assertEquals(-1,index);	
	}
}
