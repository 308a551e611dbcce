package com.selberix.ysydemo;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a row's child views and is stored as the row view's tag.
 */
public class EzCameraMessageAdpter$ViewHolder {
    public ImageView cameraImage;
    public ImageView cameraStatus;
    public TextView cameraName;
    public ImageView iv_play;
}
