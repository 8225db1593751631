package com.lansano.algorithm;

import java.util.Set;

/**
 * The searched text is never passed to these methods, so each implementation must hold its own
 * text; every search returns matching words as a Set, without duplicates.
 */
public interface IAlgoSearch {


    /**
    Method that finds  all occurrences of word in text and returns them.
     @param word to search in text
     @return Set containing words
     */

    Set<String> perfectSearch(String word);

    /**
     Method that finds  all occurrences of a word that is similar to word in text,
     That meaning they have up to distance subtractions, additions, or replacements,
     Returns them.
     @param word to search in text
     @return Set containing words

     */

    Set<String> fuzzySearch(String word, int distance);


    /**
     Method that finds all occurrences of words that cont the word as a substring in text and returens them.
     @param word to search in text
     @return Set containing words


     */

    Set<String> containsSearch(String word);








}
