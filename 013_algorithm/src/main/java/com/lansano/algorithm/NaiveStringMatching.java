/*
 * Finds all start indexes of a key in a text by trying the key at each position and comparing
 * characters until one differs. The reference methods wrap search as in the other matchers,
 * turning its null result for empty input or an oversized key into -1.
 */
package com.lansano.algorithm;

import java.util.ArrayList;

public class NaiveStringMatching implements IAlgoSearch{

	@Override
	public int firstReference(String txt, String key) {
		ArrayList<Integer> indexes = search(txt,key);
		if(indexes == null || indexes.isEmpty()) {
			return -1;
		}
		return indexes.get(0);
	}

	@Override
	public int lastReference(String txt, String key) {
		ArrayList<Integer> indexes = search(txt,key);
		if(indexes == null || indexes.isEmpty()) {
			return -1;
		}
		return indexes.get(indexes.size()-1);
	}

	@Override
	public int countOfReference(String txt, String key) {
		ArrayList<Integer> indexes = search(txt,key);
		if(indexes == null) {
			return -1;
		}		
		return indexes.size();

	}

	
	@Override
	public ArrayList<Integer> search(String txt, String key) {	
		int patternSize = key.length();
		int textSize = txt.length();
		
		//Exceptional input check:
		if( (patternSize == 0) || (textSize == 0) || (patternSize > textSize) ) {
			return null;			
		}

		ArrayList<Integer> indexes = new ArrayList<Integer>();
		
		// With text length 5 and key length 2, starts 0 to 3 are tried, so i + j stays inside the
		// text.
		for (int i = 0; i <= textSize - patternSize; i++) {
			int j;
			for (j = 0; j < patternSize; j++) {
				if (txt.charAt(i + j) != key.charAt(j)) {
					break;
				}
			}			
			if (j == patternSize) //If pattern found
				indexes.add(i); //adding the current index to the arrayList
		}
		
		return indexes;
	}

}
