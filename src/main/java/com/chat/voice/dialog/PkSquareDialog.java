/*
 * Shows a bottom-sheet PK square: a list of waiting challenges and a list of running fights, both
 * built from a PkSquareBean, plus a gift panel for starting a PK. bindData fills both lists, shows
 * the dialog and starts a one-second timer that recomputes each row's remaining time from its
 * otime and the seconds elapsed. When a shown entry's time runs out, the timer asks RoomManager
 * for fresh square data with sendPkSquare. bindInitData opens the gift panel and fills two gift
 * slots, and confirmGift sends the gift id chosen by the selected tab. Dismissing the dialog
 * cancels the timer and sends sendPkLeave.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogPkSquareBinding;
import com.chat.voice.databinding.ItemPkGiftBinding;
import com.chat.voice.databinding.ItemPkSquareBinding;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.List;

public class PkSquareDialog extends BindingDialog<DialogPkSquareBinding, String> {

    /**
     * Gift id for slot 1. It is set from the first gift in bindInitData, replaced by
     * onGiftSelected, and is 0 until either runs.
     */
    private int firstGiftId;
    /**
     * Gift id for slot 2. It is only set when the init list has at least two gifts, so otherwise
     * it keeps its earlier value (0 at first).
     */
    private int secondGiftId;
    /**
     * 0 means the All tab, 1 slot 1, 2 slot 2; confirmGift reads it to pick the id to send.
     */
    private int selectedTab;
    /**
     * The last bound square data; the timer reads its lists every tick and pairs them with the
     * inflated rows.
     */
    private PkSquareBean pkSquare;
    /**
     * At most one timer is kept: startCountdown cancels the old one before replacing it, and
     * dismissal cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Full width, 90% of the screen height, anchored to the bottom with the slide animation.
     */
    public PkSquareDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setHeightRatio(0.9f);
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        binding.flGift.setOnClickListener(this::hideGiftPanel);
        binding.flBgRing.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#D374A6"),
                Color.parseColor("#5850C9"),
                AppUtils.dpToPx(15)
        ));
        binding.llBg.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#200432"),
                Color.parseColor("#110242"),
                AppUtils.dpToPx(15)
        ));
        // Only sends a PK init request; this click changes nothing on screen itself.
        binding.tvStartPk.setOnClickListener(PkSquareDialog::startPk);
        // Sends the gift id picked by the current tab (see confirmGift).
        binding.tvConfirm.setOnClickListener(this::confirmGift);
        // 顶部 Tab "全部"
        binding.tvAll.setOnClickListener(this::clickAllTab);
        binding.flGift1.setOnClickListener(this::clickGift1Tab);
        binding.flGift2.setOnClickListener(this::clickGift2Tab);
        binding.tvMore.setOnClickListener(this::showMoreGifts);
        binding.titleView2.setBackOnClick(this::hideMoreGifts);
        binding.titleView1.setBackOnClick(this::onBackClick);

        // Routes the back key through handleKeyBack so nested panels close before the dialog does.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> handleKeyBack(dialog, keyCode, event));
        // On dismiss the timer is stopped and a leave message is sent to the room.
        setDismissListener(this::cancelCountdownAndLeave);
    }

    private void onBackClick(View view) {
        dismissDialog();
    }

    /**
     * Closes the innermost open layer first: the more-gifts list, then the gift panel. Returning
     * true consumes the key so the dialog stays open; returning false lets the default back
     * handling proceed.
     */
    private boolean handleKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.llGiftMore.getVisibility() == View.VISIBLE) {
                binding.llGiftMore.setVisibility(View.GONE);
                return true;
            } else if (binding.flGift.getVisibility() == View.VISIBLE) {
                binding.flGift.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    private void hideMoreGifts(View view) {
        binding.llGiftMore.setVisibility(View.GONE);
    }

    private void showMoreGifts(View view) {
        binding.llGiftMore.setVisibility(View.VISIBLE);
    }

    private void clickAllTab(View view) {
        selectTab(0);
    }

    private void clickGift1Tab(View view) {
        selectTab(1);
    }

    private void clickGift2Tab(View view) {
        selectTab(2);
    }

    private void hideGiftPanel(View view) {
        binding.flGift.setVisibility(View.GONE);
    }


    /**
     * 打开 PK Square 面板
     */
    public void bindData(PkSquareBean data) {
        // Stored before the null check, so passing null clears the data and later timer ticks do
        // nothing.
        pkSquare = data;
        if (pkSquare == null) return;

        // Both gift layers are hidden so the lists are visible when the dialog opens.
        binding.flGift.setVisibility(View.GONE);
        binding.llGiftMore.setVisibility(View.GONE);

        // A list is only rebuilt when it is non-null; a null list leaves the previous rows in
        // place.
        if (pkSquare.waitList != null) {
            binding.llWaitList.removeAllViews();
            if (pkSquare.waitList.size() > 0) {
                addPkRows(true, pkSquare.waitList);
            } else {
                // An empty wait list shows a centred white message instead of rows.
                TextView textView = new TextView(activity);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.WHITE);
                textView.setPadding(0, AppUtils.dpToPx(30), 0, 0);
                textView.setTextSize(18);
                textView.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_713));
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                binding.llWaitList.addView(textView);
            }

        }
        // Fight rows get no empty placeholder; an empty list just leaves the container blank.
        if (pkSquare.fightList != null) {
            binding.llPkList.removeAllViews();
            addPkRows(false, pkSquare.fightList);
        }
        // The timer starts when either list has entries; when both are empty or null, any timer
        // already running is left as it is.
        if ((pkSquare.waitList != null && pkSquare.waitList.size() > 0)) {
            startCountdown();
        } else {
            if (pkSquare.fightList != null && pkSquare.fightList.size() > 0) {
                startCountdown();
            }
        }
        show();
    }

    /**
     * Builds one row per entry with time left. Wait rows show a question-mark opponent whose right
     * side opens a challenge prompt; fight rows show both users, and tapping an avatar joins that
     * user's room. Each row is appended to llWaitList or llPkList in list order.
     */
    private void addPkRows(boolean waitList, List<PkPanelBean> list) {
        for (PkPanelBean pkPanelBean : list) {
            // Entries with no time left get no row; the timer's loops skip the same entries so row
            // indices stay aligned.
            if (pkPanelBean.otime <= 0) continue;
            // Inflated with no parent, so addView gives the row the container's default layout
            // params.
            View view = LayoutInflater.from(activity).inflate(com.chat.voice.R.layout.item_pk_square, null, false);
            ItemPkSquareBinding bind = ItemPkSquareBinding.bind(view);
            bind.ivPkReward.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6), Color.parseColor("#353250"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(1)));
            ILFactory.getLoader().loadNet(bind.ivPkReward, pkPanelBean.gifts, ILoader.Options.defaultCenterOptions());
            bind.ivPkLeftHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#DB3CB5"), AppUtils.dpToPx(2)));
            if (waitList) {
                bind.ivPk.setVisibility(View.VISIBLE);
                bind.tvPkRightName.setVisibility(View.GONE);
                bind.tvPkRightId.setVisibility(View.GONE);
                bind.llBg.setBackgroundResource(0);
                // Tapping the empty opponent side asks for confirmation before joining this PK.
                bind.llRight.setOnClickListener(v -> showChallengeDialog(pkPanelBean, v));
                bind.ivPkRightHead.setImageResource(R.drawable.icon_pk_question);
                int dpToPx25 = AppUtils.dpToPx(25);
                // The 25dp padding shrinks the question icon inside its ringed circle.
                bind.ivPkRightHead.setPadding(dpToPx25, dpToPx25, dpToPx25, dpToPx25);
                bind.ivPkRightHead.setBackground(ShapeDrawables.ovalStroke(Color.parseColor("#256EEE"), Color.parseColor("#73DCEA"), AppUtils.dpToPx(2)));
            } else {
                bind.llBg.setBackgroundResource(R.drawable.icon_pk_battling_bg);
                bind.ivPkRightHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#4586EC"), AppUtils.dpToPx(2)));
                bind.ivPk.setVisibility(View.GONE);
                bind.tvPkRightName.setVisibility(View.VISIBLE);
                bind.tvPkRightId.setVisibility(View.VISIBLE);
                // With no toUser the right side stays blank and cannot be tapped.
                if (pkPanelBean.toUser != null) {
                    bind.ivPkRightHead.setOnClickListener(v -> openToUserRoom(pkPanelBean, v));
                    if (pkPanelBean.toUser.userInfo != null) {
                        ILFactory.getLoader().loadCircle(pkPanelBean.toUser.userInfo.avatar, bind.ivPkRightHead);
                        bind.tvPkRightName.setText(pkPanelBean.toUser.userInfo.nickname);
                        bind.tvPkRightId.setText("Room ID: " + pkPanelBean.toUser.roomid);
                    }
                }
            }
            // The initial text is otime seconds formatted as a clock; the timer overwrites it
            // every tick.
            bind.tvTime.setText(AppUtils.formatSecondsClock(pkPanelBean.otime));
            // The left side is only filled, and only clickable, when fromUser and its userInfo are
            // both present.
            if (pkPanelBean.fromUser != null && pkPanelBean.fromUser.userInfo != null) {
                bind.ivPkLeftHead.setOnClickListener(v -> openFromUserRoom(pkPanelBean, v));
                ILFactory.getLoader().loadCircle(pkPanelBean.fromUser.userInfo.avatar, bind.ivPkLeftHead);
                bind.tvPkLeftName.setText(pkPanelBean.fromUser.userInfo.nickname);
                bind.tvPkLeftId.setText("ID: " + pkPanelBean.fromUser.userInfo.chatid);
            }
            if (waitList) {
                binding.llWaitList.addView(view);
            } else {
                binding.llPkList.addView(view);
            }
        }
    }

    /**
     * The dialog is closed before joining the room, and an empty password is passed.
     */
    private void openFromUserRoom(PkPanelBean pkPanelBean, View view) {
        dismissDialog();
        ChatServiceProxy.joinRoomWithPassword(pkPanelBean.fromUser.roomid, "");
    }

    private void openToUserRoom(PkPanelBean pkPanelBean, View view) {
        dismissDialog();
        ChatServiceProxy.joinRoomWithPassword(pkPanelBean.toUser.roomid, "");
    }

    /**
     * Confirm joins the PK; cancelling leaves the square dialog open.
     */
    private void showChallengeDialog(PkPanelBean panelBean, View view) {
        CommonTwoBtnDialog.create(activity)
                .setHintText(activity.getString(R.string.HIMME_TRANSLATE_APP_735))
                .setOnSureListener(v -> challengePk(panelBean, v)).show();
    }

    /**
     * Closes the dialog, then sends a join request for this entry's pkid.
     */
    private void challengePk(PkPanelBean panelBean, View view) {
        dismissDialog();
        RoomManager.getInstance().sendPkJoin(panelBean.pkid);
    }

    // 单面板：顶部选择了全部/Gift1/Gift2
    private void selectTab(int index) {
        binding.tvAll.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dpToPx(6)));
        binding.flGift1.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dpToPx(6)));
        binding.flGift2.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dpToPx(6)));
        binding.tvMore.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dpToPx(6)));
        selectedTab = index;
        switch (index) {
            case 0:
                binding.tvAll.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6), Color.parseColor("#353250"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(1)));
                break;
            case 1:
                binding.flGift1.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6), Color.parseColor("#353250"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(1)));
                break;
            case 2:
                binding.flGift2.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(6), Color.parseColor("#353250"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(1)));
                break;
        }
    }

    /**
     * A null argument is ignored. Otherwise the All tab is selected, the gift panel is shown, the
     * adapter gets the whole gift list, and the first two gifts fill slots 1 and 2. The adapter is
     * created even when gifts is null.
     */
    public void bindInitData(PkInitBean pkInit) {
        if (pkInit != null) {
            selectTab(0);
            binding.flGift.setVisibility(View.VISIBLE);
            binding.tvGiftHint.setText(pkInit.tle);
            GiftAdapter adapter = new GiftAdapter(activity, pkInit.gifts);
            adapter.setListener(this::onGiftSelected);
            binding.rvPkGift.setAdapter(adapter);
            if (pkInit.gifts != null) {
                int size = pkInit.gifts.size();
                if (size > 0) {
                    PkInitBean.PkGiftBean gift = pkInit.gifts.get(0);
                    firstGiftId = gift.gid;
                    // 预选第一个
                    ILFactory.getLoader().loadNet(binding.ivGift1, gift.gimg, ILoader.Options.defaultCenterOptions());
                    binding.tvGift1Diamond.setText(gift.price);
                }
                if (size > 1) {
                    PkInitBean.PkGiftBean gift = pkInit.gifts.get(1);
                    secondGiftId = gift.gid;
                    ILFactory.getLoader().loadNet(binding.ivGift2, gift.gimg, ILoader.Options.defaultCenterOptions());
                    binding.tvGift2Diamond.setText(gift.price);
                }
            }
        }
    }

    /**
     * A pick from the more list replaces slot 1 and selects tab 1, so confirming sends that gift.
     */
    private void onGiftSelected(PkInitBean.PkGiftBean gift) {
        // 将选中礼物展示到左侧，并切换到顶部 Tab1
        selectTab(1);
        binding.llGiftMore.setVisibility(View.GONE);
        firstGiftId = gift.gid;
        ILFactory.getLoader().loadNet(binding.ivGift1, gift.gimg, ILoader.Options.defaultCenterOptions());
        binding.tvGift1Diamond.setText(gift.price);
    }

    /**
     * The id comes from the tab: the All tab sends "0", tab 1 sends firstGiftId and tab 2 sends
     * secondGiftId. For example, selectedTab 2 with secondGiftId 37 sends "37".
     */
    private void confirmGift(View view) {
        String retGiftId = "0";
        if (selectedTab == 1) retGiftId = firstGiftId + "";
        else if (selectedTab == 2) retGiftId = secondGiftId + "";
        RoomManager.getInstance().sendPkGifts(retGiftId);
    }

    /**
     * Static, so it holds no reference to the dialog; clicks reach the dialog only through the
     * listener set with setListener.
     */
    private static class GiftAdapter extends BaseVbAdapter<ItemPkGiftBinding, PkInitBean.PkGiftBean> {
        public GiftAdapter(Context context, List<PkInitBean.PkGiftBean> gifts) {
            super(context, com.chat.voice.R.layout.item_pk_gift, gifts);
        }

        @Override
        protected void convert(ItemPkGiftBinding binding, PkInitBean.PkGiftBean item, int position) {
            binding.flItem.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dpToPx(6)));
            ILFactory.getLoader().loadNet(binding.ivPkGiftIcon, item.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvGiftDiamonds.setText(item.price);
            binding.flItem.setOnClickListener(view -> {
                onGiftClick(item, view);
            });
        }

        /**
         * Clicks are dropped when no listener has been set.
         */
        private void onGiftClick(PkInitBean.PkGiftBean item, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        }
    }

    /**
     * Static because it uses no dialog state.
     */
    private static void startPk(View view) {
        RoomManager.getInstance().sendPkInit();
    }

    // 倒计时：每秒刷新列表中的剩余时间，时间耗尽时重新请求 PK 广场数据
    private void startCountdown() {
        // Cancelled first so two timers never update the same rows.
        if (countDownTimer != null) countDownTimer.cancel();
        long totalMs = 20 * 60 * 1000L;
        countDownTimer = new CountDownTimer(totalMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Any exception, such as a missing child when rows and list disagree, ends this
                // tick early and is only printed.
                try {
                    // For example, after five ticks millisUntilFinished is about 1,195,000, so
                    // elapsed is 5 and an entry with otime 90 shows 85 seconds.
                    long elapsed = (totalMs - millisUntilFinished) / 1000; // 已过去的秒数
                    if (pkSquare != null) {
                        if (pkSquare.waitList != null && pkSquare.waitList.size() > 0) {
                            int count = pkSquare.waitList.size();
                            int row = 0;
                            for (int i = 0; i < count; i++) {
                               // Same pairing as the fight rows: entries with no time left were
                               // never inflated, so they are skipped and only shown entries advance
                               // the child index of llWaitList.
                               if (pkSquare.waitList.get(i).otime <= 0) continue;
                               TextView textView = binding.llWaitList.getChildAt(row++).findViewById(com.chat.voice.R.id.tv_time);
                                // While time remains the row shows otime minus elapsed. Once an
                                // entry has expired, a fresh square request is sent on every tick
                                // until new data replaces pkSquare.
                                if (pkSquare.waitList.get(i).otime >= elapsed) {
                                    textView.setText(AppUtils.formatSecondsClock(pkSquare.waitList.get(i).otime - elapsed));
                                } else {
                                    RoomManager.getInstance().sendPkSquare();
                                }
                            }
                        }
                        if (pkSquare.fightList != null && pkSquare.fightList.size() > 0) {
                            int count = pkSquare.fightList.size();
                            int row = 0;
                            for (int i = 0; i < count; i++) {
                                // Rows are read back from llPkList in fightList order, skipping
                                // entries with no time left, which addPkRows never inflated.
                                if (pkSquare.fightList.get(i).otime <= 0) continue;
                                TextView textView = binding.llPkList.getChildAt(row++).findViewById(com.chat.voice.R.id.tv_time);
                                // Same rule as the wait list: show the remaining seconds, or
                                // request fresh square data once this entry has expired.
                                if (pkSquare.fightList.get(i).otime >= elapsed) {
                                    textView.setText(AppUtils.formatSecondsClock(pkSquare.fightList.get(i).otime - elapsed));
                                } else {
                                    RoomManager.getInstance().sendPkSquare();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Nothing happens after 20 minutes; the shown times simply stop updating.
            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs as the dismiss listener: stops the timer so no more square requests are sent, then
     * tells the room that the user left the PK square.
     */
    private void cancelCountdownAndLeave() {
        if (countDownTimer != null) countDownTimer.cancel();
        RoomManager.getInstance().sendPkLeave();
    }
}
