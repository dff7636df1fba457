/*
 * Drives the guessing game sheet from server payloads. RoomManager replies arrive as beans passed
 * to showStartState, showJoinState or showSquare, which fill the views, build fresh adapters and
 * then show the sheet. Button handlers send requests back through RoomManager. The chosen gift and
 * gesture live in the adapters as a selected position and are read only when start or accept is
 * tapped. The pkStarted flag links two handlers: tapping start PK sets it so square lists are
 * ignored, and the dismiss listener clears it and sends a leave request.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogGuessingGiftBinding;
import com.chat.voice.databinding.ItemGuessGestureBinding;
import com.chat.voice.databinding.ItemGuessGiftBinding;
import com.chat.voice.databinding.ItemGuessPkBinding;

import java.util.List;

import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * Bottom sheet for the gift guessing game, showing one of three panels: start (pick gift and
 * gesture), join (accept a challenge) or square (list of open challenges). Each show method hides
 * the other panels before calling show().
 */
public class GuessingGiftDialog extends BindingDialog<DialogGuessingGiftBinding, String> {
    /**
     * Created once in initViews and reused. showSquare only swaps its data, so it must not run
     * before initViews.
     */
    private GuessPkAdapter pkAdapter;
    /**
     * Rebuilt by showStartState. It stays null until then, which is why onStartGuessClick checks
     * it.
     */
    private GuessGiftAdapter giftAdapter;
    /**
     * Rebuilt by both showStartState and showJoinState, so it always belongs to the panel shown
     * last.
     */
    private GuessGestureAdapter gestureAdapter;


    /**
     * True from a start PK tap until the dismiss listener runs. While it is true, showSquare
     * returns without touching the views.
     */
    private boolean pkStarted;

