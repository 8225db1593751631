package com.lansano.algorithm;

/**
 * Raw type, so pages are Objects; neither method stores anything.
 */
public class RandomAlgoCacheImpl extends AbstractAlgoCache{
    @Override
    // Impl on behalf of AbstractAlgoCache

    public Object getElementFromCache(Object value) {
        return null;
    }

    @Override
    // Impl on behalf of AbstractAlgoCache

    public boolean putElementInCache(Object value) {
        return false;
    }
}
