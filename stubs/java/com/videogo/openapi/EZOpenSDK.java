/*
 * Stand-in for the EZVIZ open SDK (com.videogo), which no package registry serves. There is no
 * camera cloud here: the SDK object only keeps the access token it is given.
 */
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;

import com.videogo.openapi.bean.EZAccessToken;

/**
 * The SDK object, created by initLib; getInstance() is null before that.
 */
public class EZOpenSDK {

    private static EZOpenSDK instance;

    private EZAccessToken accessToken;

    public static void initLib(Application application, String appKey, String loadLibraryAbsPath) {
        instance = new EZOpenSDK();
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    /** The token that the app's server handed out; the SDK's calls use it. */
    public void setAccessToken(String token) {
        accessToken = new EZAccessToken(token, 0);
    }

    /** A player for the live view of cameraId. */
    public EZPlayer createPlayer(Context context, String cameraId) {
        // Both context and cameraId are ignored, so the player is tied to no camera. The SDK's
        // player plays the camera it is created for.
        return new EZPlayer();
    }

    /** The kept token, or null before setAccessToken. */
    public EZAccessToken getEZAccessToken() {
        return accessToken;
    }
}
