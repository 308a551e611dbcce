/*
 * Returns to MainActivity when SchoolClassJoinListener's one-second delay has passed.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.content.Intent;

class MainStartRunnable implements Runnable {
    final SchoolClassJoinListener parent;

    MainStartRunnable(SchoolClassJoinListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Intent intent = new Intent(parent.activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above a MainActivity already in the task
        // instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        parent.activity.startActivity(intent);
        parent.activity.overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_right_out);
    }
}
