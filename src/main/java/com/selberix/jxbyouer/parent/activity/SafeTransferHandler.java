/*
 * Runs on the Handler's Looper to finish SafeTransferActivity's pull-to-refresh cycle after
 * SafeTransferLoadListener posts 0 or 1, then shows the empty view if no entries are loaded.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SafeTransferHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {

        // Message 0 ends a refresh. Message 1 also does this, then allows only pull-down and puts
        // the footer view, once, below the list.
        switch (msg.what) {
            case 0:
                activity.pullToRefreshListView.onRefreshComplete();
                activity.adapter.notifyDataSetChanged();
                break;
            case 1:
                activity.pullToRefreshListView.onRefreshComplete();
                activity.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                activity.adapter.notifyDataSetChanged();
                // Removing first means a second message 1 does not add a second copy of the
                // footer.
                activity.listView.removeFooterView(activity.footerView);
                activity.listView.addFooterView(activity.footerView);
                break;
        }

        // Runs for every message, including values other than 0 and 1; a GONE empty view is left
        // as it is, and only an INVISIBLE one becomes VISIBLE.
        if (activity.entities.size() == 0) {
            if (activity.emptyView.getVisibility() == View.INVISIBLE) {
                activity.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    final SafeTransferActivity activity;

    SafeTransferHandler(SafeTransferActivity activity) {
        this.activity = activity;
    }
}
