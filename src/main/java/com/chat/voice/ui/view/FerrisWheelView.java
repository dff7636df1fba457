/*
 * Shows one payout cell of a wheel result board: a square cell sized from the screen width, a
 * remote icon, a multiplier text and a running payout count with a shadow, backdrop and gold ring.
 * Either setData overload copies fruit, times and value from a bean, then calls addValue(0) so the
 * visible state matches the stored value. Later addValue calls grow that total. hasValue tracks
 * whether the total is positive and is what isActive reports, while getFruit returns the fruit id
 * of the last bean.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.WheelInitBean;
import com.chat.voice.databinding.ViewFerrisWheelBinding;

import app.resource.AnimPathResolver;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class FerrisWheelView extends FrameLayout {

    private final ViewFerrisWheelBinding binding;
    private int value;
    private int fruit;
    private boolean hasValue;

    public FerrisWheelView(@NonNull Context context) {
        this(context, null);
    }

    public FerrisWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrisWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_ferris_wheel, this);
        binding = ViewFerrisWheelBinding.bind(view);
        // The shadow fill is set once here; addValue and setShadowHidden only toggle its
        // visibility.
        binding.retViewShadow.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));

        ViewGroup.LayoutParams wheelItemParams = binding.flWheelItem.getLayoutParams();
        // Scales the cell against a 375-unit reference width: on a 1080 px screen, 88 * 1080 / 375
        // = 253.44, cast to 253 px per side. The context is cast to Activity to read the screen
        // width, so it has to be one.
        wheelItemParams.width = wheelItemParams.height = (int) ((88 * AppUtils.getScreenWidth((Activity) context)) / 375f);
        binding.flWheelItem.setLayoutParams(wheelItemParams);
        // The shadow covers the cell only (a plain view of wrap_content would fill the whole board).
        AppUtils.setViewSize(binding.retViewShadow, wheelItemParams.width, wheelItemParams.height);

        ViewGroup.LayoutParams iconParam = binding.ivRetIcon.getLayoutParams();
        // Same scaling at half the size: 44 * 1080 / 375 = 126.72, giving a 126 px icon on a 1080
        // px screen.
        iconParam.width = (int) (44 * AppUtils.getScreenWidth((Activity) context) / 375f);
        iconParam.height = (int) (44 * AppUtils.getScreenWidth((Activity) context) / 375f);
        binding.ivRetIcon.setLayoutParams(iconParam);

        int radius = AppUtils.dpToPx(200);
        binding.flRetBg.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#33000000"),
                new float[]{radius, 0, 0, radius, radius, radius, radius, radius}));
    }

    public void setFingerVisible(boolean visible) {
        if (visible) {
            binding.ivRetFinger.setVisibility(VISIBLE);
        } else {
            binding.ivRetFinger.setVisibility(GONE);
        }
    }

    public void setHotVisible(boolean visible) {
        if (visible) {
            binding.ivRetHot.setVisibility(VISIBLE);
        } else {
            binding.ivRetHot.setVisibility(GONE);
        }
    }

    public boolean isActive() {
        return hasValue;
    }

    public void setShadowHidden(boolean hidden) {
        if (hidden) {
            binding.retViewShadow.setVisibility(View.GONE);
        } else {
            binding.retViewShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only positive amounts are added, so addValue(0) or a negative amount just redraws from the
     * stored total. Starting from 0, addValue(30) shows "30" and sets hasValue. A total of 0 or
     * less hides the shadow, backdrop and ring but leaves the old count text in place.
     */
    public void addValue(int add) {
        if (add > 0) {
            value += add;
        }

        if (value > 0) {
            hasValue = true;
            binding.retViewShadow.setVisibility(View.VISIBLE);
            binding.tvRetCount.setText(String.valueOf(value));
            binding.flRetBg.setVisibility(VISIBLE);
            binding.ivGoldRing.setVisibility(VISIBLE);

        } else {
            hasValue = false;
            binding.retViewShadow.setVisibility(View.GONE);
            binding.flRetBg.setVisibility(GONE);
            binding.ivGoldRing.setVisibility(GONE);
        }
    }

    public int getFruit() {
        return fruit;
    }

    /**
     * Replaces the stored value rather than adding to it, then refreshes through addValue(0). A
     * null bean keeps the previous fruit, value and display.
     */
    public void setData(WheelInitBean.WheelRetBean bean) {
        if (bean != null) {
            fruit = bean.fruit;
            binding.tvRetValue.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_954)
                    , bean.times));
            value = bean.value;
            addValue(0);

            // The icon URL comes from the bean's name resolved under "ferrisWheel" and goes
            // through the shared image loader with centred default options.
            ILFactory.getLoader().loadNet(binding.ivRetIcon,
                    AnimPathResolver.resourceUrl(bean.getName(), "ferrisWheel"),
                    ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * Same steps as the WheelRetBean overload, taking its fields from a game result bean instead.
     */
    public void setData(GameListBean.GameRetBean bean) {
        if (bean != null) {
            fruit = bean.fruit;
            binding.tvRetValue.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_954)
                    , bean.times));
            value = bean.value;
            addValue(0);

            ILFactory.getLoader().loadNet(binding.ivRetIcon, AnimPathResolver.resourceUrl(bean.getName(),
                    "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

}
