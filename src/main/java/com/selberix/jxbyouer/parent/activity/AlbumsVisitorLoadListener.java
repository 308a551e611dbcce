/*
 * Replaces the activity's recent-visitor list with the parsed result and posts a message to the
 * activity's handler so the row is redrawn. Failures are logged and leave the list unchanged.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * @description 亲亲记详情里最近访客的回调
 */
class AlbumsVisitorLoadListener implements JSONParserCompleteListener {

    final AlbumsDetailActivity activity;

    AlbumsVisitorLoadListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity hre, Object result) {
        if (hre.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The list is refilled in place rather than reassigned, so visitorList keeps pointing
            // at the same object.
            activity.visitorList.clear();
            activity.visitorList.addAll((List<Tb_Children_Visitor>) result);
            // Code 2 redraws the visitor row.
            activity.handler.sendEmptyMessage(2);
        } else {
            QQ360Log.e("AlbumsDetailActivity.java", " 读取最近访客出错: " + hre.getErrorMsg());
        }
    }
}
