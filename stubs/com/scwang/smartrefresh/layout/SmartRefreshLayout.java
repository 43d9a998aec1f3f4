// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served by
// Maven Central. A ViewGroup that lays its content out like a FrameLayout and turns a vertical drag into
// refresh (pull down while the content is at its top) or load-more (pull up while it is at its bottom),
// calling the listeners; no header/footer animation is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private RefreshState state = RefreshState.None;
    private final int dragThreshold;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None && state != RefreshState.RefreshFinish
                && state != RefreshState.LoadFinish) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    private boolean autoLoadMore() {
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        state = RefreshState.Loading;
        if (listener != null) {
            listener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.RefreshFinish;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.LoadFinish;
        }
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                boolean atBottom = content == null || !content.canScrollVertically(1);
                if ((dy > dragThreshold && atTop) || (dy < -dragThreshold && atBottom)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                dragging = false;
                if (dy > dragThreshold) {
                    autoRefresh();
                } else if (dy < -dragThreshold) {
                    autoLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
