// Stand-in for SVGAPlayer-Android (not served): an ImageView that "plays" the SVGADrawable set on
// it. With no decoded frames, each loop is a fixed one-second placeholder (the drawable's solid
// circle) during which the callback gets onStep; then onRepeat between loops and onFinished after
// the last one (loops <= 0 plays forever).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Each startAnimation cancels any running animator, un-clears the drawable and runs a linear
 * 0-to-1 animator for each loop. Its end listener ignores animators that were cancelled or
 * replaced, so a stop or restart never fires onFinished.
 */
public class SVGAImageView extends ImageView {

    public enum FillMode {
        Forward,
        Clear
    }

    private static final long LOOP_DURATION_MS = 1000;

    private int loops;
    private boolean clearsAfterDetached;
    private FillMode fillMode = FillMode.Clear;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopAnimation(false);
        drawable.cleared = false;
        invalidate();
        animating = true;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(LOOP_DURATION_MS);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        anim.addUpdateListener(a -> {
            if (callback != null) {
                // The frame argument here is always 0, unlike the library, which passes the frame
                // being drawn.
                callback.onStep(0, a.getAnimatedFraction());
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || animator != animation) {
                    return;
                }
                animator = null;
                animating = false;
                if (fillMode == FillMode.Clear) {
                    drawable.cleared = true;
                    invalidate();
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = anim;
        anim.start();
    }

    public void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator anim = animator;
        animator = null;
        animating = false;
        if (anim != null) {
            anim.cancel();
        }
        SVGADrawable drawable = svgaDrawable();
        if (clear && drawable != null) {
            drawable.cleared = true;
            invalidate();
        }
    }

    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
