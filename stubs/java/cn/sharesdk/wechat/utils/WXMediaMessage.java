/*
 * Stand-in for ShareSDK's WeChat message classes (cn.sharesdk.wechat.utils), which no package
 * registry serves.
 */
package cn.sharesdk.wechat.utils;

/** A WeChat message; mediaObject holds its payload, e.g. a WXAppExtendObject. */
public class WXMediaMessage {
    public Object mediaObject;
}
