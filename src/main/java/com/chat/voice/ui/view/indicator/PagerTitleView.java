package com.chat.voice.ui.view.indicator;

/**
 * A tab title of a CommonNavigator; it is told when its page becomes or stops being selected.
 */
public interface PagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
