/*
 * Applies results to the child albums fragment's views according to the message code. Code 1 ends
 * the pull refresh and shows either the reloaded album list or the empty view. Code 2 stores a
 * Tb_Children_Total and shows its visitor, like and comment counts. Code 3 adds one like locally,
 * so a code 2 message must already have set childrenTotal.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selberix.jxbyouer.entity.Tb_Children_Total;

/**
 * 消息处理handler
 */
class ChildAlbumsHandler extends Handler {
    final ChildAlbumsFragment fragment;

    ChildAlbumsHandler(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void handleMessage(Message msg) {

        if (msg.what == 1) {
            fragment.pullToRefreshListView.onRefreshComplete();
            fragment.albumsList = fragment.albumsData.getAlbumsArrays();
            if (fragment.albumsList.size() > 0) {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.albumsAdapter.notifyDataSetChanged();

            } else {
                // When there are no albums, the empty view is shown only if the fragment is
                // editable. Otherwise it stays hidden.
                if (fragment.isEditable) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                }
            }
        }

        if (msg.what == 2) {

            // msg.obj must be a Tb_Children_Total, which is what ChildTotalResponseListener sends
            // with code 2.
            fragment.childrenTotal = (Tb_Children_Total) msg.obj;
            fragment.visitorCountText.setText("访客(" + fragment.childrenTotal.getVisitcount() + ")");
            fragment.likeCountText.setText("喜欢(" + fragment.childrenTotal.getLikecount() + ")");
            fragment.commentCountText.setText("评论(" + fragment.childrenTotal.getComcount() + ")");
        }
        if (msg.what == 3) {

            // Increases the cached count instead of reloading it, so 4 likes become 5 and the
            // label shows 喜欢(5).
            fragment.childrenTotal.setLikecount(fragment.childrenTotal.getLikecount() + 1);
            fragment.likeCountText.setText("喜欢(" + fragment.childrenTotal.getLikecount() + ")");
        }

    }
}
