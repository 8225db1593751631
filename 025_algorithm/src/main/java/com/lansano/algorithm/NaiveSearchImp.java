package com.lansano.algorithm;

/**
 * Tries every start position in order, so the worst case is about text.length times pattern.length
 * comparisons.
 */
public class NaiveSearchImp extends AbstractAlgoStringMatching {

	@Override
	public int search(String t, String p) {
		// init the text and pattern string chars
		char[] text = t.toLowerCase().toCharArray();
		// Both strings are lowercased, so matching ignores case.
		char[] pattern = p.toLowerCase().toCharArray();

		// a pattern longer than the text, or an empty pattern, is not valid
		if (pattern.length > text.length || pattern.length == 0) {
			System.out.println("Pattern is not valid");
			return -1;
		}

		// run number of iterations of all text chars
		for (int i = 0; i <= text.length - pattern.length; i++) {

			// locate potential pattern start location, if exists
			if (isPotential(text, pattern, i)) {
				// Stops at the first occurrence. The result only says whether there is a match,
				// not where it is.
				return 1;
			}
		}

		// in case we didn't return from positive result, return 0
		return 0;
	}

	/**
	 * Checks whether the pattern starts at the given index of the text
	 * 
	 * @param text the searched text
	 * @param pattern the pattern to look for
	 * @param index the start index in the text
	 * @return true if the pattern is found at index
	 */
	private boolean isPotential(char[] text, char[] pattern, int index) {
		// return if text[index] == pattern[0]
		return (text[index] == pattern[0] ? isPatternFound(text, pattern, index) : false);
	}

	/**
	 * compare pattern charecters with searched document charecters
	 * 
	 * @param text the searched text
	 * @param pattern the pattern to look for
	 * @param index the start index in the text
	 * @return true if all pattern chars match the text from index
	 */
	private boolean isPatternFound(char[] text, char[] pattern, int index) {
		// The caller's loop bound keeps index + pattern.length within text.length, so j stays in
		// range.
		for (int i = 0, j = index; i < pattern.length; i++) {
			if (text[j++] != pattern[i]) {
				return false;
			}
		}
		return true;
	}
	
	

}
