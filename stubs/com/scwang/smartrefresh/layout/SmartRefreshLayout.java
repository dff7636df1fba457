// Stand-in for SmartRefreshLayout 1.x (not served): a layout that hosts one content view plus an
// optional header (an InternalAbstract) and footer (a ClassicsFooter). Pulling down at the top of
// the content starts a refresh, pulling up at its end starts a load-more; the layout then shows
// the header/footer and calls the listener until the caller finishes it. No drag animation.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Touches always pass on to the children unchanged. From IDLE, a move of more than four times the
 * touch slop from the down point starts a refresh (pulling down) or a load-more (pulling up), but
 * only if the content cannot scroll further that way. A finish call only acts in the matching
 * state. It hides the header or footer and returns to IDLE after that view's onFinish delay.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private View content;
    private InternalAbstract header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
                ((LayoutParams) footer.getLayoutParams()).gravity = Gravity.BOTTOM;
                footer.setVisibility(GONE);
            } else if (child instanceof InternalAbstract) {
                header = (InternalAbstract) child;
                ((LayoutParams) header.getLayoutParams()).gravity = Gravity.TOP;
                header.setVisibility(GONE);
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == IDLE && dy > touchSlop && enableRefresh && !canScroll(-1)) {
                    startRefresh();
                } else if (state == IDLE && dy < -touchSlop && enableLoadMore && !noMoreData && !canScroll(1)) {
                    startLoadMore();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void startRefresh() {
        state = REFRESHING;
        noMoreData = false;
        if (header != null) {
            header.setVisibility(VISIBLE);
            header.bringToFront();
            header.onStartAnimator(this, header.getHeight(), header.getHeight());
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        if (footer != null) {
            footer.setVisibility(VISIBLE);
            footer.bringToFront();
            footer.onStartAnimator(this, footer.getHeight(), footer.getHeight());
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void finish(int finishing, InternalAbstract view, boolean success) {
        if (state != finishing) {
            return;
        }
        int delay = view != null ? view.onFinish(this, success) : 0;
        postDelayed(() -> {
            if (view != null) {
                view.setVisibility(GONE);
            }
            if (state == finishing) {
                state = IDLE;
            }
        }, delay);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        finish(REFRESHING, header, true);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        finish(LOADING, footer, success);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, 0, 1f, false);
    }

    /**
     * Starts a refresh after the given delay (always posted, never inside this call). With
     * animationOnly the header is shown without calling the refresh listener.
     */
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        // duration and dragRate are ignored here, while the library uses them for the header's
        // pull animation.
        postDelayed(() -> {
            if (state != IDLE) {
                return;
            }
            if (animationOnly) {
                state = REFRESHING;
                if (header != null) {
                    header.setVisibility(VISIBLE);
                    header.onStartAnimator(this, header.getHeight(), header.getHeight());
                }
            } else {
                startRefresh();
            }
        }, delayed);
        return true;
    }
}
