/*
 * Forwards clicks on its view to UpdateLoginPhoneActivity.submitUpdate; nothing else happens in
 * this class.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class SubmitPhoneClickListener implements View.OnClickListener {
    final UpdateLoginPhoneActivity activity;

    SubmitPhoneClickListener(UpdateLoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitUpdate();
    }
}
