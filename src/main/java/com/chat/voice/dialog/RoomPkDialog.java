/*
 * Runs a PK (head-to-head) dialog in two modes: bindPkPanel covers a user against a user, and
 * bindRoomPk covers a room against a room. Each mode shows either a live contest or a result card.
 * The live view shows names, avatars, a value bar with a centre icon and a countdown. When the
 * countdown ends it calls sendTokenJoin on the room manager, and it is cancelled before a new one
 * starts and when the dialog is dismissed. bindPkPanel records both user ids, so
 * onUserValueChanged can later route live value updates to the correct side of the bar. The result
 * card has three outcomes: win, lose, or neither.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.R;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomPkBinding;

public class RoomPkDialog extends BindingDialog<DialogRoomPkBinding, String> {

    /**
     * The single live countdown, replaced by each startCountDown call; cancelling it does not
     * clear the field.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only by bindPkPanel, and only when the matching user info is present; they stay 0 until
     * then and keep their old values if a later panel lacks that user.
     */
    private long fromUserId, toUserId;

    public RoomPkDialog(Activity activity) {
        super(activity);
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onRuleClick(GameRuleBean rule, View view) {
        // Opens a separate rules dialog with the rule's title and text; this handler is attached
        // only when bindRoomPk receives a rule.
        new RulesDialog(activity).showTitledRules(rule.tle, rule.txt);
    }


    private void onGuessResultClose(View view) {
        dismissDialog();
    }


    private void onGuessOkClick(View view) {
        dismissDialog();
    }

    /**
     * Reads the nested user info of the bean captured at bind time; it is attached only after
     * bindPkPanel has checked that the user info is non-null.
     */
    private static void onFromUserClick(PkPanelBean bean, View view) {
        RoomManager.getInstance().onUserClick(bean.fromUser.userInfo.userid);
    }

    private static void onToUserClick(PkPanelBean bean, View view) {
        RoomManager.getInstance().onUserClick(bean.toUser.userInfo.userid);
    }


    private void onPkResultClose(View view) {
        dismissDialog();
    }

    private void onPkOkClick(View view) {
        dismissDialog();
    }

    /**
     * Cancels any running timer first, so two countdowns never update tvTime at once. The timer
     * ticks every second, and integer division truncates the remaining time, so 4,500 ms left
     * shows as 4 seconds.
     */
    private void startCountDown(int second) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(1000L * second, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTime.setText(AppUtils.formatSecondsClock(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Runs only if the full time passes without cancellation; dismissing the dialog
                // cancels the timer and prevents this call.
                RoomManager.getInstance().sendTokenJoin();
            }
        };
        countDownTimer.start();
    }

    /**
     * Left and right are positional here: onUserValueChanged may pass the update's users swapped
     * so that each value lands on its side.
     */
    private void updateBars(PkPanelBean.PkUserBean fromBean, PkPanelBean.PkUserBean toBean, long totalValue) {
        binding.tvValueLeft.setText(String.valueOf(fromBean.value));
        binding.tvValueRight.setText(String.valueOf(toBean.value));


        // The center icon follows the left side's share of the bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivPkCenter.getLayoutParams();
        int leftPercent = calcPercent(fromBean.value, totalValue);
        int rightPercent = calcPercent(toBean.value, totalValue);
        // Both percentages are 0 when the total is 0 or both values are under 1% of it. The bar
        // then falls back to an even 50, and the 130dp margin equals 50 × 2.6, the midpoint.
        if (leftPercent == 0 && rightPercent == 0) {
            binding.pgProgress.setProgress(50);
            params.setMarginStart(AppUtils.dpToPx(130));
        } else {
            binding.pgProgress.setProgress(leftPercent);
            // Maps 0–100% onto 0–260dp. For example, values 300 and 100 with a total of 400 give
            // 75%: progress 75 and a centre icon 195dp from the start.
            params.setMarginStart(AppUtils.dpToPx((int) (leftPercent * 2.6f)));
        }
        binding.ivPkCenter.setLayoutParams(params);
    }

    /**
     * Returns the whole-number percentage, truncated toward zero, and returns 0 when the total is
     * zero or negative. For example, a part of 1 out of 3 gives 33.
     */
    public int calcPercent(long part, long total) {
        if (total > 0) {
            return (int) (part * 100.0f / total);
        }
        return 0;
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        binding.ivHeadLeft.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.parseColor("#DB3CB5")));
        binding.ivHeadRight.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.parseColor("#4586EC")));

        binding.llProgress.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#CB9D5C"), AppUtils.dpToPx(2)));

        // Cancelling on dismiss stops a closed dialog from ticking the time label or triggering
        // sendTokenJoin later.
        setDismissListener(this::cancelCountDown);
    }

    /**
     * User-versus-user mode: the rules icon is hidden here because only bindRoomPk sets a rule. A
     * null panel leaves the dialog unopened. A live contest shows the gift icon, countdown, names,
     * avatars and bar; any other state shows the result card, whose close and OK buttons both
     * dismiss.
     */
    public void bindPkPanel(PkPanelBean panelBean) {
        binding.ivQuestion.setVisibility(View.GONE);
        if (panelBean != null) {
            if (TextUtils.isEmpty(panelBean.avatar)) {
                binding.ivAvatar.setVisibility(View.GONE);
            } else {
                ILFactory.getLoader().loadCircle(panelBean.avatar, binding.ivAvatar);
                binding.ivAvatar.setVisibility(View.VISIBLE);
                binding.ivAvatar.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            }

            if (panelBean.isPkGoing()) {
                binding.ivPkGift.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6),
                        Color.parseColor("#353250"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(1)));
                binding.ivPkGift.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivPkGift, panelBean.gifts, ILoader.Options.defaultCenterOptions());

                // otime is treated as seconds, because startCountDown multiplies it by 1000.
                startCountDown(panelBean.otime);

                binding.ivBg.setVisibility(View.GONE);
                binding.flResult.setVisibility(View.GONE);
                binding.flPkGoing.setVisibility(View.VISIBLE);

                if (panelBean.fromUser != null && panelBean.fromUser.userInfo != null) {
                    fromUserId = panelBean.fromUser.userInfo.userid;
                    binding.tvNameLeft.setText(panelBean.fromUser.userInfo.nickname);
                    binding.ivHeadLeft.setOnClickListener(v -> onFromUserClick(panelBean, v));
                    ILFactory.getLoader().loadCircle(panelBean.fromUser.userInfo.avatar, binding.ivHeadLeft);
                }

                if (panelBean.toUser != null && panelBean.toUser.userInfo != null) {
                    toUserId = panelBean.toUser.userInfo.userid;
                    binding.tvNameRight.setText(panelBean.toUser.userInfo.nickname);
                    binding.ivHeadRight.setOnClickListener(v -> onToUserClick(panelBean, v));
                    ILFactory.getLoader().loadCircle(panelBean.toUser.userInfo.avatar, binding.ivHeadRight);
                }

                // The bar is drawn only when both sides exist; with one side missing it keeps
                // whatever values it showed before.
                if (panelBean.fromUser != null && panelBean.toUser != null) {
                    updateBars(panelBean.fromUser, panelBean.toUser, panelBean.value);
                }
            } else {

                binding.ivResultClose.setOnClickListener(this::onPkResultClose);
                binding.flPkGoing.setVisibility(View.GONE);
                binding.ivBg.setVisibility(View.VISIBLE);
                binding.flResult.setVisibility(View.VISIBLE);
                binding.tvOk.setOnClickListener(this::onPkOkClick);
                binding.tvOk.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(20)));

                // The win state alone shows the medal image and reward text. Lose and the
                // remaining state hide both, so a reused dialog cannot keep showing a previous
                // reward.
                if (panelBean.isWin()) {
                    binding.flBgSolid.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#8827FB"), Color.parseColor("#7B6BF7"), AppUtils.dpToPx(10)));
                    binding.tvResult.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_383));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_win);
                    binding.ivResult.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setText(panelBean.reward);
                    binding.tvOk.setTextColor(Color.parseColor("#7D60F8"));
                } else if (panelBean.isLose()) {
                    binding.flBgSolid.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#53587E"), Color.parseColor("#B4B9DD"), AppUtils.dpToPx(10)));
                    binding.tvWinDiamonds.setVisibility(View.GONE);
                    binding.ivResult.setVisibility(View.GONE);
                    binding.tvResult.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_671));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_lose);
                    binding.tvOk.setTextColor(Color.parseColor("#54597F"));
                } else {
                    binding.flBgSolid.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#387E5B"), Color.parseColor("#5AB388"), AppUtils.dpToPx(10)));
                    binding.tvWinDiamonds.setVisibility(View.GONE);
                    binding.ivResult.setVisibility(View.GONE);
                    binding.tvResult.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_687));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_same);
                    binding.tvOk.setTextColor(Color.parseColor("#387E5B"));
                }
            }

            show();
        }
    }


    /**
     * Room-versus-room mode: the rules icon appears only when a rule is given; otherwise its
     * visibility is left as it was. Room names, values and covers replace user data, and the gift
     * icon is always hidden. A null panel only affects the rules icon and does not open the
     * dialog.
     */
    public void bindRoomPk(GameRuleBean rule, RoomPkBean panelBean) {
        if (rule != null) {
            binding.ivQuestion.setVisibility(View.VISIBLE);
            binding.ivQuestion.setOnClickListener(v -> onRuleClick(rule, v));
        }
        if (panelBean != null) {
            binding.ivPkGift.setVisibility(View.GONE);

            if (panelBean.isPkGoing()) {
                startCountDown(panelBean.otime);

                binding.ivBg.setVisibility(View.GONE);
                binding.flResult.setVisibility(View.GONE);
                binding.flPkGoing.setVisibility(View.VISIBLE);

                if (panelBean.fromRoom != null) {
                    binding.tvNameLeft.setText(panelBean.fromRoom.name);
                    binding.tvValueLeft.setText(String.valueOf(panelBean.fromRoom.value));
                    ILFactory.getLoader().loadCircle(panelBean.fromRoom.cover, binding.ivHeadLeft);
                }

                if (panelBean.toRoom != null) {
                    binding.tvNameRight.setText(panelBean.toRoom.name);
                    binding.tvValueRight.setText(String.valueOf(panelBean.toRoom.value));
                    ILFactory.getLoader().loadCircle(panelBean.toRoom.cover, binding.ivHeadRight);

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivPkCenter.getLayoutParams();
                    if (panelBean.getLeftProgress() == 0 && panelBean.getRightProgress() == 0) {
                        binding.pgProgress.setProgress(50);
                        params.setMarginStart(AppUtils.dpToPx(130));
                    } else {
                        binding.pgProgress.setProgress(panelBean.getLeftProgress());
                        params.setMarginStart(AppUtils.dpToPx((int) (panelBean.getLeftProgress() * 2.6f)));
                    }
                    binding.ivPkCenter.setLayoutParams(params);
                }
            } else {
                // The result card is built as in bindPkPanel, but with this mode's close and OK
                // handlers, which also just dismiss.
                binding.ivResultClose.setOnClickListener(this::onGuessResultClose);
                binding.flPkGoing.setVisibility(View.GONE);
                binding.ivBg.setVisibility(View.VISIBLE);
                binding.flResult.setVisibility(View.VISIBLE);
                binding.tvOk.setOnClickListener(this::onGuessOkClick);
                binding.tvOk.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(20)));

                if (panelBean.isWin()) {
                    binding.flBgSolid.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#8827FB"), Color.parseColor("#7B6BF7"), AppUtils.dpToPx(10)));
                    binding.tvResult.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_383));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_win);
                    binding.ivResult.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setVisibility(View.VISIBLE);
                    binding.tvWinDiamonds.setText(panelBean.reward);
                    binding.tvOk.setTextColor(Color.parseColor("#7D60F8"));
                } else if (panelBean.isLose()) {
                    binding.flBgSolid.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#53587E"), Color.parseColor("#B4B9DD"), AppUtils.dpToPx(10)));
                    binding.tvWinDiamonds.setVisibility(View.GONE);
                    binding.ivResult.setVisibility(View.GONE);
                    binding.tvResult.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_671));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_lose);
                    binding.tvOk.setTextColor(Color.parseColor("#54597F"));
                } else {
                    binding.flBgSolid.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#387E5B"), Color.parseColor("#5AB388"), AppUtils.dpToPx(10)));
                    binding.tvWinDiamonds.setVisibility(View.GONE);
                    binding.ivResult.setVisibility(View.GONE);
                    binding.tvResult.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_687));
                    binding.tvResult.setBackgroundResource(R.drawable.icon_room_guess_medal_same);
                    binding.tvOk.setTextColor(Color.parseColor("#387E5B"));
                }
            }

            show();
        }
    }

    /**
     * Matches the update's fromUser id against the ids stored by bindPkPanel. If it matches the
     * left user, the update is used as-is; if it matches the right user, the two sides are swapped
     * so each value stays on its own side. For example, with A bound left and B right, an update
     * whose fromUser is B draws its toUser (A) on the left. Updates that match neither id, or that
     * lack a side, are ignored.
     */
    public void onUserValueChanged(PkPanelBean callBack) {
        if (callBack != null && callBack.fromUser != null && callBack.toUser != null) {
            if (callBack.fromUser.userid == fromUserId) {
                updateBars(callBack.fromUser, callBack.toUser, callBack.value);
            } else if (callBack.fromUser.userid == toUserId) {
                updateBars(callBack.toUser, callBack.fromUser, callBack.value);
            }
        }
    }
}
