package com.selberix.jxbyouer.entity;

import java.io.Serializable;

/**
 * A photo picked for a new album: media id, file path, "file://" uri and whether it is chosen.
 */
public class PhotoInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int image_id;
    private String path_absolute;
    private String path_file;
    /**
     * choose defaults to false, so a new PhotoInfo is unselected until setChoose(true) is called.
     */
    private boolean choose;

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public String getPath_absolute() {
        return path_absolute;
    }

    public void setPath_absolute(String path_absolute) {
        this.path_absolute = path_absolute;
    }

    public String getPath_file() {
        return path_file;
    }

    public void setPath_file(String path_file) {
        this.path_file = path_file;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
