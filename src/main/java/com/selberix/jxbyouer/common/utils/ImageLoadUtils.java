/*
 * Wraps Universal Image Loader so that every picture shown through this singleton uses the same
 * options, cached in memory and on disk. The avatar methods build the server URL from a type and
 * an id, and all three paths end in displayImage. ImageLoader itself has to be configured before
 * these calls, as the library requires.
 */
package com.selberix.jxbyouer.common.utils;

import android.widget.ImageView;

import com.selberix.jxbyouer.common.Constant;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Loads pictures into image views through Universal Image Loader. Avatars come from the API
 * server by id: {API_SERVER}/v2/file/avatar.do?type=0&id={uid} for users, type=1 for children.
 */
public class ImageLoadUtils {

    private static ImageLoadUtils instance;

    /**
     * One options object is shared by all calls, so a URL loaded once is served from the cache the
     * next time.
     */
    private final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    private ImageLoadUtils() {
    }

    public static synchronized ImageLoadUtils getInstance() {
        if (instance == null) {
            instance = new ImageLoadUtils();
        }
        return instance;
    }

    /**
     * Avatar URL; type 0 is a user, 1 a child.
     */
    private static String avatarUrl(int type, String id) {
        // Example: type 1 and id "42" give API_SERVER + "/v2/file/avatar.do?type=1&id=42".
        return Constant.API_SERVER + "/v2/file/avatar.do?type=" + type + "&id=" + id;
    }

    /**
     * Shows the avatar of the user with this id.
     */
    public void loadAvarar(String uid, ImageView imageView) {
        ImageLoader.getInstance().displayImage(avatarUrl(0, uid), imageView, options);
    }

    /**
     * Shows the avatar of the child with this id.
     */
    public void loadChildAvarar(String childId, ImageView imageView) {
        ImageLoader.getInstance().displayImage(avatarUrl(1, childId), imageView, options);
    }

    /**
     * Shows the picture at url.
     */
    public void loadImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
