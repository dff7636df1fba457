/*
 * Runs a crystal-opening sequence in a full-screen dialog. showCrystalOpen plays a wings animation
 * and a level-specific heart animation while a countdown of otime seconds runs. When the countdown
 * ends it plays an open animation and, a second later, shows the reward stored for that level.
 * Rewards arrive separately through addRewards and are kept in rewardMap under the level current
 * at that moment. canAcceptOpen is false only while a countdown runs: it makes showCrystalOpen
 * ignore new opens and makes addRewards wait instead of showing the reward at once.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.DialogCrystalTimerBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resource.AnimPathResolver;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class CrystalTimerDialog extends BindingDialog<DialogCrystalTimerBinding, String> {
    /**
     * Rewards per crystal level; cleared at each accepted open, and only the first list added for
     * a level is kept.
     */
    private Map<Integer, List<RewardItemBean>> rewardMap;
    private CountDownTimer countDownTimer;
    /**
     * False while a countdown is running; set back to true when it finishes or the dialog is
     * dismissed.
     */
    private boolean canAcceptOpen = true;
    /**
     * Level of the crystal being opened; both the reward lookup and addRewards key on it.
     */
    private int level;

    public CrystalTimerDialog(Activity act) {
        super(act, R.style.no_bg_dialog);
        setFullWidth();
        setFullHeight();
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        // Dismissing mid-countdown must cancel the timer; otherwise it would keep running and
        // later opens would be ignored until it ran out.
        setDismissListener(this::resetTimer);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivTimerHead.getLayoutParams();
        // When isArbLocale() is true the 1 dp gap goes on the start side, otherwise on the end
        // side.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            layoutParams.setMarginStart(AppUtils.dpToPx(1));
        } else {
            layoutParams.setMarginEnd(AppUtils.dpToPx(1));
        }
        binding.ivTimerHead.setLayoutParams(layoutParams);
        rewardMap = new HashMap<>();
        binding.tvOk.setOnClickListener(this::onOkClick);
        binding.tvOk.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(16), Color.parseColor("#378DFD"), Color.parseColor("#abe6fd"), AppUtils.dpToPx(2)));
        binding.flReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#2B69E6"), AppUtils.dpToPx(8)));
    }

    private void resetTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        canAcceptOpen = true;
    }

    private void onOkClick(View v) {
        dismissDialog();
    }

    public void showCrystalOpen(CrystalOpenBean bean) {
        // While a countdown runs, a second open is dropped rather than restarting the sequence.
        if (!canAcceptOpen) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (rewardMap != null) {
            rewardMap.clear();
        }
        level = bean.level;
        binding.flWings.setVisibility(View.VISIBLE);
        // The heart animation uses a loop setting of 0 here; onFinish switches it to 1 before
        // playing the open animation.
        binding.ivCrystalLevel.setLoops(0);
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("crystal_wings.svga", "others")), binding.ivWings);
        // Only levels 1 to 3 have a heart animation; any other level leaves ivCrystalLevel as it
        // was, though the countdown still runs.
        if (bean.level == 1) {
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("crystal_heart_1.svga", "others")), binding.ivCrystalLevel);
        } else if (bean.level == 2) {
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("crystal_heart_2.svga", "others")), binding.ivCrystalLevel);
        } else if (bean.level == 3) {
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("crystal_heart_3.svga", "others")), binding.ivCrystalLevel);
        }
        // Resets from any earlier reward view: the reward panel is hidden and the timer panel
        // shown.
        binding.llReward.setVisibility(View.GONE);
        binding.flTimer.setVisibility(View.VISIBLE);
        if (bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivTimerHead);
        }
        binding.tvCrystalTime.setText(String.valueOf(bean.otime));
        // With otime of zero or less no timer starts, canAcceptOpen stays true, and rewards added
        // later are shown straight away.
        startCountdown(bean.otime);
        this.show();
    }

    private void startCountdown(long seconds) {
        if (seconds > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            canAcceptOpen = false;
            // The extra 300 ms keeps integer division in onTick on whole seconds: with seconds = 5
            // the timer runs 5300 ms and the ticks show 5, 4, 3, 2, 1 before onFinish clears the
            // text.
            countDownTimer = new CountDownTimer(seconds * 1000 + 300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long remainingSeconds = millisUntilFinished / 1000;
                    binding.tvCrystalTime.setText(String.valueOf(remainingSeconds));
                }

                @Override
                public void onFinish() {
                    // Opens are accepted again before the reward step, so an addRewards call
                    // arriving after this point shows the reward directly.
                    canAcceptOpen = true;
                    binding.ivWings.stopAnimation(true);
                    binding.ivWings.setImageResource(0);
                    binding.tvCrystalTime.setText("");
                    binding.flWings.setVisibility(View.GONE);
                    binding.ivCrystalLevel.setLoops(1);
                    SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("crystal_open.svga", "others")), binding.ivCrystalLevel);
                    // The one-second delay lets the open animation play first; if rewards for this
                    // level have not arrived yet, nothing happens here and the later addRewards
                    // call shows them.
                    binding.ivWings.postDelayed(() -> {
                        if (rewardMap != null && rewardMap.containsKey(level)) {
                            showReward();
                        }
                    }, 1000);
                }
            };
            countDownTimer.start();
        }
    }

    private void showReward() {
        binding.llReward.setVisibility(View.VISIBLE);
        binding.flTimer.setVisibility(View.GONE);
        // Only the first reward in the list is displayed; a null or empty list shows the fallback
        // hint and the icon_cry_face drawable instead.
        List<RewardItemBean> rewards = rewardMap.get(level);
        if (rewards != null && !rewards.isEmpty()) {
            RewardItemBean itemBean = rewards.get(0);
            ILFactory.getLoader().loadNet(binding.ivRewardIcon, itemBean.icon, ILoader.Options.defaultCenterOptions());
            binding.tvRewardDesc.setText(itemBean.value);
            binding.tvHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_542));
        } else {
            binding.tvHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_696));
            binding.ivRewardIcon.setImageResource(R.drawable.icon_cry_face);
            binding.tvRewardDesc.setText("");
        }
        // show() is called again so the reward appears even when it comes in after the dialog was
        // dismissed.
        this.show();
    }

    public void addRewards(List<RewardItemBean> rewards) {
        // A repeated call for the same level does not replace the first list, but still triggers
        // showReward when no countdown is running.
        if (!rewardMap.containsKey(level)) {
            rewardMap.put(level, rewards);
        }
        if (canAcceptOpen) {
            showReward();
        }
    }
}
