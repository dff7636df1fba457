/*
 * Slides a view sideways by a fraction of its own width and back with ease-in-out timing, then
 * clears the view's X translation and runs the optional callback.
 */
package app.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideAnimator {
    public static void slide(View view, long duration, float distance, int repeatCount, Runnable runnable) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, // 从当前位置开始
                Animation.RELATIVE_TO_SELF, distance, // 水平位移为自身宽度的 distance 倍
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );

        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // With REVERSE, a repeatCount of 1 plays the slide out and back, and the total time is
        // duration × (repeatCount + 1). Example: 300 ms, distance 0.2 and repeatCount 1 move the
        // view right by a fifth of its width and back, taking 600 ms in all.
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setTranslationX(0f);
                if (runnable != null) runnable.run();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
