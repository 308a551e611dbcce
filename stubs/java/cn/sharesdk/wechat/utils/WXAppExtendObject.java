/*
 * Stand-in for ShareSDK's WeChat message classes (cn.sharesdk.wechat.utils), which no package
 * registry serves.
 */
package cn.sharesdk.wechat.utils;

/** An app-message payload; extInfo is the app's own text. */
public class WXAppExtendObject {
    public String extInfo;
}
