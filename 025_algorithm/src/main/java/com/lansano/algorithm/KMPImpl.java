package com.lansano.algorithm;

public class KMPImpl extends AbstractAlgoStringMatching {
	/**
	 * prefixArr[i] is the last index of the longest proper border of pattern[0..i], or -1 if there
	 * is none. For "abab" it is -1,-1,0,1.
	 */
	private int[] prefixArr;
	
	@Override
	public int search(String t, String p) {
		// Initialize text and pattern
		char[] text = t.toLowerCase().toCharArray();
		char[] pattern = p.toLowerCase().toCharArray();
		
		// a pattern longer than the text, or an empty pattern, is not valid
		if (pattern.length > text.length || pattern.length == 0) {
			System.out.println("Pattern is not valid");
			return -1;
		}
		
		// Calculate prefix function
		prefixFunction(pattern);
		// j is the index of the last pattern char matched so far, and -1 means none. pattern[j+1]
		// is always the next char to compare.
		int j = -1; // Seeing iterator j to -1 for first char index position to get 0
		
		// foreach char in text
		for (int i = 0; i < text.length; i++) {
			while (j >= 0 && text[i] != pattern[j+1]) { // Looping down till finding chars that match pattern
				// Sets to the position before the most-left border in the pattern
				j = prefixArr[j];
			}
			if (text[i] == pattern[j+1]) {
				j++;
			}
			// When j reaches the last index, every pattern char has matched, ending at text[i].
			if (j == (pattern.length - 1)) { // Found pattern
				return 1;
			}
		}
		return 0;
	}
	
	/**
	 * Calculates prefix function of pattern and stores it in prefixArr
	 * @param pattern the pattern we want prefix function to be calculated from
	 */
	private void prefixFunction(char[] pattern) {
		// Initialize prefix array
		prefixArr = new int[pattern.length];
		// the first char has no proper border
		prefixArr[0] = -1;
				
		// j is the last index of the current border, and -1 means the border is empty.
		int j = -1; // Seeing iterator j to -1 for first char index position to get 0
		// Building prefix array
		for (int i = 1 ; i < pattern.length ; i++) {
			// if pattern[i] doesn't match pattern[j+1], get current iterator j value from prefix table and assign it to j as long we reach the first char value
			while(j >= 0 && pattern[j+1] != pattern[i]) {
				j = prefixArr[j];
			}
			// in case pattern[i] got to match pattern[j+1] we know that prefix function value for i is j+1
			if(pattern[j+1] == pattern[i]) {
				j++;
			}
			// store j in location prefixArr[i]
			prefixArr[i] = j;
		}
	}
}
