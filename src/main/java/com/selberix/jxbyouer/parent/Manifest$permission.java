package com.selberix.jxbyouer.parent;

/**
 * String constants naming the app's custom Android permissions.
 */
public final class Manifest$permission
{

    public static final java.lang.String INCOMING_CALL = "com.selberix.jxbyouer.teacher.permission.INCOMING_CALL";
    public static final java.lang.String JPUSH_MESSAGE = "com.selberix.jxbyouer.parent.permission.JPUSH_MESSAGE";
    public static final java.lang.String RECEIVE_MSG = "com.selberix.jxbyouer.teacher.permission.RECEIVE_MSG";
}
