/*
 * Serializable record of one child: id, name, birthday, sex flag and the class placements it
 * belongs to. Its setters let the object be built locally. The birthday setter turns a millisecond
 * Long into decimal text, so getBirthday always hands back a String or null.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A child of the family, with the classes it belongs to. The birthday is kept as the text of its
 * time in milliseconds.
 */
public class Tb_Children implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String childname;
    private String birthday;
    /** 1 boy, 0 girl. */
    private int sex;
    private List<Tb_Class_student> classStudentList;

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChildname() {
        return childname;
    }

    public void setChildname(String childname) {
        this.childname = childname;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * A null Long stays null rather than becoming the text "null"; 1500000000000L is stored as
     * "1500000000000".
     */
    public void setBirthday(Long birthday) {
        this.birthday = birthday == null ? null : String.valueOf(birthday);
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public List<Tb_Class_student> getClassStudentList() {
        return classStudentList;
    }

    public void setClassStudentList(List<Tb_Class_student> classStudentList) {
        this.classStudentList = classStudentList;
    }
}
