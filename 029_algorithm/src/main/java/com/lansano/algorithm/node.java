package com.lansano.algorithm;

/**
 * this is a node for a second chance queue.
 * the node stores a key and a boolean flag (reference bit).
 */
public class node <K>{
    K m_key;
    /**
     * Starts false; only setBit changes it, and only to true.
     */
    Boolean referenceBit;

    public node(K key){
        this.referenceBit = false;
        this.m_key = key;
    }
    public void setBit(){
        this.referenceBit = true;
    }
    public Boolean getBit(){
        return this.referenceBit;
    }
    public K getKey(){
        return m_key;
    }
}
