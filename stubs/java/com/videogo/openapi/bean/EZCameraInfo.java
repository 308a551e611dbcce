/*
 * Stand-in for the EZVIZ open SDK (com.videogo), which no package registry serves.
 */
package com.videogo.openapi.bean;

/** One camera of the camera list, as the app's server describes it. */
public class EZCameraInfo {

    private String cameraId;

    private String cameraName;

    private int channelNo;

    private int defence;

    private String deviceId;

    private String deviceName;

    private String deviceSerial;

    private int encryptStatus;

    private int onlineStatus;

    private String picUrl;

    private int shareStatus;

    private int videoLevel;

    public String getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /** 1 when the camera is online. */
    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setEncryptStatus(int encryptStatus) {
        this.encryptStatus = encryptStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }
}
