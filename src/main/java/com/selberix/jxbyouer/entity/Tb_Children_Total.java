/*
 * Serializable counters for a child's albums. The getters return boxed Integers that may be null
 * when unset, but setLikecount takes an int, so the like count is never null once it has been set.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * Totals of a child's albums: visits, likes and comments.
 */
public class Tb_Children_Total implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer visitcount;
    private Integer likecount;
    private Integer comcount;

    public Integer getVisitcount() {
        return visitcount;
    }

    public Integer getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public Integer getComcount() {
        return comcount;
    }
}
