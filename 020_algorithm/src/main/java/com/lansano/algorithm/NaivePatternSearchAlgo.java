package com.lansano.algorithm;

public class NaivePatternSearchAlgo implements IAlgoStringMatching {

    /**
     * @param text A text in which we search
     * @param pattern A pattern we are looking for
     * @return A StringBuilder of all occurrence of the given pattern in the text.
     */
    @Override
    public StringBuilder search(String text, String pattern) {
        StringBuilder naiveText = new StringBuilder();

        int M = pattern.length();
        // The outer loop stops at N - M so i + j stays inside text; a pattern longer than text
        // gives an empty result.
        int N = text.length();

        /* A loop to slide pat[] one by one */
        for (int i = 0; i <= N - M; i++) {
            int j;

            /* For current index i, check
             * for pattern match */
            for (j = 0; j < M; j++)
                if (text.charAt(i + j) != pattern.charAt(j))
                    break;

            // j reaches M only when no mismatch broke the inner loop.
            if (j == M) // if pat[0...M-1] = txt[i, i+1, ...i+M-1]
                naiveText.append("Pattern found at index ").append(i).append("\n");
        }
        return naiveText;
    }
}
