/*
 * Keeps the queue of album upload tasks in memory and mirrors it to upload_queue.json after every
 * change, so the queue survives a restart. One lazily built instance is shared. UploadImageService
 * looks tasks up in it by id and reports back through updateUploadStatus, and the overall queue
 * status tells the service when to stop. Every public instance method is synchronized, so the list
 * is only touched under the instance lock.
 */
package com.selberix.jxbyouer.data.service;

import android.content.Intent;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册上传队列：保存待上传的任务及其状态，重启后仍然有效。上传由UploadImageService完成
 */
public class UploadImageManager {

    public final static String TAG = UploadImageManager.class.getSimpleName();

    /**
     * volatile makes sure another thread sees a fully built instance through the double-checked
     * shartInstance.
     */
    private volatile static UploadImageManager instance = null;

    private final Gson gson = new Gson();
    /**
     * Holds Waiting, Uploading and Fail tasks; a task is removed as soon as it is marked Success.
     */
    private List<ForUploadEntity> uploadList;

    /**
     * 读取上次保存的队列，上次退出时正在上传的任务记为失败
     */
    private UploadImageManager() {
        File queueFile = queueFile();
        uploadList = new ArrayList<ForUploadEntity>();
        if (queueFile.exists()) {
            try {
                // The whole file is read into one buffer sized from its length and decoded as
                // UTF-8 JSON.
                byte[] data = new byte[(int) queueFile.length()];
                FileInputStream in = new FileInputStream(queueFile);
                in.read(data);
                in.close();
                List<ForUploadEntity> saved = gson.fromJson(new String(data, "UTF-8"),
                        new TypeToken<List<ForUploadEntity>>() {}.getType());
                // Gson returns null for an empty file, so this check leaves an empty queue instead
                // of failing.
                if (saved != null) {
                    uploadList.addAll(saved);
                }
            } catch (IOException e) {
                // A read error is only logged, and the manager starts with an empty queue.
                QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
            }
        }
        // A task that was Waiting or Uploading in an earlier run has nothing working on it in this
        // one, so it becomes Fail. getUploadStatus then stops reporting uploading, and
        // restartUploadTask can start it again.
        for (ForUploadEntity task : uploadList) {
            if (task.getUploadStatus() != ForUploadEntity.UploadStatus.UploadStatusSuccess) {
                task.setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusFail);
            }
        }
    }

    public static UploadImageManager shartInstance() {
        // The unlocked check is the fast path; the second check, made under the class lock, stops
        // two threads from both building an instance.
        if (instance == null) {
            synchronized (UploadImageManager.class) {
                if (instance == null) {
                    instance = new UploadImageManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加入上传队列，等待UploadImageService上传
     */
    public synchronized void addToUpload(ForUploadEntity entity) {
        // The status is forced to Waiting and the queue is saved before returning. This does not
        // start anything: the caller must start UploadImageService with the "taskid" extra set to
        // the task id.
        entity.setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusWaiting);
        uploadList.add(entity);
        save();
    }

    /**
     * @return 队列中的任务（未完成及失败的）
     */
    public synchronized List<ForUploadEntity> getUploadList() {
        // Returns a copy, so callers can iterate while the service changes the queue; the task
        // objects inside are shared, not copied.
        return new ArrayList<ForUploadEntity>(uploadList);
    }

    /**
     * @param taskid 任务ID
     * @return 队列中的任务，没有时为null
     */
    public synchronized ForUploadEntity getUploadTask(String taskid) {
        for (ForUploadEntity task : uploadList) {
            // The long id is turned into a string to match the "taskid" extra; a null taskid never
            // matches, so the method returns null.
            if ((task.getTaskId() + "").equals(taskid)) {
                return task;
            }
        }
        return null;
    }

    /**
     * 更新任务状态，上传成功的任务移出队列
     */
    public synchronized void updateUploadStatus(ForUploadEntity task, ForUploadEntity.UploadStatus status) {
        task.setUploadStatus(status);
        if (status == ForUploadEntity.UploadStatus.UploadStatusSuccess) {
            // List.remove relies on equals, which ForUploadEntity does not override, so task must
            // be the same object held in the queue, such as the one getUploadTask returned.
            uploadList.remove(task);
        }
        save();
    }

    /**
     * 队列状态：有等待或正在上传的任务时为上传中，否则有失败任务时为失败，否则为成功
     */
    public synchronized ForUploadEntity.UploadStatus getUploadStatus() {
        // Worked cases: [Fail, Waiting] returns Uploading at the second task; [Fail, Fail] returns
        // Fail; an empty queue returns Success.
        boolean fail = false;
        for (ForUploadEntity task : uploadList) {
            if (task.getUploadStatus() == ForUploadEntity.UploadStatus.UploadStatusWaiting
                    || task.getUploadStatus() == ForUploadEntity.UploadStatus.UploadStatusUploading) {
                return ForUploadEntity.UploadStatus.UploadStatusUploading;
            }
            if (task.getUploadStatus() == ForUploadEntity.UploadStatus.UploadStatusFail) {
                fail = true;
            }
        }
        return fail ? ForUploadEntity.UploadStatus.UploadStatusFail : ForUploadEntity.UploadStatus.UploadStatusSuccess;
    }

    /**
     * 重新上传失败的任务
     */
    public synchronized void restartUploadTask() {
        for (ForUploadEntity task : uploadList) {
            if (task.getUploadStatus() == ForUploadEntity.UploadStatus.UploadStatusFail) {
                task.setUploadStatus(ForUploadEntity.UploadStatus.UploadStatusWaiting);
                // Each failed task gets its own service start, and each start runs onStartCommand
                // with that task's id.
                Intent intent = new Intent(GlobalContext.getInstance(), UploadImageService.class);
                intent.putExtra("taskid", task.getTaskId() + "");
                GlobalContext.getInstance().startService(intent);
            }
        }
        // Saved once after the loop, so the file shows every restarted task as Waiting.
        save();
    }

    private static File queueFile() {
        return new File(GlobalContext.getInstance().getFilesDir(), "upload_queue.json");
    }

    private void save() {
        // The whole queue is rewritten on each save, and save is only called from synchronized
        // methods.
        AlbumsDataService.writeFile(queueFile(), gson.toJson(uploadList));
    }
}
