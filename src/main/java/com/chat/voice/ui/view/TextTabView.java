/*
 * A tab label that switches text color, size and weight between selected and normal, and shows one
 * of two underline styles when selected. The chained setters only store values, and nothing
 * changes on screen until setSelect applies them, so the setters must run before setSelect.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chat.common.R;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ViewTextTabBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class TextTabView extends ConstraintLayout {

    private final ViewTextTabBinding binding;
    /**
     * The colors and sizes stay 0 until setTextColor and setTextSize are called.
     */
    private int selectColor;
    private int norColor;
    private float selectTvSize;
    private float norTvSize;
    private int bottomType;
    /**
     * Defaults to GONE, so no indicator appears on selection unless setBottomVisibility is given
     * VISIBLE.
     */
    private int bottomVisibility = GONE;

    public TextTabView(@NonNull Context context) {
        this(context, null);
    }

    public TextTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTextTabBinding.bind(ChatViewHelper.inflateViewInto(context, com.chat.voice.R.layout.view_text_tab, this));
        // Both indicator backgrounds are built once here, and setSelect only toggles their
        // visibility.
        binding.viewTextTabBg.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#80FF349C"),
                Color.TRANSPARENT, AppUtils.dpToPx(5)));
        binding.viewTextSelect.setBackground(ShapeDrawables.solidRoundRect(ContextCompat.getColor(context, R.color.color_theme)
                , AppUtils.dpToPx(3)));
    }


    public TextTabView setText(String tabText) {
        binding.tvTextTab.setText(tabText);
        return this;
    }

    public TextTabView setTextColor(int selectColor,int norColor){
        this.selectColor=selectColor;
        this.norColor=norColor;
        return this;
    }

    public TextTabView setTextSize(float selectTvSize,float norTvSize){
        this.selectTvSize=selectTvSize;
        this.norTvSize=norTvSize;
        return this;
    }

    public TextTabView setBottomType(int bottomType) {
        this.bottomType = bottomType;
        return this;
    }

    public TextTabView setBottomVisibility(int visibility) {
        this.bottomVisibility = visibility;
        return this;
    }

    /**
     * All three indicators are hidden first, so switching bottomType or deselecting never leaves a
     * stale one visible. bottomType 1 shows viewBottom2 alone, and any other value shows the
     * select line together with the gradient background.
     */
    public void setSelect(boolean isSelect) {
        binding.viewTextTabBg.setVisibility(GONE);
        binding.viewTextSelect.setVisibility(GONE);
        binding.viewBottom2.setVisibility(GONE);
        if (isSelect) {
            binding.tvTextTab.setTextColor(selectColor);
            // TextView.setTextSize(float) treats the value as sp.
            binding.tvTextTab.setTextSize(selectTvSize);
            binding.tvTextTab.setTypeface(Typeface.DEFAULT_BOLD);
            if (bottomType == 1) {
                binding.viewBottom2.setVisibility(bottomVisibility);
            } else {
                binding.viewTextSelect.setVisibility(bottomVisibility);
                binding.viewTextTabBg.setVisibility(bottomVisibility);
            }
        } else {
            binding.tvTextTab.setTypeface(Typeface.DEFAULT);
            binding.tvTextTab.setTextColor(norColor);
            binding.tvTextTab.setTextSize(norTvSize);

        }
    }

    public TextTabView setSelectLineBottom(int bottom) {
        // LayoutParams here resolves to ConstraintLayout.LayoutParams, inherited by this class,
        // and the margin is in pixels.
        LayoutParams layoutParams = (LayoutParams) binding.viewTextSelect.getLayoutParams();
        layoutParams.bottomMargin = bottom;
        binding.viewTextSelect.setLayoutParams(layoutParams);
        return this;
    }
}
