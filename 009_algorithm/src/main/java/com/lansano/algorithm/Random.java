package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;

public class Random<K, V> extends AbstractAlgoCache<K, V> {
	private ArrayList<K> Keys;

	public Random(int capacity) {
		super(capacity);
		Pages = new HashMap<K, V>(capacity);
		Keys = new ArrayList<K>(capacity);
	}

	/**
	 * @param key Given key
	 * from Pages AbstractAlgoCache
	 */
	@Override
	public V getElement(K key) {
		return Pages.get(key);
	}


	/**
	 * @param key   Given key
	 * @param value Given value
	 * If item is in cache, then precede to update.
	 * if item isn't in cache, check if cache isn't full, if full remove random item and then add it.
	 * at the end, add the given item to the cache.
	 */
	@Override
	public V putElement(K key, V value) {
		K removeKey = null;
		V removeVal = null;
		if (!Pages.containsKey(key)) {
			if (Pages.size() == getCapacity()) {
				java.util.Random random = new java.util.Random();
				// Keys lists each cached key once, so this picks one cached key uniformly.
				// Capacity 0 makes nextInt(0) throw.
				removeKey = Keys.get(random.nextInt(Keys.size()));  //randomly pick one key from index
				removeVal = Pages.get(removeKey);       //get the value of the removed entry to return it

			}
		} else {
			// A present key is removed and added again, so it moves to the end of Keys and its old
			// value is returned.
			removeKey = key;
			removeVal = Pages.get(removeKey);
		}
		removeElement(removeKey);
		Pages.put(key, value);
		Keys.add(key);

		return removeVal;
	}

	/**
	 * @param key Given key
	 *  from Pages AbstractAlgoCache
	 */
	@Override
	public void removeElement(K key) {
		Pages.remove(key);
		// The key is typed K, so this calls remove(Object), not remove by index, even for Integer
		// keys.
		Keys.remove(key);//also remove it from the keys list
	}

	@Override
	public String toString() {
		return Pages.toString();
	}

	/**
	 * @return size of cache
	 * from Pages AbstractAlgoCache
	 */
	public int testRamSize() {
		return Pages.size();
	}
}
