/*
 * RecyclerView whose vertical scrollbar thumb has a fixed 50dp length. The thumb's offset is
 * rescaled so that it still travels over the whole track.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

/**
 * 自定义的RecyclerView
 */
public class MyRecycleView extends RecyclerView {


    public MyRecycleView(@NonNull Context context) {
        super(context);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 指示范围
    @Override
    public int computeVerticalScrollExtent() {
        return AppUtils.dpToPx(50);
    }

    @Override
    public int computeVerticalScrollOffset() {
        // 1.计算出滚动需要滚动的总高度(RecyclerView滚动范围 - 指示范围)
        int extent = super.computeVerticalScrollRange() - super.computeVerticalScrollExtent();
        // 总高度：super.computeVerticalScrollRange()
        if (extent == 0) return 0;
        // 2.计算当前滚动的距离 = (scrollRange * 已经滚动的距离) / 总高
        return (int) (super.computeVerticalScrollRange() * 1.0f * super.computeVerticalScrollOffset() / extent);
    }


}
