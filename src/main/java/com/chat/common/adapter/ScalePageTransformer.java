/*
 * Scales ViewPager pages by their distance from the center. Position is clamped to [-1, 1], and
 * the scale falls linearly from MAX_SCALE at the center to MIN_SCALE one page away.
 */
package com.chat.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public float MAX_SCALE;
    public float MIN_SCALE;
    private final boolean isFill;

    //默认放大缩小的比例
    public ScalePageTransformer(boolean isFill) {
        this(isFill, 1f, 0.9f);
    }

    public ScalePageTransformer(boolean isFill, float MAX_SCALE, float MIN_SCALE) {
        this.isFill = isFill;
        this.MAX_SCALE = MAX_SCALE;
        this.MIN_SCALE = MIN_SCALE;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // 这个页面在屏幕的左边屏幕外
            position = -1;
        } else if (position > 1) { // (1,+Infinity]
            // 这个页面在屏幕的右边屏幕外
            position = 1;
        }

        // Example with the defaults: position -0.5 gives tempScale 0.5, so the scale is 0.9 + 0.5
        // × 0.1 = 0.95.
        float tempScale = position < 0 ? 1 + position : 1 - position;

        float slope = (MAX_SCALE - MIN_SCALE);
        //一次函数y=kx+b
        float scaleValue = MIN_SCALE + tempScale * slope;
        // When isFill is false, only the height shrinks.
        if (isFill) view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
    }
}
