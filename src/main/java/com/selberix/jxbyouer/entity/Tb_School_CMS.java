/*
 * Serializable news item of a school portal: a title, a short summary and a boxed creation time
 * that may be null when unset.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A news item of a school's portal.
 */
public class Tb_School_CMS implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String summary;
    private Long createtime;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Long getCreatetime() {
        return createtime;
    }
}
