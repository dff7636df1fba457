/*
 * Limits horizontal scrolling to a computed range instead of the child's laid-out width. The range
 * is the child width times a ratio plus an extra amount. Every path that moves the scroll position
 * passes through clampX: explicit scrollTo calls and the positions produced by drags and flings in
 * onOverScrolled.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view whose content is drawn scaled down: the scroll range follows the
 * scaled width (content width times the limit ratio) plus an extra amount, not the laid-out width.
 */
public class FixedHorizontalScrollView extends HorizontalScrollView {
    private float scrollLimitRatio = 1f;
    private int extraScrollX;

    public FixedHorizontalScrollView(Context context) {
        super(context);
    }

    public FixedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollLimitRatio(float ratio) {
        scrollLimitRatio = ratio;
        // Scrolling to the current position again re-clamps it right away, so a smaller limit
        // pulls the view back inside the new range.
        scrollTo(getScrollX(), getScrollY());
    }

    public void setExtraScrollX(int extraScrollX) {
        this.extraScrollX = extraScrollX;
        scrollTo(getScrollX(), getScrollY());
    }

    /**
     * For example, a 2000px child with ratio 0.5 and extra 40 gives 1040px of content; in a 1000px
     * view with no padding the maximum is 40. Content narrower than the view yields 0.
     */
    public int getMaxScrollX() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        int content = (int) (child.getWidth() * scrollLimitRatio) + extraScrollX;
        return Math.max(0, content - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int clampX(int x) {
        return Math.max(0, Math.min(x, getMaxScrollX()));
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(clampX(x), y);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Drags and flings report their positions here, so clamping here stops them at the same
        // limit as scrollTo.
        super.onOverScrolled(clampX(scrollX), scrollY, clampedX, clampedY);
    }
}
