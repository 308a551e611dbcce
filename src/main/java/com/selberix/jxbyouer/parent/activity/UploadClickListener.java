/*
 * Opens the shared UploadActivity from the main screen on each tap, with no extras and no checks
 * of its own.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.UploadActivity;

class UploadClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, UploadActivity.class);
        activity.startActivity(intent);
    }

    UploadClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
