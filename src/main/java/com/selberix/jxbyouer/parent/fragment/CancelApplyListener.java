/*
 * Handles the server reply to withdrawing a class join request. On success it confirms to the
 * user, switches the class circle fragment back to its join view, resets the stored apply status
 * to unknown and reloads the recommended schools for the fragment's current school type. On
 * failure it shows the server's error text when there is one.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 取消申请加入班级监听
 */
class CancelApplyListener implements JSONParserCompleteListener{
    final ClassCircleFragment classCircleFragment;
    CancelApplyListener(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object response) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("撤销申请成功");
            classCircleFragment.showJoinView();
            // 更新申请状态
            AccountDataService.getInstance().setApplyStatus(
                    Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);
            // 重新加载当前学校列表
            classCircleFragment.loadRecommendSchools(classCircleFragment.schoolType, true);
        } else{
            // Only a null message is skipped; any other text, even an empty one, is passed to the
            // prompt.
            if (responseEntity.getErrorMsg() != null)
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
