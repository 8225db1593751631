package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test drives one cache of capacity 5 through five runs, reusing the same three lists, which
 * checkAndClear empties after every run.
 */
public class IAlgoCacheTest {

    //region LRU Test
    @Test
    public void LRUAlgoCacheImplTest(){

        List<String> sList = new ArrayList<>();
        List<Integer> iList = new ArrayList<>();
        List<Integer> valuesToCheck = new ArrayList<>();
        IAlgoCache<String, Integer> LRU = new LRUAlgoCacheImpl<>(5);

        /*
        * Input for LRU:
            size of vm - 5.
            string input - {A, B, C, D, E, F, D, G, H, I}.
            int input - {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}.
        * */

        //region First Run
        sList.addAll( Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I") );
        iList.addAll( Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10) );
        valuesToCheck.addAll( Arrays.asList(null, null, null, null, null, 1, null, 2, 3, 5) );
        checkAndClear( "PUT", LRU, sList, iList, valuesToCheck );
        //endregion

        //region Second Run
        sList.addAll( Arrays.asList("F", "A", "B", "C", "D") );
        valuesToCheck.addAll( Arrays.asList(6, null, null, null, 7) );
        checkAndClear( "GET", LRU, sList, iList, valuesToCheck );
        //endregion

        //region Third Run
        sList.addAll( Arrays.asList("J", "K", "L") );
        iList.addAll( Arrays.asList(11, 12, 13) );
        valuesToCheck.addAll( Arrays.asList(8, 9, 10) );
        checkAndClear( "PUT", LRU, sList, iList, valuesToCheck );
        //endregion

        //region Fourth Run
        sList.addAll( Arrays.asList("F", "D", "J", "K", "L") );
        valuesToCheck.addAll( Arrays.asList(6, 7, 11, 12, 13) );
        checkAndClear( "GET", LRU, sList, iList, valuesToCheck );
        //endregion

        //region Fifth Run
        sList.addAll(  Arrays.asList("F", "D", "J", "K", "L") );
        checkAndClear( "REMOVE", LRU, sList, iList, valuesToCheck );
        //endregion

    }

    //endregion

    //region MRU Test
    @Test
    public void MRUAlgoCacheImplTest(){

        List<String> sList = new ArrayList<>();
        List<Integer> iList = new ArrayList<>();
        List<Integer> valuesToCheck = new ArrayList<>();
        IAlgoCache<String, Integer> MRU = new MRUAlgoCacheImpl<>(5);

        /*
        * Input for MRU:
            size of vm - 5.
            string input - {A, B, C, D, E, F, D, G, H, I}.
            int input - {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}.
        * */

        //region First Run
        sList.addAll( Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I") );
        iList.addAll( Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10) );
        valuesToCheck.addAll( Arrays.asList(null, null, null, null, null, 5, null, 7, 8, 9) );
        checkAndClear( "PUT", MRU, sList, iList, valuesToCheck );
        //endregion

        //region Second Run
        sList.addAll( Arrays.asList("A", "B") );
        // Reading A and B moves them to the back (C F I A B). J then evicts B (2), and each later
        // put evicts the key put just before it.
        valuesToCheck.addAll( Arrays.asList(1, 2) );
        checkAndClear( "GET", MRU, sList, iList, valuesToCheck );
        //endregion

        //region Third Run
        sList.addAll( Arrays.asList("J", "K", "L") );
        iList.addAll( Arrays.asList(11, 12, 13) );
        valuesToCheck.addAll( Arrays.asList(2, 11, 12) );
        checkAndClear( "PUT", MRU, sList, iList, valuesToCheck );
        //endregion

        //region Fourth Run
        sList.addAll( Arrays.asList("C", "F", "I", "A", "L") );
        valuesToCheck.addAll( Arrays.asList(3, 6, 10, 1, 13) );
        checkAndClear( "GET", MRU, sList, iList, valuesToCheck );
        //endregion

        //region Fifth Run
        sList.addAll(  Arrays.asList("C", "F", "I", "A", "L") );
        checkAndClear( "REMOVE", MRU, sList, iList, valuesToCheck );
        //endregion

    }

    //endregion

    //region MFU Test
    @Test
    public void MFUAlgoCacheImplTest(){

        List<String> sList = new ArrayList<>();
        List<Integer> iList = new ArrayList<>();
        List<Integer> valuesToCheck = new ArrayList<>();
        // Expected evictions for MFUAlgoCacheImpl. A null marks a put that evicted nothing.
        IAlgoCache<String, Integer> MFU = new MFUAlgoCacheImpl<>(5);

        /*
        * Input for MFU:
            size of vm - 5.
            string input - {A, B, C, D, E, F, D, G, H, I}.
            int input - {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}.
        * */

        //region First Run
        sList.addAll( Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I") );
        iList.addAll( Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10) );
        valuesToCheck.addAll( Arrays.asList(null, null, null, null, null, 1, null, 7, 2, 3) );
        checkAndClear( "PUT", MFU, sList, iList, valuesToCheck );
        //endregion

        //region Second Run
        sList.addAll( Arrays.asList("I", "H") );
        valuesToCheck.addAll( Arrays.asList(10, 9) );
        checkAndClear( "GET", MFU, sList, iList, valuesToCheck );
        //endregion

        //region Third Run
        sList.addAll( Arrays.asList("J", "K", "L") );
        iList.addAll( Arrays.asList(11, 12, 13) );
        valuesToCheck.addAll( Arrays.asList(9, 10, 5) );
        checkAndClear( "PUT", MFU, sList, iList, valuesToCheck );
        //endregion

        //region Fourth Run
        sList.addAll( Arrays.asList("F", "G", "J", "K", "L") );
        valuesToCheck.addAll( Arrays.asList(6, 8, 11, 12, 13) );
        checkAndClear( "GET", MFU, sList, iList, valuesToCheck );
        //endregion

        //region Fifth Run
        sList.addAll(  Arrays.asList("F", "G", "J", "K", "L") );
        checkAndClear( "REMOVE", MFU, sList, iList, valuesToCheck );
        //endregion

    }

