/*
 * Merges the comments returned by the server into the detail activity's commentList, sorts the
 * list by time with AlbumsCommentTimeComparator and posts message 1 to the activity's handler.
 * Message 2 is used for the image list by AlbumsFilesLoadListener. On failure only a non-empty
 * server error is shown, and the list is left as it was.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

/**
 * @description 评论获取结果的回调
 */
class CommentsLoadListener implements JSONParserCompleteListener {

    final AlbumsDetailActivity activity;

    CommentsLoadListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity hre, Object result) {
        if (hre.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Albums_Comment> comments = (List<Tb_Albums_Comment>) result;
            // Adds only comments not already in the list, judged by contains and so by
            // Tb_Albums_Comment's equals, so reloading the same comments does not duplicate
            // entries.
            for (Tb_Albums_Comment albums_comment : comments) {
                if (!activity.commentList.contains(albums_comment)) {
                    activity.commentList.add(albums_comment);
                }
            }
            //排序--按照时间降序
            Collections.sort(activity.commentList, new AlbumsCommentTimeComparator(this));
            Message msg = new Message();
            msg.what = 1;
            activity.handler.sendMessage(msg);
        } else {
            if (!StringUtils.isEmpty(hre.getErrorMsg())){
                AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
            }
        }
    }
}
