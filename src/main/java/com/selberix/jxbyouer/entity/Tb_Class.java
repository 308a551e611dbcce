/*
 * Serializable pair of a class's id and name, with no setters; equals is not overridden, so two
 * instances are equal only when they are the same object.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A class of a school.
 */
public class Tb_Class implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String classname;

    public Long getId() {
        return id;
    }

    public String getClassname() {
        return classname;
    }
}
