/*
 * Sorts album comments newest first by createtime through a raw Comparator. compare only casts
 * both arguments to Tb_Albums_Comment and delegates, so the sorted list must hold only comments.
 * Long.compare avoids the overflow that subtracting two longs could cause.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.Comparator;

class AlbumsCommentTimeComparator implements Comparator {

    final CommentsLoadListener listener;

    AlbumsCommentTimeComparator(CommentsLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the larger createtime first: for 5 and 9 it returns 1, so 9 sorts ahead. Equal times
     * return 0.
     */
    public int compareByCreateTime(Tb_Albums_Comment o1, Tb_Albums_Comment o2) {
        return Long.compare(o2.getCreatetime(), o1.getCreatetime());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByCreateTime((Tb_Albums_Comment) o1, (Tb_Albums_Comment) o2);
    }
}
