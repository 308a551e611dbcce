/*
 * Stand-in for etiennelawlor ImageGallery's FullScreenImageGalleryActivity, which no package
 * registry serves.
 */
package com.etiennelawlor.imagegallery.library.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the images of the "images" extra (URLs or local file paths), starting at the
 * "position" extra. Its result (RESULT_OK) gives the images back under "select".
 */
public class FullScreenImageGalleryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new ImagePagerAdapter(images));
        setContentView(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

        Intent result = new Intent();
        result.putStringArrayListExtra("select", images);
        setResult(RESULT_OK, result);
    }

    /** One ImageView per image; a local path is loaded as a file:// URI. */
    private static class ImagePagerAdapter extends PagerAdapter {
        private final List<String> images;

        ImagePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String image = images.get(position);
            ImageLoader.getInstance().displayImage(image.startsWith("/") ? "file://" + image : image, imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
