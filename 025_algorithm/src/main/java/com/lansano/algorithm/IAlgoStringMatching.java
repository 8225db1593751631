package com.lansano.algorithm;

/**
 * This is the interface for String matching algorithm implementations.
 * Each algorithm will have to return a -1 in case the pattern is not valid or also return 0-1 if pattern was not found or found respectively.
 *
 */
public interface IAlgoStringMatching {
	

    /**
     * Searches the pattern in the text.
     *
     * @param text the text to search in
     * @param pattern the pattern to search for
     * @return  -1 in case the pattern is not valid.
     *          0 in case pattern wasn't found.
     *          1 in case pattern was found
     */
	public int search(String text, String pattern);
}
