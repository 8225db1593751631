package com.lansano.algorithm;

/**
 * Implementations here return one newline-terminated line per match, in ascending index order.
 */
public interface IAlgoStringMatching {
	/**
	 * In general we pass to the algorithm the text in which we search and a pattern we are looking for 
	 * @param text The text in which we search
	 * @param pattern A pattern we are looking for
	 * @return A StringBuilder of all occurrence of the given pattern in the text.
	 */
    StringBuilder search(String text, String pattern);
}
