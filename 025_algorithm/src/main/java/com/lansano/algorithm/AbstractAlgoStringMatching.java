/*
 * Abstract base for the three search classes, each implementing search itself.
 */
package com.lansano.algorithm;

public abstract class AbstractAlgoStringMatching implements IAlgoStringMatching {

	protected Integer matches;
	
	@Override
	public abstract int search(String text, String pattern);
}
