/*
 * Dialog for handing an activity's rank rewards to up to three winners in two steps. Step 1 lists
 * each rank's rewards from rewardInfo beside an ID field, and Giveaway moves to step 2 only when
 * every rank holding rewards has a typed ID. Step 2 clears the view model's three user LiveData
 * values and searches each typed ID; the observers fill each rank's user card and call
 * updatePrice, which hides the send button while any typed ID is unmatched and otherwise shows the
 * coin total. Sending passes the matched chatids to the view model, and a true needClose runs the
 * callback, toasts and closes the dialog. show(Context, String, RewardInfo, Runnable) must be
 * used, since showType dereferences rewardInfo.
 */
package com.chat.voice.dialog;

import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.view.ClickUtils;
import com.chat.voice.databinding.DialogRoomActRewardBinding;
import com.chat.voice.ui.adapter.DialogRoomActRewardAdapter;
import com.chat.voice.ui.viewmodel.RoomActViewModel;
import com.himmelive.himme.BaseMvvmDialogFragment;

import java.util.ArrayList;

import app.util.ToastUtil;

import click.ClickHelper;

public class RoomActRewardDialog extends BaseMvvmDialogFragment<DialogRoomActRewardBinding, RoomActViewModel> {
    /**
     * Set only by show and passed unchanged to sendRoomActReward.
     */
    private String aid;
    /**
     * Per-rank reward lists; in step 1 a null list hides that rank's section.
     */
    private RoomActBean.RewardInfo rewardInfo;
    private DialogRoomActRewardAdapter firstAdapter, secondAdapter, thirdAdapter;
    private int type;
    /**
     * Runs on a successful send, before the toast and dismiss; may be null.
     */
    private Runnable onRewardCallback;

