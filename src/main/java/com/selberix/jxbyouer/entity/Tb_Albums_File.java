/*
 * Serializable holder of a single photo URL, which AlbumsDetailActivity.showFiles copies into the
 * list behind its image grid.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * One photo of an album entry, by its URL.
 */
public class Tb_Albums_File implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
