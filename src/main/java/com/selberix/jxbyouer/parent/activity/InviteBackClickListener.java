/*
 * Back button handler that leaves the invite screen through InviteActivity.exitInvite.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class InviteBackClickListener implements View.OnClickListener {
    final InviteActivity activity;

    @Override
    public void onClick(View v) {
        activity.exitInvite();
    }

    InviteBackClickListener(InviteActivity activity) {
        this.activity = activity;
    }
}
