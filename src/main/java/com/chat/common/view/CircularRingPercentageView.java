/*
 * Draws a progress ring: a full background circle, then an arc painted with a sweep gradient whose
 * length is the progress share of 360 degrees. The ring sits in the largest centred square of the
 * view. Setters store a value and redraw, except the diameter, which changes measuring and so
 * requests layout.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top with the progress (0-100), over a background ring.
 * The circle width is the outer diameter; the round width is the ring's stroke.
 */
public class CircularRingPercentageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundBackgroundColor = Color.LTGRAY;
    /**
     * 0 means no fixed diameter, and the size comes from the layout params.
     */
    private int circleWidth;
    private int roundWidth = 4;
    private int[] colors = {Color.WHITE, Color.WHITE};
    private float progress;

    public CircularRingPercentageView(Context context) {
        this(context, null);
    }

    public CircularRingPercentageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularRingPercentageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRoundBackgroundColor(int color) {
        roundBackgroundColor = color;
        invalidate();
    }

    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        requestLayout();
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            // A SweepGradient needs at least two colours, so a single colour is doubled to give a
            // solid arc.
            this.colors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
            invalidate();
        }
    }

    public void setProgress(float progress) {
        // Clamped so the arc never exceeds a full circle; 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (circleWidth > 0) {
            // resolveSize keeps the diameter unless the parent's spec is exact or smaller, so both
            // sides ask for the same value.
            int w = resolveSize(circleWidth, widthMeasureSpec);
            int h = resolveSize(circleWidth, heightMeasureSpec);
            setMeasuredDimension(w, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the path, so the oval is inset by half the stroke to stay
        // inside the view; a 100px square with roundWidth 4 gives an oval from 2 to 98.
        float half = roundWidth / 2f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStrokeWidth(roundWidth);
        // Clears the gradient left from the previous draw so the background ring uses the plain
        // colour.
        paint.setShader(null);
        paint.setColor(roundBackgroundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (progress > 0) {
            SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(), colors, null);
            canvas.save();
            // drawArc and the sweep gradient both start at three o'clock; rotating the canvas by
            // -90 degrees moves both to the top together, keeping the colours aligned with the
            // arc.
            canvas.rotate(-90, oval.centerX(), oval.centerY());
            paint.setShader(gradient);
            // Progress 25 sweeps 90 degrees.
            canvas.drawArc(oval, 0, 360 * progress / 100f, false, paint);
            canvas.restore();
        }
    }
}
