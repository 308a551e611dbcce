/*
 * A safe pick-up record from the server, with week and time labels filled in on the phone. Two
 * records are equal when both created and asd match.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A safe pick-up record: the picture taken and its time ("created", yyyy-MM-dd HH:mm:ss); week
 * and time are display labels worked out on the phone. Records with the same time and picture
 * are the same record.
 */
public class SafeTransferEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String asd;
    private String created;
    private String week;
    private String time;

    public String getAsd() {
        return asd;
    }

    public String getCreated() {
        return created;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SafeTransferEntity)) return false;
        SafeTransferEntity other = (SafeTransferEntity) o;
        // Nulls are compared safely, so two records with null created and the same asd are equal.
        // week and time are ignored, so relabelled copies still match.
        return (created == null ? other.created == null : created.equals(other.created))
                && (asd == null ? other.asd == null : asd.equals(other.asd));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: for example, created "a" with a null asd hashes to
        // "a".hashCode() * 31.
        return (created == null ? 0 : created.hashCode()) * 31 + (asd == null ? 0 : asd.hashCode());
    }
}
