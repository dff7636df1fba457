/*
 * Lays out one title view per adapter item in a horizontally scrolling row. The adapter's
 * indicator is stacked over the titles in the same FrameLayout, so both share coordinates. After
 * each layout, onLayout() records each title's bounds and the centred bounds of its text, and
 * hands both lists to the indicator. The page callbacks then recolour titles through
 * PagerTitleView, move the indicator and scroll the selected title toward the centre. The selected
 * index and the last scroll state are kept here between callbacks.
 */
package com.chat.voice.ui.view.indicator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of tab titles from a NavigatorAdapter with the adapter's indicator drawn over
 * it. It follows the page events passed in by its MagicIndicator and keeps the selected title in
 * view.
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    /**
     * Filled only in onLayout(). The same list objects are handed to the indicator, so each layout
     * refreshes in place what the indicator reads.
     */
    private final List<RectF> titleBounds = new ArrayList<>();
    private final List<RectF> textBounds = new ArrayList<>();
    private NavigatorAdapter adapter;
    private PagerIndicator indicator;
    private int selected;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(NavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        if (indicator != null) {
            // The old indicator is taken out of the overlay first, so indicators do not pile up
            // across adapter changes.
            content.removeView((View) indicator);
            indicator = null;
        }
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            // Added after the title row, so it is drawn above the titles.
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Keeps the selection inside the new range: with selected 5 and 3 titles it becomes 2, and
        // with no titles it becomes 0.
        selected = Math.min(selected, Math.max(0, adapter.getCount() - 1));
        updateTitles();
        // Bounds for the indicator are computed only in onLayout(), so a new layout pass is
        // needed.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        titleBounds.clear();
        textBounds.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            // Title positions are relative to the title row, which sits at the top left of
            // content, so they match the indicator's coordinates.
            RectF bounds = new RectF(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
            titleBounds.add(bounds);
            if (title instanceof TextView) {
                TextView tv = (TextView) title;
                // The text width is capped at the title width and centred: a 120 px title with 80
                // px of text gives a text span from centre − 40 to centre + 40.
                float textWidth = Math.min(tv.getPaint().measureText(tv.getText().toString()), bounds.width());
                textBounds.add(new RectF(bounds.centerX() - textWidth / 2f, bounds.top, bounds.centerX() + textWidth / 2f, bounds.bottom));
            } else {
                // Titles that are not TextViews use their whole bounds as their text bounds.
                textBounds.add(bounds);
            }
        }
        if (indicator != null && !titleBounds.isEmpty()) {
            indicator.onPositionDataProvide(titleBounds, textBounds);
            // Puts the indicator straight onto the selected title with no offset, since a layout
            // can happen while no scroll is in progress.
            indicator.onPageScrolled(selected, 0, 0);
        }
        scrollToSelected();
    }

    public void onPageSelected(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        selected = position;
        updateTitles();
        if (indicator != null) {
            indicator.onPageSelected(position);
            // While the pager is idle no scroll events will follow, so the indicator is moved
            // directly; during a swipe, onPageScrolled() moves it instead.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE && !titleBounds.isEmpty()) {
                indicator.onPageScrolled(position, 0, 0);
            }
        }
        scrollToSelected();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Before the first layout there are no bounds, so scroll events are dropped until then.
        if (indicator != null && !titleBounds.isEmpty()) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    private void updateTitles() {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View title = titleContainer.getChildAt(i);
            // Titles that do not implement PagerTitleView are left as they are.
            if (title instanceof PagerTitleView) {
                if (i == selected) {
                    ((PagerTitleView) title).onSelected(i, count);
                } else {
                    ((PagerTitleView) title).onDeselected(i, count);
                }
            }
        }
    }

    private void scrollToSelected() {
        // Skipped until a layout has recorded bounds for the selected title.
        if (selected < titleBounds.size()) {
            RectF bounds = titleBounds.get(selected);
            // Aims to centre the title: a title centred at 150 px in a 400 px wide view gives −50,
            // which is clamped to 0.
            int target = (int) (bounds.centerX() - scrollView.getWidth() / 2f);
            scrollView.smoothScrollTo(Math.max(0, target), 0);
        }
    }
}
