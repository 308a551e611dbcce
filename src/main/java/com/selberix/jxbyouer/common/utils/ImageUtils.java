/*
 * Starts the system picker for one image; the result arrives in the caller's onActivityResult
 * under REQUEST_LOCAL_IMAGE.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Picture picking.
 */
public class ImageUtils {

    /** Request code the gallery's answer comes back with. */
    public static final int REQUEST_LOCAL_IMAGE = 5002;

    /**
     * Opens the gallery to pick one picture; the activity gets it back with request 5002.
     */
    public static void openLocalImage(Context context) {
        // context must be an Activity, because it is cast to one to start the picker; any other
        // Context throws ClassCastException.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_LOCAL_IMAGE);
    }
}
