package com.lansano.algorithm;

/**
 * Being abstract lets it omit compareStrings; it cannot be instantiated directly.
 */
public abstract class AbstractAlgoStringMatch implements IAlgoStringMatch {
// leaves compareStrings to the concrete algorithm classes
}
