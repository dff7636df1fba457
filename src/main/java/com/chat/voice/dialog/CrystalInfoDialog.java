/*
 * Bottom sheet for three crystal levels, each shown either as a top-three avatar ranking or as a
 * progress bar with up to five reward icons, plus a rules page swapped in by the question and back
 * buttons. setResult loads a full result, highlights the current level and may queue its first
 * animation; updateBean merges later value changes into the stored list. Progress changes go
 * through the pendingBeans queue: playNextAnimation takes one entry and animates the bar from the
 * previous width to the new one, and the animator's update listener starts the next entry once the
 * target is reached. initViews creates that queue and measures the bar, which the other methods
 * rely on.
 */
package com.chat.voice.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.CrystalInfoBean;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogCrystalInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class CrystalInfoDialog extends BindingDialog<DialogCrystalInfoBinding, String> {


    public CrystalInfoDialog(Activity context) {
        super(context, R.style.no_bg_dialog);

        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    /**
     * Last result given to setResult; the heart handlers read its list by position and updateBean
     * writes new values into its entries.
     */
    private CrystalInfoResult resultData;

    /**
     * Beans whose progress still has to be animated, consumed from the head by playNextAnimation.
     */
    private List<CrystalInfoBean> pendingBeans;

    /**
     * True while the queue is being drained; updateBean starts playback itself only when this is
     * false.
     */
    private boolean animating;

    /**
     * Pixel width of a full bar, screen width minus 40 dp; a progress of 1 maps to this width.
     */
    private int maxProgressWidth;
    /**
     * Bar width in pixels after the most recently started animation, used as the start point of
     * the next one.
     */
    private int currentProgress;
    /**
     * Level of the crystal currently displayed; updateBean queues animations only for this level.
     */
    private int currentLevel;

    @Override
    protected void initViews() {
        pendingBeans = new ArrayList<>();

        // Corner radius shared by the reward frames and the bottom tab.
        int radius = AppUtils.dpToPx(8);

        binding.ivBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#4DDDFC"), Color.parseColor("#2D79E7"), 0));
        binding.ivRankHead1.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(2), Color.parseColor("#FFE358")));
        binding.ivRankHead2.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(2), Color.parseColor("#D8DCE0")));
        binding.ivRankHead3.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(2), Color.parseColor("#DBBEAE")));


        binding.flReward1.setBackground(ShapeDrawables.horizontalSolidStrokeRect(radius, Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), AppUtils.dpToPx(2)));
        binding.ivReward2.setBackground(ShapeDrawables.horizontalSolidStrokeRect(radius, Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), AppUtils.dpToPx(2)));
        binding.ivReward3.setBackground(ShapeDrawables.horizontalSolidStrokeRect(radius, Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), AppUtils.dpToPx(2)));
        binding.ivReward4.setBackground(ShapeDrawables.horizontalSolidStrokeRect(radius, Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), AppUtils.dpToPx(2)));
        binding.ivReward5.setBackground(ShapeDrawables.horizontalSolidStrokeRect(radius, Color.parseColor("#378DFD"), Color.parseColor("#3997F1"), AppUtils.dpToPx(2)));

        binding.tvOnlyTop1.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#2B69E6"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));

        binding.ivCrystalHeart1.setOnClickListener(this::onHeart1Click);
        binding.ivCrystalHeart2.setOnClickListener(this::onHeart2Click);
        binding.ivCrystalHeart3.setOnClickListener(this::onHeart3Click);

        binding.ivCrystalQuestion.setOnClickListener(this::showRules);
        binding.ivBack.setOnClickListener(this::showContent);

        // Example: a 1080 px screen at density 3 gives 1080 − 120 = 960 px.
        maxProgressWidth = AppUtils.getScreenWidth(activity) - AppUtils.dpToPx(40);
        ViewGroup.LayoutParams layoutParams = binding.viewProgress.getLayoutParams();
        layoutParams.width = maxProgressWidth;
        binding.viewProgress.setLayoutParams(layoutParams);
    }

    private void onHeart1Click(View view) {
        // The three hearts map to list positions 0, 1 and 2, whatever level the bean at that
        // position carries.
        showCrystal(resultData.list.get(0));
    }

    private void onHeart2Click(View view) {
        showCrystal(resultData.list.get(1));
    }

    private void onHeart3Click(View view) {
        showCrystal(resultData.list.get(2));
    }

    private void showRules(View view) {
        binding.llContent.setVisibility(View.INVISIBLE);
        binding.llRules.setVisibility(View.VISIBLE);
    }

    private void showContent(View view) {
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llRules.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on each animator frame: it places the tag so its centre follows the bar's end, shifted
     * by 15 dp, and resizes the bar. Example at density 3: tag 102 px, bar at 300 px, margin 300 −
     * 51 + 45 = 294 px.
     */
    private void updateProgressWidth(FrameLayout.LayoutParams flParams, int tagW, ViewGroup.LayoutParams params, int maxW, ValueAnimator valueAnimator) {
        int currentW = (int) valueAnimator.getAnimatedValue();

        flParams.setMarginStart(currentW - tagW / 2 + AppUtils.dpToPx(15));
        binding.ivProgressTag.setLayoutParams(flParams);
        params.width = currentW;
        binding.flProgress.setLayoutParams(params);

        // the target width is reached: continue with the next queued update
        if (currentW == maxW) {
            playNextAnimation();
        }
    }

    private void showCrystal(CrystalInfoBean crystalInfoBean) {
        // All three highlights are cleared first so only the selected level shines; a level
        // outside 1–3 leaves no heart highlighted.
        binding.ivCrystalHeart1.setBackgroundResource(0);
        binding.ivCrystalHeart2.setBackgroundResource(0);
        binding.ivCrystalHeart3.setBackgroundResource(0);

        if (crystalInfoBean != null) {
            currentLevel = crystalInfoBean.level;

            // Images are cleared so slots beyond a shorter rank or reward list do not keep icons
            // from a level shown earlier.
            binding.ivRankHead1.setImageResource(0);
            binding.ivRankHead2.setImageResource(0);
            binding.ivRankHead3.setImageResource(0);
            binding.ivReward1.setImageResource(0);
            binding.ivReward2.setImageResource(0);
            binding.ivReward3.setImageResource(0);
            binding.ivReward4.setImageResource(0);
            binding.ivReward5.setImageResource(0);

            switch (crystalInfoBean.level) {
                case 1:
                    binding.ivCrystalHeart1.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
                    break;
                case 2:
                    binding.ivCrystalHeart2.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
                    break;
                case 3:
                    binding.ivCrystalHeart3.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
                    break;
            }

            if (crystalInfoBean.showRank()) {
                // Rank mode resets the stored width, so the next progress animation grows from an
                // empty bar.
                currentProgress = 0;
                binding.llCrystalReward.setVisibility(View.GONE);
                binding.flCrystalRank.setVisibility(View.VISIBLE);
                int rankSize = crystalInfoBean.rank.size();
                if (rankSize > 0) {
                    ILFactory.getLoader().loadCircle(crystalInfoBean.rank.get(0).avatar, binding.ivRankHead1);
                }
                if (rankSize > 1) {
                    ILFactory.getLoader().loadCircle(crystalInfoBean.rank.get(1).avatar, binding.ivRankHead2);
                }
                if (rankSize > 2) {
                    ILFactory.getLoader().loadCircle(crystalInfoBean.rank.get(2).avatar, binding.ivRankHead3);
                }
            } else {
                // A progress level queues its own animation here and calls playNextAnimation
                // directly, without checking animating.
                pendingBeans.add(crystalInfoBean);
                playNextAnimation();

                binding.flCrystalRank.setVisibility(View.GONE);
                binding.llCrystalReward.setVisibility(View.VISIBLE);
                List<RewardItemBean> rewardItemBeans = crystalInfoBean.reward;
                if (rewardItemBeans != null) {
                    int size = rewardItemBeans.size();
                    if (size > 0) {
                        ILFactory.getLoader().loadNet(binding.ivReward1, crystalInfoBean.reward.get(0).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 1) {
                        ILFactory.getLoader().loadNet(binding.ivReward2, crystalInfoBean.reward.get(1).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 2) {
                        ILFactory.getLoader().loadNet(binding.ivReward3, crystalInfoBean.reward.get(2).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 3) {
                        ILFactory.getLoader().loadNet(binding.ivReward4, crystalInfoBean.reward.get(3).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 4) {
                        ILFactory.getLoader().loadNet(binding.ivReward5, crystalInfoBean.reward.get(4).icon, ILoader.Options.defaultCenterOptions());
                    }
                }
            }
        }
    }


    private void playNextAnimation() {
        // An empty queue ends the drain by clearing animating.
        if (pendingBeans.size() > 0) {
            animating = true;

            ViewGroup.LayoutParams params = binding.flProgress.getLayoutParams();
            FrameLayout.LayoutParams flParams = (FrameLayout.LayoutParams) binding.ivProgressTag.getLayoutParams();

            // Taken from the head, so queued updates play in arrival order.
            CrystalInfoBean crystalInfoBean = pendingBeans.remove(0);
            float percent = crystalInfoBean.getProgress();
            // The progress fraction is scaled by the full width, e.g. 0.25 × 960 px = 240 px.
            int maxW = (int) (maxProgressWidth * percent);

            // a lower target restarts the bar from zero
            if (currentProgress > maxW) {
                currentProgress = 0;
            }

            int tagW = AppUtils.dpToPx(34);
            // Animates integer pixel widths over 600 ms; when the start equals the target, the
            // first frame already equals maxW and the queue moves on at once.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(currentProgress, maxW);
            valueAnimator.setDuration(600);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(animation -> updateProgressWidth(flParams, tagW, params, maxW, animation));
            valueAnimator.start();

            // Stored as soon as the animation starts, not when it ends, so the next queued entry
            // starts from this target.
            currentProgress = maxW;
        } else {
            animating = false;
        }
    }

    /**
     * Replaces the whole state for a new result: it returns to the content page, sets the heart
     * icon and rules, drops any queued updates and shows the bean whose level matches the result's
     * level.
     */
    public void setResult(CrystalInfoResult resultData) {
        if (resultData != null) {
            this.resultData = resultData;

            binding.llContent.setVisibility(View.VISIBLE);
            binding.llRules.setVisibility(View.INVISIBLE);

            // A level outside 1–3 keeps whatever heart image was set before.
            switch (resultData.level) {
                case 1:
                    binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_blue);
                    break;
                case 2:
                    binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_orange);
                    break;
                case 3:
                    binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_red);
                    break;
            }

            if (resultData.rule != null) {
                // Rules are rebuilt from empty with a newline after every line, the last one
                // included.
                binding.tvRule.setText("");
                for (String s : resultData.rule) {
                    binding.tvRule.append(s);
                    binding.tvRule.append("\n");
                }
            }

            // Clearing the flag and queue discards updates that were still waiting from an earlier
            // result.
            animating = false;
            pendingBeans.clear();
            List<CrystalInfoBean> list = resultData.list;
            if (list != null) {
                for (CrystalInfoBean crystalInfoBean : list) {
                    if (crystalInfoBean.level == resultData.level) {
                        showCrystal(crystalInfoBean);
                        // A ranking bean's bar is queued here, because showCrystal only queues
                        // progress for non-ranking beans; only the first matching bean is used.
                        if (crystalInfoBean.showRank()) {
                            pendingBeans.add(crystalInfoBean);
                            playNextAnimation();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Copies value and maxValue onto the stored bean of the same level; the incoming bean is
     * queued only when that level is on screen, and playback starts only when idle. A level
     * missing from the list stores nothing. Nothing happens before setResult has stored a result.
     */
    public void updateBean(CrystalInfoBean crystalInfoBean) {
        if (resultData != null) {
            List<CrystalInfoBean> list = resultData.list;
            if (list != null) {
                for (CrystalInfoBean bean : list) {
                    if (crystalInfoBean.level == bean.level) {
                        bean.value = crystalInfoBean.value;
                        bean.maxValue = crystalInfoBean.maxValue;

                        if (crystalInfoBean.level == currentLevel) {
                            pendingBeans.add(crystalInfoBean);
                            if (!animating) {
                                playNextAnimation();
                            }
                        }
                        break;
                    }
                }
            }

            // A level different from the stored one replaces it and signals the callback with an
            // empty string.
            if (resultData.level != crystalInfoBean.level) {
                resultData.level = crystalInfoBean.level;
                if (callback != null) {
                    callback.onCallBack("");
                }
            }
        }
    }

}
