/*
 * Runs one queued upload per start command. It looks up the task by the "taskid" extra, marks it
 * Uploading and posts the album through AlbumsDataService. The task ends when
 * UploadResultListener, or a missing picture, calls onUploadFinished. Each ending updates the
 * queue, broadcasts "100%" progress and the status, and stops the service once no task is waiting
 * or uploading.
 */
package com.selberix.jxbyouer.data.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.ForUploadEntity;

import java.io.FileNotFoundException;

/**
 * 后台上传亲亲记：按 extra "taskid" 取出队列里的任务，连同图片一起发布。
 * 状态改变时发送广播 "com.selberix.jxb.upload.upload.statuschange"（success、uploading、msg），
 * 进度发送广播 "upload_progress"（progress，"100%" 表示结束）。
 */
public class UploadImageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may deliver a null intent; taskid is then null, getUploadTask finds nothing
        // and no upload starts.
        String taskid = intent == null ? null : intent.getStringExtra("taskid");
        ForUploadEntity task = UploadImageManager.shartInstance().getUploadTask(taskid);
        if (task != null) {
            upload(task);
        }
        // If the process is killed, the service is not recreated; tasks left unfinished are marked
        // Fail the next time the manager is built.
        return START_NOT_STICKY;
    }

    /**
     * 上传一个任务
     */
    final void upload(ForUploadEntity task) {
        // Uploading is recorded before the post so that getUploadStatus keeps the service running
        // while this task is in progress.
        UploadImageManager.shartInstance().updateUploadStatus(task, ForUploadEntity.UploadStatus.UploadStatusUploading);
        sendStatus(false, true, "正在上传亲亲记...");
        sendProgress("0%");
        try {
            AlbumsDataService.postAlbums(task, new UploadResultListener(this, task));
        } catch (FileNotFoundException e) {
            QQ360Log.e("UploadImageService", "图片不存在: " + e.getMessage());
            // A missing picture ends the task at once as failed, with the same broadcasts as a
            // server failure.
            onUploadFinished(task, false, "亲亲记上传失败，图片不存在");
        }
    }

    /**
     * 一个任务结束：记录状态，通知界面；没有正在上传的任务时停止服务
     */
    final void onUploadFinished(ForUploadEntity task, boolean success, String msg) {
        UploadImageManager.shartInstance().updateUploadStatus(task,
                success ? ForUploadEntity.UploadStatus.UploadStatusSuccess : ForUploadEntity.UploadStatus.UploadStatusFail);
        sendProgress("100%");
        sendStatus(success, false, msg);
        // Checked after this task's own status is saved; if another task is still Waiting or
        // Uploading, the service keeps running for it.
        if (UploadImageManager.shartInstance().getUploadStatus() != ForUploadEntity.UploadStatus.UploadStatusUploading) {
            stopSelf();
        }
    }

    private void sendStatus(boolean success, boolean uploading, String msg) {
        Intent intent = new Intent("com.selberix.jxb.upload.upload.statuschange");
        intent.putExtra("success", success);
        intent.putExtra("uploading", uploading);
        intent.putExtra("msg", msg);
        sendBroadcast(intent);
    }

    private void sendProgress(String progress) {
        Intent intent = new Intent("upload_progress");
        intent.putExtra("progress", progress);
        sendBroadcast(intent);
    }
}
