/*
 * Shows the state of the UploadImageManager queue and lets a failed queue be restarted. onCreate
 * registers an UploadStatusReceiver for the status-change and progress broadcasts, and onDestroy
 * unregisters it, so updates reach this page only while it exists. showStatus reads the current
 * status and queue size each time it is called, whether from onCreate, the retry button or the
 * receiver.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.entity.ForUploadEntity;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : UploadActivity <br>
 * Description : 上传队列：显示上传状态，失败时可以重新上传 <br>
 * PackageName : com.selberix.jxbyouer.common.activity <br>
 */
public class UploadActivity extends BaseActivity implements View.OnClickListener {

    TextView statusText;
    TextView progressText;
    View retryButton;
    /**
     * Kept so the same instance can be unregistered in onDestroy.
     */
    private UploadStatusReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);

        backText.setVisibility(View.VISIBLE);
        backText.setText("上传队列");

        statusText = (TextView) findViewById(R.id.upload_status);
        progressText = (TextView) findViewById(R.id.upload_progress);
        retryButton = findViewById(R.id.upload_retry);
        retryButton.setOnClickListener(this);

        receiver = new UploadStatusReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selberix.jxb.upload.upload.statuschange");
        filter.addAction("upload_progress");
        registerReceiver(receiver, filter);

        // This first call covers any status change made before the receiver was registered.
        showStatus();
    }

    /**
     * 显示队列的上传状态
     */
    final void showStatus() {
        ForUploadEntity.UploadStatus status = UploadImageManager.shartInstance().getUploadStatus();
        int count = UploadImageManager.shartInstance().getUploadList().size();
        // Any status other than uploading or failed is shown as an empty queue and clears the
        // progress text.
        if (status == ForUploadEntity.UploadStatus.UploadStatusUploading) {
            statusText.setText("正在上传，还有" + count + "条亲亲记");
            retryButton.setVisibility(View.GONE);
        } else if (status == ForUploadEntity.UploadStatus.UploadStatusFail) {
            statusText.setText("上传失败，还有" + count + "条亲亲记未上传");
            retryButton.setVisibility(View.VISIBLE);
        } else {
            statusText.setText("没有需要上传的亲亲记");
            progressText.setText("");
            retryButton.setVisibility(View.GONE);
        }
    }

    /**
     * 重新上传失败的亲亲记
     */
    @Override
    public void onClick(View v) {
        // The page is redrawn at once after the restart, without waiting for a broadcast.
        UploadImageManager.shartInstance().restartUploadTask();
        showStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
