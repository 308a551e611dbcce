/*
 * Stand-in for the EZVIZ open SDK (com.videogo), which no package registry serves.
 */
package com.videogo.openapi;

/** The SDK's network layer; with no camera cloud there is no connection to refresh. */
public class EzvizAPI {

    private static final EzvizAPI INSTANCE = new EzvizAPI();

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    /** Called after a connectivity change. */
    public void refreshNetwork() {
    }
}
