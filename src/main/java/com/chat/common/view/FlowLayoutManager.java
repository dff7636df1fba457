/*
 * Lays out every adapter item in wrapping rows and scrolls them vertically by a tracked offset.
 * Each layout pass detaches all views and places all items again, shifted up by scrollOffset. The
 * pass also records contentHeight, which bounds later scrolling. Item margins count toward an
 * item's width and height, and rows have no extra gap.
 */
package com.chat.common.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView layout manager that places items in rows like FlowLayout, wrapping when an item
 * does not fit, and scrolls vertically when the rows are taller than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Pixels of content scrolled off the top; kept between layout passes so a relayout keeps the
     * scroll position.
     */
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All attached views are scrapped first, then every position is fetched again, so the pass
        // rebuilds the whole list.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        int maxRow = getWidth() - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int x = 0, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are folded into the item's footprint here and subtracted again inside
            // layoutDecorated below.
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxRow) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            int left = rtl ? getWidth() - getPaddingRight() - x - w : getPaddingLeft() + x;
            // Rows are laid out at their unscrolled y and then shifted by the current offset.
            int top = y - scrollOffset;
            layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin,
                    left + w - lp.rightMargin, top + h - lp.bottomMargin);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // If the content shrank below the current scroll, the offset is pulled back and the
        // children are moved down by the difference. For example, offset 300 with contentHeight
        // 1200 in a 1000px list gives maxOffset 200, so the children move down 100.
        if (scrollOffset > maxOffset) {
            int back = scrollOffset - maxOffset;
            scrollOffset = maxOffset;
            offsetChildrenVertical(back);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        // The new offset is clamped to [0, maxOffset], and only the part actually moved is
        // reported as consumed, so RecyclerView can see the edge. From offset 150 with dy 100 and
        // max 200, consumed is 50.
        int target = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        // A positive dy scrolls content up, so children move by the negative of what was consumed.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
