/*
 * Handles the membership-status reply. On success it closes the activity through
 * finishWithResult(0). On failure it shows and logs the server error only when one is present, and
 * the activity stays open.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class MemberStatusListener implements JSONParserCompleteListener {
    final GetMemberFunctionActivity activity;

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object obj) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            activity.finishWithResult(0);
        } else {
            // With a null error message nothing is shown or logged, so a failure can pass with no
            // visible sign.
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
                QQ360Log.e("网络连接失败", "msg:获取会员状态失败 " + response.getErrorMsg());
            }
        }
    }

    MemberStatusListener(GetMemberFunctionActivity activity) {
        this.activity = activity;
    }
}
