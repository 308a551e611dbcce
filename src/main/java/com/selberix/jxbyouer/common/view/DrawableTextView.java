/*
 * Centers the left compound drawable and the text together as one block by shifting the canvas
 * before the normal TextView drawing.
 */
package com.selberix.jxbyouer.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 左侧图标和文字一起居中显示的TextView(如"喜欢"按钮)
 */
public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // Block width is the one-line text width plus icon and gap. For example, view 200,
            // paddings 10 and 10, text 60, icon 24 and gap 6 give 90 and a shift of (180-90)/2 =
            // 45. Text wider than the space gives a negative shift.
            float bodyWidth = getPaint().measureText(getText().toString()) + left.getIntrinsicWidth()
                    + getCompoundDrawablePadding();
            canvas.save();
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
