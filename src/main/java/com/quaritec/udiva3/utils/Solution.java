package com.quaritec.udiva3.utils;

import java.util.ArrayList;
import java.util.List;

class Solution {
    public boolean isCovered(int[][] ranges, int left, int right) {
        List<Integer> r =  new ArrayList<Integer>();
        for (int i=0; i<ranges.length; i++) {
            for (int j=ranges[i][0]; j<=ranges[i][1];j++) {
                r.add(j);
            }
        }
        while (left <= right) {
            if (!r.contains(left)) {
                return false;
            }
            left++;
        }
        return true;

    }
}
