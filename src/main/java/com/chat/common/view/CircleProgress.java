/*
 * Draws a rounded purple rectangle with a pie-shaped hole cut into it that shrinks as progress
 * rises from 0 to 100. setProgress stores the value and requests a redraw, and onMeasure sizes the
 * view to 56 dp per side unless given an exact size.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

public class CircleProgress extends View {

    private float progress = 0f;

    /**
     * Fixed radius of the cut-out circle, independent of the view size.
     */
    private final float ringRadius = AppUtils.dpToPxFloat(66.8f);

    private final Paint ringPaint;
    private final Paint bgPaint;
    private int width;
    private int height;

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.FILL);

        // 关键：DST_OUT 在背景上“挖空”扇形区域
        ringPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#503E90"));
        bgPaint.setStrokeWidth(3);
    }

    private int defaultSize() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Values outside 0..100 draw nothing at all, not even the background.
        if (progress < 0 || progress > 100) {
            return;
        }
        // The offscreen layer limits the DST_OUT cut to this view's rectangle and sector instead
        // of the window behind it.
        int saved = canvas.saveLayer(0, 0, width, height, null,
                Canvas.ALL_SAVE_FLAG);

        canvas.drawRoundRect(new RectF(0,0,width,height), AppUtils.dpToPx(15),AppUtils.dpToPx(15), bgPaint);

        // 外层弧形
        RectF outerRect = new RectF(
                width / 2 - ringRadius,
                height / 2 - ringRadius,
                width / 2 + ringRadius,
                height / 2 + ringRadius
        );
        // The sector starts at progress × 3.6 − 140 degrees and sweeps the rest of the circle: at
        // 25 it starts at −50 and sweeps 270 degrees.
        canvas.drawArc(outerRect, (progress / 100f) * 360 - 140, 360 - (progress / 100f) * 360, true, ringPaint);

        canvas.restoreToCount(saved);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // ---- Width ----
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // defaultSize is 28 dp, so any non-exact mode gives 56 dp, even when the parent allows
            // less.
            width =  defaultSize() * 2;
        }

        // ---- Height ----
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = defaultSize() * 2;
        }

        setMeasuredDimension(width, height);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }
}
