/*
 * Serializable tag from the list offered for a school type, identified by a primitive id that
 * defaults to 0.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A tag of the tag list offered for a school type. Tags with the same id are the same tag.
 */
public class Tb_TagTwo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private String tagname;

    public long getId() {
        return id;
    }

    public String getTagname() {
        return tagname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tb_TagTwo)) return false;
        return id == ((Tb_TagTwo) o).id;
    }

    @Override
    public int hashCode() {
        // Folds the long the same way as Long.hashCode, XOR of the high and low 32 bits, so id 5
        // hashes to 5 and stays consistent with equals.
        return (int) (id ^ (id >>> 32));
    }
}