    @Override
    public void initView() {
        viewBinding.llBg.setOnClickListener(ClickUtils::hideKeyboard);
        viewBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // One adapter per rank; each dataList also records whether that rank carries rewards,
        // which the giveaway check and updatePrice both read.
        firstAdapter = new DialogRoomActRewardAdapter(getUnWrapContext());
        viewBinding.rvFirst.setAdapter(firstAdapter);

        secondAdapter = new DialogRoomActRewardAdapter(getUnWrapContext());
        viewBinding.rvSecond.setAdapter(secondAdapter);

        thirdAdapter = new DialogRoomActRewardAdapter(getUnWrapContext());
        viewBinding.rvThird.setAdapter(thirdAdapter);

        viewBinding.rbllGiveaway.setOnClickListener(view -> {
            // Only ranks whose list is non-empty need an ID, so a rank without rewards may stay
            // blank; the first missing required ID shows that rank's toast and stops.
            if (!firstAdapter.dataList.isEmpty()) {
                String first = viewBinding.etFirst.getText().toString();
                if (first.isEmpty()) {
                    ToastUtil.showToastRes(viewBinding.getRoot().getContext(), R.string.HIMME_TRANSLATE_APP_1509);
                    return;
                }
            }
            if (!secondAdapter.dataList.isEmpty()) {
                String second = viewBinding.etSecond.getText().toString();
                if (second.isEmpty()) {
                    ToastUtil.showToastRes(viewBinding.getRoot().getContext(), R.string.HIMME_TRANSLATE_APP_1510);
                    return;
                }
            }
            if (!thirdAdapter.dataList.isEmpty()) {
                String third = viewBinding.etThird.getText().toString();
                if (third.isEmpty()) {
                    ToastUtil.showToastRes(viewBinding.getRoot().getContext(), R.string.HIMME_TRANSLATE_APP_1511);
                    return;
                }
            }
            showType(2);
            ClickUtils.hideKeyboard(view);
        });

        // Ranks whose search found no user are sent as null chatids; updatePrice hides this button
        // while any typed ID has no match.
        ClickHelper.setOnClickListener(viewBinding.rbllSendReward, view -> {
            UserInfoBean firstUser = viewModel.firstUserInfo.getValue();
            UserInfoBean secondUser = viewModel.secondUserInfo.getValue();
            UserInfoBean thirdUser = viewModel.thirdUserInfo.getValue();
            String first = null;
            if (firstUser != null) {
                first = firstUser.chatid;
            }
            String second = null;
            if (secondUser != null) {
                second = secondUser.chatid;
            }
            String third = null;
            if (thirdUser != null) {
                third = thirdUser.chatid;
            }
            viewModel.sendRoomActReward(aid, first, second, third);
        });
        // Returns to step 1 and reloads the adapters from rewardInfo; the typed IDs stay in their
        // fields.
        viewBinding.rbllRevise.setOnClickListener(view -> {
            showType(1);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserve() {
        // needClose is the view model's success signal for the send; null or false is ignored.
        viewModel.needClose.observe(this, b -> {
            if (b != null && b) {
                if (onRewardCallback != null) {
                    onRewardCallback.run();
                }
                ToastUtil.showToastRes(viewBinding.getRoot().getContext(), R.string.HIMME_TRANSLATE_APP_1512);
                dismiss();
            }
        });

        // All three rank observers share this shape: show or hide the card, then updatePrice,
        // which may turn a hidden card back into a not-found card.
        viewModel.firstUserInfo.observe(this, bean -> {
            if (bean == null) {
                viewBinding.llFirstUser.setVisibility(View.GONE);
            } else {
                viewBinding.llFirstUser.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(bean.avatar, viewBinding.ivFirstUser);
                viewBinding.tvFirstUsername.setText(bean.nickname);
                viewBinding.tvFirstUserid.setText(bean.chatid);
            }
            updatePrice();
        });
        viewModel.secondUserInfo.observe(this, bean -> {
            if (bean == null) {
                viewBinding.llSecondUser.setVisibility(View.GONE);
            } else {
                viewBinding.llSecondUser.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(bean.avatar, viewBinding.ivSecondUser);
                viewBinding.tvSecondUsername.setText(bean.nickname);
                viewBinding.tvSecondUserid.setText(bean.chatid);
            }
            updatePrice();
        });
        viewModel.thirdUserInfo.observe(this, bean -> {
            if (bean == null) {
                viewBinding.llThirdUser.setVisibility(View.GONE);
            } else {
                viewBinding.llThirdUser.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(bean.avatar, viewBinding.ivThirdUser);
                viewBinding.tvThirdUsername.setText(bean.nickname);
                viewBinding.tvThirdUserid.setText(bean.chatid);
            }
            updatePrice();
        });
    }

    /**
     * Fields must be set before super.show, and showType(1) opens the dialog on the reward step.
     */
    public void show(Context context, String aid, RoomActBean.RewardInfo rewardInfo, Runnable onRewardCallback) {
        this.aid = aid;
        this.rewardInfo = rewardInfo;
        this.onRewardCallback = onRewardCallback;
        super.show(context);
        showType(1);
    }

    // 更新界面展示
    private void showType(int type) {
        // Step 1 hides step 2 and each rank whose list in rewardInfo is null.
        if (type == 1) {
            viewBinding.llType1.setVisibility(View.VISIBLE);
            viewBinding.lltype2.setVisibility(View.GONE);
            viewBinding.llFirst.setVisibility(rewardInfo.first == null ? View.GONE : View.VISIBLE);
            viewBinding.llSecond.setVisibility(rewardInfo.second == null ? View.GONE : View.VISIBLE);
            viewBinding.llThird.setVisibility(rewardInfo.third == null ? View.GONE : View.VISIBLE);
            firstAdapter.setDataList(rewardInfo.first);
            secondAdapter.setDataList(rewardInfo.second);
            thirdAdapter.setDataList(rewardInfo.third);
        }
        if (type == 2) {
            viewBinding.lltype2.setVisibility(View.VISIBLE);
            viewBinding.llType1.setVisibility(View.GONE);

            String first = viewBinding.etFirst.getText().toString();
            String second = viewBinding.etSecond.getText().toString();
            String third = viewBinding.etThird.getText().toString();
            // Earlier matches are cleared before searching so a changed ID does not keep showing
            // the old user; each input is searched with its rank number 1, 2 or 3.
            viewModel.firstUserInfo.postValue(null);
            viewModel.secondUserInfo.postValue(null);
            viewModel.thirdUserInfo.postValue(null);
            viewModel.searchUserQuery(first, 1);
            viewModel.searchUserQuery(second, 2);
            viewModel.searchUserQuery(third, 3);
        }
    }

    /**
     * Called after every lookup change; the total counts only ranks with a matched user. Example:
     * first rank rewards 100 and 50 coins with a match, second 30 with a match, third field blank,
     * gives 180.
     */
    private void updatePrice() {
        UserInfoBean firstUser = viewModel.firstUserInfo.getValue();
        UserInfoBean secondUser = viewModel.secondUserInfo.getValue();
        UserInfoBean thirdUser = viewModel.thirdUserInfo.getValue();
        ArrayList<RoomActBean.Reward> firstList = firstAdapter.dataList;
        ArrayList<RoomActBean.Reward> secondList = secondAdapter.dataList;
        ArrayList<RoomActBean.Reward> thirdList = thirdAdapter.dataList;
        String firstInput = viewBinding.etFirst.getText().toString();
        String secondInput = viewBinding.etSecond.getText().toString();
        String thirdInput = viewBinding.etThird.getText().toString();
        boolean isTip = false;
        // Text typed but no user found: shows the not-found message in that rank's card and hides
        // the send button.
        if (!firstInput.isEmpty() && firstUser == null) {
            isTip = true;
            viewBinding.llFirstUser.setVisibility(View.VISIBLE);
            viewBinding.rbllSendReward.setVisibility(View.GONE);
            viewBinding.tvFirstUsername.setText(R.string.HIMME_TRANSLATE_APP_1508);
            viewBinding.tvFirstUserid.setText("");
            // Resource 0 clears an avatar left from an earlier match.
            viewBinding.ivFirstUser.setImageResource(0);
        }
        if (!secondInput.isEmpty() && secondUser == null) {
            isTip = true;
            viewBinding.llSecondUser.setVisibility(View.VISIBLE);
            viewBinding.rbllSendReward.setVisibility(View.GONE);
            viewBinding.tvSecondUsername.setText(R.string.HIMME_TRANSLATE_APP_1508);
            viewBinding.tvSecondUserid.setText("");
            viewBinding.ivSecondUser.setImageResource(0);
        }
        if (!thirdInput.isEmpty() && thirdUser == null) {
            isTip = true;
            viewBinding.llThirdUser.setVisibility(View.VISIBLE);
            viewBinding.rbllSendReward.setVisibility(View.GONE);
            viewBinding.tvThirdUsername.setText(R.string.HIMME_TRANSLATE_APP_1508);
            viewBinding.tvThirdUserid.setText("");
            viewBinding.ivThirdUser.setImageResource(0);
        }
        // With any unmatched rank the total is not recomputed, so tvPrice keeps its previous
        // value.
        if (isTip) {
            return;
        }
        viewBinding.rbllSendReward.setVisibility(View.VISIBLE);
        long total1 = 0;
        if (firstUser != null && !firstList.isEmpty()) {
            for (RoomActBean.Reward reward : firstList) {
                // coins is a string; Long.parseLong throws NumberFormatException if it is empty or
                // not a whole number.
                total1 += Long.parseLong(reward.coins);
            }
        }
        long total2 = 0;
        if (secondUser != null && !secondList.isEmpty()) {
            for (RoomActBean.Reward reward : secondList) {
                total2 += Long.parseLong(reward.coins);
            }
        }
        long total3 = 0;
        if (thirdUser != null && !thirdList.isEmpty()) {
            for (RoomActBean.Reward reward : thirdList) {
                total3 += Long.parseLong(reward.coins);
            }
        }
        long total = total1 + total2 + total3;
        viewBinding.tvPrice.setText(String.valueOf(total));
    }
}
