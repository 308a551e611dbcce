/*
 * Compares two albums for a descending sort on creation time, reading a null time as 0.
 */
package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.entity.Tb_Albums;

import java.util.Comparator;

/**
 * Orders albums newest first by creation time; albums without a time go last.
 */
public class AlbumsComparator implements Comparator<Tb_Albums> {

    @Override
    public int compare(Tb_Albums a1, Tb_Albums a2) {
        long t1 = a1.getCreatetime() == null ? 0 : a1.getCreatetime();
        long t2 = a2.getCreatetime() == null ? 0 : a2.getCreatetime();
        // Times 200 and 100 give -1, so 200 comes first. Comparing rather than subtracting keeps
        // large times from overflowing an int result.
        return t1 < t2 ? 1 : (t1 == t2 ? 0 : -1);
    }
}
