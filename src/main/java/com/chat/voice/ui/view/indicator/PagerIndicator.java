package com.chat.voice.ui.view.indicator;

import android.graphics.RectF;

import java.util.List;

/**
 * The moving mark under the tab titles of a CommonNavigator.
 */
public interface PagerIndicator {
    /** Bounds of each title and of its text, as laid out in the navigator. */
    void onPositionDataProvide(List<RectF> titleBounds, List<RectF> textBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
