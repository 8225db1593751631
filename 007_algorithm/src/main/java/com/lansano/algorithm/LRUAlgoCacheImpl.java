package com.lansano.algorithm;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUAlgoCacheImpl<K, V> extends
		AbstractAlgoCache<K, V> implements IAlgoCache<K, V> {

	// cached entries, kept in access order: a get or put moves its key to the end
	private Map<K, V> userStorage = new LinkedHashMap<>(16, 0.75f, true);

	public LRUAlgoCacheImpl(int capacity) {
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
		// When full, a new key first evicts the first entry, the least recently used. Putting an
		// existing key again evicts nothing.
		if (checkCapacity() && !userStorage.containsKey(userName)) {
			// the first item is the oldest - need to be removed
			Map.Entry<K, V> next = userStorage.entrySet().iterator().next();
			item = next.getValue();
			removeElement(next.getKey());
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
		// True means full: the size has reached capacity.
		if (userStorage.size() >= capacity ) 
		{
			return true;
		}
		return false;

	}

}
