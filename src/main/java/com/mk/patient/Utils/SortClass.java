/*
 * Raw Comparator whose compare returns 0 for every pair, so all objects sort as equal.
 */
package com.mk.patient.Utils;

import java.util.Comparator;

public class SortClass implements Comparator {
    @Override
    public int compare(Object o1,Object o2) {

        return 0;
    }
}
