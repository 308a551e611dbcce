/*
 * Handles a tap on a camera row by reading its EZCameraInfo from the activity's adapter. Only an
 * online status of 1 goes on to play; any other value shows a prompt and returns. For a playable
 * camera, a new EZPlayer from the activity's ezOpenSDK draws into a new SurfaceView, which fills a
 * dialog titled with the camera name or, when that is null or empty, the device name. Each click
 * owns its own player, and the dialog's dismiss listener is the only place that stops and releases
 * it.
 */
package com.selberix.ysydemo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;

/**
 * 点击摄像头：在线的摄像头在对话框里实时播放，关闭对话框停止播放；不在线的只提示
 */
class CameraItemClickListener implements AdapterView.OnItemClickListener {

    final EZCameraMessageActivity activity;

    CameraItemClickListener(EZCameraMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EZCameraInfo cameraInfo = activity.adapter.getItem(position);
        if (cameraInfo.getOnlineStatus() != 1) {
            AlertPromptManager.getInstance().showAutoDismiss("设备不在线");
            return;
        }
        final EZPlayer player = activity.ezOpenSDK.createPlayer(activity, cameraInfo.getCameraId());
        SurfaceView surfaceView = new SurfaceView(activity);
        player.setSurfaceHold(surfaceView.getHolder());

        Dialog dialog = new Dialog(activity);
        String cameraName = cameraInfo.getCameraName();
        dialog.setTitle(cameraName == null || "".equals(cameraName) ? cameraInfo.getDeviceName() : cameraName);
        // 16:9 的播放画面，宽度占满屏幕
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Height is width*9/16 in integer pixels, so a 1080-pixel-wide screen gives a 1080x607
        // surface.
        dialog.setContentView(surfaceView, new ViewGroup.LayoutParams(width, width * 9 / 16));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                player.stopRealPlay();
                player.release();
            }
        });
        dialog.show();
        // Live play starts only after the dialog is shown, with the surface holder already
        // attached.
        player.startRealPlay();
    }
}
