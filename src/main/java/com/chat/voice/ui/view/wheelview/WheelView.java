/*
 * Draws the adapter's rows itself instead of holding them as children: each frame it fetches,
 * measures and draws the rows around currentItem, shifted by scrollOffset. Drags, flings, taps and
 * the settling animation all end in scrollBy(). That method turns a pixel delta into a new current
 * item plus a leftover offset of at most half a row. setCurrentItem() wraps or clamps the index
 * and notifies the listeners. A Scroller drives flings and settling through computeScroll(), which
 * passes scrollBy() the change since lastScrollerY.
 */
package com.chat.voice.ui.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import wheel.AbstractWheelAdapter;
import wheel.OnWheelChangedListener;
import wheel.WheelViewAdapter;

/**
 * A vertical picker wheel. Rows come from a WheelViewAdapter; the row in the middle, between the
 * two lines, is the current item. Dragging or flinging scrolls the rows and the wheel settles on
 * the nearest row; cyclic wheels wrap around. Every change of the current item is reported to the
 * changing listeners.
 */
public class WheelView extends View {
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Row views by index, passed back to the adapter with their index and cleared whenever the
     * data or the current item changes.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Parent handed to the adapter when rows are built; the rows are never added to this view.
     */
    private final FrameLayout itemParent;
    private WheelViewAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    private boolean drawShadows = true;
    /**
     * Row height in pixels; 0 means it has not been worked out yet (see itemHeight()).
     */
    private int itemHeight;
    /** Pixel offset of the rows from the current item, positive when dragged down. */
    private float scrollOffset;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;
    /**
     * Scroller position already applied, so computeScroll() passes on only the change since the
     * last frame.
     */
    private int lastScrollerY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Cached rows may belong to removed items, so they are dropped, and setCurrentItem()
            // clamps the index into the new count.
            itemViews.clear();
            setCurrentItem(currentItem);
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        itemParent = new FrameLayout(context);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1, AppUtils.dpToPx(1)));
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        itemViews.clear();
        itemHeight = 0;
        scrollOffset = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Clamps the kept index into the new adapter. With no items it becomes 0, because count()
        // − 1 is −1 and max wins.
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        if (adapter instanceof AbstractWheelAdapter) {
            ((AbstractWheelAdapter) adapter).setCurrentItem(currentItem);
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int visibleItems) {
        // At least one row is shown.
        this.visibleItems = Math.max(1, visibleItems);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !changingListeners.contains(listener)) {
            changingListeners.add(listener);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Wraps negatives too: with 5 items, −1 becomes ((−1 % 5) + 5) % 5 = 4, and 7 becomes
            // 2.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Listeners are not called when the index is unchanged, but the view is still redrawn
        // because the offset may have moved.
        if (index == currentItem) {
            invalidate();
            return;
        }
        int old = currentItem;
        currentItem = index;
        // The adapter is told the new current item and the cached rows are dropped, so each row is
        // fetched from the adapter again.
        if (adapter instanceof AbstractWheelAdapter) {
            ((AbstractWheelAdapter) adapter).setCurrentItem(index);
            itemViews.clear();
        }
        // Iterates over a copy, so a listener can add listeners during the callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private View itemView(int index) {
        View view = itemViews.get(index);
        // The cached view, or null, goes in with the index, and whatever the adapter returns
        // replaces the cache entry.
        View fresh = adapter.getView(index, view, itemParent);
        if (fresh != null) {
            // Rows built in code come without layout params, which a text change on a laid-out
            // row needs.
            if (fresh.getLayoutParams() == null) {
                fresh.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
            itemViews.put(index, fresh);
        }
        return fresh;
    }

    private int itemHeight() {
        // Measured once from row 0 with no size limit, then cached. Falls back to 40dp when there
        // are no rows or row 0 measures 0 high. setViewAdapter() resets it.
        if (itemHeight == 0) {
            itemHeight = AppUtils.dpToPx(DEFAULT_ITEM_HEIGHT_DP);
            if (count() > 0) {
                View first = itemView(0);
                if (first != null) {
                    first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    if (first.getMeasuredHeight() > 0) {
                        itemHeight = first.getMeasuredHeight();
                    }
                }
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Without a width limit the wheel takes 80dp.
            width = AppUtils.dpToPx(80);
        }
        // Tall enough for visibleItems rows plus padding, subject to the parent's limit: five 40dp
        // rows make 200dp.
        int height = resolveSize(itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        int h = itemHeight();
        float center = getHeight() / 2f;
        if (count > 0) {
            // Splits the offset into whole rows and a remainder: with h = 100 and an offset of
            // −40, shift is 0 and rest is −40, so every row is drawn 40 px higher.
            int shift = (int) (scrollOffset / h);
            float rest = scrollOffset - shift * h;
            // Draws one row more than half the visible count on each side, so rows partly shown at
            // the edges appear; five visible rows draw i from −3 to 3.
            int half = visibleItems / 2 + 1;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            for (int i = -half; i <= half; i++) {
                int index = currentItem - shift + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                View view = itemView(index);
                if (view == null) {
                    continue;
                }
                // Each row is measured and laid out to exactly one row's size before being drawn
                // in its slot, since no parent lays it out.
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, h);
                canvas.save();
                canvas.translate(getPaddingLeft(), center - h / 2f + i * h + rest);
                view.draw(canvas);
                canvas.restore();
            }
        }
        // The two lines mark the edges of the middle row, which holds the current item.
        canvas.drawLine(0, center - h / 2f, getWidth(), center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, getWidth(), center + h / 2f, linePaint);
        if (drawShadows) {
            float edge = center - h / 2f;
            // Each band fades from its outer edge toward the middle row's lines.
            shadowPaint.setShader(new LinearGradient(0, 0, 0, edge, 0xCCFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), edge, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, center + h / 2f, 0xCCFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, center + h / 2f, getWidth(), getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any fling or settle so the finger takes over at the current position.
                scroller.forceFinished(true);
                lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // Movement is ignored until it passes the touch slop. lastY is updated only once
                // dragging, so the first scroll step includes the slop distance.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    lastY = event.getY();
                    scrollBy(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFling) {
                    lastScrollerY = 0;
                    // The fling is effectively unbounded; for a non-cyclic wheel, scrollBy()'s
                    // clamp enforces the ends as the scroller's positions are applied.
                    scroller.fling(0, 0, 0, (int) velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    postInvalidateOnAnimation();
                } else if (!dragging) {
                    // A tap without dragging scrolls the tapped row to the middle. Tapping 1.2
                    // rows below centre gives step 1, so the rows move up one row (minus the
                    // current offset) and the next item becomes current.
                    int step = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    lastScrollerY = 0;
                    scroller.startScroll(0, 0, 0, -step * itemHeight() - (int) scrollOffset, 200);
                    postInvalidateOnAnimation();
                } else {
                    // A slow release after dragging settles on the nearest row.
                    settle(scrollOffset);
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(scrollOffset);
                releaseTracker();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Moves the rows by dy pixels; the row nearest the middle becomes the current item. */
    private void scrollBy(float dy) {
        int h = itemHeight();
        int count = count();
        if (count == 0) {
            return;
        }
        // Position of the middle line in pixels, measured from the first row's centre.
        float pos = currentItem * (float) h - scrollOffset - dy;
        // Without wrap-around, the middle may go at most half a row past the first or last row.
        if (!cyclic) {
            pos = Math.max(-h / 2f, Math.min(pos, (count - 1) * h + h / 2f));
        }
        // Example: with h = 100, currentItem 2, offset 0 and a 60 px drag down, pos = 140, the
        // nearest row is 1, and the offset becomes 100 − 140 = −40.
        int index = Math.round(pos / h);
        if (!cyclic) {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // The leftover is at most half a row either way, because index is the row nearest to pos.
        scrollOffset = index * (float) h - pos;
        setCurrentItem(index);
        invalidate();
    }

    /** Scrolls the remaining distance so the nearest row sits in the middle. */
    private void settle(float offset) {
        int h = itemHeight();
        // Example: an offset of −40 with h = 100 gives 0 steps and a distance of 40, which
        // scrollBy() then applies to bring the row back to the middle.
        int steps = Math.round(offset / h);
        if (!cyclic) {
            // Keeps the target inside the rows: at item 0, steps cannot exceed 0, and at the last
            // item it cannot go below 0.
            steps = Math.max(currentItem - (count() - 1), Math.min(steps, currentItem));
        }
        float distance = steps * h - offset;
        scrollOffset = offset;
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, Math.round(distance), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Feeds only the change since the last frame into scrollBy(), which updates both the
            // offset and the current item.
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            // If the scroller ends off-centre, as after a fling, another settle aligns the nearest
            // row; otherwise any leftover under half a pixel is cleared.
            if (scroller.isFinished() && Math.abs(scrollOffset) > 0.5f) {
                settle(scrollOffset);
            } else if (scroller.isFinished()) {
                scrollOffset = 0;
            }
            // Keeps requesting frames; work stops once computeScrollOffset() returns false.
            postInvalidateOnAnimation();
        }
    }
}
