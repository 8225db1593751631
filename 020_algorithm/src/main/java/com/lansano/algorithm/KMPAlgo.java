package com.lansano.algorithm;

import java.util.ArrayList;

public class KMPAlgo implements IAlgoStringMatching {

    /**
     * @param text A text in which we search
     * @param pattern A pattern we are looking for
     * @return A StringBuilder of all occurrence of the given pattern in the text.
     */
    @Override
    public StringBuilder search(String text, String pattern) {
        StringBuilder kmpText = new StringBuilder();

        // 013's KMP gives the match indexes in ascending order, or null for an empty pattern or
        // one longer than the text, which has no match here.
        ArrayList<Integer> indexes = new KMPStringMatching().search(text, pattern);
        if (indexes != null)
            for (int i : indexes)
                kmpText.append("Pattern found at index ").append(i).append("\n");
        return kmpText;
    }
}
