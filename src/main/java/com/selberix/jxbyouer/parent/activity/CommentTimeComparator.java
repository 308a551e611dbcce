package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.Comparator;

class CommentTimeComparator implements Comparator {
	final ClassAlbumsCommentsLoadListener commentsListener;
	CommentTimeComparator(ClassAlbumsCommentsLoadListener commentsListener){
		this.commentsListener = commentsListener;
	}
	/**
	 * Newest first: with weibo1 at 5 and weibo2 at 9 it returns 1, so the comment at 9 sorts
	 * first. Equal times return 0.
	 */
	public int compareCreatetime(Tb_Albums_Comment weibo1, Tb_Albums_Comment weibo2) {
	    // 按创建时间降序
		return Long.compare(weibo2.getCreatetime(), weibo1.getCreatetime());
	}
	@Override
	public int compare(Object o1, Object o2) {
	    Tb_Albums_Comment weibo1 = (Tb_Albums_Comment) o1;
	    Tb_Albums_Comment weibo2 = (Tb_Albums_Comment) o2;
	    return compareCreatetime(weibo1, weibo2);

	}
}
