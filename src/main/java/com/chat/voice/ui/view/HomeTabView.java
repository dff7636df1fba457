/*
 * Horizontal tab strip that creates one TextTabView per title. The builder-style setters only
 * store style values, which setTabs copies into each tab when it creates it, so they must be
 * called before setTabs to take effect. Clicking a tab, or calling selectTab, notifies the
 * listener first. It then marks the child at that index selected and every other TextTabView child
 * unselected.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import callback.Callback2;

import app.util.AppUtils;

public class HomeTabView extends LinearLayout {

    private int bottomVisibility = 0;//下划线可见
    private int selectLineBottom;
    private int textColor = Color.parseColor("#333333");
    private int selectedTextColor = Color.parseColor("#444444");
    private float textSize =22f;
    private float selectedTextSize = 20f;
    /**
     * Receives the index passed to selectTab on every call, including when the current tab is
     * selected again.
     */
    private Callback2<Integer> tabSelectListener;
    private int bottomType;
    private int tabMargin = AppUtils.dpToPx(24);

    public HomeTabView(Context context) {
        this(context, null);
    }

    public HomeTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onTabClick(int index, View v) {
        selectTab(index);
    }

    public HomeTabView selectTab(int index) {
        // The listener fires before the tabs are restyled, so at that moment the previous
        // selection is still on screen.
        if (tabSelectListener != null) {
            tabSelectListener.onCallBack(index);
        }
        int count = getChildCount();
        // Indexes are child positions: children that are not TextTabView are skipped but still
        // take up an index.
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof TextTabView) {
                TextTabView tabView = (TextTabView) view;
                tabView.setSelect(index == i);
            }
        }
        return this;
    }

    public HomeTabView setBottomVisibility(int bottomVisibility) {
        this.bottomVisibility = bottomVisibility;
        return this;
    }

    public HomeTabView setTabMargin(int tabMargin) {
        this.tabMargin = tabMargin;
        return this;
    }

    public HomeTabView setSelectLineBottom(int selectLineBottom) {
        this.selectLineBottom = selectLineBottom;
        return this;
    }

    public HomeTabView setOnTabSelectListener(Callback2<Integer> tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
        return this;
    }

    public void setTabs(String[] titles, int selectIndex) {
        if (titles == null) return;
        for (int i = 0; i < titles.length; i++) {
            TextTabView tabView = new TextTabView(getContext());
            tabView.setTextColor(textColor, selectedTextColor)
                    .setText(titles[i])
                    .setSelectLineBottom(selectLineBottom)
                    .setBottomVisibility(bottomVisibility)
                    .setBottomType(bottomType)
                    .setTextSize(textSize, selectedTextSize);
            tabView.setSelect(selectIndex == i);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Only tabs after the first get a start margin, so three titles with the default 24 dp
            // margin give two 24 dp gaps and no leading gap.
            if (i > 0) {
                params.setMarginStart(tabMargin);
            }
            tabView.setLayoutParams(params);
            // Tabs are appended after any existing children; nothing is removed first.
            addView(tabView);
            // The loop index is copied into an effectively final local so each click listener
            // keeps its own tab index.
            int finalI = i;
            tabView.setOnClickListener(v -> onTabClick(finalI, v));
        }
    }

    public HomeTabView setTextColor(int textColor, int selectedTextColor) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public HomeTabView setTextSize(float textSize, float selectedTextSize) {
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
        return this;
    }

    /**
     * Like the other style setters, this only affects tabs created by a later setTabs call, but
     * unlike them it does not return this for chaining.
     */
    public void setBottomType(int type){
        this.bottomType = type;
    }
}
