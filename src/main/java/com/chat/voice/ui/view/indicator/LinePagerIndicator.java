/*
 * Draws one rounded bar whose ends are interpolated between the span of the current title and the
 * span of the next one, using the bounds lists handed over by the navigator. onPageScrolled() does
 * all the work. It picks the spans for the current mode, places the bar above the bottom edge,
 * blends between the two pages' colours by the scroll offset, then redraws.
 */
package com.chat.voice.ui.view.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * A rounded line at the bottom of the navigator that follows the pager. Mode 0 spans the whole
 * title, 1 the title's text, 2 a fixed width centred under the title. With several colours the
 * line takes the colour of the page it is on, blending while it moves.
 */
public class LinePagerIndicator extends View implements PagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Thickness of the bar.
     */
    private final float lineHeight = AppUtils.dpToPx(3);
    /**
     * Bar width used only in MODE_EXACTLY.
     */
    private final float lineWidth = AppUtils.dpToPx(16);
    /**
     * Gap between the bar and the bottom of the view.
     */
    private final float bottomOffset = AppUtils.dpToPx(4);
    private List<RectF> titleBounds = new ArrayList<>();
    private List<RectF> textBounds = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float roundRadius;
    private Integer[] colors = {Color.WHITE};

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setColors(Integer... colors) {
        // Null or empty input is ignored, so colors always has at least one entry and the modulo
        // in onPageScrolled() never divides by zero.
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            invalidate();
        }
    }

    @Override
    public void onPositionDataProvide(List<RectF> titleBounds, List<RectF> textBounds) {
        this.titleBounds = titleBounds;
        this.textBounds = textBounds;
    }

    private float[] span(int index) {
        // Only MODE_WRAP_CONTENT reads the text bounds. Any mode other than MODE_EXACTLY uses the
        // chosen bounds' own left and right edges.
        RectF bounds = (mode == MODE_WRAP_CONTENT ? textBounds : titleBounds).get(index);
        if (mode == MODE_EXACTLY) {
            float center = bounds.centerX();
            return new float[]{center - lineWidth / 2f, center + lineWidth / 2f};
        }
        return new float[]{bounds.left, bounds.right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleBounds.isEmpty()) {
            return;
        }
        // Clamps the page into the known titles, and next stays on the last title, so the bar
        // cannot run past the final tab.
        int current = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        int next = Math.min(current + 1, titleBounds.size() - 1);
        float[] a = span(current);
        float[] b = span(next);
        float bottom = getHeight() - bottomOffset;
        // Each end moves linearly with positionOffset: with title 0 at 0–100 and title 1 at
        // 100–220, an offset of 0.5 gives a bar from 50 to 160.
        line.set(a[0] + (b[0] - a[0]) * positionOffset, bottom - lineHeight,
                a[1] + (b[1] - a[1]) * positionOffset, bottom);
        // Colours repeat when there are fewer colours than pages: with two colours, page 3 uses
        // colors[1].
        int from = colors[current % colors.length];
        int to = colors[next % colors.length];
        paint.setColor((Integer) evaluator.evaluate(positionOffset, from, to));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