    //endregion

    //region Second Chance Test
    @Test
    public void SecondChanceAlgoCacheImplTest(){

        List<String> sList = new ArrayList<>();
        List<Integer> iList = new ArrayList<>();
        List<Integer> valuesToCheck = new ArrayList<>();
        // New keys start with a cleared bit. F evicts A, and re-putting D sets D's bit without
        // reordering. G and H evict B and C. For I, D gets its second chance and moves to the
        // back, so E (5) goes.
        IAlgoCache<String, Integer> SC = new SecondChanceAlgoCacheImpl<>(5);

        /*
        * Input for Second Chance:
            size of vm - 5.
            string input - {A, B, C, D, E, F, D, G, H, I}.
            int input - {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}.
        * */

        //region First Run
        sList.addAll( Arrays.asList("A", "B", "C", "D", "E", "F", "D", "G", "H", "I") );
        iList.addAll( Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10) );
        valuesToCheck.addAll( Arrays.asList(null, null, null, null, null, 1, null, 2, 3, 5) );
        checkAndClear( "PUT", SC, sList, iList, valuesToCheck );
        //endregion

        //region Second Run
        sList.addAll( Arrays.asList("I", "H") );
        valuesToCheck.addAll( Arrays.asList(10, 9) );
        checkAndClear( "GET", SC, sList, iList, valuesToCheck );
        //endregion

        //region Third Run
        sList.addAll( Arrays.asList("J", "K", "L") );
        iList.addAll( Arrays.asList(11, 12, 13) );
        valuesToCheck.addAll( Arrays.asList(6, 8, 7) );
        checkAndClear( "PUT", SC, sList, iList, valuesToCheck );
        //endregion

        //region Fourth Run
        sList.addAll( Arrays.asList("I", "J", "K", "H", "L") );
        valuesToCheck.addAll( Arrays.asList(10, 11, 12, 9, 13) );
        checkAndClear( "GET", SC, sList, iList, valuesToCheck );
        //endregion

        //region Fifth Run
        sList.addAll(  Arrays.asList("I", "J", "K", "H", "L") );
        checkAndClear( "REMOVE", SC, sList, iList, valuesToCheck );
        //endregion

    }

    //endregion

    @Test
    public void SecondChanceRePutOfUsedKeyTest(){
        // A full cache stores the new value of a held key whose bit is already set.
        IAlgoCache<String, Integer> SC = new SecondChanceAlgoCacheImpl<>(2);
        SC.putElement( Arrays.asList("A", "B"), Arrays.asList(1, 2) );
        SC.getElement( Arrays.asList("A") );
        SC.putElement( Arrays.asList("A"), Arrays.asList(3) );
        Assert.assertEquals( Arrays.asList(3), SC.getElement( Arrays.asList("A") ) );
    }

    @SuppressWarnings("ConstantConditions")
    private void checkAndClear(String cmnd, IAlgoCache<String, Integer> algo, List<String> sList, List<Integer> iList, List<Integer> valuesToCheck){

        List<Integer> fromAlgo = null;
        Iterator<Integer> fromAlgoIterator = null;
        Iterator<Integer> valuesToCheckIterator = null;

        // REMOVE deletes the keys and then reads them back, so the comparison sees whatever is
        // left after removal.
        switch (cmnd){
            case "PUT": fromAlgo = algo.putElement(sList, iList); break;
            case "GET": fromAlgo = algo.getElement(sList); break;
            case "REMOVE": algo.removeElement(sList); fromAlgo = algo.getElement(sList); break;
        }

        if(valuesToCheck != null) {
            fromAlgoIterator = fromAlgo.iterator();
            valuesToCheckIterator = valuesToCheck.iterator();

            // Pairs are compared only up to the shorter list, so extra results or extra
            // expectations are not checked.
            while (fromAlgoIterator.hasNext() && valuesToCheckIterator.hasNext()) {
                Integer fromAlgoCurrent = fromAlgoIterator.next();
                Integer valuesToCheckCurrent = valuesToCheckIterator.next();
                Assert.assertEquals(fromAlgoCurrent, valuesToCheckCurrent);
            }
        }
        else{
            Assert.assertEquals(fromAlgo, valuesToCheck);
        }

        // Clearing lets the caller refill the same lists with addAll for the next run.
        if(iList != null){ iList.clear(); }
        if(sList != null){ sList.clear(); }
        if(valuesToCheck != null){ valuesToCheck.clear(); }
    }
}
