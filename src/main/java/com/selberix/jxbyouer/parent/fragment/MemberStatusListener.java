/*
 * Handles the member-status response for one child's video service. The waiting prompt is hidden
 * first. A non-negative status sets the returned access token on the fragment's ezOpenSDK and
 * opens the child's video list. Status -3 offers to open the service and -31 offers to renew it,
 * each through a dialog whose confirm button calls fragment.openMemberFunction. Any other negative
 * status shows the response's error text. The childId given at construction is used both for the
 * video list and by the dialog listeners.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.IsMember;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 获取服务状态监听器
 */
class MemberStatusListener implements JSONParserCompleteListener {

    /**
     * This is the child the request was made for. The dialog listeners read it back through
     * parentListener.
     */
    final String childId;
    final ClassCircle2Fragment fragment;

    MemberStatusListener(ClassCircle2Fragment instance, String childId) {
        fragment = instance;
        this.childId = childId;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object object) {

        // The prompt is hidden before any branch, so it is closed on success and on every error.
        AlertPromptManager.getInstance().hide();

        if (responseEntity.getResponseCode() == ResponseCode.ResponseCodeSuccess) {

            IsMember isMember = (IsMember) object;

            int statusCode = isMember.getStatusCode();
            QQ360Log.e("status", statusCode + "");
            // Any non-negative status counts as active. The token is stored before openVideoList
            // runs with the child id and video list.
            if (statusCode >= 0) {

                //此次以后的接口请求带来的accesstoken
                fragment.ezOpenSDK.setAccessToken(isMember.getAccessToken());
                this.fragment.openVideoList(childId, isMember.getVediolist());

            } else {


                // Each dialog listener keeps this listener and the IsMember, so a later confirm
                // still has the child id and the member's list.
                if (statusCode == -3) { // 没有开通

                    AlertPromptManager.getInstance().showAlertDialogWithText(
                            fragment.getActivity(), "提示",
                            "您未开通该服务，是否开通该功能，让孩子在你关注下健康成长",
                            "取消", "立即开通",
                            new OpenServiceDialogListener(this,isMember));


                } else if (statusCode == -31) { // 过期

                    AlertPromptManager.getInstance().showAlertDialogWithText(
                            fragment.getActivity(), "提示",
                            "您的服务已过期，是否续费该功能，让孩子在你关注下健康成长",
                            "取消", "立即开通",
                            new RenewServiceDialogListener(this, isMember));

                } else {
                    // Other negative codes, such as -1, show the response's error text in a dialog
                    // with no callback.
                    AlertPromptManager.getInstance().showAlertDialogNoCallback(fragment.getActivity(), "提示",
                            responseEntity.getErrorMsg());
                }

            }
        } else {
            if (responseEntity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
                QQ360Log.e("网络连接失败", "msg:获取会员状态失败 " + responseEntity.getErrorMsg());
            }
        }
    }
}
