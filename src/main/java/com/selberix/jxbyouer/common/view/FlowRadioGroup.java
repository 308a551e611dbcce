/*
 * Gives a RadioGroup the same wrapping rows as FlowLayout by reusing its measure and layout pass,
 * while RadioGroup still handles which button is checked.
 */
package com.selberix.jxbyouer.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 自动换行的单选组，排列方式同FlowLayout
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The cast in placeRows holds because RadioGroup's layout params extend LinearLayout's,
        // which extend MarginLayoutParams.
        setMeasuredDimension(width, resolveSize(FlowLayout.placeRows(this, width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        FlowLayout.placeRows(this, r - l, true);
    }
}
