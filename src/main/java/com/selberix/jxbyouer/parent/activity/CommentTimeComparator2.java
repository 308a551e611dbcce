package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.Comparator;

class CommentTimeComparator2 implements Comparator {

    final CommentsLoadListener listener;

    CommentTimeComparator2(CommentsLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the larger createtime first: for 5 and 9, 9 - 5 > 0 returns 1, so 9 sorts ahead.
     */
    public int compareByCreateTime(Tb_Albums_Comment o1, Tb_Albums_Comment o2) {
        return o2.getCreatetime() - o1.getCreatetime() > 0 ? 1 : -1;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareByCreateTime((Tb_Albums_Comment) obj, (Tb_Albums_Comment) obj1);
    }
}
