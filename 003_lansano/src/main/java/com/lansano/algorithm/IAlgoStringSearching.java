/*
 * Declares one contract: search a text for a word, returning an int.
 */
package com.lansano.algorithm;

public interface IAlgoStringSearching {
    int search(String text, String word);
}
