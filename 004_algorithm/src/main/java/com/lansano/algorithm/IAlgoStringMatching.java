package com.lansano.algorithm;

/**
 * Every string matching algorithm implements this one search method, returning its result as an
 * int array.
 */
public interface IAlgoStringMatching {

    /**テキストとパターンを用いて文字マッチを行う。
     * @param text テキスト
     * @param pattern パターン
     * @return マッチ結果
     */
    int []   search( String text, String pattern );

}
