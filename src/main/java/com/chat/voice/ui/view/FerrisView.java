/*
 * Drives one result slot of a wheel-style game board by switching child views of an inflated
 * layout between idle, highlighted and result looks. Callers restore the idle look with reset,
 * fill the slot with showResult, and add the finger marker, red background, shadow and a "hot"
 * label on top. Repeated hot calls light up to three fire icons. The only state kept outside the
 * views is a rotation animator that is built once and then reused.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.bean.GameListBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ViewFerrisBinding;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class FerrisView extends FrameLayout {

    private final ViewFerrisBinding binding;
    private ObjectAnimator animator;

    public FerrisView(@NonNull Context context) {
        this(context, null);
    }

    public FerrisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View view = ChatViewHelper.inflateViewInto(context, com.chat.voice.R.layout.view_ferris, this);
        binding = ViewFerrisBinding.bind(view);
        binding.tvFerrisHot.setBackground(
                ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(7), Color.parseColor("#DC0D3C"), Color.parseColor("#060F00"), AppUtils.dpToPx(1))
        );
    }

    /**
     * Hides the hot label and the third fire icon; the first two fire icons keep their current
     * visibility.
     */
    public void hideHot() {
        binding.tvFerrisHot.setVisibility(GONE);
        if (binding.ivFerrisFire3.getVisibility() == VISIBLE) {
            binding.ivFerrisFire3.setVisibility(GONE);
        }
    }

    /**
     * Returns the slot to its idle look, with the shadow hidden.
     */
    public void reset() {
        binding.tvFerrisRetCount.setVisibility(View.GONE);
        binding.ivFerrisFire1.setVisibility(View.GONE);
        binding.ivFerrisFire2.setVisibility(View.GONE);
        binding.ivFerrisFire3.setVisibility(View.GONE);
        binding.tvFerrisHot.setVisibility(View.GONE);
        binding.flFerrisItem.setBackgroundResource(R.drawable.icon_ferris_info);
        // Reapplying the idle background above and hiding the shadow means a slot leaves reset
        // with no red highlight, even if setFingerVisible(true) or showRedBackground ran before.
        setShadowHidden(true);
        hideHot();
    }

    /**
     * A null bean leaves the slot untouched. Otherwise the multiplier reads "X5" for times 5, and
     * the count shows only when value is above zero, so 0 or less hides a count left from an
     * earlier round.
     */
    public void showResult(GameListBean.GameRetBean ferrisBean, int drawFruit) {
        if (ferrisBean != null) {
            binding.tvFerrisTimes.setText("X" + ferrisBean.times);
            if (ferrisBean.value > 0) {
                binding.tvFerrisRetCount.setVisibility(View.VISIBLE);
                binding.tvFerrisRetCount.setText(String.valueOf(ferrisBean.value));
            } else {
                binding.tvFerrisRetCount.setVisibility(View.GONE);
            }
            binding.ivFerrisFruit.setImageResource(drawFruit);
        }
    }

    /**
     * The finger marker and the red background switch together, so hiding the finger also drops a
     * red background set by showRedBackground.
     */
    public void setFingerVisible(boolean show) {
        if (show) {
            binding.ivFerrisFinger.setVisibility(View.VISIBLE);
            binding.flFerrisItem.setBackgroundResource(R.drawable.icon_ferris_info_red);
        } else {
            binding.ivFerrisFinger.setVisibility(View.GONE);
            binding.flFerrisItem.setBackgroundResource(R.drawable.icon_ferris_info);
        }
    }

    public void showHotAnimation() {
        binding.tvFerrisHot.setVisibility(VISIBLE);
        // Built once and kept, so repeated calls reuse a single 800 ms swing between -20 and 20
        // degrees on the label.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.tvFerrisHot, View.ROTATION, -20f, 0f, 20f, 0f, -20f, 0F, 20f, 0f).setDuration(800);
        }
        if (!animator.isStarted()) {
            animator.start();
        }
        animator.start();
        // Each call reveals the first fire icon that is still gone and returns, so three calls
        // light icons 1, 2 and 3 in turn; later calls only replay the swing.
        if (binding.ivFerrisFire1.getVisibility() == GONE) {
            binding.ivFerrisFire1.setVisibility(VISIBLE);
            return;
        }
        if (binding.ivFerrisFire2.getVisibility() == GONE) {
            binding.ivFerrisFire2.setVisibility(VISIBLE);
            return;
        }
        if (binding.ivFerrisFire3.getVisibility() == GONE) {
            binding.ivFerrisFire3.setVisibility(VISIBLE);
        }
    }

    /**
     * True hides the shadow and false shows it.
     */
    public void setShadowHidden(boolean hidden) {
        if (hidden) {
            binding.viewFerrisShadow.setVisibility(View.GONE);
        } else {
            binding.viewFerrisShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A false bgSelect leaves the current background as it is; only true changes it, to red.
     */
    public void updateShadow(boolean hide, boolean bgSelect) {
        setShadowHidden(hide);
        if (bgSelect) {
            showRedBackground();
        }
    }

    public void showRedBackground() {
        binding.flFerrisItem.setBackgroundResource(R.drawable.icon_ferris_info_red);
    }

}
