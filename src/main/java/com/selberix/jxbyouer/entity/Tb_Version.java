/*
 * Serializable update offer: a boxed version code that may be null, a change description, a
 * download URL and an int update type.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * The newest app version offered by the server: version code, what changed, where to download
 * it, and how the update is offered.
 */
public class Tb_Version implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer newVersion;
    private String updateDesc;
    private String downloadurl;
    /**
     * Primitive, so it reads 0 when no value was filled in.
     */
    private int updateType;

    public Integer getNewVersion() {
        return newVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public int getUpdateType() {
        return updateType;
    }
}
