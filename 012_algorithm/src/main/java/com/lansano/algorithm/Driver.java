/*
 * Builds a RandomAlgoCacheImpl constructed with 3, puts five integer key-value pairs, then prints
 * it.
 */
package com.lansano.algorithm;

public class Driver {

	public static void main(String[] args) {
		RandomAlgoCacheImpl<Integer,Integer> r = new RandomAlgoCacheImpl<Integer,Integer>(3);
		r.putElement(1, 10);
		r.putElement(2, 20);
		r.putElement(3, 30);
		r.putElement(4, 40);
		r.putElement(5, 50);
		r.print();
	}

}
