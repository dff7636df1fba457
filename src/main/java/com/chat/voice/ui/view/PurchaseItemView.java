/*
 * Shows a purchase offer with a coin count and price. It stays visible for the offer's timeout
 * while a circular progress fills. The view starts hidden. setData fills the texts, and for a
 * positive timeout startCountdown shows the view, cancels any earlier timer and drives the
 * progress from 0 to 100 before hiding the view again.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chat.common.bean.BalanceWaringBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewPurchaseItemBinding;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class PurchaseItemView extends FrameLayout {

    private ViewPurchaseItemBinding binding;
    private int ringSize = AppUtils.dpToPx(15);
    /**
     * Only one countdown runs at a time; starting a new one cancels the current one.
     */
    private CountDownTimer timer;

    public PurchaseItemView(Context context) {
        this(context, null, 0);
    }

    public PurchaseItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPurchaseItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_purchase_item, this));
        binding.llContainer.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#58B2FF"), Color.parseColor("#8361F8"), ringSize));
        binding.viewRing1.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FFDE53"), ringSize));
        binding.viewRing2.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#503E90"), ringSize));
        binding.viewRing2.setVisibility(GONE);
        setVisibility(GONE);
    }

    private void startCountdown(int seconds) {
        if (timer != null) timer.cancel(); // 取消旧的定时器

        setVisibility(VISIBLE);
        binding.viewRing2.setVisibility(GONE);

        // The tick interval is 1% of the total: for 5 seconds, 5000 ms in 50 ms steps.
        timer = new CountDownTimer(seconds * 1000L, 10 * seconds) { // 每走完 1% 回调一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time divided by the step size gives the percentage; with 2000 ms left of
                // 5000, (5000-2000)/50 = 60.
                long progress = (seconds * 1000L - millisUntilFinished) / (10L * seconds);
                binding.circleProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                binding.viewRing2.setVisibility(VISIBLE);
                // The view hides itself when the countdown ends, right after ring2 is shown inside
                // it.
                PurchaseItemView.this.setVisibility(GONE);
            }
        }.start();
    }

    public void setData(BalanceWaringBean.Bottom data) {
        if (data != null) {
            binding.tvCoinCount.setText(data.coins);
            binding.tvPrice.setText(data.realPrice);
            // With no positive timeout no timer starts, so the view keeps its current visibility,
            // which is hidden if it was never shown.
            if(data.timeout>0){
                startCountdown(data.timeout);
            }
        }
    }
}
