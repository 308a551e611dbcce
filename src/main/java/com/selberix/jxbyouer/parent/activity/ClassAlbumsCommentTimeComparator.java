/*
 * Orders album comments by creation time, newest first. compare casts both arguments and hands
 * them to compareCreatetime. The ClassAlbumsCommentsLoadListener it keeps takes no part in the
 * comparison.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.Comparator;

class ClassAlbumsCommentTimeComparator implements Comparator {
	final ClassAlbumsCommentsLoadListener commentsListener;
	ClassAlbumsCommentTimeComparator(ClassAlbumsCommentsLoadListener commentsListener){
		this.commentsListener = commentsListener;
	}
	/**
	 * Newest first: with comment1 at 5 and comment2 at 9 it returns 1, so the comment at 9 sorts
	 * first. Equal times return 0.
	 */
	public int compareCreatetime(Tb_Albums_Comment comment1, Tb_Albums_Comment comment2) {
	    // 按创建时间降序
		return Long.compare(comment2.getCreatetime(), comment1.getCreatetime());
	}
	@Override
	public int compare(Object o1, Object o2) {
	    // Any element that is not a Tb_Albums_Comment makes this cast throw ClassCastException
	    // while sorting.
	    Tb_Albums_Comment comment1 = (Tb_Albums_Comment) o1;
	    Tb_Albums_Comment comment2 = (Tb_Albums_Comment) o2;
	    return compareCreatetime(comment1, comment2);

	}
}
