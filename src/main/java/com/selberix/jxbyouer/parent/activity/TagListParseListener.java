/*
 * Rebuilds the post screen's tag list from a parsed server reply, then sends message 2 to the
 * activity's handler to build the tag buttons. On failure it shows the server error if that error
 * is non-empty.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_TagTwo;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

class TagListParseListener implements JSONParserCompleteListener{
    final PostAlbumsActivity activity;

    TagListParseListener(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object object) {
        if (httpResponseEntity.getResponseCode() == ResponseCodeSuccess) {
            List<Tb_TagTwo> list = (List<Tb_TagTwo>) object;
            // A fresh list replaces the old one, so a repeated load does not pile onto earlier
            // tags. contains then drops duplicates within this reply, using Tb_TagTwo equality.
            activity.tagList = new ArrayList<Tb_TagTwo>();
            for (Tb_TagTwo tagTwo : list) {
                if (!activity.tagList.contains(tagTwo)) {
                    activity.tagList.add(tagTwo);
                }
            }
            // Message 2 is posted only after tagList holds the whole reply.
            activity.handler.obtainMessage(2).sendToTarget();
        } else {
            if (!StringUtils.isEmpty(httpResponseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(httpResponseEntity.getErrorMsg());
            }
        }
    }
}
