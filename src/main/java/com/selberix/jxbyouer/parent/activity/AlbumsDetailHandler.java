/*
 * Updates the album detail screen on the main thread in response to message codes 1 and 2. Other
 * codes are ignored.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selberix.jxbyouer.common.utils.QQ360Log;

class AlbumsDetailHandler extends Handler {
    final AlbumsDetailActivity activity;

    AlbumsDetailHandler(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1 refreshes the comment list. Message 2 (files or visitors loaded) refreshes the
        // file grid and shows or hides the recent-visitor row.
        if (msg.what == 1) {
            activity.adapter.notifyDataSetChanged();
        }

        if (msg.what == 2) {
            activity.showFiles();
            QQ360Log.e("最新访客列表数 ", "mHandler  msg.what == 2 数据大小: " + activity.visitorList.size());
            // The visitor row is shown only when there is at least one visitor. With a null or
            // empty list, the row is hidden and the hint becomes an invitation to be the first
            // visitor. The hint's own visibility is set only in the non-empty branch.
            if (activity.visitorList != null && activity.visitorList.size() >= 1) {
                activity.visitorHintText.setText("...");
                activity.visitorHintText.setVisibility(View.VISIBLE);
                activity.visitorLayout.setVisibility(View.VISIBLE);
                activity.visitorAdapter.notifyDataSetChanged();
            } else {
                activity.visitorHintText.setText("您是第一访客，给个赞吧~！");
                activity.visitorLayout.setVisibility(View.GONE);
            }
        }
    }
}
