/*
 * Constant strings naming custom Android permissions, referenced as Manifest.permission.NAME; each
 * value is a full permission name qualified by an application package.
 */
package com.selberix.jxbyouer.parent;

/**
 * Holder class; permission names are in its nested class permission.
 */
public final class Manifest
{

    public static final class permission
    {

        public static final java.lang.String INCOMING_CALL = "com.selberix.jxbyouer.teacher.permission.INCOMING_CALL";
        public static final java.lang.String JPUSH_MESSAGE = "com.selberix.jxbyouer.parent.permission.JPUSH_MESSAGE";
        public static final java.lang.String RECEIVE_MSG = "com.selberix.jxbyouer.teacher.permission.RECEIVE_MSG";
    }
}
