/*
 * Single-line text view whose overflowing text scrolls as a marquee again and again, even when the
 * view does not actually hold focus.
 */
package com.chat.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义marquee textview
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Integer.MAX_VALUE as the repeat limit keeps the marquee going for practical purposes
        // without end.
        setMarqueeRepeatLimit(Integer.MAX_VALUE);
    }
}
