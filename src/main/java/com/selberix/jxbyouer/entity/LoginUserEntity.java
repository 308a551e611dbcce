/*
 * The logged-in user and their family's children. Only the username can be changed here; every
 * other field comes from the login data.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in parent (or a family member) with the family's children.
 */
public class LoginUserEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * uid and familycode are boxed Longs, so they can be null, and unboxing a null into a long
     * would throw.
     */
    private Long uid;
    private String account;
    private String username;
    private Long familycode;
    /** Role label shown to the user, e.g. 爸爸. */
    private String userRole;
    /** Role code, see Constant.QQ360UserRole. */
    private int userType;
    /**
     * The children list is returned as stored, without a copy, so changes made by a caller affect
     * this object.
     */
    private List<Tb_Children> childList;

    public Long getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getFamilycode() {
        return familycode;
    }

    public String getUserRole() {
        return userRole;
    }

    public int getUserType() {
        return userType;
    }

    public List<Tb_Children> getChildList() {
        return childList;
    }
}
