/*
 * Holds SafeTransferActivity, but its onClick body is empty, so clicks on its view have no effect.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class SafeTransferClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v){
    }

    final SafeTransferActivity activity;

    SafeTransferClickListener(SafeTransferActivity activity) {
        this.activity = activity;
    }

}
