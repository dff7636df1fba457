package com.chat.voice.ui.view.indicator;

import android.content.Context;

/**
 * Supplies a CommonNavigator with its tab titles and its indicator.
 */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    /** The returned object must be a View. */
    public abstract PagerTitleView getTitleView(Context context, int index);

    /** The returned object must be a View, or null for no indicator. */
    public abstract PagerIndicator getIndicator(Context context);
}
