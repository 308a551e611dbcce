/*
 * A compound view that shows a LoadingView with an optional text label, inside a LinearLayout
 * inflated from loading_text_view. Styled attributes set the label's placement (below, beside or
 * hidden), gravity, colour, size, spacing and initial text. setTextStyle switches the layout
 * orientation and moves the spacing between the label's top and left margin.
 */
package com.selberix.ysydemo;
import com.selberix.jxbyouer.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingTextView extends FrameLayout  {

    /**
     * These values match LinearLayout.VERTICAL and HORIZONTAL, so a style can be passed straight
     * to setOrientation; NOTEXT is the extra value that hides the label.
     */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 0 ;
    public static final int NOTEXT = -1;

    private LoadingView loadingView;
    private LinearLayout container;
    private TextView textView;

    /**
     * Gap in pixels between the loading view and the label, used as the top margin when vertical
     * and the left margin when horizontal.
     */
    private int textPadding;

    public LoadingTextView(Context context) {
        this(context,null);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from the XML fall back to R.style.LoadingTextView as the default
        // style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingTextView,
                defStyleAttr, R.style.LoadingTextView);
        int mode = a.getInt(R.styleable.LoadingTextView_textStyle, VERTICAL);
        int gravity = a.getInt(R.styleable.LoadingTextView_gravity, Gravity.CENTER);
        ColorStateList color = a.getColorStateList(R.styleable.LoadingTextView_textColor);
        // The fallback 15 is in pixels, not sp, since getDimensionPixelOffset returns pixels.
        int textSize = a.getDimensionPixelOffset(R.styleable.LoadingTextView_textSize, 15);
        // textPadding must be read before setTextStyle below, which copies it into the label's
        // margins.
        textPadding = a.getDimensionPixelOffset(R.styleable.LoadingTextView_textPadding, 0);
        CharSequence text = a.getText(R.styleable.LoadingTextView_android_text);
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching and then added, so the root becomes this FrameLayout's child
        // with layout params generated for it.
        View root = inflater.inflate(R.layout.loading_text_view, this, false);
        addView(root);
        container = (LinearLayout) root;

        loadingView = (LoadingView)root.findViewById(R.id.loading_view);
        textView = (TextView)root.findViewById(R.id.loading_text);
        setTextStyle(mode);
        container.setGravity(gravity);
        textView.setTextColor(color);
        // COMPLEX_UNIT_PX is used because textSize is already in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setText(text);
    }

    public void setText(int stringId) {
        textView.setText(stringId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextStyle(int textStyle) {
        if (textStyle == NOTEXT) {
            textView.setVisibility(GONE);
        } else {
            // Margins are rewritten only when the orientation changes; if the inflated layout
            // already has the requested orientation, its own margins stay.
            if (textStyle != container.getOrientation()) {
                container.setOrientation(textStyle);
                // The existing params object is edited in place; setOrientation has just requested
                // a layout, which picks up the new margins.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)textView.getLayoutParams();
                if (textStyle == VERTICAL) {
                    params.leftMargin = 0;
                    params.topMargin = textPadding;
                } else {
                    params.leftMargin = textPadding;
                    params.topMargin = 0;
                }
            }
            // Switching back from NOTEXT to a visible style shows the label again.
            textView.setVisibility(View.VISIBLE);
        }
    }
}
