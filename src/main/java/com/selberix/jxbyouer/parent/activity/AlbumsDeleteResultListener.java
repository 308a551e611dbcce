/*
 * Handles the server's reply to deleting an album from AlbumsDetailActivity. The pending prompt is
 * hidden first. On success the album id is broadcast, a notice is shown and the detail screen
 * closes. On failure the error text is shown and logged, and the screen stays open.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumsDeleteResultListener implements JSONParserCompleteListener {
    final AlbumsDetailActivity activity;

    AlbumsDeleteResultListener(AlbumsDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            Intent intent = new Intent("com.selberix.jxb.del.albums.success");
            // The id is turned into a String by concatenation, so a receiver must read it with
            // getStringExtra; id 42 arrives as "42".
            intent.putExtra("albumsid", "" + activity.albums.getId());
            activity.app.sendBroadcast(intent);
            AlertPromptManager.getInstance().showAutoDismiss("相册删除成功。");
            activity.finish();
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("亲亲记删除失败，请重试,错误原因:" + responseEntity.getErrorMsg());
            QQ360Log.e("AlbumsDetailActivity.java", " 亲亲记删除失败，请重试,错误原: " + responseEntity.getErrorMsg());
        }
    }
}
