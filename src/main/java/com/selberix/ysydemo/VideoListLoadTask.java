/*
 * Parses a JSON camera list string on a background thread with VideoApiDataParser, then on the
 * main thread appends the result to the activity's adapter and refreshes the list.
 */
package com.selberix.ysydemo;

import android.os.AsyncTask;

import com.selberix.jxbyouer.vedio.VideoApiDataParser;
import com.videogo.openapi.bean.EZCameraInfo;

import java.util.List;

/**
 * 在后台解析Intent里传入的视频列表(JSON数组)，完成后加入摄像头列表
 */
class VideoListLoadTask extends AsyncTask<String, Void, List<EZCameraInfo>> {

    final EZCameraMessageActivity activity;

    VideoListLoadTask(EZCameraMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<EZCameraInfo> doInBackground(String... params) {
        // Only the first parameter is read, so execute must be given at least one string.
        return VideoApiDataParser.getVideoListAndTokenParser(params[0]);
    }

    @Override
    protected void onPostExecute(List<EZCameraInfo> cameras) {
        activity.addCamerasToAdapter(cameras);
        activity.adapter.notifyDataSetChanged();
    }
}
