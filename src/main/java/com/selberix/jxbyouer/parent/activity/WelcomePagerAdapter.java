/*
 * Supplies the welcome pages from a list of ImageViews, and each view serves as its own page key.
 * The list is read on every call, so changing its size without notifying the adapter would put it
 * out of step with the pager.
 */
package com.selberix.jxbyouer.parent.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

class WelcomePagerAdapter extends PagerAdapter {
    final WelcomeActivity activity;
    private List<ImageView> images;

    public WelcomePagerAdapter(WelcomeActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This check works because instantiateItem returns the page's view itself as its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.images.get(position));
        return this.images.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position rather than by the object passed in; both refer to the same view
        // here.
        container.removeView(this.images.get(position));
    }
}
