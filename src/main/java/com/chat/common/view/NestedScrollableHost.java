/*
 * Wraps a single scrollable child placed inside a ViewPager2 so that drags the child can handle
 * stay with the child instead of turning pages. On each intercepted touch event it finds the
 * nearest ViewPager2 ancestor. It then uses requestDisallowInterceptTouchEvent on its parent to
 * decide who scrolls. On down it claims the gesture. On move, once past the touch slop, it
 * releases the gesture for cross-axis drags or when the child cannot scroll further in the drag
 * direction. It never consumes events itself.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {

    /**
     * Slop distance in pixels for this device, read in the constructor.
     */
    private int touchSlop = 0;
    private float initialX = 0.0F;
    private float initialY = 0.0F;
    /**
     * Looked up again on every event rather than cached between gestures.
     */
    private ViewPager2 viewPager;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        initTouchSlop(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }


    private void initTouchSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }


    private void handleParentIntercept(MotionEvent ev) {
        viewPager = (ViewPager2) getParentViewPager();
        if (viewPager == null) return;
        int orientation = viewPager.getOrientation();
        // If the child cannot scroll either way along the pager's axis, the events are left alone
        // and the pager behaves as usual.
        if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)) return;

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            // Claims the gesture at its start so the pager cannot take it before its direction is
            // known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // Movement along the pager's axis is halved, so it needs twice the distance to win.
            // For a horizontal pager with dx 20 and dy 12, scaledDx is 10 and scaledDy is 12, so
            // the drag counts as cross-axis.
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the drag is mainly across the pager's axis, in which case the parents
                // may intercept again.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Gesture follows the pager's orientation: keep it in the child only while it can scroll
                    if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }

    }

    private View getParentViewPager() {
        // Walks up the parent chain until it finds a ViewPager2 or reaches a parent that is not a
        // View. In the second case it returns null.
        View v = getParent() instanceof View ? (View) getParent() : null;
        while (v != null && !(v instanceof ViewPager2)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private View getChildView() {
        return (getChildCount() > 0) ? getChildAt(0) : null;
    }

    private boolean canChildScroll(int orientation, float delta) {
        // Uses the negated sign of the finger movement: a rightward drag (positive dx) asks
        // whether the child can scroll toward -1. A zero delta gives direction 0.
        int direction = (int) -Math.signum(delta);
        View child = getChildView();
        if (child == null) return false;

        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                return child.canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                return child.canScrollVertically(direction);
            default:
                // Only the two ViewPager2 orientations are valid here.
                throw new IllegalArgumentException();
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleParentIntercept(ev);
        // Only the parents' intercept permission is changed. Whether this view intercepts stays
        // with FrameLayout's default.
        return super.onInterceptTouchEvent(ev);
    }
}
