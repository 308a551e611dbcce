/*
 * Lays children out in rows, left to right, and starts a new row when the next child would pass
 * the right padding edge. onMeasure measures every child, then runs placeRows without placing to
 * get the height. onLayout runs the same pass with placing, so both agree on where rows break.
 * placeRows is shared with FlowRadioGroup and needs children that are already measured and carry
 * MarginLayoutParams.
 */
package com.selberix.jxbyouer.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子控件从左到右排列，一行放不下时换行(如标签列表)
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // Zero used space means each child is measured against the full spec, margins
            // included, so one child may be as wide as the whole row.
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // Width is always the spec size, so wrap_content takes all offered width; only the height
        // depends on the rows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(placeRows(this, width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeRows(this, r - l, true);
    }

    /**
     * 按行排列parent的子控件(已测量，参数为MarginLayoutParams)，返回需要的高度；layout为true时同时摆放
     */
    static int placeRows(ViewGroup parent, int width, boolean layout) {
        int left = parent.getPaddingLeft();
        int right = width - parent.getPaddingRight();
        int x = left;
        int y = parent.getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // The x > left check keeps a child that is wider than the row on the current row when
            // it comes first, so no empty row is made. With width 100, no padding and three
            // 40-wide children, the third sees 80+40 > 100 and wraps, and y grows by the tallest
            // child of the row.
            if (x + childWidth > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                int childLeft = x + params.leftMargin;
                int childTop = y + params.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
            }
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // The last row's height is added here because the loop only adds a row's height when the
        // next row starts.
        return y + rowHeight + parent.getPaddingBottom();
    }

    /**
     * These four overrides make every child carry MarginLayoutParams, which the cast in placeRows
     * needs. When checkLayoutParams returns false, ViewGroup converts the params through
     * generateLayoutParams(p).
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
