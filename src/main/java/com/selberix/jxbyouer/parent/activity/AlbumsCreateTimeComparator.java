/*
 * Orders albums newest first by creation time, for the sort that runs after each album page is
 * merged.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.entity.Tb_Albums;

import java.util.Comparator;

class AlbumsCreateTimeComparator implements Comparator{
    final AlbumsParseListener parseListener;

    AlbumsCreateTimeComparator(AlbumsParseListener parseListener) {
        this.parseListener = parseListener;
    }

    public int compareCreateTimeDesc(Tb_Albums t1, Tb_Albums t2)
    {
        // The arguments are swapped to get descending order. If t1's createtime compares less than
        // t2's, the result is positive, so t2 sorts ahead.
        return t2.getCreatetime().compareTo(t1.getCreatetime());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // The casts are unchecked, so comparing anything other than Tb_Albums throws
        // ClassCastException.
        return compareCreateTimeDesc((Tb_Albums)lhs,(Tb_Albums)rhs);
    }
}
