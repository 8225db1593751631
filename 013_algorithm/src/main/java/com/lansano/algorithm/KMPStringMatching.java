/*
 * Finds all start indexes of a key in a text with the Knuth-Morris-Pratt method. search builds the
 * key's lps table through computeLPSArray, then scans the text once without ever moving back; the
 * three reference methods each call search and read its list, mapping a null list to -1.
 */
package com.lansano.algorithm;

import java.util.ArrayList;

public class KMPStringMatching implements IAlgoSearch{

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
		// An empty list counts as zero matches, so only the null input cases give -1.
		if(indexes == null) {
			return -1;
		}		
		return indexes.size();
	}

	@Override
	public ArrayList<Integer> search(String txt, String key) {	
		
		int M = key.length();
		int N = txt.length();
		
		//Exceptional input check:
		if( (M == 0) || (N == 0) || (M > N) ) {
			return null;			
		}

		int lps[] = new int[M];
		int j  = 0; //Index in key variable
		ArrayList<Integer> indexes = new ArrayList<Integer>();
		
		computeLPSArray(key, M, lps);
		
		int i = 0; //Index in txt variable
		while (i < N) 
		{ 
			if (key.charAt(j) == txt.charAt(i)) 
			{ 
				j++; 
				i++; 
			}
			if (j == M) 
			{
				indexes.add(i-j);
				// j falls back to lps[M-1] so overlapping matches are kept: key "aa" in "aaa"
				// yields 0 and 1.
				j = lps[j-1]; 
			}
			else if (i < N && key.charAt(j) != txt.charAt(i)) 
			{
				if (j != 0) 
				{
					j = lps[j-1];
				}
				else 
				{
					i = i+1;
				}
			}
		}
		return indexes;
	}
	
	/**
	 * lps[i] is the length of the longest proper prefix of pat[0..i] that is also its suffix;
	 * "ABAB" gives [0,0,1,2].
	 */
	void computeLPSArray(String pat, int M, int lps[]) 
	{
		int len = 0; //length of the previous longest prefix suffix
		int i = 1;
		lps[0] = 0; 
	
		while (i < M) 
		{
			if (pat.charAt(i) == pat.charAt(len)) 
			{ 
				len++; 
				lps[i] = len; 
				i++; 
			} 
			else 
			{
				if (len != 0) 
				{ 
					len = lps[len-1];
				} 
				else
				{ 
					lps[i] = len; 
					i++; 
				} 
			} 
		} 
	}
}
