/*
 * Opens the full-screen image pager with a list of image URLs and a starting index, and reads the
 * page indicator as pages change. The overflow menu's save and post actions are triggered directly
 * by item id. A saved image must land as one file under external storage. Posting opens the album
 * editor with the current URL. The second test checks that an image the server cannot serve gives
 * a failure toast and writes no file.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Environment;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Full-screen images: browse, save one, post one. */
public class ImagePagersActivityTest extends AppTest {

    @Test
    public void browsesSavesAnImageAndStartsAPostFromIt() {
        signIn("13800000001");
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(Constant.API_SERVER + "/v2/file/seed-1.jpg",
                Constant.API_SERVER + "/v2/file/seed-2.jpg"));
        ImagePagersActivity pager = Robolectric.buildActivity(ImagePagersActivity.class, new Intent()
                .putStringArrayListExtra("image_urls", urls).putExtra("image_index", 1)).setup().get();
        // The indicator is formatted as position and total. image_index 1 shows page 2 of 2, and
        // moving to item 0 shows 1 of 2.
        assertEquals(pager.getString(R.string.viewpager_indicator, 2, 2), pager.titleText.getText().toString());
        pager.viewPager.setCurrentItem(0);
        assertEquals(pager.getString(R.string.viewpager_indicator, 1, 2), pager.titleText.getText().toString());

        pager.rightButton.performClick();
        pager.moreMenu.getMenu().performIdentifierAction(R.id.saveImg, 0);
        waitForToast("相片已保存到/Jxbyouer/Image/目录");
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Jxbyouer/Image").listFiles();
        // Exactly one file in the folder confirms a single successful save.
        assertEquals(1, saved.length);

        pager.rightButton.performClick();
        pager.moreMenu.getMenu().performIdentifierAction(R.id.addAlbums, 0);
        PostAlbumsActivity post = next(pager);
        // The editor receives the current page's URL and adds it as one photo whose image_id is
        // -1.
        assertEquals(urls.get(0), post.url);
        idleUntil(() -> post.photoList.size() == 1);
        assertEquals(-1, post.photoList.get(0).getImage_id());
    }

    @Test
    public void aPictureThatFailsToLoadIsNotSaved() {
        signIn("13800000001");
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(Constant.API_SERVER + "/v2/file/seed-1.jpg",
                Constant.API_SERVER + "/v2/file/gone.jpg"));
        ImagePagersActivity pager = Robolectric.buildActivity(ImagePagersActivity.class, new Intent()
                .putStringArrayListExtra("image_urls", urls)).setup().get();
        pager.rightButton.performClick();
        pager.moreMenu.getMenu().performIdentifierAction(R.id.saveImg, 0);
        waitForToast("相片已保存到/Jxbyouer/Image/目录");

        // The second URL names a file the server does not have, so saving it fails and the folder
        // still holds only the earlier file.
        pager.viewPager.setCurrentItem(1);
        pager.rightButton.performClick();
        pager.moreMenu.getMenu().performIdentifierAction(R.id.saveImg, 0);
        waitForToast("相片保存失败，请重试");
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Jxbyouer/Image").listFiles().length);
    }
}
