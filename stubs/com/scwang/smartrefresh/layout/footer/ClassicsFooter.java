// Stand-in for SmartRefreshLayout 1.x (not served): the footer with a progress view and a title
// that shows mTextFinish when the load is done.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Start blanks the title and finish shows mTextFinish, but finish returns 0, so the footer hides
 * at once, unlike the library's delayed finish.
 */
public class ClassicsFooter extends InternalAbstract {

    protected String mTextFinish = "";
    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mTitleText = new TextView(context);
        row.addView(mProgressView);
        row.addView(mTitleText);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(row, lp);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        mTitleText.setText("");
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mTitleText.setText(mTextFinish);
        return 0;
    }
}
