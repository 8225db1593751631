/*
 * Turns each match start index into the run of consecutive indexes the needle covers in the
 * searched string, giving one list per match.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAlgoStringMatching implements IAlgoStringMatching {

    /**
     * Each inner list has needle.length() entries counting up from its start; for example, start 3
     * with needle "abc" gives [3, 4, 5], and an empty needle gives empty lists.
     */
    public List<List<Integer>> getRangeIndexForEachWord(List<Integer> needleFoundIndexes_startPoint, String str, String needle){
        List<List<Integer>> return_lst = new ArrayList<>();
        for (Integer firstIndexInStr : needleFoundIndexes_startPoint) {
            List<Integer> index_neddleinStr_lst = new ArrayList<>();
            int indexInStr = firstIndexInStr;
            for (int i = 0; i < needle.length(); i++) {//index inside neddle
                index_neddleinStr_lst.add(indexInStr);
                indexInStr++;
            } return_lst.add(index_neddleinStr_lst);
        } return return_lst;
    }
}
