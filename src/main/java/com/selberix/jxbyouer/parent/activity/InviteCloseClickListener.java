/*
 * Close button handler that also leaves the invite screen through InviteActivity.exitInvite.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class InviteCloseClickListener implements View.OnClickListener {
    final InviteActivity activity;

    @Override
    public void onClick(View v) {
        activity.exitInvite();
    }

    InviteCloseClickListener(InviteActivity activity) {
        this.activity = activity;
    }
}
