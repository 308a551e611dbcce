/*
 * Forwards a successful totals response to the fragment's handler as message 2 carrying the
 * Tb_Children_Total. ChildAlbumsHandler updates the count labels from that message, not this
 * callback. A failure shows its error text only when the text is not empty.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 登记Total数据监听器
 */
class ChildTotalResponseListener implements JSONParserCompleteListener {
    final ChildAlbumsFragment fragment;

    ChildTotalResponseListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object object) {

        if (responseEntity.getResponseCode() == ResponseCode.ResponseCodeSuccess) {

            Tb_Children_Total children_total = (Tb_Children_Total) object;

            // The handler reads msg.obj as the totals object when what is 2, so the two must stay
            // paired as they are set here.
            Message message = new Message();
            message.obj = children_total;
            message.what = 2;
            fragment.handler.sendMessage(message);

        } else {
            if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }
    }
}
