/*
 * Shows a one-off entrance banner with the user's name, fame rank, avatar and an optional
 * animation. show fills the views and adds the banner to the given container at full width. After
 * layout, the banner slides in from the start edge, waits, then slides out the far side. At the
 * end the banner stops its animation and removes itself, so each instance is meant for a single
 * call of show.
 */
package com.chat.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.AnimationBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ViewFameEnterRoomAnimBinding;
import com.chat.common.helper.SvgCacheAnimHelper;

/**
 * The hall-of-fame entrance banner: the user's avatar, name and fame rank over the fame
 * animation. It slides in from the start edge, stays a moment, slides out and removes itself.
 */
public class FameEnterRoomView extends FrameLayout {
    /**
     * How long the banner rests fully on screen between the two slides.
     */
    private static final long SHOW_TIME = 3000L;
    private static final long SLIDE_TIME = 400L;
    private final ViewFameEnterRoomAnimBinding binding;

    public FameEnterRoomView(@NonNull Context context) {
        super(context);
        binding = ViewFameEnterRoomAnimBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void show(ViewGroup container, AnimationBean bean) {
        if (container == null || bean == null) {
            return;
        }
        binding.tvFameName.setText(bean.nickname);
        // A blank rank string falls back to the numeric fame level, so the rank view is never left
        // empty.
        binding.tvFameRank.setText(!TextUtils.isEmpty(bean.famousRank) ? bean.famousRank : String.valueOf(bean.famousLevel));
        ILFactory.getLoader().loadCircle(bean.avatar, binding.ivFameHead);
        if (bean.animate != null) {
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(bean.animate), binding.ivFameAnim);
        }
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        post(() -> {
            // In left-to-right layouts the banner starts one container width to the left and exits
            // to the right; in RTL it is mirrored. For a 1080px container the banner goes -1080 →
            // 0, waits 3000ms, then goes 0 → 1080, about 3.8s in all.
            float from = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? container.getWidth() : -container.getWidth();
            setTranslationX(from);
            animate().translationX(0).setDuration(SLIDE_TIME).withEndAction(() ->
                    postDelayed(() -> animate().translationX(-from).setDuration(SLIDE_TIME)
                            .withEndAction(() -> {
                                // The animation is stopped before removal so it does not keep
                                // playing in a detached view.
                                binding.ivFameAnim.stopAnimation(true);
                                container.removeView(this);
                            }).start(), SHOW_TIME)).start();
        });
    }
}
