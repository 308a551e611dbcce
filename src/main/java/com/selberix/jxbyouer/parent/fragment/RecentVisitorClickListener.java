/*
 * On click, opens RecentlyVisitorActivity with the current child's id as the string extra childid,
 * so id 15 becomes "15". fragment.child must already be set, which ChildInfoResponseListener does.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.parent.activity.RecentlyVisitorActivity;

/**
 * 最近访客点击的监听器
 */
class RecentVisitorClickListener implements View.OnClickListener {

    final ChildAlbumsFragment fragment;

    RecentVisitorClickListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), RecentlyVisitorActivity.class);
        intent.putExtra("childid", "" + fragment.child.getId());
        fragment.startActivity(intent);
    }
}
