package com.lansano.algorithm;

import java.util.ArrayList;

/**
 * In every implementation shown, indexes are zero-based, ascending, and include overlapping
 * matches.
 */
public interface IAlgoSearch {
	
	public int firstReference (String txt, String key);//Returns the first index of key in text. Returns -1 if key doesn't exist in text.
	
	public int lastReference (String txt, String key);//Returns the last index of key in text. Returns -1 if key doesn't exist in text.
	
	/**
	 * An empty list, not null, means valid input with no match.
	 */
	public int countOfReference (String txt, String key);//Return the number of times a key appears in a text. Returns -1 if key is bigger than text, or if one of the inputs are empty
	
	public ArrayList<Integer> search (String txt, String key);//The search function return arrayList of all indexes of the key in the text. Returns null if key is bigger than text, or if one of the inputs are empty

}
