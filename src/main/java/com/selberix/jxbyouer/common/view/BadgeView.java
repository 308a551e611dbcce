/*
 * Draws a small red rounded count label on top of another view. It wraps that view in a
 * FrameLayout placed where the view used to be, and adds itself as the second child. applyLayout
 * turns position and margin into FrameLayout gravity and margins; it runs in the constructor and
 * after each setter.
 */
package com.selberix.jxbyouer.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 显示在目标控件角上的数字角标。创建时把目标控件包进一个FrameLayout，角标初始隐藏，show()后显示。
 */
public class BadgeView extends TextView {

    /**
     * Corner code as in setBadgePosition; 2 is top right.
     */
    private int badgePosition = 2;
    private int badgeMargin = 0;

    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        int padding = dip(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dip(16));
        // A 16dp minimum size with an 8dp corner radius makes a single digit a circle and longer
        // counts a pill.
        setMinHeight(dip(16));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dip(8));
        background.setColor(Color.RED);
        setBackgroundDrawable(background);
        // Hidden until show(); setting the text alone does not make it appear.
        setVisibility(GONE);

        // 目标控件原来的位置换成容器，容器里放目标控件和角标
        ViewGroup parent = (ViewGroup) target.getParent();
        // target must already sit in a ViewGroup, or getParent() is null and this fails. The
        // container takes target's index and layout params, so the siblings keep their layout.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        parent.addView(container, index, targetParams);
        container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Added after target, so the badge is drawn above it.
        container.addView(this);
        applyLayout();
    }

    /**
     * 角标位置：1左上、2右上、3左下、4右下
     */
    public void setBadgePosition(int position) {
        badgePosition = position;
        applyLayout();
    }

    /**
     * 角标离目标控件边缘的距离(dp)
     */
    public void setBadgeMargin(int margin) {
        badgeMargin = margin;
        applyLayout();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void applyLayout() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        switch (badgePosition) {
            case 1:
                params.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 3:
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case 4:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            // Any value other than 1, 3 or 4 falls back to top right.
            default:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                break;
        }
        int margin = dip(badgeMargin);
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
    }

    private int dip(int dp) {
        // Converts dp to whole pixels by truncation; at density 1.5, dip(4) is 6 and dip(8) is 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
