/*
 * Tells whether every integer from left to right lies inside at least one inclusive range [start,
 * end]. With ranges {1,2} and {3,5}, 2..5 is covered and 2..6 is not. An empty span, where left is
 * greater than right, counts as covered.
 */
package com.quaritec.udiva3.utils;

import java.util.ArrayList;
import java.util.List;

class RangeCoverage {
    public boolean isCovered(int[][] ranges, int left, int right) {
        List<Integer> coveredValues = new ArrayList<Integer>();
        for (int i=0; i<ranges.length; i++) {
            for (int j=ranges[i][0]; j<=ranges[i][1];j++) {
                coveredValues.add(j);
            }
        }
        while (left <= right) {
            if (!coveredValues.contains(left)) {
                return false;
            }
            left++;
        }
        return true;

    }
}
