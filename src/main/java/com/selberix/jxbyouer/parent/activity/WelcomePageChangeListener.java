/*
 * Shows WelcomeActivity's indicator layout only while page index 2 is selected and hides it on
 * every other page; the scroll callbacks do nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Index 2 is the third page. GONE on the other pages means the layout also takes no space
        // there.
        if (position == 2) {
           activity.indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            activity.indicatorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
