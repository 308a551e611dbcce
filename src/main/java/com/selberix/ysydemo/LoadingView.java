/*
 * Draws a 270-degree orange arc whose start angle moves 10 degrees on each draw, and posts its own
 * redraw about every 16 ms while the view is shown, so it spins without a separate animator.
 */
package com.selberix.ysydemo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 转圈的加载图标：显示时一段圆弧不停旋转
 */
public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int startAngle = 0;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        paint.setColor(0xFFFF5B00);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the arc path, so insetting by half the 3 dp stroke width keeps
        // the whole stroke inside the view.
        float inset = paint.getStrokeWidth() / 2;
        arcBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arcBounds, startAngle, 270, false, paint);
        // 每帧转10度，可见时继续刷新
        startAngle = (startAngle + 10) % 360;
        // When the view is not shown, no further redraw is posted and the angle stays put until
        // the next draw.
        if (isShown()) {
            postInvalidateDelayed(16);
        }
    }
}
