/*
 * Restarts the upload task of the UploadImageManager singleton, but only when the current network
 * type is Wi-Fi; on any other network the run does nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.utils.SystemUtility;
import com.selberix.jxbyouer.data.service.UploadImageManager;

class RestartUploadRunnable implements Runnable {
    final MainActivity activity;

    @Override
    public void run() {
        if (SystemUtility.getNetworkType() == SystemUtility.NetWorkType.wifi) {
            UploadImageManager.shartInstance().restartUploadTask();
        }
    }

    RestartUploadRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
