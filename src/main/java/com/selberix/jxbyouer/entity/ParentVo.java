/*
 * Read-only record of a parent of a class student, holding an id and a username.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A parent of a class student.
 */
public class ParentVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
