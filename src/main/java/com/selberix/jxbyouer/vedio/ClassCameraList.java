/*
 * Serializable holder for a class's camera list and the access token returned with it, filled by
 * VideoApiDataParser.
 */
package com.selberix.jxbyouer.vedio;

import com.videogo.openapi.bean.EZCameraInfo;

import java.io.Serializable;
import java.util.List;

public class ClassCameraList implements Serializable{

    /**
     * Left null when the server reply has no "rows".
     */
    private List<EZCameraInfo> cameraInfoList;
    /**
     * Left null when the reply has no "aParam.accessToken".
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCameraInfoList(List<EZCameraInfo> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
    }


    /**
     * Includes the access token, so logging this after the token is set writes the token to the
     * log.
     */
    @Override
    public String toString() {
        return "ClassCameraList{" +
                "cameraInfoList=" + cameraInfoList +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
