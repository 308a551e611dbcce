/*
 * Handles the reply to an album settings change for the album whose id was given at construction.
 * The prompt is hidden, then success reloads that album's detail through getNewMomentDetail, and
 * failure shows and logs the server's error text.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumsSettingResultListener implements JSONParserCompleteListener {
    final AlbumsDetailActivity activity;
    /**
     * Taken from the request rather than read from the activity when the reply arrives.
     */
    final int albumsId;

    AlbumsSettingResultListener(AlbumsDetailActivity activity, int albumsId){
        this.activity = activity;
        this.albumsId = albumsId;
    }
    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            activity.getNewMomentDetail(albumsId);
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("相册删设置失败，请重试,错误原因:" + responseEntity.getErrorMsg());
            QQ360Log.e("AlbumsDetailActivity.java", " 亲亲记相设置失败，请重试,错误原: " + responseEntity.getErrorMsg());
        }
    }
}
