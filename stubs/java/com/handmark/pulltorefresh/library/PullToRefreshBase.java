/*
 * Stand-in for handmark Android-PullToRefresh (com.handmark.pulltorefresh.library), which no
 * package registry serves. Only the members the app calls: the wrapped list, the modes, the
 * refresh listener, and the pull gesture that calls it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout around a scrolling view T. Pulling T down past its first row, or up past its
 * last one, and releasing calls the refresh listener and shows a "loading" line at that end until
 * onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends of the view may be pulled. */
    public enum Mode {
        /**
         * Only three modes; the library also has modes such as DISABLED and MANUAL_REFRESH_ONLY.
         */
        PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permits(Mode end) {
            return this == BOTH || this == end;
        }
    }

    /** Told which end was pulled. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;

    private final TextView headerView;

    private final TextView footerView;

    private final int touchSlop;

    private final int releaseDistance;

    private Mode mode = Mode.PULL_FROM_START;

    private OnRefreshListener2<T> refreshListener;

    private boolean refreshing;

    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp release distance. The library triggers a refresh once the pull exceeds the
        // size of its loading layout.
        releaseDistance = (int) (60 * getResources().getDisplayMetrics().density);
        // Plain TextViews with fixed text that appear only once a refresh starts. The library's
        // loading layouts follow the finger during the pull and change their label on release.
        headerView = createLoadingView(context, "正在刷新...");
        refreshableView = createRefreshableView(context, attrs);
        footerView = createLoadingView(context, "正在加载...");
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addHeaderLoadingView(headerView);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Creates the wrapped view, with the attributes of this view's layout tag. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Puts the top loading line above the wrapped view. */
    protected void addHeaderLoadingView(View headerView) {
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView createLoadingView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setVisibility(GONE);
        return view;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener = listener;
    }

    /** Ends the current refresh and hides its loading line. */
    public final void onRefreshComplete() {
        // The loading lines are hidden at once; the library scrolls them back out of view.
        refreshing = false;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    /**
     * What releasing a pull of the given end does (PULL_FROM_START is the top, PULL_FROM_END the
     * bottom): unless the mode forbids that end or a refresh is running, shows that end's loading
     * line and calls onPullDownToRefresh or onPullUpToRefresh.
     */
    public final void pullToRefresh(Mode end) {
        if (refreshing || !mode.permits(end)) {
            return;
        }
        refreshing = true;
        if (end == Mode.PULL_FROM_START) {
            headerView.setVisibility(VISIBLE);
            if (refreshListener != null) {
                refreshListener.onPullDownToRefresh(this);
            }
        } else {
            footerView.setVisibility(VISIBLE);
            if (refreshListener != null) {
                refreshListener.onPullUpToRefresh(this);
            }
        }
    }

    /** The end a vertical drag of dy pulls, or null when the view can still scroll that way. */
    private Mode pulledEnd(float dy) {
        if (dy > touchSlop && !refreshableView.canScrollVertically(-1) && mode.permits(Mode.PULL_FROM_START)) {
            return Mode.PULL_FROM_START;
        }
        if (dy < -touchSlop && !refreshableView.canScrollVertically(1) && mode.permits(Mode.PULL_FROM_END)) {
            return Mode.PULL_FROM_END;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return !refreshing && pulledEnd(event.getY() - downY) != null;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            Mode end = pulledEnd(dy);
            if (end != null && Math.abs(dy) >= releaseDistance) {
                pullToRefresh(end);
            }
        }
        return true;
    }
}
