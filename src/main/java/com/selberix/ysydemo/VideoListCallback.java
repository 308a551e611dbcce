/*
 * Receives the parsed reply of the class video list request. On success it hands the reply's
 * access token to the activity's EZ SDK, appends the reply's cameras to the activity's adapter and
 * refreshes the list. On any other code it shows the error message, unless the code is a network
 * error or the message is null, and nothing is added.
 */
package com.selberix.ysydemo;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.vedio.ClassCameraList;

/**
 * 班级视频列表请求的回调：把accessToken交给视频SDK，摄像头加入列表
 */
class VideoListCallback implements JSONParserCompleteListener {

    final EZCameraMessageActivity activity;

    VideoListCallback(EZCameraMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // domains is cast without a check, so a success reply must carry a ClassCameraList.
            ClassCameraList cameraList = (ClassCameraList) domains;
            // The token is set even when the camera list is null.
            activity.ezOpenSDK.setAccessToken(cameraList.getAccessToken());
            if (cameraList.getCameraInfoList() != null) {
                activity.addCamerasToAdapter(cameraList.getCameraInfoList());
                activity.adapter.notifyDataSetChanged();
            }
        } else if (response.getResponseCode() != Constant.ResponseCode.ResponseCodeNetworkError
                && response.getErrorMsg() != null) {
            // 网络异常已由请求处理提示过
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
        }
    }
}
