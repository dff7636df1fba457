/*
 * Computes per-item offsets for a grid RecyclerView so that columns get equal gaps. The layout can
 * optionally be mirrored for right-to-left and can optionally add outer margins.
 */
package com.chat.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 设置网格各个间距
 * Usage: recyclerview.addItemDecoration(new XGridSpacingItemDecoration(3, 10, false, false));
 */
public class XGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;  //跨度，列数
    private int spacing;    //item间距
    private boolean includeEdge;
    private boolean isRtl; // 是否是从右向左布局

    public XGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge,boolean isRtl) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isRtl = isRtl;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column comes from the adapter position, so it matches the visual column only when
        // every item spans exactly one cell.
        int column = position % spanCount; // item column
        if (isRtl) {
            // Mirroring makes column 0 the rightmost cell, so the left and right formulas below
            // still refer to screen sides.
            column = spanCount - 1 - column;
        }
        if (includeEdge) {
            // Example with spanCount 3 and spacing 10: columns 0, 1 and 2 get left 10, 7, 4 and
            // right 3, 6, 10. Each inner gap sums to 10, and both outer edges are 10.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount; // (item+1) * spacing/spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // bottom edge
        } else {
            // The same example without edges gives left 0, 3, 6 and right 7, 4, 0, so inner gaps
            // are 10 and outer margins are 0. Only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount; // item*spacing/spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (item+1)* spacing/spanCount
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
