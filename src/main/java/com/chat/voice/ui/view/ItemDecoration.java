/*
 * Sets gaps between list items, given in dp and converted to pixels once, in the constructor. In a
 * grid, the first row gets the top value as its top offset, later rows get the space value, and
 * every column after the first gets the space value on its left. In a linear list, the first item
 * gets the top value and the others get the space value. The bottom offset is always 0.
 */
package com.chat.voice.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    private final int top;

    public ItemDecoration(int space) {
        // With no top value given, the first row gets 10dp of top offset.
        this(space, 10);
    }

    public ItemDecoration(int space, int top) {
        this.space = AppUtils.dpToPx(space);
        this.top = AppUtils.dpToPx(top);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the layout position, so offsets follow where the item currently sits in the layout.
        int childPosition = parent.getChildLayoutPosition(view);
        outRect.bottom = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid must be checked first.
        // Otherwise grids would get the linear spacing.
        if (layoutManager instanceof GridLayoutManager) {
            int count = ((GridLayoutManager) layoutManager).getSpanCount();
            if (childPosition < count) {
                outRect.top = top;
            } else { //第一行之外的顶部间距
                outRect.top = space;
            }

            // With 3 columns, positions 0, 3 and 6 start their rows and get no left gap. Every
            // other item gets space on its left. This assumes each item takes one column.
            if ((childPosition % count) > 0) {
                outRect.left = space;
            } else {
                outRect.left = 0;
            }
            outRect.right = 0;
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (childPosition == 0) {
                outRect.top = top;
            } else {
                outRect.top = space;
            }
        }
    }
}
