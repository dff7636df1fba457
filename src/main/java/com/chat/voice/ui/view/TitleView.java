/*
 * A title bar that inflates its layout into itself and sets it up from XML attributes: the title
 * text and colour, an optional back button and its icon, right-side text and icon, optional
 * status-bar padding, a divider line and enlarged touch targets. The back and close buttons cast
 * the context to Activity and finish it, so these buttons need an Activity context. Public setters
 * replace the title and the right-side and back listeners after inflation.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.common.R;
import com.chat.voice.databinding.ViewTitleBinding;

import app.util.AppUtils;

/**
 * description: 顶部标题栏
 */

public class TitleView extends FrameLayout {
    //自定义控件xml绑定
    private final ViewTitleBinding binding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All attributes are read before inflation, and the TypedArray is recycled in finally even if
     * inflation throws.
     */
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.TitleView, 0, 0);
        try {
            String title = ty.getString(R.styleable.TitleView_title_title);
            boolean canBack = ty.getBoolean(R.styleable.TitleView_can_back, false);
            int img_back = ty.getResourceId(R.styleable.TitleView_img_back, R.drawable.icon_back_black);
            int right_img = ty.getResourceId(R.styleable.TitleView_right_img, 0);
            String title_right_text = ty.getString(R.styleable.TitleView_title_right_text);
            int right_text_color = ty.getColor(R.styleable.TitleView_right_text_color, Color.parseColor("#999999"));
            int title_color = ty.getColor(R.styleable.TitleView_title_color, Color.parseColor("#333333"));
            boolean has_padding_top = ty.getBoolean(R.styleable.TitleView_has_padding_top, false);
            boolean has_line = ty.getBoolean(R.styleable.TitleView_has_line, false);
            boolean large_action_touch_area = ty.getBoolean(R.styleable.TitleView_large_action_touch_area, false);

            // Inflating with this view as root attaches the layout directly under the title bar.
            binding = ViewTitleBinding.bind(LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_title, this));
            // The close button stays hidden until showCloseButton is called.
            binding.ivClose.setVisibility(GONE);
            if (has_padding_top) {
                // Top padding equal to the status bar height lets the bar sit under a transparent
                // status bar without overlap.
                int top = AppUtils.getStatusBarHeight(context);
                binding.rlContainer.setPadding(0, top, 0, 0);
            }
            if (has_line) {
                binding.titleLine.setVisibility(VISIBLE);
            } else {
                binding.titleLine.setVisibility(GONE);
            }
            //后退按钮
            if (canBack) {
                binding.ivReturn.setVisibility(VISIBLE);
                binding.ivReturn.setOnClickListener(v -> onBackClick(context, v));
            } else {
                // INVISIBLE rather than GONE keeps the back button's space in the layout.
                binding.ivReturn.setVisibility(INVISIBLE);
            }
            //后退图片
            binding.ivReturn.setImageResource(img_back);
            binding.tvCenterTitle.setText(title);
            binding.tvCenterTitle.setTextColor(title_color);
            binding.tvRight.setText(title_right_text);
            binding.tvRight.setTextColor(right_text_color);
            // right_img defaults to 0, which leaves the right icon without an image.
            binding.ivRight.setImageResource(right_img);
            if (large_action_touch_area) {
                styleIcons(binding.ivReturn, binding.ivRight);
            }
        } finally {
            ty.recycle();
        }
    }

    /**
     * A 54dp minimum size with CENTER scaling enlarges the tap area while the icon is drawn
     * unscaled.
     */
    private static void styleIcons(ImageView ivReturn, ImageView ivRight) {
        int newWidth = AppUtils.dpToPx(54);
        ivReturn.setMinimumWidth(newWidth);
        ivReturn.setMinimumHeight(newWidth);
        ivReturn.setScaleType(ImageView.ScaleType.CENTER);
        ivRight.setMinimumWidth(newWidth);
        ivRight.setMinimumHeight(newWidth);
        ivRight.setScaleType(ImageView.ScaleType.CENTER);
    }

    /**
     * Throws ClassCastException if the view was created with a non-Activity context.
     */
    private static void onBackClick(Context context, View v) {
        //activity finish
        ((Activity) context).finish();
    }

    /**
     * 设置右侧图标及点击事件
     */
    public void setRightIcon(int resId, OnClickListener clickListener) {
        binding.ivRight.setImageResource(resId);
        binding.ivRight.setOnClickListener(clickListener);
    }

    public void showCloseButton() {
        binding.ivClose.setVisibility(VISIBLE);
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * 获取右侧图片
     */
    public ImageView getRightIv() {
        return binding.ivRight;
    }

    /**
     * 获取右侧文本控件
     */
    public TextView getRightTv() {
        return binding.tvRight;
    }

    /**
     * 设置后退点击事件
     */
    public void setBackOnClick(OnClickListener onClickListener) {
        // Replaces the listener set in the constructor, so the default finish-on-back no longer
        // runs.
        binding.ivReturn.setOnClickListener(onClickListener);
    }

    /**
     * 后退按钮是否可用
     */
    public void setCanBack(boolean canBack) {
        // Only enables or disables the button; its visibility is unchanged.
        binding.ivReturn.setEnabled(canBack);
    }

    /*
     * 设置右侧文字点击事件
     */
    public void setRightTextClick(OnClickListener onClickListener) {
        binding.tvRight.setOnClickListener(onClickListener);
    }

    /**
     * 设置title
     */
    public void setTitle(String title) {
        binding.tvCenterTitle.setText(title);
    }

    private void onCloseClick(View v) {
        ((Activity) getContext()).finish();
    }
}
