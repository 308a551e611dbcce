/*
 * Checks the upload queue returned by UploadImageManager.shartInstance. The overall status follows
 * the tasks still queued, and a task marked successful leaves the queue. After freshApp, a task
 * that was left uploading comes back as failed, and restartUploadTask then starts
 * UploadImageService with that task's id as the "taskid" extra. Both tasks share the one queue
 * instance, so the order of the status updates decides every assertion.
 */
package com.selberix.jxbyouer.data.service;

import android.app.Application;
import android.content.Intent;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.entity.FileUploadInfo;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.ForUploadEntity.UploadStatus;
import com.selberix.jxbyouer.entity.Tb_Albums;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The upload queue: its status, and what a new start makes of unfinished tasks. */
public class UploadImageManagerTest extends AppTest {

    @Test
    public void unfinishedTasksFailAfterARestartAndAreRestartedOnRequest() throws Exception {
        UploadImageManager queue = UploadImageManager.shartInstance();
        ForUploadEntity done = new ForUploadEntity(Collections.<FileUploadInfo>emptyList(), new Tb_Albums());
        Thread.sleep(5); // a task's id is the time it was made
        ForUploadEntity open = new ForUploadEntity(Collections.<FileUploadInfo>emptyList(), new Tb_Albums());
        queue.addToUpload(done);
        queue.addToUpload(open);
        queue.updateUploadStatus(open, UploadStatus.UploadStatusFail);
        // With open failed and done still uploading, the queue as a whole still reports uploading,
        // so a single failure does not set the overall status while another task is running.
        assertEquals(UploadStatus.UploadStatusUploading, queue.getUploadStatus());
        queue.updateUploadStatus(done, UploadStatus.UploadStatusSuccess);
        // A task marked successful is dropped from the queue, which leaves open's failure as the
        // only status and the overall one.
        assertNull(queue.getUploadTask(done.getTaskId() + ""));
        assertEquals(UploadStatus.UploadStatusFail, queue.getUploadStatus());
        // Open is put back to uploading so that the new start below finds an unfinished task.
        queue.updateUploadStatus(open, UploadStatus.UploadStatusUploading);

        freshApp();
        queue = UploadImageManager.shartInstance();
        // Only open is still listed after the new start, because done left the queue when it
        // succeeded.
        assertEquals(1, queue.getUploadList().size());
        assertEquals(UploadStatus.UploadStatusFail, queue.getUploadTask(open.getTaskId() + "").getUploadStatus());
        queue.restartUploadTask();
        assertEquals(UploadStatus.UploadStatusUploading, queue.getUploadStatus());
        // getNextStartedService hands back the intent of the service the restart started.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadImageService.class.getName(), started.getComponent().getClassName());
        assertEquals(open.getTaskId() + "", started.getStringExtra("taskid"));
    }
}
