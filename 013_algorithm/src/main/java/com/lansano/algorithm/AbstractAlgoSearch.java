package com.lansano.algorithm;

/**
 * Wraps one IAlgoSearch strategy, which setMySearch can replace at any time.
 */
public abstract class AbstractAlgoSearch {
	
	IAlgoSearch mySearch;//Instance to one of the string match algorithms
	
	public AbstractAlgoSearch (IAlgoSearch mySearch) {
		this.mySearch = mySearch;
	}

	//Getters and Setters
	public IAlgoSearch getMySearch() {
		return mySearch;
	}

	public void setMySearch(IAlgoSearch mySearch) {
		this.mySearch = mySearch;
	}	
}
