/*
 * Serializable placement of one child in one class, carrying copies of the child, class and school
 * names plus the parent list. Identity is the pair (childid, classid), so the same child in two
 * classes is two distinct students, and equals and hashCode ignore names, school and parents.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A child's place in a class, with the class's school and the child's parents. The same child
 * in the same class is the same student.
 */
public class Tb_Class_student implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long childid;
    private String childname;
    private Long classid;
    private String classname;
    private Long schoolid;
    private String schoolname;
    /** Constant.QQ360SchoolType value of the school. */
    private int schooltype;
    private List<ParentVo> parentist;

    public Long getChildid() {
        return childid;
    }

    public String getChildname() {
        return childname;
    }

    public Long getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public Long getSchoolid() {
        return schoolid;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public int getSchooltype() {
        return schooltype;
    }

    public List<ParentVo> getParentist() {
        return parentist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tb_Class_student)) return false;
        Tb_Class_student other = (Tb_Class_student) o;
        // Each id is compared null-safely on its own, so a null childid matches only another null
        // childid.
        return (childid == null ? other.childid == null : childid.equals(other.childid))
                && (classid == null ? other.classid == null : classid.equals(other.classid));
    }

    @Override
    public int hashCode() {
        // Combines the two ids like a two-field hash. Child 2 and class 5 give 2*31+5 = 67, since
        // Long.hashCode of a small non-negative value is the value itself.
        return (childid == null ? 0 : childid.hashCode()) * 31 + (classid == null ? 0 : classid.hashCode());
    }
}
