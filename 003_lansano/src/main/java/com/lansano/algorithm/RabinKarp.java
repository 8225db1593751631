/*
 * Returns the first index of word in text by delegating to a fresh
 * RabinKarpStringMatching.firstReference call.
 */
package com.lansano.algorithm;

/**
 * Rabin-Karp search, on 013's RabinKarpStringMatching.
 */
public class RabinKarp implements IAlgoStringSearching {
    @Override
    public int search(String text, String word) {
        return new RabinKarpStringMatching().firstReference(text, word);
    }
}
