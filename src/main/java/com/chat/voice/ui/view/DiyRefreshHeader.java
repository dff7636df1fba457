/*
 * Provides a SmartRefreshLayout header that plays the loading_logo.svga asset through an
 * AnimRepeatView.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.chat.common.view.AnimRepeatView;
import com.chat.voice.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class DiyRefreshHeader extends InternalAbstract {

    /**
     * Looked up by id in the inflated layout, so that layout must contain refresh_svga_loading of
     * this type or the cast fails.
     */
    private AnimRepeatView animView;

    public DiyRefreshHeader(Context context) {
        this(context, null);
    }

    public DiyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.view_refresh_head, this);
        animView = (AnimRepeatView) view.findViewById(R.id.refresh_svga_loading);
        // Playback starts at construction, before any refresh begins; onStartAnimator restarts it
        // at each refresh.
        animView.playAnim("loading_logo.svga", 0);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        animView.playAnim("loading_logo.svga", 0);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Waits 500 ms after a refresh finishes before the header retracts.
        return 500;
    }
}
