/*
 * Opens the invite dialog when a message arrives. It pairs the String carried in the message with
 * the phone number in phoneInput, which is read when the message is handled, not when the request
 * was sent.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.utils.ShareManagerDialog;

class InviteDialogHandler extends Handler {
    final InviteActivity activity;

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        ShareManagerDialog.inviteParentDialog(activity, activity.phoneInput.getText().toString(), result);
    }

    InviteDialogHandler(InviteActivity activity) {
        super();
        this.activity = activity;
    }
}
