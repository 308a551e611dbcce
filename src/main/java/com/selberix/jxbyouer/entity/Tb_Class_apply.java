/*
 * Serializable view of a child's class application: school and class names plus an int status.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A child's application to join a class; status as in Constant.QQ360JoinApplyStatus. With no
 * application the id is null.
 */
public class Tb_Class_apply implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String schoolName;
    private String classname;
    /**
     * Primitive, so it reads 0 even when there is no application; a null id, not the status, marks
     * that case.
     */
    private int status;

    public Long getId() {
        return id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getClassname() {
        return classname;
    }

    public int getStatus() {
        return status;
    }
}
