/*
 * Provides a SmartRefreshLayout pull-to-refresh header that only shows an inflated layout and runs
 * no animation.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class DiyEmptyRefreshHeader extends InternalAbstract {

    public DiyEmptyRefreshHeader(Context context) {
        this(context, null);
    }

    public DiyEmptyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyEmptyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_refresh_empty_head, this);
    }

    /**
     * Nothing runs when a refresh starts, so the header stays static.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    /**
     * The returned 500 is the delay in milliseconds SmartRefreshLayout waits after the refresh
     * finishes before it retracts the header, whether or not the refresh succeeded.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 500;
    }
}
