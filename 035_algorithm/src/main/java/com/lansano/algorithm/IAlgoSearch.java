/*
 * Declares one search operation that gives a boolean answer for a word within a text.
 */
package com.lansano.algorithm;

public interface IAlgoSearch {

	boolean Search(String text, String word);
}
