/*
 * Shows one top image. The image URL is read from SharedPref under "TOP_IMAGE" and loaded into the
 * ivTop view of the inflated layout. It is loaded once, when the view is built. Callers call
 * loadTopImage again after the stored value changes.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.voice.R;

public class MainTopView extends FrameLayout {

    public MainTopView(@NonNull Context context) {
        this(context, null);
    }

    public MainTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private ImageView topImage;

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // When a parent is passed, inflate attaches the layout to this frame and returns the
        // frame, so the search for ivTop runs over the new children.
        topImage = inflater.inflate(R.layout.view_main_top, this).findViewById(R.id.ivTop);
        loadTopImage();
    }

    /**
     * Reads the stored URL again on every call, so the latest saved value is what gets loaded.
     */
    public void loadTopImage() {
        ILFactory.getLoader().loadNet(topImage,
                SharedPref.getInstance(topImage.getContext()).getString("TOP_IMAGE", ""));
    }
}
