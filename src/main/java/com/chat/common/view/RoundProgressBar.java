/*
 * Draws a ring that fills clockwise from the top as an animator moves progress from a start
 * percent to 100. startProgress cancels any running countdown before building a new one, so only
 * one animator is live at a time. The finish listener fires only when a sweep completes on its
 * own, not when stopProgress, a restart or detaching cancels it.
 */
package com.chat.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.util.AppUtils;

/**
 * The combo countdown ring: startProgress sweeps the ring from the given percent to full, and the
 * finish listener runs when it gets there. Starting again restarts the countdown.
 */
public class RoundProgressBar extends View {
    /**
     * The time for a full 0 to 100 sweep; partial sweeps take a proportional share.
     */
    private static final long DURATION = 3000L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int ringWidth = AppUtils.dpToPx(3);
    private int progressColor = Color.WHITE;
    private float progress;
    private ValueAnimator animator;
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void startProgress(int start, int color) {
        // Cancelling the old animator here keeps its finish callback from firing.
        stopProgress();
        progressColor = color;
        int from = Math.max(0, Math.min(100, start));
        animator = ValueAnimator.ofFloat(from, 100f);
        // With start 40 the remaining 60% takes 3000 * 60 / 100 = 1800ms, so the sweep speed is
        // the same from any start.
        animator.setDuration(DURATION * (100 - from) / 100);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel as well, so this flag
            // keeps a cancelled sweep from reporting a finish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        });
        animator.start();
    }

    public void stopProgress() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the animator is dropped here; progress keeps its last value.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringWidth / 2f;
        // The oval is inset by half the stroke, because a stroke is centred on the path; this
        // keeps the whole ring inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(0x33FFFFFF);
        // A faint full circle is drawn as the track under the progress arc.
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // The sweep begins at -90 degrees, the top; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
    }
}
