/*
 * Hands a prepared upload to the background upload service and closes the post screen.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.data.service.UploadImageService;
import com.selberix.jxbyouer.entity.ForUploadEntity;

class UploadStartTask implements Runnable {
    final PostAlbumsActivity activity;
    final ForUploadEntity entity;

    UploadStartTask(PostAlbumsActivity activity, ForUploadEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        AlertPromptManager.getInstance().hide();
        // The entity is queued with the upload manager before the service starts. The service
        // receives only the task id, as a string, so the matching entry is already queued when the
        // service is started.
        UploadImageManager.shartInstance().addToUpload(entity);
        Intent intentservice = new Intent(GlobalContext.getInstance(), UploadImageService.class);
        intentservice.putExtra("taskid", entity.getTaskId() +"");
        // The service is started through GlobalContext rather than through the activity, which
        // finishes two lines later.
        GlobalContext.getInstance().startService(intentservice);
        QQ360Log.e("tag","startservicetime="+System.currentTimeMillis());
        activity.finish();
    }
}
