/*
 * Draws a centred row of rounded shapes as a pager indicator: the focused one is a 10dp wide white
 * pill, the others 5dp circles in translucent white, 4dp apart. Measuring asks for exactly that
 * row plus padding. setDotCount relayouts because the width changes; setFocusPosition only
 * redraws.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.AppUtils;

/**
 * A row of page dots; the focused page's dot is drawn opaque and wider.
 */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize = AppUtils.dpToPx(5);
    private final int focusWidth = AppUtils.dpToPx(10);
    private final int gap = AppUtils.dpToPx(4);
    private int count;
    private int focusPosition;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDotCount(int count) {
        this.count = Math.max(0, count);
        // Keeps the focus inside the new range; going from 5 dots with focus 4 to 3 dots resets it
        // to 0.
        if (focusPosition >= this.count) {
            focusPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setFocusPosition(int position) {
        // Out-of-range positions are ignored and the previous focus stays.
        if (position >= 0 && position < count) {
            focusPosition = position;
            invalidate();
        }
    }

    private int contentWidth() {
        // Exactly one dot has the focus width; 3 dots give 10 + 2 * (5 + 4) = 28dp.
        return count <= 0 ? 0 : focusWidth + (count - 1) * (dotSize + gap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The row is centred in the whole view, so extra width from an exact spec becomes equal
        // margins; padding counts only in measuring.
        float x = (getWidth() - contentWidth()) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        float r = dotSize / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            // In right-to-left layout the indices run backwards, so dot 0 ends up rightmost while
            // x still advances left to right.
            int index = rtl ? count - 1 - i : i;
            boolean focus = index == focusPosition;
            int w = focus ? focusWidth : dotSize;
            paint.setColor(focus ? Color.WHITE : 0x66FFFFFF);
            canvas.drawRoundRect(x, top, x + w, top + dotSize, r, r, paint);
            x += w + gap;
        }
    }
}
