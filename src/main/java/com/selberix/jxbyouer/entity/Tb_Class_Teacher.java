/*
 * Serializable teacher entry keyed by user id. equals and hashCode look only at userid, so a
 * HashSet of teachers holds each user once, and the username plays no part in identity.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A teacher of a class. The same user is the same teacher.
 */
public class Tb_Class_Teacher implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userid;
    private String username;

    public Long getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tb_Class_Teacher)) return false;
        Tb_Class_Teacher other = (Tb_Class_Teacher) o;
        // Two teachers whose userid is null are equal to each other.
        return userid == null ? other.userid == null : userid.equals(other.userid);
    }

    @Override
    public int hashCode() {
        return userid == null ? 0 : userid.hashCode();
    }
}
