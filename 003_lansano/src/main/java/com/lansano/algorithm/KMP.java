/*
 * Returns the first index of word in text by delegating to a fresh
 * KMPStringMatching.firstReference call.
 */
package com.lansano.algorithm;

/**
 * Knuth-Morris-Pratt search, on 013's KMPStringMatching.
 */
public class KMP implements IAlgoStringSearching {
    @Override
    public int search(String text, String word) {
        return new KMPStringMatching().firstReference(text, word);
    }
}
