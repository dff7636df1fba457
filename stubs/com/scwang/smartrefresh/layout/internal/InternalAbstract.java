// Stand-in for SmartRefreshLayout 1.x (not served): base of the header and footer views that a
// SmartRefreshLayout shows while it refreshes or loads more.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called when the layout starts refreshing (or loading), with this view's height.
     */
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    /**
     * Called when the layout finishes; the view stays shown for the returned milliseconds.
     */
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }
}
