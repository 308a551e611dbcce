/*
 * An upload task that pairs an album with its local files and a status; UploadImageManager holds
 * these and saves them as JSON.
 */
package com.selberix.jxbyouer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An album and its files queued for upload; the task id is the time the task was made.
 */
public class ForUploadEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * State of an upload task, and of the upload queue as a whole.
     */
    public enum UploadStatus {
        UploadStatusWaiting,
        UploadStatusUploading,
        UploadStatusSuccess,
        UploadStatusFail
    }

    private long taskId;
    private List<FileUploadInfo> fileList;
    private Tb_Albums albums;
    /**
     * New tasks start as Waiting, and UploadImageManager.addToUpload sets Waiting again anyway.
     */
    private UploadStatus uploadStatus = UploadStatus.UploadStatusWaiting;

    public ForUploadEntity(List<FileUploadInfo> fileList, Tb_Albums albums) {
        // The id is the creation time in milliseconds. Two tasks made in the same millisecond
        // share an id, and a lookup by id returns the earlier one in the queue.
        this.taskId = System.currentTimeMillis();
        this.fileList = fileList;
        this.albums = albums;
    }

    public long getTaskId() {
        return taskId;
    }

    public List<FileUploadInfo> getFileList() {
        return fileList;
    }

    public Tb_Albums getAlbums() {
        return albums;
    }

    public UploadStatus getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(UploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
