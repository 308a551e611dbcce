/*
 * Builds AlertDialog lists of share or invite targets and turns the tapped item into an Intent.
 * Both share entry points end in showFourShareDialog, which first joins the title, text and link
 * into one message with joinText. WeChat, QQ and the chooser then go through sendText, and SMS
 * goes through sendSms. Direct targets are checked with resolveActivity, and a Toast replaces the
 * launch when nothing can handle the Intent. The class album choice calls back into the listener
 * instead.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.Toast;

import com.selberix.jxbyouer.listener.ShareDialogOnClickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The share and invite choice dialogs. Shares go to WeChat or QQ as text (title, text and link)
 * through the system's send action, or to any app through the system chooser; sharing to the
 * class albums is handed back to the caller.
 */
public class ShareManagerDialog {

    /**
     * Packages that sendText pins the Intent to, so that only that app receives the text.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * Item labels double as the keys that onClick matches, so each label must stay distinct.
     */
    private static final String ITEM_WECHAT = "微信好友";
    private static final String ITEM_QQ = "QQ好友";
    private static final String ITEM_SMS = "短信";
    private static final String ITEM_MORE = "更多";
    private static final String ITEM_CLASS = "班级相册";

    /**
     * Share choices for the app itself: WeChat, QQ, SMS, more. imageUrl is the card picture where
     * a target takes one (text shares do not); thumb, when given, heads the dialog.
     */
    public static void showShareDialog(Context context, String title, String text, String imageUrl,
                                       String url, Bitmap thumb) {
        // No album id, no class item and no listener, so the class choice never appears from here.
        showFourShareDialog(context, null, title, text, imageUrl, url, thumb, false, null);
    }

    /**
     * Share choices for an album entry: WeChat, QQ, SMS, more, and, when showClass is set, the
     * class albums, which calls listener.shareToClassAblums(albumId).
     */
    public static void showFourShareDialog(final Context context, final String albumId, String title, String text,
                                           String imageUrl, String url, Bitmap thumb, boolean showClass,
                                           final ShareDialogOnClickedListener listener) {
        // Built once before the dialog shows, so every choice sends the same text.
        final String shareText = joinText(title, text, url);
        final List<String> items = new ArrayList<>();
        items.add(ITEM_WECHAT);
        items.add(ITEM_QQ);
        items.add(ITEM_SMS);
        items.add(ITEM_MORE);
        // The class item is optional and last, so the list length varies; onClick matches labels
        // rather than fixed positions.
        if (showClass) {
            items.add(ITEM_CLASS);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("分享到");
        if (thumb != null) {
            builder.setIcon(new BitmapDrawable(context.getResources(), thumb));
        }
        builder.setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String item = items.get(which);
                if (ITEM_WECHAT.equals(item)) {
                    sendText(context, WECHAT_PACKAGE, "微信", shareText);
                } else if (ITEM_QQ.equals(item)) {
                    sendText(context, QQ_PACKAGE, "QQ", shareText);
                } else if (ITEM_SMS.equals(item)) {
                    // An empty phone gives "smsto:", which opens the SMS composer with no
                    // recipient filled in.
                    sendSms(context, "", shareText);
                } else if (ITEM_MORE.equals(item)) {
                    // A null package sends through the system chooser, which skips the
                    // installed-app check.
                    sendText(context, null, null, shareText);
                } else if (ITEM_CLASS.equals(item) && listener != null) {
                    listener.shareToClassAblums(albumId);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Invite choices for a family member: an SMS to phone, or a WeChat message; both carry the
     * invite text the server gave (result).
     */
    public static void inviteParentDialog(final Context context, final String phone, final String result) {
        final String[] items = {"短信邀请", "微信邀请"};
        new AlertDialog.Builder(context)
                .setTitle("邀请家人")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Position 0 is the SMS item; any other position is the WeChat one,
                        // matching the order of the items array.
                        if (which == 0) {
                            sendSms(context, phone, result);
                        } else {
                            sendText(context, WECHAT_PACKAGE, "微信", result);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Joins the non-blank parts with newlines and trims the ends. Example: title "A", blank text
     * and url "u" give "A\nu". Title "A", text "B" and no url give "A\nB", because trim drops the
     * trailing newline. All blank gives an empty string.
     */
    private static String joinText(String title, String text, String url) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(title)) {
            sb.append(title).append('\n');
        }
        if (!StringUtils.isEmpty(text)) {
            sb.append(text).append('\n');
        }
        if (!StringUtils.isEmpty(url)) {
            sb.append(url);
        }
        return sb.toString().trim();
    }

    /**
     * Sends text to the app packageName, or through the chooser when packageName is null.
     */
    private static void sendText(Context context, String packageName, String appName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (packageName == null) {
            context.startActivity(Intent.createChooser(intent, "分享到"));
            return;
        }
        intent.setPackage(packageName);
        // resolveActivity is null when the pinned package is not installed or does not take
        // text/plain sends; the user then sees a not-installed Toast instead of startActivity
        // throwing.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "您还没有安装" + appName + "客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }

    private static void sendSms(Context context, String phone, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        // "sms_body" is the extra that SMS apps read to prefill the message.
        intent.putExtra("sms_body", text);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "本机无法发送短信", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
