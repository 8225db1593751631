package com.lansano.algorithm;

import java.util.List;

/**
 * {@code IAlgoStringMatching} This interface is responsible to perform string searching algorithm
 */
public interface IAlgoStringMatching {

    /**
     * getRangeIndexForEachWord treats the returned indexes as start positions of needle matches.
     */
    public List<Integer> search(String str , String needle);

}
