/*
 * Reports every size change of this RecyclerView to one optional listener, which is called after
 * the superclass has handled the new size. The callback receives no dimensions, so a listener that
 * needs them must read them from the view. Setting a new listener replaces the old one, and
 * passing null turns the callback off.
 */
package com.netease.nim.uikit.session.module.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DiyRecycleView extends RecyclerView {

    private OnSizeChangeListener listener;

    public DiyRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public DiyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A null listener means nobody is told, so the callback is skipped.
        if (listener != null) {
            listener.onSizeChange();
        }
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSizeChangeListener {
        void onSizeChange();
    }
}
