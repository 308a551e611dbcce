/*
 * Serializable family member entry whose id may be null for a place not yet taken; usertype is the
 * only field with a setter, so a role can be reassigned on any entry.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A member of a child's family: user id (null for a place not taken yet), name and role
 * (1 father, 2 mother, 3..8 grandparents, aunt and uncle).
 */
public class Tb_User implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;
    /**
     * Primitive, so an unset role reads 0, outside 1..8.
     */
    private int usertype;

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }
}
