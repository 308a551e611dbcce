/*
 * Stand-in for the EZVIZ open SDK (com.videogo), which no package registry serves. There is no
 * camera cloud here, so no video ever arrives: the player only holds the surface it would draw on.
 */
package com.videogo.openapi;

import android.view.SurfaceHolder;

/** Live view of one camera, made by EZOpenSDK.createPlayer. */
public class EZPlayer {

    private SurfaceHolder surfaceHolder;

    EZPlayer() {
    }

    /** The surface the video goes to. */
    public boolean setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
        return true;
    }

    /** Starts live view; false while there is no surface to show it on. */
    public boolean startRealPlay() {
        return surfaceHolder != null;
    }

    public boolean stopRealPlay() {
        return true;
    }

    /** Lets go of the surface; the player is not used again. */
    public void release() {
        surfaceHolder = null;
    }
}
