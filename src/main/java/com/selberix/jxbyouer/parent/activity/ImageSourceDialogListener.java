/*
 * Acts on the choice made in MyChlidActivity's image-source dialog. Item 0 starts the camera,
 * writing to a new dated file under Constant.Image_Path; item 1 opens the local image picker
 * through ImageUtils.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.utils.ImageUtils;

import java.io.File;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
   final MyChlidActivity activity;

   ImageSourceDialogListener(MyChlidActivity activity) {
      this.activity = activity;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      switch(which) {
      case 0:
         // The path is saved on the activity before the camera starts, so the activity can find
         // the photo when the result for request code 5001 returns.
         this.activity.cameraFilePath = Constant.Image_Path + DateUtils.getDate() + ".jpg";
         // The directory is created first so the camera has somewhere to write the file.
         FileExploer.createPath(Constant.Image_Path);
         File imageFile = new File(this.activity.cameraFilePath);
         Intent openCameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
         Uri uri = Uri.fromFile(imageFile);
         openCameraIntent.putExtra("output", uri);
         this.activity.startActivityForResult(openCameraIntent, 5001);
         break;
      case 1:
         // Any other index only dismisses the dialog.
         ImageUtils.openLocalImage(this.activity);
      }

   }
}
