/*
 * Handles the server reply after the album detail is reloaded. On success it shows a prompt,
 * clears the activity's settingPrivate flag and passes the parsed Tb_Albums to onDetailLoaded. On
 * failure it shows the server's error message only when there is one.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * @description 亲亲记详情重新读取的回调
 */
class AlbumsDetailResultListener implements JSONParserCompleteListener {

    final AlbumsDetailActivity activity;

    AlbumsDetailResultListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity hre, Object result) {
        if (hre.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The prompt is chosen from settingPrivate before the next line resets it. Swapping
            // the two lines would always show the generic text.
            AlertPromptManager.getInstance().showAutoDismiss(activity.settingPrivate ? "已设为私密" : "设置成功");
            activity.settingPrivate = false;
            activity.onDetailLoaded((Tb_Albums) result);
        } else {
            if (!StringUtils.isEmpty(hre.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
            }
        }
    }
}
