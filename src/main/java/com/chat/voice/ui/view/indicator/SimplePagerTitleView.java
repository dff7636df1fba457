/*
 * A centred, padded, single-line text title that the navigator recolours through onSelected() and
 * onDeselected().
 */
package com.chat.voice.ui.view.indicator;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

/**
 * A one-line tab title that switches between its normal and selected colour.
 */
public class SimplePagerTitleView extends AppCompatTextView implements PagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10dp of padding on the left and right, none at the top or bottom.
        int padding = AppUtils.dpToPx(10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once, so the title shows the normal colour before the navigator first marks
        // it.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored: it shows when onSelected() is called, and stays 0 until set.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
