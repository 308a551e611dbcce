/*
 * Handles the server reply to liking an album. On success it shows the server message, raises the
 * like count held in the activity by one and rebuilds the like button label from that count. On
 * failure it shows the error message only when it is not empty.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumLikeResultListener implements JSONParserCompleteListener {
    final AlbumsDetailActivity activity;

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object result) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            // A missing count is treated as zero, so null becomes 1 and 4 becomes 5. The label
            // built next then reads 喜欢(5).
            activity.albums.setLikecount((activity.albums.getLikecount() == null ? 0 : activity.albums.getLikecount()) + 1);
            String btnText = "喜欢(" + activity.albums.getLikecount() + ")";
            activity.likeBtn.setText(btnText);
        } else {
            if (!StringUtils.isEmpty(response.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }
    }

    AlbumLikeResultListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }
}
