/*
 * Adds the photo just taken with the camera to the post screen's photo list, then refreshes the
 * grid. Because it notifies the adapter, it must run on the main thread.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ImageTools;
import com.selberix.jxbyouer.common.utils.LocationUtils;
import com.selberix.jxbyouer.entity.PhotoInfo;

class CameraPhotoAddTask implements Runnable {
    final PostAlbumsActivity activity;

    CameraPhotoAddTask(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setChoose(true);
        photoInfo.setPath_absolute(Constant.System_camera_path + activity.cameraFileName);
        photoInfo.setImage_id(-1);
        photoInfo.setPath_file("file://" + Constant.System_camera_path + activity.cameraFileName);
        // The device's current location is written into the file's EXIF data before the photo is
        // listed.
        ImageTools.loc2Exif(Constant.System_camera_path + activity.cameraFileName, LocationUtils.shareInstance().getCurrentLoc());

        activity.photoList.add(photoInfo);
        activity.photoAdapter.notifyDataSetChanged();
    }
}
