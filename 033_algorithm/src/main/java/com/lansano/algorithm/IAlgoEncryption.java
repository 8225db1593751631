/*
 * Declares text-to-bytes encryption, bytes-to-text decryption, and getters describing the cipher
 * used.
 */
package com.lansano.algorithm;

public interface IAlgoEncryption {
	byte[] encrypt(String text);
	String decrypt(byte[] data);
	String getAlgorithmName();
	String getCipherName();
	Integer getKeyLength();
}
