/*
 * Keeps the image pager's title and startIndex in step with the page being shown; the scroll
 * callbacks do nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.support.v4.view.ViewPager;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePagersActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The format string gets a one-based page number and the adapter's page count, so
        // selecting index 2 of 5 passes 3 and 5.
        String text = activity.getString(2131165982, position + 1, activity.viewPager.getAdapter().getCount());
        activity.titleText.setText(text);
        // startIndex is the index that LoadImageRunnable and the overflow menu read to pick the
        // current image.
        activity.startIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    ImagePageChangeListener(ImagePagersActivity activity) {
        this.activity = activity;
    }
}