    public GuessingGiftDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }


    /**
     * Returns quietly if the start panel was never filled, since no adapters exist yet.
     */
    private void onStartGuessClick(View v) {
        if (giftAdapter == null || gestureAdapter == null) return;
        dismissDialog();
        // The gift id is the gid at the selected row, or 0 for an empty list. The gesture is
        // 1-based, as getGesture shows.
        RoomManager.getInstance().sendGuessingGift(giftAdapter.getGiftId(), gestureAdapter.getGesture());
    }

    /**
     * Static because it reads no dialog state. It only asks the server for the open challenge
     * list.
     */
    private static void onRecordClick(View v) {
        RoomManager.getInstance().sendGuessingSquare();
    }

    private void onBalanceClick(View v) {
        CoinVipDialog.create(activity);
    }

    private void onStartPkClick(View v) {
        // The flag is set before the request so any square list that arrives afterwards is dropped
        // by showSquare.
        pkStarted = true;
        RoomManager.getInstance().sendGuessingInit();
    }

    /**
     * Registered as the dismiss listener in initViews. Closing the sheet therefore both re-allows
     * square lists and tells the server the user left.
     */
    private void onSquareCancel() {
        pkStarted = false;
        RoomManager.getInstance().sendGuessingLeave();
    }

    /**
     * The bean is captured when showStartState binds the listener, so the rules shown are those of
     * the last start payload.
     */
    private void onStartRuleClick(GuessingInitBean bean, View v) {
        new GuessingRuleDialog(activity).setRules(bean.rule);
    }

    private void onJoinQuestionClick(GuessingAcceptBean bean, View v) {
        new GuessingRuleDialog(activity).setRules(bean.rule);
    }


    /**
     * Reads gestureAdapter as set by showJoinState. The gesture sent is the one picked in the join
     * panel.
     */
    private void onAcceptClick(GuessingAcceptBean bean, View v) {
        dismissDialog();
        RoomManager.getInstance().sendGuessingJoin(bean.pkid, gestureAdapter.getGesture());
    }

    /**
     * A null bean returns before show(), so nothing appears. If fromInfo, toInfo or gift is null,
     * those views keep whatever an earlier call put in them.
     */
    public void showJoinState(GuessingAcceptBean bean) {
        if (bean == null) return;
        binding.llStart.setVisibility(View.GONE);
        binding.llJoin.setVisibility(View.VISIBLE);
        binding.flSquare.setVisibility(View.GONE);
        binding.llStartContent.setVisibility(View.GONE);
        binding.llJoinContent.setVisibility(View.VISIBLE);
        binding.llSquare.setVisibility(View.GONE);
        binding.ivJoinQuestion.setOnClickListener(v -> onJoinQuestionClick(bean, v));
        if (bean.fromInfo != null) {
            binding.tvNameLeft.setText(bean.fromInfo.nickname);
            ILFactory.getLoader().loadCircle(bean.fromInfo.avatar, binding.ivHeadLeft);
            // Draws a 1 dp white ring behind the round avatar.
            binding.ivHeadLeft.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
        }
        if (bean.toInfo != null) {
            binding.tvNameRight.setText(bean.toInfo.nickname);
            ILFactory.getLoader().loadCircle(bean.toInfo.avatar, binding.ivHeadRight);
            binding.ivHeadRight.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
        }

        if (bean.gift != null) {
            ILFactory.getLoader().loadNet(binding.ivGift, bean.gift.gimg, ILoader.Options.defaultCenterOptions());
            // The gift price is substituted into the translated accept-button template.
            binding.tvAccept.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_769), bean.gift.price));
        }
        // A new adapter resets the pick to the first gesture, so accepting without a tap sends
        // gesture 1.
        gestureAdapter = new GuessGestureAdapter(activity, bean.guize);
        binding.rvAcceptGesture.setAdapter(gestureAdapter);
        binding.tvAccept.setOnClickListener(v -> onAcceptClick(bean, v));
        show();
    }

    public void showStartState(GuessingInitBean bean) {
        if (bean == null) return;
        binding.ivStartRule.setOnClickListener(v -> onStartRuleClick(bean, v));
        binding.llStart.setVisibility(View.VISIBLE);
        binding.llJoin.setVisibility(View.GONE);
        binding.flSquare.setVisibility(View.GONE);
        binding.llJoinContent.setVisibility(View.GONE);
        binding.llSquare.setVisibility(View.GONE);
        binding.llStartContent.setVisibility(View.VISIBLE);
        binding.tvBalance.setText(bean.balance);
        // bean.index picks the initially selected gift. For example, index 5 with three gifts is
        // ignored and the first gift stays selected.
        giftAdapter = new GuessGiftAdapter(activity, bean.index, bean.getGifts());
        binding.rvGuessGift.setAdapter(giftAdapter);
        gestureAdapter = new GuessGestureAdapter(activity, bean.guize);
        binding.rvGuessGesture.setAdapter(gestureAdapter);
        show();
    }

    public void showSquare(GuessingSquareBean bean) {
        // Checked before the null check, so while a PK is starting even valid lists are discarded.
        if (pkStarted) return;
        if (bean == null) return;
        binding.flSquare.setVisibility(View.VISIBLE);
        binding.llStart.setVisibility(View.GONE);
        binding.llJoin.setVisibility(View.GONE);
        binding.llStartContent.setVisibility(View.GONE);
        binding.llJoinContent.setVisibility(View.GONE);
        binding.llSquare.setVisibility(View.VISIBLE);
        // With a null list the counter shows 0. With three challenges it substitutes "3" into the
        // template.
        int count = 0;
        if (bean.list != null) {
            count = bean.list.size();
        }
        binding.tvGuessCount.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_767), String.valueOf(count)));
        pkAdapter.setNewData(bean.list);
        show();
    }


    @Override
    protected void initViews() {
        int radiusDp = 10;
        int radiusPx = AppUtils.dpToPx(radiusDp);
        // The eight radii round only the two top corners by 10 dp, which suits a sheet anchored to
        // the bottom.
        binding.llDialogBg.setBackground(ShapeDrawables.horizontalGradientRadii(
                Color.parseColor("#200432"), Color.parseColor("#110242"),
                new float[]{radiusPx, radiusPx, radiusPx, radiusPx, 0, 0, 0, 0}));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        pkAdapter = new GuessPkAdapter(activity);
        binding.rvSquare.setAdapter(pkAdapter);

        binding.tvStartGuess.setOnClickListener(this::onStartGuessClick);
        binding.ivRecord.setOnClickListener(GuessingGiftDialog::onRecordClick);
        binding.tvBalance.setOnClickListener(this::onBalanceClick);
        binding.tvStartPk.setOnClickListener(this::onStartPkClick);
        // Ties every dismissal to onSquareCancel.
        setDismissListener(this::onSquareCancel);
    }

    /**
     * One row per open challenge, holding the poster's avatar, name and gift image.
     */
    public static class GuessPkAdapter extends BaseVbAdapter<ItemGuessPkBinding, GuessingSquareBean.SquareBean> {
        public GuessPkAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_guess_pk);
        }

        @Override
        protected void convert(ItemGuessPkBinding binding, GuessingSquareBean.SquareBean item, int position) {
            if (item.userInfo != null) {
                // An avatar tap forwards the poster's user id to RoomManager.
                binding.ivGuessHead.setOnClickListener(v -> RoomManager.getInstance().onUserClick(item.userInfo.userid));
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivGuessHead);
                binding.tvName.setText(item.userInfo.nickname);
            }
            binding.ivGoPk.setOnClickListener(v -> {
                // Stops the user from accepting their own challenge. As in the avatar block
                // above, item.userInfo may be null here.
                if (item.userInfo != null && SessionManager.getInstance().isCurrentUser(item.userInfo.userid)) return;
                // Sends the challenge id. The server answer is expected to come back as a
                // GuessingAcceptBean for showJoinState.
                RoomManager.getInstance().sendGuessingAccept(item.pkid);
            });
            // item.gift holds an image address that is loaded directly.
            ILFactory.getLoader().loadNet(binding.ivGuessGift, item.gift, ILoader.Options.defaultCenterOptions());
        }


    }

    /**
     * Single-choice gift picker. pos indexes the data list and starts at 0.
     */
    public static class GuessGiftAdapter extends BaseVbAdapter<ItemGuessGiftBinding, GuessingInitBean.GuessGift> {
        private int pos;

        public GuessGiftAdapter(Context context, int index, @Nullable List<GuessingInitBean.GuessGift> data) {
            super(context, com.chat.voice.R.layout.item_guess_gift, data);
            // pos stays 0 when data is null or index is at or past the end.
            if (data == null) return;
            if (index >= data.size()) return;
            pos = index;
        }

        /**
         * Returns 0 for an empty list instead of indexing into it.
         */
        public int getGiftId() {
            if (getData().size() > 0) {
                return getData().get(pos).gid;
            }
            return 0;
        }

        @Override
        protected void convert(ItemGuessGiftBinding binding, GuessingInitBean.GuessGift item, int position) {
            binding.flBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dpToPx(6)));
            binding.llItem.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(6)));
            ILFactory.getLoader().loadNet(binding.ivGift, item.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvPrice.setText(item.price);
            // The selected row gets a 1 dp inset, which shows llItem's purple background as a
            // border. Other rows get no inset.
            int p = pos == position ? AppUtils.dpToPx(1) : 0;
            binding.llItem.setPadding(p, p, p, p);
            binding.llItem.setOnClickListener(v -> {
                pos = position;
                // Redraws every row so the previous pick loses its border.
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Item values are never read. Each row's icon and label come from its position alone.
     */
    public static class GuessGestureAdapter extends BaseVbAdapter<ItemGuessGestureBinding, Integer> {
        private int pos;

        public GuessGestureAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_guess_gesture, data);
        }

        // Gestures are numbered from 1: scissors, rock, paper.
        public int getGesture() {
            // An untouched picker has pos 0 and so returns 1. Picking the third row returns 3.
            return pos + 1;
        }

        @Override
        protected void convert(ItemGuessGestureBinding binding, Integer item, int position) {
            binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dpToPx(6)));
            binding.llItem.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(6)));
            int p = pos == position ? AppUtils.dpToPx(1) : 0;
            // Only positions 0 to 2 set an icon and label. Later rows keep whatever the layout
            // shows by default.
            if (position == 0) {
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_scissors);
                binding.tvGuessingName.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_763));
            } else if (position == 1) {
                binding.tvGuessingName.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_762));
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_rock);
            } else if (position == 2) {
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_paper);
                binding.tvGuessingName.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_764));
            }
            binding.llItem.setPadding(p, p, p, p);
            binding.llItem.setOnClickListener(v -> {
                pos = position;
                notifyDataSetChanged();
            });
        }
    }

}
