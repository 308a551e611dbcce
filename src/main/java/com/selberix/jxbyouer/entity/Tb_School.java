/*
 * Serializable school profile: name, address, phone and website, plus several portal page URLs,
 * all exposed through getters only. equals and hashCode use the id alone, so two loads of the same
 * school are interchangeable in sets and maps even when their text fields differ.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A school with its contact data and the pages of its portal. Schools with the same id are the
 * same school.
 */
public class Tb_School implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String schoolname;
    private String address;
    private String telphone;
    private String website;
    /**
     * These field names keep their mixed case (introduceurL, teacherurL, applyvisiteurL), and
     * their getters match them exactly, so a rename must change both.
     */
    private String introduceurL;
    private String teacherurL;
    private String specoursesurl;
    private String zhaoshengurl;
    private String applyvisiteurL;

    public Long getId() {
        return id;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getAddress() {
        return address;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getWebsite() {
        return website;
    }

    public String getIntroduceurL() {
        return introduceurL;
    }

    public String getTeacherurL() {
        return teacherurL;
    }

    public String getSpecoursesurl() {
        return specoursesurl;
    }

    public String getZhaoshengurl() {
        return zhaoshengurl;
    }

    public String getApplyvisiteurL() {
        return applyvisiteurL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tb_School)) return false;
        Tb_School other = (Tb_School) o;
        // Two schools with null ids are equal, so all schools without an id collapse into one set
        // entry.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
