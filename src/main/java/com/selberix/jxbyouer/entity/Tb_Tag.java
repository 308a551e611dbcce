/*
 * Serializable tag with an id and a name, and setters for both so a tag can be built locally;
 * setId takes a primitive long, so the id it stores is never null.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A tag an album entry can carry.
 */
public class Tb_Tag implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String tagname;

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }
}
