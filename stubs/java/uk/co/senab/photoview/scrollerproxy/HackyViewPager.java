/*
 * Stand-in for the HackyViewPager of Chris Banes' PhotoView samples (package
 * uk.co.senab.photoview.scrollerproxy as the app imports it), which no package registry serves.
 */
package uk.co.senab.photoview.scrollerproxy;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores the IllegalArgumentException ("pointerIndex out of range") that
 * ViewPager throws on some multi-touch gestures, such as zooming a photo.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
