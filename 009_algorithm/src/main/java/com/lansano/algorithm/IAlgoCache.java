package com.lansano.algorithm;

//Cache interface
public interface IAlgoCache<K, V>
{
    V getElement(K key);

    //Returns the evicted value, or null
    V putElement(K key, V value);

    void removeElement(K key);
}
