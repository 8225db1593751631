package com.lansano.algorithm;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;

public class RabinKarpStringMatching implements IAlgoSearch{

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
		int patternSize  = key.length();		// a
		int textSize  = txt.length();			// n
		
		//Exceptional input check:
		if( (patternSize == 0) || (textSize == 0) || (patternSize > textSize) ) {
			return null;			
		}
		
		ArrayList<Integer> indexes = new ArrayList<Integer>();
		
		// The modulus is a random prime one bit longer than the key length, e.g. length 5 (3 bits)
		// gives 11 or 13. Collisions therefore differ per call, and the character check below
		// keeps results exact.
		long M = getBiggerPrime(patternSize);		
		long M2 = 1;												
	    // t[i] is the hash of the window starting at i. Only t[0..diff] is filled.
	    long[] t = new long[textSize];
	    
		// M2 is the weight of a window's first character, removed when the window slides.
		for(int i = 0; i < patternSize - 1; i++) {	// M2 = 2^(a-1) mod M
	    	M2 *= 2;
	    	M2 %= M;
	    }
		t[0] = 0;
		long pfinger = 0;
		// The hashes use base 2 over character codes (Horner's rule), all mod M.
		for(int j = 0; j < patternSize ; j++) {	// initial hashes of the first text window and of the key
			t[0] = ((2* t[0] + txt.charAt(j)) % M);  
			pfinger = ((2* pfinger + key.charAt(j)) % M);   
		}
		boolean passed = false;
	    int diff =  textSize - patternSize; 	    
	    int i = 0;	    
	    for(i = 0; i <= diff; i++) {  //Compares between the hash of the key with substring hash of the txt
	    	if (t[i] == pfinger) {		//found similar
	    		passed = true;		
	    		for(int k = 0; k < patternSize; k++) {
	    			if(txt.charAt(i + k) != key.charAt(k)) {	//false result due to the mod operation
	    				passed = false;
	    				break;
	    			}
	    		}
	    		if(passed) {
		    		indexes.add(i);	//adding the current index to the arrayList
	    			passed = false;
	    		}
	    	}
			if(i < diff) { 
				// Remove the leaving character's weight, double, then add the entering character.
				// The result can be negative.
				long value = 2*(t[i] - M2*(txt.charAt(i)))+txt.charAt(i+patternSize);
				// Adding M before the second mod keeps t in [0, M).
				t[i+1] =  ((value%M)+M)%M;
			}
	    } 
	    
	    return indexes;
	}
	
	private long getBiggerPrime (int m) {
		BigInteger prime = BigInteger.probablePrime(getNumberOfBits(m) + 1, new Random());
		return prime.longValue();
	}
	
	private int getNumberOfBits (int number) {
		// This is the bit length, e.g. 5 gives 3.
		return 32 - Integer.numberOfLeadingZeros(number);
	}
}
