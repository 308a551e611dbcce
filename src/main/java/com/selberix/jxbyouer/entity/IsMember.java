/*
 * Read-only result of a membership check. It has no setters and no constructor arguments, so its
 * values come only from the parsed response. The OrderForm items in its list compare by product
 * number.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Membership state of a child for one paid function: status code, the offers to buy, and for
 * class video the camera access token and camera list.
 */
public class IsMember implements Serializable {

    private static final long serialVersionUID = 1L;

    private int statusCode;
    private String accessToken;
    private String vediolist;
    private List<OrderForm> list;

    public int getStatusCode() {
        return statusCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getVediolist() {
        return vediolist;
    }

    public List<OrderForm> getList() {
        return list;
    }
}
