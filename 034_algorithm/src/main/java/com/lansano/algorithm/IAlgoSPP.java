/*
 * Declares one computation on a weighted graph from src to dest, returning a Result with the
 * graph's type parameters.
 */
package com.lansano.algorithm;

import com.lansano.graph.AbstarctWeightedGraph;

import java.io.IOException;

public interface IAlgoSPP<T,S>  {

    AbstarctAlgoSPP.Result<T,S> compute(AbstarctWeightedGraph<T,S> graph, T src, T dest) throws IOException;

}
