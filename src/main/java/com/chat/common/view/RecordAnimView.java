/*
 * Inflates the recording-animation layout, gives its inner container a rounded, translucent black
 * background with 5dp corners, and starts hidden so callers show it by changing visibility.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.databinding.ViewRecordAnimBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 描述 录音动画
 */
public class RecordAnimView  extends LinearLayout {

    private final ViewRecordAnimBinding binding;

    public RecordAnimView(Context context) {
        this(context, null);
    }

    public RecordAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.view_record_anim, this);
        binding = ViewRecordAnimBinding.bind(v);
        binding.llAnimBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(5)));
        setVisibility(GONE);
    }


}
