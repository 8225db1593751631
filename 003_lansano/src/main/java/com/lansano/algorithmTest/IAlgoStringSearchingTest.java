/*
 * Checks the RabinKarp and KMP searchers against the same fixed text and words, expecting the
 * zero-based start of the match or -1 when the word is absent. Each test builds its own searcher,
 * so no state is shared between them.
 */
package com.lansano.algorithmTest;

import com.lansano.algorithm.KMP;
import com.lansano.algorithm.RabinKarp;

import org.junit.Assert;
import org.junit.jupiter.api.Test;

public class IAlgoStringSearchingTest {

    @Test
    public void testRabinKarpSearcher() {
        RabinKarp searcher = new RabinKarp();
        // Single-letter words cover every position from 0 to 5 of the six-character text,
        // including both ends.
        Assert.assertEquals(0, searcher.search("abcdef", "a"));
        Assert.assertEquals(1, searcher.search("abcdef", "b"));
        Assert.assertEquals(2, searcher.search("abcdef", "c"));
        Assert.assertEquals(3, searcher.search("abcdef", "d"));
        Assert.assertEquals(4, searcher.search("abcdef", "e"));
        Assert.assertEquals(5, searcher.search("abcdef", "f"));
        // Two-letter words check that the start of the match is returned, so "cd" gives index 2.
        Assert.assertEquals(2, searcher.search("abcdef", "cd"));
        Assert.assertEquals(3, searcher.search("abcdef", "de"));
        // A letter that does not occur in the text must yield -1.
        Assert.assertEquals(-1, searcher.search("abcdef", "g"));
    }

    @Test
    public void testKMPSearcher() {
        KMP searcher = new KMP();
        // These are the same cases as in the RabinKarp test, so both searchers are held to
        // identical results.
        Assert.assertEquals(0, searcher.search("abcdef", "a"));
        Assert.assertEquals(1, searcher.search("abcdef", "b"));
        Assert.assertEquals(2, searcher.search("abcdef", "c"));
        Assert.assertEquals(3, searcher.search("abcdef", "d"));
        Assert.assertEquals(4, searcher.search("abcdef", "e"));
        Assert.assertEquals(5, searcher.search("abcdef", "f"));
        Assert.assertEquals(2, searcher.search("abcdef", "cd"));
        Assert.assertEquals(3, searcher.search("abcdef", "de"));
        Assert.assertEquals(-1, searcher.search("abcdef", "g"));
    }

}
