/*
 * Keeps up to capacity entries in a hash map; when a new key arrives while the map is full,
 * putElement evicts one randomly picked entry and returns its value, otherwise null.
 */
package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V>
		implements IAlgoCache<K, V> {

	// cached entries
	Map<K, V> userStorage = new HashMap<>();

	public RandomAlgoCacheImpl(int capacity) {
		super(capacity);
	}

	@Override
	public V getElement(K userName) {
		if (!userStorage.isEmpty()) {
			return userStorage.get(userName);
		}
		return null;
	}

	@Override
	public V putElement(K userName, V photoList) {
		V item = null;
		// A held key needs no room, so only a new key evicts.
		if (checkCapacity() && !userStorage.containsKey(userName)) {
			Random generator = new Random();
			// The index falls in 0 to capacity-1, always valid here since a full map holds at
			// least capacity keys; capacity 3 gives 0, 1 or 2.
			int n = generator.nextInt(capacity);
			List<K> keys = new ArrayList<>(userStorage.keySet());
			K key = keys.get(n);
			// a randomly chosen item is evicted
			item = userStorage.get(key);
			removeElement(key);
			userStorage.put(userName, photoList);
		} else {
			userStorage.put(userName, photoList);

		}
		return item;

	}

	@Override
	public void removeElement(K userName) {
		userStorage.remove(userName);

	}

	@Override
	public boolean checkCapacity() {
		if (userStorage.size() >= capacity ) 
		{
			return true;
		}
		return false;
	}

}
