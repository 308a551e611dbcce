/*
 * Compares two notices for a descending sort on creation time, reading a null time as 0.
 */
package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.entity.Tb_Notice;

import java.util.Comparator;

/**
 * Orders articles newest first by creation time; articles without a time go last.
 */
public class ArticleComparator implements Comparator<Tb_Notice> {

    @Override
    public int compare(Tb_Notice n1, Tb_Notice n2) {
        long t1 = n1.getCreatetime() == null ? 0 : n1.getCreatetime();
        long t2 = n2.getCreatetime() == null ? 0 : n2.getCreatetime();
        // Times 200 and 100 give -1, so 200 comes first. Comparing rather than subtracting keeps
        // large times from overflowing an int result.
        return t1 < t2 ? 1 : (t1 == t2 ? 0 : -1);
    }
}
