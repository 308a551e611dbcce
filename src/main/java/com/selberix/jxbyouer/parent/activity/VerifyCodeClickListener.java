/*
 * Forwards clicks on its view to UpdateLoginPhoneActivity.validatePhone; nothing else happens in
 * this class.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class VerifyCodeClickListener implements View.OnClickListener{
    final UpdateLoginPhoneActivity activity;

    VerifyCodeClickListener(UpdateLoginPhoneActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.validatePhone();
    }
}
