/*
 * Central place for user prompts: short Toasts that can be posted from any thread, one tracked
 * loading dialog, and AlertDialogs whose buttons report to a DialogButtonOnClickedListener. The
 * lazily created singleton owns loadingDialog, so showLoadingWithMessage and hide work as a pair
 * through the same instance. Like every dialog call, they belong on the main thread.
 */
package com.selberix.jxbyouer.common.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * 全局提示：自动消失的提示、加载框和确认对话框
 */
public class AlertPromptManager {

    private static AlertPromptManager instance;

    /** 当前显示的加载框，hide()关闭它 */
    private ProgressDialog loadingDialog;

    public static AlertPromptManager getInstance() {
        if (instance == null) {
            instance = new AlertPromptManager();
        }
        return instance;
    }

    /**
     * 短暂显示提示文字，自动消失；在工作线程调用时转到主线程显示
     */
    public void showAutoDismiss(final String message) {
        // A Toast needs a thread with a Looper to show. Off the main thread, the same call is
        // re-posted to the main Looper and this call returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showAutoDismiss(message);
                }
            });
            return;
        }
        // The application context lets the Toast outlive the screen that asked for it.
        Toast.makeText(GlobalContext.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示带文字的加载框，之前的加载框先关闭
     */
    public void showLoadingWithMessage(Context context, String message) {
        // If the old dialog were not closed first, overwriting loadingDialog would leave it on
        // screen with nothing able to dismiss it.
        hide();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(message);
        // Only outside touches are blocked; the back key can still cancel the dialog, which leaves
        // loadingDialog set until hide().
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void hide() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog is already gone, so repeated hide() calls change nothing
        // further.
        loadingDialog = null;
    }

    /**
     * 确定/取消对话框
     */
    public void showAlertDialog(Context context, String title, String message, DialogButtonOnClickedListener listener) {
        showAlertDialogWithText(context, title, message, "取消", "确定", listener);
    }

    /**
     * 按钮文字自定的确定/取消对话框
     */
    public void showAlertDialogWithText(Context context, String title, String message, String cancelText,
                                        String okText, final DialogButtonOnClickedListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener must be non-null; each button calls its own method, and
                        // AlertDialog closes itself after the tap.
                        listener.onOkBtnClick();
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelBtnClick();
                    }
                }).show();
    }

    /**
     * 只有确定按钮的对话框，必须点确定关闭
     */
    public void showAlertOKDialog(Context context, String title, String message, final DialogButtonOnClickedListener listener) {
        // setCancelable(false) blocks the back key and outside touches, so the OK button is the
        // only way to close it.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOkBtnClick();
                    }
                }).show();
    }

    /**
     * 只有确定按钮、点击后只关闭的对话框
     */
    public void showAlertDialogNoCallback(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", null).show();
    }
}
