/*
 * Supplies one ImageDetailFragment for each image URL in the pager. It prefers a local copy of the
 * file whenever a file with the same name exists under Constant.File_Path.
 */
package com.selberix.jxbyouer.parent.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.FileExploer;

import java.util.ArrayList;

import uk.co.senab.photoview.scrollerproxy.ImageDetailFragment;

class ImagePagerAdapter extends FragmentStatePagerAdapter {
    final ImagePagersActivity activity;

    public ImagePagerAdapter(ImagePagersActivity activity, FragmentManager fm, ArrayList fileList) {
        super(fm);
        this.activity = activity;
        imageUrls = fileList;
    }

    public ArrayList<String> imageUrls;

    @Override
    public int getCount() {
        // A null list gives an empty pager rather than an exception.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Fragment getItem(int position) {
        // 首先从本地获取，如果存在就使用，不存在才从网络获取
        String url = imageUrls.get(position);
        // The file name is everything after the last slash, so a path ending in /a/b.jpg gives
        // b.jpg. A string with no slash makes lastIndexOf return -1, so the whole string is kept.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        if (FileExploer.isFileExist(Constant.File_Path, fileName)) {
            url = "file://" + Constant.File_Path + fileName;
        }

        return ImageDetailFragment.newInstance(url);
    }
}
