/*
 * Turns camera-list replies into EZCameraInfo objects. The string overload parses a bare JSON
 * array and returns a list. The JSONObject overload reads "ret" and "msg", and on success builds a
 * ClassCameraList from "rows" and "aParam.accessToken". It then hands the result to the listener
 * with an HttpResponseEntity; VideoListResponseHandler calls it for each successful HTTP reply.
 */
package com.selberix.jxbyouer.vedio;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.umeng.analytics.MobclickAgent;
import com.videogo.openapi.bean.EZCameraInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoApiDataParser {

    public final static String TAG = VideoApiDataParser.class.getSimpleName();

    /**
     * Description: 解析班级摄像头列表
     *
     * @param jsonArray 解析参数
     * @return ArrayList 返回值
     * @Title: getVideoListAndTokenParser
     */
    public static ArrayList<EZCameraInfo> getVideoListAndTokenParser(String jsonArray) {
        // The list is created before the text is parsed, so a malformed string returns an empty
        // list, or the rows read before the failing one.
        ArrayList<EZCameraInfo> cameraInfoList = null;
        try {
            QQ360Log.e("getVideoListAndTokenParser", jsonArray);
            cameraInfoList = new ArrayList<EZCameraInfo>();
            JSONArray rows = new JSONArray(jsonArray);
            for (int i = 0; i < rows.length(); i++) {
                EZCameraInfo info = new EZCameraInfo();
                JSONObject json = rows.getJSONObject(i);
                // Missing or null string fields become "" and missing or null integer fields
                // become -1; for example {"cameraNo":2} gives channel 2, pic URL "" and defence
                // -1.
                info.setPicUrl(!json.isNull("picUrl") ? json.getString("picUrl") : "");
                info.setCameraId(!json.isNull("cameraId") ? json.getString("cameraId") : "");
                info.setCameraName(!json.isNull("cameraName") ? json.getString("cameraName") : "");
                info.setDeviceId(!json.isNull("deviceId") ? json.getString("deviceId") : "");
                info.setDeviceName(!json.isNull("deviceName") ? json.getString("deviceName") : "");
                info.setDeviceSerial(!json.isNull("deviceSerial") ? json.getString("deviceSerial") : "");
                // The server's "cameraNo" feeds the channel number, "isEncrypt" the encrypt
                // status, "isShared" the share status and "status" the online status.
                info.setChannelNo(!json.isNull("cameraNo") ? json.getInt("cameraNo") : -1);
                info.setDefence(!json.isNull("defence") ? json.getInt("defence") : -1);
                info.setVideoLevel(!json.isNull("videoLevel") ? json.getInt("videoLevel") : -1);
                info.setEncryptStatus(!json.isNull("isEncrypt") ? json.getInt("isEncrypt") : -1);
                info.setShareStatus(!json.isNull("isShared") ? json.getInt("isShared") : -1);
                info.setOnlineStatus(!json.isNull("status") ? json.getInt("status") : -1);
                cameraInfoList.add(info);
            }
        } catch (Exception e) {
            // Errors are reported to Umeng analytics and logged, but never rethrown to the caller.
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
        }
        return cameraInfoList;
    }

    /**
     * Description: 解析班级摄像头列表及accessToken，结果交给listener
     *
     * @param jsonObject 解析参数
     * @param listener 解析完成回调
     * @Title: getVideoListAndTokenParser
     */
    public static void getVideoListAndTokenParser(JSONObject jsonObject, JSONParserCompleteListener listener) {
        try {
            // The copy keeps only "ret", "msg" and "rows", so "aParam" with its access token never
            // reaches the log.
            QQ360Log.e("getVideoListAndTokenParser", new JSONObject(jsonObject, new String[]{"ret", "msg", "rows"}).toString());
            // "ret" and "msg" are required; without them the catch runs and the listener gets a
            // failure.
            int ret = jsonObject.getInt("ret");
            String msg = jsonObject.getString("msg");
            // The server code is mapped to a ResponseCode and passed to the listener as it is,
            // whether the call succeeded or not.
            HttpResponseEntity response = new HttpResponseEntity(Constant.ResponseCode.valueOf(ret), msg);
            if (ret == Constant.ResponseCode.ResponseCodeSuccess.value()) {
                ClassCameraList classCameraList = new ClassCameraList();
                // Without "rows" the ClassCameraList keeps a null camera list, not an empty one.
                if (!jsonObject.isNull("rows")) {
                    List<EZCameraInfo> cameraInfoList = new ArrayList<>();
                    JSONArray rows = jsonObject.getJSONArray("rows");
                    for (int i = 0; i < rows.length(); i++) {
                        EZCameraInfo info = new EZCameraInfo();
                        JSONObject json = rows.getJSONObject(i);
                        info.setPicUrl(!json.isNull("picUrl") ? json.getString("picUrl") : "");
                        info.setCameraId(!json.isNull("cameraId") ? json.getString("cameraId") : "");
                        info.setCameraName(!json.isNull("cameraName") ? json.getString("cameraName") : "");
                        info.setDeviceId(!json.isNull("deviceId") ? json.getString("deviceId") : "");
                        info.setDeviceName(!json.isNull("deviceName") ? json.getString("deviceName") : "");
                        info.setDeviceSerial(!json.isNull("deviceSerial") ? json.getString("deviceSerial") : "");
                        info.setChannelNo(!json.isNull("cameraNo") ? json.getInt("cameraNo") : -1);
                        info.setDefence(!json.isNull("defence") ? json.getInt("defence") : -1);
                        info.setVideoLevel(!json.isNull("videoLevel") ? json.getInt("videoLevel") : -1);
                        info.setEncryptStatus(!json.isNull("isEncrypt") ? json.getInt("isEncrypt") : -1);
                        info.setShareStatus(!json.isNull("isShared") ? json.getInt("isShared") : -1);
                        info.setOnlineStatus(!json.isNull("status") ? json.getInt("status") : -1);
                        cameraInfoList.add(info);
                    }
                    QQ360Log.e("classCameraList101", "2");
                    classCameraList.setCameraInfoList(cameraInfoList);
                }
                // The token is optional: a success reply without "aParam" or "accessToken" still
                // reaches the listener, with a null token.
                if (!jsonObject.isNull("aParam")) {
                    JSONObject aParam = jsonObject.getJSONObject("aParam");
                    if (!aParam.isNull("accessToken")) {
                        // Logged before the token is set, so the printed object has a null token.
                        QQ360Log.e("classCameraList103", classCameraList.toString());
                        classCameraList.setAccessToken(aParam.getString("accessToken"));
                    }
                }
                // accessToken 不写入日志
                QQ360Log.e("classCameraList109", String.valueOf(classCameraList.getCameraInfoList()));
                listener.ParserCompleteListener(response, classCameraList);
            } else {
                // Any non-success code reaches the listener with null domains and the server's own
                // message.
                listener.ParserCompleteListener(response, null);
            }
        } catch (Exception e) {
            // This catch also covers the listener calls above, so an exception thrown inside the
            // listener leads to a second call with the failure code and "数据解析异常".
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
            listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeFailure, "数据解析异常"), null);
        }
    }

}
