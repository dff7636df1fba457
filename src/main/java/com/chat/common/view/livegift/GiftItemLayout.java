package com.chat.common.view.livegift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.databinding.ViewVoiceRoomGiftBinding;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import listener.GiftAnimListener;

/**
 * One lane of the gift banner: the gift image and "xN" count over the sender's banner animation.
 * State 0 is free, 1 showing (more of the same gift add to the count and restart the timer),
 * 2 leaving. When the gift's show time passes without more gifts, the lane tells the listener its
 * step (0 first, 1 center, 2 last) so the root plays the exit animation, then hideClick frees it.
 */
public class GiftItemLayout extends FrameLayout {
    private final ViewVoiceRoomGiftBinding binding;
    private final Runnable endRunnable = this::onShowTimeEnd;
    private GiftAnimListener animListener;
    private SendGiftBean bean;
    private int state;
    private int count;

    public interface GiftClickListener {
        void onGiftClick(SendGiftBean bean);
    }

    public GiftItemLayout(Context context) {
        this(context, null);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewVoiceRoomGiftBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(INVISIBLE);
    }

    public void setAnimListener(GiftAnimListener animListener) {
        this.animListener = animListener;
    }

    public int getState() {
        return state;
    }

    public String getMyTag() {
        return bean == null ? "" : bean.getTag();
    }

    /** A null entity (low memory) shows the still background instead of the animation. */
    public void setData(SendGiftBean bean, SVGAVideoEntity entity) {
        this.bean = bean;
        this.count = bean.getNum();
        this.state = 1;
        ILFactory.getLoader().loadNet(binding.ivGiftPic, bean.getImg());
        if (entity != null) {
            binding.ivGiftEnterPicBg.setVisibility(GONE);
            binding.ivGiftEnterBg.setVisibility(VISIBLE);
            binding.ivGiftEnterBg.setImageDrawable(new SVGADrawable(entity));
            binding.ivGiftEnterBg.startAnimation();
        } else {
            binding.ivGiftEnterBg.setVisibility(GONE);
            binding.ivGiftEnterPicBg.setVisibility(VISIBLE);
        }
        showCount();
        setClickable(true);
    }

    /** Starts (or restarts) the show timer of the current gift. */
    public void startAnimation() {
        removeCallbacks(endRunnable);
        if (bean != null) {
            postDelayed(endRunnable, bean.getShowTime());
        }
    }

    public void addCount(SendGiftBean more) {
        count += more.getNum();
        bean.setNum(count);
        showCount();
        binding.tvGiftCount.setScaleX(1.4f);
        binding.tvGiftCount.setScaleY(1.4f);
        binding.tvGiftCount.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        startAnimation();
    }

    private void showCount() {
        binding.tvGiftCount.setText("x" + count);
    }

    private void onShowTimeEnd() {
        state = 2;
        if (animListener != null) {
            animListener.onGiftStep(step());
        }
    }

    private int step() {
        int id = getId();
        if (id == R.id.centerItemLayout) {
            return 1;
        }
        if (id == R.id.lastItemLayout) {
            return 2;
        }
        return 0;
    }

    /** Called once the exit animation has ended: the lane is hidden and free again. */
    public void hideClick() {
        removeCallbacks(endRunnable);
        state = 0;
        bean = null;
        count = 0;
        setClickable(false);
        setVisibility(INVISIBLE);
        binding.ivGiftEnterBg.stopAnimation(true);
    }

    public void reset() {
        hideClick();
    }

    public void onDestroy() {
        removeCallbacks(endRunnable);
        binding.ivGiftEnterBg.stopAnimation(true);
        animListener = null;
    }

    public void setOnClickListener(GiftClickListener listener) {
        super.setOnClickListener(listener == null ? null : (View v) -> {
            if (bean != null) {
                listener.onGiftClick(bean);
            }
        });
    }
}
