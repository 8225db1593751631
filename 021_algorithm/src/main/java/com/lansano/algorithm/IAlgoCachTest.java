package com.lansano.algorithm;

import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Unit Test for the class IAlgoCach.
 */
public class IAlgoCachTest {
	// Number of items allowed in cache
	private int m_capacity;
	private String[] m_valuesToCheck ;
	private Integer[] m_keysToCheck;
	
	/**
	 * Before each test case
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		m_capacity = 5;
		m_valuesToCheck = new String[]{"A","b","Ab","brt","A","bdd","Aws","b"};
		m_keysToCheck = new Integer[]{1,2,3,4,1,5,6,2};
	}
	/**
	 * After each test case
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
	}
	/**
	 * Verificate LRUAlgoCacheImplTest
	 */
	@Test
	public void LRUAlgoCacheImplTest(){
		LRUAlgoCacheImpl<Integer,String> algo = new LRUAlgoCacheImpl<Integer,String>(m_capacity);
		Assert.assertEquals("A brt bdd Aws b ", BasicAlgoCacheImplTest(algo));
	}
	/**
	 * Verificate MRUAlgoCacheImplTest
	 */
	@Test
	public void MRUAlgoCacheImplTest(){
		MRUAlgoCacheImpl<Integer,String> algo = new MRUAlgoCacheImpl<Integer,String>(m_capacity);
		Assert.assertEquals("A b Ab brt Aws ", BasicAlgoCacheImplTest(algo));
	}
	/**
	 * Verificate Random
	 */
	@Test
	public void RandomTest(){
		Random<Integer,String> algo = new Random<Integer,String>(m_capacity);
		// Six keys go into five places: one random value is returned and removed. Key 2 is held
		// when it is put again last, or comes back in.
		Assert.assertEquals(m_capacity, BasicAlgoCacheImplTest(algo).split(" ").length);
		Assert.assertEquals("b", algo.getElement(2));
	}
	
	/**
	 * Verificate that each cache drops its own victim, stores a re-put value and counts a read
	 */
	@Test
	public void RePutReadAndRemoveTest(){
		LRUAlgoCacheImpl<Integer,String> lru = new LRUAlgoCacheImpl<Integer,String>(2);
		lru.putElement(1, "A");
		lru.putElement(2, "b");
		lru.putElement(1, "Ab");
		lru.getElement(2);
		Assert.assertEquals("Ab", lru.putElement(3, "brt"));
		lru.removeElement(2);
		lru.putElement(4, "A");
		lru.putElement(5, "b");
		Assert.assertEquals(2, lru.m_Pages.size());
		MRUAlgoCacheImpl<Integer,String> mru = new MRUAlgoCacheImpl<Integer,String>(2);
		mru.putElement(1, "A");
		mru.putElement(2, "b");
		mru.putElement(2, "bdd");
		mru.getElement(1);
		Assert.assertEquals("A", mru.putElement(3, "Aws"));
		Assert.assertEquals("bdd", mru.getElement(2));
		Assert.assertEquals(2, mru.m_Pages.size());
		Random<Integer,String> random = new Random<Integer,String>(2);
		random.putElement(1, "A");
		random.putElement(2, "b");
		random.putElement(2, "bdd");
		Assert.assertEquals("bdd", random.getElement(2));
		random.putElement(3, "Aws");
		Assert.assertEquals(2, random.m_Pages.size());
	}
	
	// Puts all test elements, removes each evicted one, and lists the remaining values
	public String BasicAlgoCacheImplTest(AbstractAlgoCache<Integer,String> i_algo){
		String result = "";
		String value = "";
		// Each evicted value is mapped back to its key and removed. putElement has dropped it
		// already, so like a null return it maps to -1, which no key matches.
		for(int i = 0; i < 8;i++){
			value = i_algo.putElement(m_keysToCheck[i], m_valuesToCheck[i]);
			i_algo.removeElement(ValueToKey(value,i_algo));
		}
		// LinkedHashMap iterates in insertion order, so the expected strings list the survivors in
		// the order they were first put.
		for(Map.Entry<Integer, String> element : i_algo.m_Pages.entrySet()){
			result += element.getValue() + " ";
		}
		return result;
	}
	
	/**
	 * Returns the first key holding an equal value, or -1 when none does.
	 */
	private Integer ValueToKey(String i_Element,AbstractAlgoCache<Integer,String> i_algo) {
		Integer keyToReturn = -1;
		for(Map.Entry<Integer, String> page : i_algo.m_Pages.entrySet()){
			if(page.getValue().equals(i_Element)){
				keyToReturn = page.getKey();
				break;
			}
		}
		return keyToReturn;
	}
}
