/*
 * Button callbacks for a MainActivity dialog; the activity given to the constructor is the one
 * whose gotoLogin runs on OK.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class IdentityFailDialogListener implements DialogButtonOnClickedListener {
    final MainActivity activity;

    /**
     * Only confirming leads to login. Cancelling does nothing.
     */
    @Override
    public void onOkBtnClick() {
        activity.gotoLogin();
    }

    @Override
    public void onCancelBtnClick() {
    }

    IdentityFailDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
