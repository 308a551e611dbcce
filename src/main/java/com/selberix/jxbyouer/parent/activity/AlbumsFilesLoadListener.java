/*
 * Handles the parsed server reply for the album detail's image list. On success it copies the
 * returned files into the activity's shared albumsFileList and posts message 2 to the activity's
 * handler; otherwise it shows the server's error text, if there is any.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums_File;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * @description 亲亲记详情图片列表获取的回调
 */
class AlbumsFilesLoadListener implements JSONParserCompleteListener {

    final AlbumsDetailActivity activity;

    AlbumsFilesLoadListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity hre, Object result) {
        if (hre.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Albums_File> list = (List<Tb_Albums_File>) result;
            // A null or empty result leaves the previous list untouched, yet message 2 is still
            // sent below, so the handler is notified on every successful reply.
            if (list != null && list.size() > 0) {
                activity.albumsFileList.clear();
                activity.albumsFileList.addAll(list);
            }
            Message msg = new Message();
            msg.what = 2;
            activity.handler.sendMessage(msg);
        } else {
            if (!StringUtils.isEmpty(hre.getErrorMsg())){
                AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
            }
        }
    }
}
