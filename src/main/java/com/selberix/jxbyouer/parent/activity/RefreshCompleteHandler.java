/*
 * For any message, whatever its code, stops the album grid's pull-to-refresh indicator and redraws
 * the grid through the activity's adapter.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

class RefreshCompleteHandler extends Handler {
    final QQInShowActivity activity;

    RefreshCompleteHandler(QQInShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.gridView.onRefreshComplete();
        activity.adapter.notifyDataSetChanged();
    }
}
