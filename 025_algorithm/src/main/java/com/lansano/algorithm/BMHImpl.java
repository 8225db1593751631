package com.lansano.algorithm;

public class BMHImpl extends AbstractAlgoStringMatching {

	@Override
	public int search(String t, String p) {
		// Bad Match Table
		int[] badMatchTable;

		// store the skip of the pattern (numOfSkips) starting with 0 (for no skips)
		int numOfSkips = 0;

		// store a string (t) and convert it to a char array and also store string (pattern) and convert it to a char array.
		char[] text = t.toLowerCase().toCharArray();
		// Both strings are lowercased, so matching ignores case.
		char[] pattern = p.toLowerCase().toCharArray();

		// a pattern longer than the text, or an empty pattern, is not valid
		if (pattern.length > text.length || pattern.length == 0) {
			System.out.println("Pattern is not valid");
			return -1;
		}

		// setup bad match table, one entry for every char value
		badMatchTable = new int[Character.MAX_VALUE + 1];

		// A character that does not occur in the pattern shifts the window by the whole pattern
		// length.
		for (int i = 0; i < badMatchTable.length; i++) {
			badMatchTable[i] = pattern.length;
		}

		// The last pattern char is left out so every entry stays at least 1 and the window always
		// moves forward. For "abc" this gives a=2 and b=1, and c stays 3.
		for (int i = 0; i < pattern.length - 1; i++) {
			badMatchTable[pattern[i]] = pattern.length - 1 - i;
		}

		// loop through the whole text
		for (int i = 0; i < text.length;) {
			// stop scanning if we hit the end of the array
			if (i + pattern.length > text.length) {
				// This check keeps text[i + j] inside the array.
				break;
			}
			// in case match is successfully found
			boolean match = true;
			// scan pattern's charecters
			for (int j = pattern.length - 1; j >= 0; j--) {
				// if the text char at current search index and the pattern char at current index of the pattern isn't a match, break
				if (text[i + j] != pattern[j]) {

					// setup number of char skips in case we couldn't find a match:
					// the shift is the table's value of text[search_index+pattern_length-1]
					numOfSkips = Math.max(badMatchTable[text[i + pattern.length - 1]], numOfSkips);

					match = false;
					break;
				}
			}
			// if the whole pattern was scanned without a mismatch, we have found our match.
			if (match) {
				return 1;
			}

			// We didn't find a match, so shift the pattern forward
			i += numOfSkips;
			// Reset so that Math.max starts from 0 for the next window.
			numOfSkips = 0;
		}

		// in case we didn't return from positive result, return 0
		return 0;
	}
}
