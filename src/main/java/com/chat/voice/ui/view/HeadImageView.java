/*
 * Circular avatar image view with an optional ring. The ring is an oval stroke set as the
 * background, and padding equal to the ring width keeps the circle-cropped image inside it. Ring
 * width and colour come from XML attributes, and images load through the shared image loader.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class HeadImageView extends AppCompatImageView {

    public HeadImageView(@NonNull Context context) {
        this(context, null);
    }

    public HeadImageView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeadImageView);
        try {
            // Defaults are a 1 dp ring in a transparent colour, so an avatar with no ring
            // attributes still gets 1 dp of padding on each side.
            int ringWidth = (int) ta.getDimension(R.styleable.HeadImageView_ring_width, AppUtils.dpToPx(1));
            setBackground(ShapeDrawables.ovalStroke(Color.TRANSPARENT, ta.getColor(R.styleable.HeadImageView_ring_color, Color.TRANSPARENT), ringWidth));
            setPadding(ringWidth, ringWidth, ringWidth, ringWidth);
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            ta.recycle();
        }
    }

    public void setImageResId(int resId) {
        ILFactory.getLoader().loadCircle(resId, this, ILoader.Options.defaultOptions());
    }


    public void setImageUrl(String url) {
        ILFactory.getLoader().loadCircle(url, this);
    }

    /**
     * Replaces the attribute ring with the given drawable, and ringWidth becomes the padding, so a
     * 3 px width insets the image by 3 px on every side.
     */
    public void setImageUrl(String url, Drawable ringDrawable, int ringWidth) {
        setImageUrl(url);
        setBackground(ringDrawable);
        setPadding(ringWidth, ringWidth, ringWidth, ringWidth);
    }


}
