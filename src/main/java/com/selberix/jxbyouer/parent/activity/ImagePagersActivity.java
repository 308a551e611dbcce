/*
 * Full-screen image viewer that pages through image URLs from the intent. It can also hand a list
 * back to its caller. onCreate copies the URLs into selectedImages, builds ImagePagerAdapter over
 * that list, then sets up the title bar and page-change listener. SaveImageHandler,
 * LoadImageRunnable and the listener classes are built on this activity and reach its
 * package-visible fields such as currentBitmap and selectedImages. saveImageToGallery writes a
 * bitmap under external storage and asks the media scanner to index it. getImageStream fetches a
 * URL over HTTP.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import uk.co.senab.photoview.scrollerproxy.HackyViewPager;

public class ImagePagersActivity extends BaseActivity {
    /**
     * Intent key for the ArrayList of image URLs to page through.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    /**
     * Intent key for the zero-based page to open first; it defaults to 0.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private int currentIndex;

    HackyViewPager viewPager;

    private ImagePagerAdapter pagerAdapter;

    private TextView pageCountText;

    PopupMenu moreMenu;

    int startIndex;

    /**
     * Starts as a copy of the intent URLs and is what returnSelection sends back under "select".
     */
    ArrayList<String> selectedImages;

    /**
     * Set from the "filter" extra; it changes only the left button's icon, not its listener.
     */
    boolean filterEnabled;

    Bitmap currentBitmap;

    Handler messageHandler = new SaveImageHandler(this);

    Runnable loadTask = new LoadImageRunnable(this);


    /*
     * 标题栏
     */
    private void setupTitleBar() {
        // The string is formatted with page 1 and the adapter's count, so the adapter must already
        // be set on viewPager before this runs.
        String pageCount = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        titleText.setText(pageCount);
        titleText.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.more_btn_bg);
        rightButton.setOnClickListener(new MoreMenuClickListener(this));
        if (filterEnabled) {
            leftButton.setImageResource(R.drawable.tongxunlu_ok);
        } else {
            leftButton.setImageResource(R.drawable.back_btn_bg);
        }
        leftButton.setOnClickListener(new ImageBackClickListener(this));
    }

    /**
     * Puts selectedImages in the result under "select" with RESULT_OK, then closes the viewer.
     */
    final void returnSelection() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("select", selectedImages);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

   /*
    * 保存图片
    */
    public static boolean saveImageToGallery(Context context, Bitmap mBitmap) {

        // 首先保存图片
        File sdCardDir = new File(Environment.getExternalStorageDirectory(), "/Jxbyouer/Image");
        // mkdirs creates the whole "/Jxbyouer/Image" path under external storage; its return value
        // is not checked.
        if (!sdCardDir.exists()) {
            sdCardDir.mkdirs();
        }
        // The file name is the current time in milliseconds plus ".jpg", so two saves in the same
        // millisecond would target the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(sdCardDir, fileName);
        // A write error is printed and returns false, with no media scan broadcast.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality, the least compression.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        return true;
    }

    /**
     * Returns the response body only on HTTP 200. Any other status disconnects and returns null,
     * so callers must check for null. Connection failures throw IOException. The 10-second limit
     * applies only to connecting.
     */
    protected InputStream getImageStream(String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000); //设置超时时间为10秒
        conn.setRequestMethod("GET");//使用GET方法获取，默认为GET方法
        int code = conn.getResponseCode();
        if (code == 200) {// 返回200为请求成功
            return conn.getInputStream();
        }
        conn.disconnect();
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);

        // currentIndex and startIndex both come from the intent first; a saved state later
        // replaces currentIndex only, so startIndex keeps the intent value.
        currentIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        filterEnabled = getIntent().getBooleanExtra("filter", false);
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        selectedImages = new ArrayList<String>();
        // A missing URL extra leaves an empty list, so the pager shows no pages.
        if (imageUrls != null) {
            selectedImages.addAll(imageUrls);
        }
        startIndex = currentIndex;

        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new ImagePagerAdapter(this, getSupportFragmentManager(), selectedImages);
        viewPager.setAdapter(pagerAdapter);
        pageCountText = (TextView) findViewById(R.id.textview_index);
        pageCountText.setVisibility(View.GONE);
        setupTitleBar();

        // 更新下标
        viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));

        // After recreation the saved page wins over the intent index.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("STATE_POSITION");
        }

        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pager position is saved too; onCreate reads it back under the same key.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }
}
