/*
 * Opens the comment input when tapped: it logs an analytics event, makes the activity's comment
 * panel visible and raises the soft keyboard for the comment edit text.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * @description 评论
 */
class CommentClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    CommentClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Activity | Albums-Click | 在亲亲记中点击评论
        MobclickAgent.onEvent(activity,"albums_comment");
        // HidePanelClickListener sets this same panel back to GONE.
        activity.commentPanel.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(activity, activity.commentEditText);
    }
}
