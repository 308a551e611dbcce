/*
 * Closes QQInShowActivity on a back click and plays a custom exit transition.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class QQInShowBackClickListener implements View.OnClickListener {
    final QQInShowActivity activity;

    QQInShowBackClickListener(QQInShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // overridePendingTransition must come right after finish to apply to this exit.
        activity.overridePendingTransition(2130968600, 2130968601);
    }
}
