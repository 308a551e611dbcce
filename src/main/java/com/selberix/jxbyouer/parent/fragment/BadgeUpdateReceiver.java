/*
 * Updates the badge counts on the class circle fragment's function menu in response to publish and
 * read broadcasts. A publish action adds to the badge at a fixed menu position under a matching
 * notify-state key. The has.new action clears one position, chosen by its type extra. The two
 * safe-transfer actions keep a counter in secure local config and pass it to fragment.freshBadge.
 * After any action it posts message 0 to the fragment's handler, and ClassCircleHandler answers
 * that message by redrawing the menu adapter.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.QQ360Log;

/**
 * 刷新badge的接口广播
 */
class BadgeUpdateReceiver extends BroadcastReceiver {
    /**
     * This fragment owns functionModels, freshBadge and handler, which this receiver reads and
     * changes.
     */
    final ClassCircle2Fragment fragment;

    BadgeUpdateReceiver(ClassCircle2Fragment instance) {
        fragment = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Each publish action sets a badge on a fixed menu position: notifies 0, album 1, action
        // 2, recipe 3, newchat 4. So functionModels must hold at least five items.
        if (action.equals("com.selberix.jxb.publish.album")) {
            QQ360Log.e("IM Parent Thread:", "班级相册--------------------------" + action);
            fragment.functionModels.get(1).increaseBadgeCount("com.selberix.jxb.notify.state.albumsp");
        } else if (action.equals("com.selberix.jxb.publish.notifies")) {
            QQ360Log.e("IM Parent Thread:", "通知公告--------------------------" + action);
            fragment.functionModels.get(0).increaseBadgeCount("com.selberix.jxb.notify.state.notifyp");
        } else if (action.equals("com.selberix.jxb.publish.action")) {
            QQ360Log.e("IM Parent Thread:", "每周活动--------------------------" + action);
            fragment.functionModels.get(2).increaseBadgeCount("com.selberix.jxb.notify.state.actionp");
        } else if (action.equals("com.selberix.jxb.publish.recepe")) {
            QQ360Log.e("IM Parent Thread:", "营养食谱--------------------------" + action);
            fragment.functionModels.get(3).increaseBadgeCount("com.selberix.jxb.notify.state.recipep");
        } else if (action.equals("com.selberix.jxb.publish.newchat")) {

            fragment.functionModels.get(4).increaseBadgeCount("com.selberix.jxb.notify.state.chatp");
        } else if (action.equals("com.selberix.jxb.has.new")) {
            // A missing type extra defaults to -1, and any value outside 0 to 4 clears nothing.
            // Each case uses the same index and key as the matching publish action above.
            switch (intent.getIntExtra("type", -1)) {
                case 0:
                    fragment.functionModels.get(0).clearBadgeCount("com.selberix.jxb.notify.state.notifyp");
                    break;
                case 1:
                    fragment.functionModels.get(1).clearBadgeCount("com.selberix.jxb.notify.state.albumsp");
                    break;
                case 2:
                    fragment.functionModels.get(2).clearBadgeCount("com.selberix.jxb.notify.state.actionp");
                    break;
                case 3:
                    fragment.functionModels.get(3).clearBadgeCount("com.selberix.jxb.notify.state.recipep");
                    break;
                case 4:
                    fragment.functionModels.get(4).clearBadgeCount("com.selberix.jxb.notify.state.chatp");
                    break;
            }
        } else if (action.equals("com.selberix.jxb.publish.safetrnasfer")) {
            // The stored count is a string that defaults to "0". With "2" stored, this saves "3"
            // and passes 3 to freshBadge.
            int safeNum = Integer.valueOf(LocalConfigManager.readSecureString(GlobalContext.getInstance(), "safenum", "0"));
            LocalConfigManager.saveSecure(GlobalContext.getInstance(), "safenum", "" + (safeNum + 1));
            fragment.freshBadge(safeNum + 1);
        } else if (action.equals("com.selberix.jxb.publish.safetrnasferin")) {
            // Sets the stored count back to "0" and clears the badge to match.
            LocalConfigManager.saveSecure(GlobalContext.getInstance(), "safenum", "" + 0);
            fragment.freshBadge(0);

        }


        // This is also sent for actions that matched no branch, so the menu adapter is refreshed
        // after every broadcast handled here.
        fragment.handler.sendEmptyMessage(0);
    }
}
