/*
 * Holds one local file for an upload task: a name, which has only a setter here, and the absolute
 * path.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * One local file waiting to be uploaded with an album.
 */
public class FileUploadInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileName;
    /**
     * This is the only field with a getter, so it is the only value other code can read back.
     */
    private String path_absolute;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath_absolute() {
        return path_absolute;
    }

    public void setPath_absolute(String path_absolute) {
        this.path_absolute = path_absolute;
    }
}
