/*
 * Runs one shared text and pattern through each search implementation, asserting the found result
 * 1 and printing the elapsed nanoseconds of that call. Because setUp runs before every test, each
 * test gets fresh inputs and sets algo itself.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class IAlgoStringMatchingTest {

	private String text;
	private String pattern;
	private IAlgoStringMatching algo;


	@Before
	public void setUp() {

	 // The text holds partial matches such as str, stri and strin before the first full strings,
	 // so each search must recover after a mismatch.
	 text= "sstssssssssssssssssssssssssssssssssssssssssstrstristrinstringsstring"+
			 "ssssssssssssssssssssstringssssssssssssssssssssssss";
	 pattern = "strings";

	}
	
	
	@Test
	public void naiveTest() {
		algo = new NaiveSearchImp();
		
		// Only the search call falls between the two timestamps.
		long startTime = System.nanoTime(); 
		Assert.assertEquals(1,algo.search(text, pattern));
		long stopTime = System.nanoTime(); 
		System.out.println("naiveTest: "+(stopTime-startTime));
	}
	
	@Test
	public void KMPTest() {
		algo = new KMPImpl();
		
		long startTime = System.nanoTime(); 
		Assert.assertEquals(1,algo.search(text, pattern));
		long stopTime = System.nanoTime(); 
		System.out.println("KMPTest: "+(stopTime-startTime));
	}
	
	@Test
	public void BMHTest() {
		algo = new BMHImpl();
		
		long startTime = System.nanoTime(); 
		Assert.assertEquals(1,algo.search(text, pattern));
		long stopTime = System.nanoTime(); 
		System.out.println("BMHTest: "+(stopTime-startTime));
		// Chars above 255, such as Cyrillic letters, have their own table entries.
		Assert.assertEquals(1,algo.search("Привет, мир", "мир"));
	}

}
