/*
 * Wraps a list of PhotoInfo so it can go into an Intent as one Serializable extra. The setter
 * keeps the list it is given, without copying it.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a list of picked photos through an Intent.
 */
public class PhotoSerializable implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<PhotoInfo> list;

    public List<PhotoInfo> getList() {
        return list;
    }

    public void setList(List<PhotoInfo> list) {
        this.list = list;
    }
}
