/*
 * Stand-in for the EZVIZ open SDK (com.videogo), which no package registry serves.
 */
package com.videogo.openapi.bean;

/** An EZVIZ access token and its expiry time (0 when unknown). */
public class EZAccessToken {

    private final String accessToken;

    private final long expire;

    public EZAccessToken(String accessToken, long expire) {
        this.accessToken = accessToken;
        this.expire = expire;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpire() {
        return expire;
    }
}
