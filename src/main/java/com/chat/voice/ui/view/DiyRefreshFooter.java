/*
 * Adapts SmartRefreshLayout's classic load-more footer by blanking its finished text and hiding
 * its progress indicator.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class DiyRefreshFooter extends ClassicsFooter {

    public DiyRefreshFooter(Context context) {
        this(context, null);
    }

    public DiyRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both fields belong to ClassicsFooter and are set after super so they override its
        // defaults.
        mTextFinish = "";
        mProgressView.setVisibility(GONE);
    }

    /**
     * Keeps the finished footer shown for 500 ms before it retracts, regardless of success.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 500;
    }
}
