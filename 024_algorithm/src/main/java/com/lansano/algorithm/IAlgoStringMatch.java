package com.lansano.algorithm;

/**
 * The shown contract does not fix what the returned int means.
 */
public interface IAlgoStringMatch {
	// compares two strings and returns the result as an int
	public int compareStrings(String userWord, String triedWord);
}
