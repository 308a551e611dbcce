/*
 * Send button handler for the invite screen; each tap calls InviteActivity.invitedBtnClicked with
 * no checks of its own.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class InviteSendClickListener implements View.OnClickListener {
    final InviteActivity activity;

    @Override
    public void onClick(View v) {
        activity.invitedBtnClicked();
    }

    InviteSendClickListener(InviteActivity activity) {
        this.activity = activity;
    }
}
