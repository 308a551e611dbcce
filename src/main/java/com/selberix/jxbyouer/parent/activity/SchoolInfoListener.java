/*
 * Stores the parsed Tb_School on SchoolActivity and posts message 1 to its handler, which rebinds
 * the school info; failures only show the server's error if it has one.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class SchoolInfoListener implements JSONParserCompleteListener {
    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // A successful reply with a null result neither replaces the stored school nor
            // triggers a rebind.
            if (obj != null) {
                activity.school = (Tb_School) obj;
                activity.handler.sendEmptyMessage(1);
            }
        } else {
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
        }
    }

    final SchoolActivity activity;

    SchoolInfoListener(SchoolActivity activity) {
        this.activity = activity;
    }
}
