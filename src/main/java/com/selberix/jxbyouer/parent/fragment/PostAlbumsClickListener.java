/*
 * When the bound view is clicked, starts PostAlbumsActivity from the fragment's activity. It
 * passes no extras and does not wait for a result, so nothing is refreshed here.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.parent.activity.PostAlbumsActivity;

/**
 * 发布相册点击的监听器
 */
class PostAlbumsClickListener implements View.OnClickListener {

    final ChildAlbumsFragment fragment;

    PostAlbumsClickListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getActivity(), PostAlbumsActivity.class);
        fragment.startActivity(intent);
    }
}
