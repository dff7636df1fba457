/*
 * Queues vehicle-entrance animations described by AnimBean and plays them one after another in a
 * full-size overlay that attaches itself to a given parent. enqueue adds the view to the parent
 * once, scales the animation container to the screen width, and starts playNext only when nothing
 * is running. playNext takes the head of the queue, sizes and loads a round avatar, and plays the
 * SVGA into ivCar. Its callback reveals the avatar on frame 1 and calls playNext again on finish,
 * until an empty queue marks the view idle and hides it.
 */
package com.chat.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ViewCarEnterBinding;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class CarEnterView extends FrameLayout {

    private final ViewCarEnterBinding binding;
    /**
     * Screen width divided by 360dp, so the container keeps its 360dp design proportions. For
     * example, a 1440 px screen at density 3 gives 1440 / 1080 ≈ 1.33.
     */
    private final float scale;
    /**
     * True when no playback chain is running. Only then does enqueue start playNext.
     */
    private boolean idle = true;
    /**
     * True from the start of an entry until its frame 1. Only in that window does a click hide the
     * view.
     */
    private boolean playing;

    /**
     * First-in first-out: enqueue appends and playNext removes index 0.
     */
    private final List<AnimBean> queue = new ArrayList<>();

    public CarEnterView(@NonNull Context context) {
        this(context, null);
    }

    public CarEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_car_enter, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = ViewCarEnterBinding.bind(rootView);
        // The constructor requires an Activity context because of this cast.
        scale = AppUtils.getScreenWidth((Activity) context) * 1.0f / AppUtils.dpToPx(360);
        setVisibility(GONE);
        binding.ivHead.setVisibility(GONE);
        setOnClickListener(v -> {
            if(playing){
                setVisibility(GONE);
            }
        });
    }

    /**
     * 添加动画到队列，如果播放则依次执行
     */
    public void enqueue(ViewGroup parent, AnimBean anim) {
        // On low memory the animation is dropped entirely, not queued for later.
        if(AppUtils.checkLowMemory(getContext()))return;
        setVisibility(VISIBLE);
        // Adds the view to the parent only once. Later calls reuse the existing attachment even if
        // they pass a different parent.
        if (getParent() == null) {
            parent.addView(this);
        }
        binding.flAnim.setScaleX(scale);
        binding.flAnim.setScaleY(scale);
        queue.add(anim);
        if (idle) {
            // Cleared before playNext so that calls arriving during playback only append to the
            // queue.
            idle = false;
            playNext();
        }
    }

    /**
     * 播放下一段动画
     */
    private void playNext() {
        if(!queue.isEmpty()){
            playing = true;
            AnimBean model = queue.remove(0);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivHead.getLayoutParams();
            // VIP cars use a 50dp avatar placed 185dp down, and other cars a 75dp avatar 145dp
            // down.
            if(model.isVipCar()){
                params.width = AppUtils.dpToPx(50);
                params.height = AppUtils.dpToPx(50);
                params.topMargin = AppUtils.dpToPx(185);
            }else {
                params.width = AppUtils.dpToPx(75);
                params.height = AppUtils.dpToPx(75);
                params.topMargin = AppUtils.dpToPx(145);
            }
            binding.ivHead.setLayoutParams(params);
            ILFactory.getLoader().loadCircle(model.iconDir, binding.ivHead, null);
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(model),binding.ivCar);
            binding.ivCar.setCallback(new SVGACallback() {

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    // Resets the avatar and name, then recurses. On an empty queue, that recursion
                    // hides the view and sets idle.
                    binding.ivHead.setVisibility(GONE);
                    binding.tvCarName.setText("");
                    playNext();
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {
                    // Frame 1 reveals the avatar and ends the click-to-hide window.
                    if(frame == 1){
                        playing = false;
                        setVisibility(VISIBLE);
                        if(model.isVipCar()){
                            // For VIP cars only, the name and avatar appear after 200 ms. Then the
                            // avatar rises from 0 to -15dp and settles at -5dp over 1000 ms.
                            binding.ivHead.postDelayed(()->{
                                binding.tvCarName.setText(model.text);
                                binding.ivHead.setVisibility(VISIBLE);
                                ObjectAnimator.ofFloat(binding.ivHead, View.TRANSLATION_Y, 0f,-AppUtils.dpToPx(15),-AppUtils.dpToPx(5)).setDuration(1000).start();
                            },200);
                        }else {
                            binding.ivHead.setVisibility(VISIBLE);
                            ObjectAnimator.ofFloat(binding.ivHead, View.TRANSLATION_Y, 0f,-AppUtils.dpToPx(15),-AppUtils.dpToPx(5)).setDuration(1000).start();
                        }
                    }
                }
            });
        }else{
            // Marks the chain finished so the next enqueue restarts it.
            idle = true;
            binding.ivHead.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

}
