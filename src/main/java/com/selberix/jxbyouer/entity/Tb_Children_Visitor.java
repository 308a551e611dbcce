/*
 * Serializable record of one visit, shown in AlbumsDetailActivity's recent-visitor grid through
 * VisitorAdapter.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A visit to a child's albums: who came (user, their child, their role 1..8) and when.
 */
public class Tb_Children_Visitor implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long vuserid;
    private Long vchildid;
    /**
     * Primitive, so an unset role reads as 0, which is outside the 1..8 range.
     */
    private int vusertype;
    private String username;
    private Long createtime;

    public Long getVuserid() {
        return vuserid;
    }

    public Long getVchildid() {
        return vchildid;
    }

    public int getVusertype() {
        return vusertype;
    }

    public String getUsername() {
        return username;
    }

    public Long getCreatetime() {
        return createtime;
    }
}
