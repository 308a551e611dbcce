/*
 * Opens ChildListActivity from the albums fragment with a slide-in-from-right transition.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.parent.activity.ChildListActivity;

/**
 * 点击孩子名字，打开孩子列表切换当前孩子
 */
class ChildNameClickListener implements View.OnClickListener {
    final ChildAlbumsFragment fragment;

    ChildNameClickListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), ChildListActivity.class));
        // Called right after startActivity so the slide applies to this launch.
        fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
