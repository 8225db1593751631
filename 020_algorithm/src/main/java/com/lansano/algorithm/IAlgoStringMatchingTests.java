/*
 * Unit tests run the same texts and patterns through KMPAlgo and NaivePatternSearchAlgo and
 * compare each call's StringBuilder, turned into a String, against the exact expected report. Each
 * match is one line, "Pattern found at index i" plus a newline, in ascending order of i, and no
 * match gives the empty string. Mirrored cases let the two algorithms be checked against the same
 * answers.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoStringMatchingTests{

    @Test
    public void KMPTest1(){
        String text = "AABAACAADAABAAABAA";
        String pattern = "AABA";
        KMPAlgo KMP = new KMPAlgo();
        String actual = KMP.search(text, pattern).toString();
        // Index 9 covers text positions 9 to 12 and index 13 covers 13 to 16, so the last two
        // matches sit side by side.
        String expected = "Pattern found at index 0\n" +
                "Pattern found at index 9\n" +
                "Pattern found at index 13\n";
        Assert.assertEquals(expected, actual);
    }

    @Test
    public void KMPTest2(){
        String text = "participate in parachute";
        KMPAlgo KMP = new KMPAlgo();
        String pattern1 = "in par";
        String actual1 = KMP.search(text, pattern1).toString();

        String expected1 =  "Pattern found at index 12\n";

        Assert.assertEquals(expected1, actual1);

        // "par" occurs at 0 in "participate" and at 15 in "parachute", where 15 is the 11
        // characters of "participate" plus " in ".
        String expected2 = "Pattern found at index 0\n" + "Pattern found at index 15\n";
        String pattern2 ="par";

        // The same KMPAlgo instance is reused here, so this assertion needs the second call's
        // result to hold only its own two matches.
        String actual2 = KMP.search(text, pattern2).toString();

        Assert.assertEquals(expected2, actual2);
    }

    @Test
    public void KMPTest3(){
        String text = "ABABDABACDABABCABAB";
        KMPAlgo KMP = new KMPAlgo();
        String pattern = "ABABCABAB";
        // The 9-character pattern at index 10 ends on index 18, the last character of the
        // 19-character text, so the final possible position must be tried.
        String expected =  "Pattern found at index 10\n";
        // Index 45 lies past the 19-character text, so no correct report can contain it.
        String NotExpected = "Pattern found at index 45\n";
        String actual = KMP.search(text, pattern).toString();
        Assert.assertNotEquals(NotExpected, actual);
        Assert.assertEquals(expected, actual);
    }

    @Test
    public void KMPTest4(){
        KMPAlgo KMP = new KMPAlgo();
        // A pattern longer than the text, or an empty one, has no match.
        Assert.assertEquals("", KMP.search("ABAB", "ABABC").toString());
        Assert.assertEquals("", KMP.search("ABAB", "").toString());
        // A pattern that never occurs also yields an empty report.
        Assert.assertEquals("", KMP.search("ABAB", "C").toString());
    }

    @Test
    public void NaiveTest1(){
        NaivePatternSearchAlgo Naive = new NaivePatternSearchAlgo();
        String text = "AABAACAADAABAAABAA";
        String pattern1 = "AABA";

        String actual1 = Naive.search(text, pattern1).toString();

        String expected1 = "Pattern found at index 0\n" + "Pattern found at index 9\n" +
                "Pattern found at index 13\n";

        Assert.assertEquals(expected1, actual1);
    }

    @Test
    public void NaiveTest2() {

        String text = "participate in parachute";

        NaivePatternSearchAlgo Naive = new NaivePatternSearchAlgo();

        String pattern1 = "in par";

        String actual1 = Naive.search(text, pattern1).toString();

        String expected1 = "Pattern found at index 12\n";

        Assert.assertEquals(expected1, actual1);

        String expected2 = "Pattern found at index 0\n" + "Pattern found at index 15\n";

        String pattern2 = "par";

        String actual2 = Naive.search(text, pattern2).toString();

        Assert.assertEquals(expected2, actual2);
    }

    @Test
    public void NaiveTest3() {
        String text = "ABABDABACDABABCABAB";

        NaivePatternSearchAlgo Naive = new NaivePatternSearchAlgo();

        String pattern = "ABABCABAB";

        String expected = "Pattern found at index 10\n";

        String NotExpected = "Pattern found at index 45\n";

        String actual = Naive.search(text, pattern).toString();

        Assert.assertNotEquals(NotExpected, actual);

        Assert.assertEquals(expected, actual);
    }
}
