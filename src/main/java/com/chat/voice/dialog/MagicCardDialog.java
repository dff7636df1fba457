/*
 * Runs a three-card draw game inside a dialog. loadInfo fetches the starting state and shows the
 * dialog. bindCards maps each server card onto one of three fixed slots. The click handlers send
 * fetch, reshuffle, peek or open-all requests, and each success response is bound back through
 * bindCards. The flags initialState, cardActionsEnabled, shuffling and allCardsFetched decide
 * which buttons come back after a request and whether a new hand is dealt with an animation. Two
 * side panels reuse one list for rewards and records, a two-tab leaderboard caches its rows, and a
 * CountDownTimer reloads the hand when the server's remaining time runs out.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;

import adapter.ViewSwitcherAdapter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.MagicCardBoardResult;
import com.chat.common.bean.MagicCardGiftResult;
import com.chat.common.bean.MagicCardInitResult;
import com.chat.common.bean.MagicCardRecordResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogMagicCardBinding;
import com.chat.voice.databinding.ItemMagicCardBoardBinding;
import com.chat.voice.databinding.ItemMagicCardBoardGiftBinding;
import com.chat.voice.databinding.ItemMagicCardRecordBinding;
import com.chat.voice.databinding.MagicCardRecordRollBinding;
import com.chat.voice.ui.adapter.RoomSweetResultAdapter;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.ArrayList;
import java.util.List;

public class MagicCardDialog extends BindingDialog<DialogMagicCardBinding, String> {

    //是否进入初始化状态
    private boolean initialState = true;
    //记录提示
    private String recordHint;
    //商品列表提示
    private String listHint;
    /**
     * Created lazily in showRecords on the first non-null record list and attached to the switcher
     * once; later calls only replace its data.
     */
    private ViewSwitcherAdapter<MagicCardInitResult.MagicRecordBean> recordSwitcherAdapter;
    /**
     * Null means the reward list has not been requested yet. loadGiftList calls the server only
     * while this is null, and afterwards reattaches this adapter together with the cached hint.
     */
    private RoomSweetResultAdapter giftAdapter;
    //是否已看牌
    private boolean cardActionsEnabled = false;
    //是否正在一键翻开全部卡牌
    private boolean shuffling;
    //是否所有卡牌都已领取
    private boolean allCardsFetched;
    /**
     * Last non-empty pool bound by bindCards. onCardShotClick and flipCardAt index into it, so it
     * still holds the previous hand when a response carries an empty or null pool.
     */
    private List<MagicCardInitResult.MagicCardBean> cards;
    /**
     * At most one timer runs, because startCountdown cancels the old one before replacing it. The
     * dismiss listener set in initViews cancels it so onFinish does not reload cards after close.
     */
    private CountDownTimer countDownTimer;
    /**
     * Follows the same lazy pattern as giftAdapter: it stays null until the first loadRecords
     * call, which is the only call that requests records from the server.
     */
    private MagicRecordAdapter recordAdapter;
    /**
     * Cached rows for leaderboard tab 1. showRank requests the server only while this list is null
     * or empty.
     */
    private List<MagicCardBoardResult.MagicCardBoardBean> moneyBoard;
    /**
     * Cached rows for leaderboard tab 2, filled and checked the same way as moneyBoard.
     */
    private List<MagicCardBoardResult.MagicCardBoardBean> farmBoard;
    /**
     * One adapter is shared by both leaderboard tabs, and switching tabs swaps its data with
     * setNewData.
     */
    private MagicBoardAdapter boardAdapter;

    /**
     * Touches outside the dialog are ignored. The close path this class provides is onBackClick,
     * which dismisses only after both side panels are hidden.
     */
    public MagicCardDialog(Activity context) {
        super(context);
        setupWindow();
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Switches the leaderboard to tab 1 or 2. It swaps the text colors and the light and gray
     * backgrounds between the two tab labels, then shows cached rows. If nothing is cached it
     * calls loadBoard, which makes the board visible when data arrives. Any other type only
     * creates the adapter, if needed, and changes nothing else.
     */
    private void showRank(int type) {
        if (boardAdapter == null) {
            boardAdapter = new MagicBoardAdapter(activity, null);
            binding.rvRankList.setAdapter(boardAdapter);
        }
        if (type == 1) {
            binding.tvCardMoney.setTextColor(Color.parseColor("#1A1305"));
            binding.tvCardFarm.setTextColor(Color.parseColor("#FCE7BD"));
            binding.tvCardFarm.setBackgroundResource(R.drawable.icon_magic_card_rank_gray);
            binding.tvCardMoney.setBackgroundResource(R.drawable.icon_magic_card_rank_light);
            // An empty cache counts as not loaded. A tab whose server list came back empty is
            // therefore requested again every time it is selected.
            if (moneyBoard == null || moneyBoard.isEmpty()) {
                loadBoard(type);
            } else {
                boardAdapter.setNewData(moneyBoard);
                binding.llBoard.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            binding.tvCardFarm.setTextColor(Color.parseColor("#1A1305"));
            binding.tvCardMoney.setTextColor(Color.parseColor("#FCE7BD"));
            binding.tvCardMoney.setBackgroundResource(R.drawable.icon_magic_card_rank_gray);
            binding.tvCardFarm.setBackgroundResource(R.drawable.icon_magic_card_rank_light);
            if (farmBoard == null || farmBoard.isEmpty()) {
                loadBoard(type);
            } else {
                boardAdapter.setNewData(farmBoard);
                binding.llBoard.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts down from the server's remaining seconds, rewriting the hint once per second, and
     * reloads the hand with loadCardData(1) at zero. The duration is seconds times 1000 ms with a
     * 1000 ms tick. For example, 90 seconds gives a 90000 ms timer.
     */
    private void startCountdown(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 89999 ms shows as 89 seconds.
                // formatSecondsClock turns that into clock text, which replacePlaceholder inserts
                // into the string resource.
                binding.tvCardTimeHint.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_1031), AppUtils.formatSecondsClock(millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                // Type 1 is the request sent when the timer expires. On success loadCardData
                // resets the hand flags and may start a new countdown from the response's
                // leftTime.
                loadCardData(1);
            }
        };
        countDownTimer.start();
    }

    /**
     * Deals the three card backs. Card 1 slides in from the horizontal screen center and from 100
     * dp below. Card 2 rises from below after 300 ms. Card 3 comes in from the mirrored horizontal
     * offset and from below after 600 ms. Cards 2 and 3 start invisible and appear only when their
     * delayed animators start, so the cards seem dealt one by one.
     */
    private void animateCardEntrance() {
        // 重置旋转角度
        binding.ivCardBack1.setRotationY(0);
        binding.ivCardBack2.setRotationY(0);
        binding.ivCardBack3.setRotationY(0);

        //显示发牌动画
        binding.flCardBg1.setVisibility(View.VISIBLE);
        binding.flCardBg2.setVisibility(View.INVISIBLE);
        binding.flCardBg3.setVisibility(View.INVISIBLE);
        int[] location = new int[2];
        binding.flCard1.getLocationOnScreen(location);
        // Horizontal distance from card 1's center to the screen center. Example: screenWidth
        // 1080, card 1 at x = 100 with width 300 gives 540 - 250 = 290 px. Card 1 therefore starts
        // 290 px to the right of its place, and card 3 starts 290 px to the left of its own place.
        int left1 = screenWidth / 2 - (location[0] + binding.flCard1.getWidth() / 2);
        int top2 = AppUtils.dpToPx(100);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.flCardBg1, View.TRANSLATION_X, left1, 0).setDuration(300);
        objectAnimator.start();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(binding.flCardBg1, View.TRANSLATION_Y, top2, 0).setDuration(300);
        objectAnimator1.start();
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(binding.flCardBg2, View.TRANSLATION_Y, top2, 0).setDuration(300);
        objectAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.flCardBg2.setVisibility(View.VISIBLE);
            }
        });
        objectAnimator2.setStartDelay(300);
        objectAnimator2.start();
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(binding.flCardBg3, View.TRANSLATION_X, -left1, 0).setDuration(300);
        objectAnimator3.setStartDelay(600);
        objectAnimator3.start();
        objectAnimator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.flCardBg3.setVisibility(View.VISIBLE);
            }
        });
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(binding.flCardBg3, View.TRANSLATION_Y, top2, 0).setDuration(300);
        // Only this animator re-enables shot, wash and watch, because it finishes last: 600 ms
        // delay plus 300 ms gives 900 ms after the deal starts.
        objectAnimator4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setShotEnabled(true);
                setWashEnabled(true);
                setWatchEnabled(true);
            }
        });
        objectAnimator4.setStartDelay(600);
        objectAnimator4.start();
    }

    /**
     * Maps pool entries 0 to 2 onto slots 1 to 3. Later entries get no slot but still count toward
     * allCardsFetched. Each slot takes one of three states: fetched (disabled, with the gift
     * mark), visible but unfetched (face shown, fetched without a flip), or hidden (back and price
     * shown, fetched with a flip). A null or empty pool shows the ready view and leaves the cards
     * field unchanged.
     */
    private void bindCards(List<MagicCardInitResult.MagicCardBean> cards) {
        if (cards != null && cards.size() > 0) {
            this.cards = cards;
            binding.llReadyView.setVisibility(View.GONE);
            binding.llCardInfo.setVisibility(View.VISIBLE);
            // The deal animation runs only on a bind after the first one, and only when the
            // previous hand was fully fetched or a new hand from loadCardData set the flag.
            if (!initialState) {
                if (allCardsFetched) {
                    animateCardEntrance();
                }
            }
            // Set to true before the loop so the loop can clear it at the first unfetched card.
            // The value it held before this line only decided the deal animation above.
            allCardsFetched = true;
            for (int i = 0; i < cards.size(); i++) {
                MagicCardInitResult.MagicCardBean magicCardBean = cards.get(i);
                int position = i;
                if (i == 0) {
                    // A card without a gift image has its image cleared and its back shown. The
                    // state checks below can still hide the back again.
                    if (TextUtils.isEmpty(magicCardBean.gimg)) {
                        binding.ivGift1.setImageResource(0);
                        binding.tvGiftValue1.setVisibility(View.GONE);
                        binding.ivCardBack1.setVisibility(View.VISIBLE);
                    } else {
                        ILFactory.getLoader().loadNet(binding.ivGift1, magicCardBean.gimg);
                        binding.tvGiftValue1.setText(magicCardBean.price);
                        binding.tvGiftValue1.setVisibility(View.VISIBLE);
                    }
                    binding.tvPrice1.setText(magicCardBean.fetchPrice);
                    binding.ivGiftGot1.setVisibility(View.GONE);
                    // Fetched takes priority over visible. The slot is disabled, so a click
                    // listener left from an earlier bind stays attached but does not fire.
                    if (magicCardBean.isFetched()) {
                        binding.flCard1.setEnabled(false);
                        binding.ivCardBack1.setVisibility(View.GONE);
                        binding.llPrice1.setVisibility(View.GONE);
                        binding.ivCardShadow1.setVisibility(View.GONE);
                        binding.ivGiftGot1.setVisibility(View.VISIBLE);
                    } else if (magicCardBean.isVisible()) {
                        binding.ivCardBack1.setVisibility(View.GONE);
                        binding.llPrice1.setVisibility(View.GONE);
                        binding.ivCardShadow1.setVisibility(View.VISIBLE);
                        binding.flCard1.setEnabled(true);
                        binding.flCard1.setOnClickListener(v -> onCard1Click(position, magicCardBean, v));
                    } else {
                        binding.ivCardShadow1.setVisibility(View.GONE);
                        binding.ivCardBack1.setVisibility(View.VISIBLE);
                        binding.llPrice1.setVisibility(View.VISIBLE);
                        binding.flCard1.setEnabled(true);
                        binding.flCard1.setOnClickListener(v -> onCard1ShadowClick(position, magicCardBean, v));
                    }
                } else if (i == 1) {
                    if (TextUtils.isEmpty(magicCardBean.gimg)) {
                        binding.ivGift2.setImageResource(0);
                        binding.tvGiftValue2.setVisibility(View.GONE);
                        binding.ivCardBack2.setVisibility(View.VISIBLE);
                    } else {
                        ILFactory.getLoader().loadNet(binding.ivGift2, magicCardBean.gimg);
                        binding.tvGiftValue2.setText(magicCardBean.price);
                        binding.tvGiftValue2.setVisibility(View.VISIBLE);
                    }
                    binding.tvPrice2.setText(magicCardBean.fetchPrice);
                    binding.ivGiftGot2.setVisibility(View.GONE);
                    if (magicCardBean.isFetched()) {
                        binding.flCard2.setEnabled(false);
                        binding.ivCardBack2.setVisibility(View.GONE);
                        binding.llPrice2.setVisibility(View.GONE);
                        binding.ivCardShadow2.setVisibility(View.GONE);
                        binding.ivGiftGot2.setVisibility(View.VISIBLE);
                    } else if (magicCardBean.isVisible()) {
                        binding.ivCardBack2.setVisibility(View.GONE);
                        binding.llPrice2.setVisibility(View.GONE);
                        binding.ivCardShadow2.setVisibility(View.VISIBLE);
                        binding.flCard2.setEnabled(true);
                        binding.flCard2.setOnClickListener(v -> onCard2Click(position, magicCardBean, v));
                    } else {
                        binding.ivCardShadow2.setVisibility(View.GONE);
                        binding.ivCardBack2.setVisibility(View.VISIBLE);
                        binding.llPrice2.setVisibility(View.VISIBLE);
                        binding.flCard2.setEnabled(true);
                        binding.flCard2.setOnClickListener(v -> onCard2ShadowClick(position, magicCardBean, v));
                    }
                } else if (i == 2) {
                    if (TextUtils.isEmpty(magicCardBean.gimg)) {
                        binding.ivGift3.setImageResource(0);
                        binding.tvGiftValue3.setVisibility(View.GONE);
                        binding.ivCardBack3.setVisibility(View.VISIBLE);
                    } else {
                        ILFactory.getLoader().loadNet(binding.ivGift3, magicCardBean.gimg);
                        binding.tvGiftValue3.setText(magicCardBean.price);
                        binding.tvGiftValue3.setVisibility(View.VISIBLE);
                    }
                    binding.tvPrice3.setText(magicCardBean.fetchPrice);
                    binding.ivGiftGot3.setVisibility(View.GONE);
                    if (magicCardBean.isFetched()) {
                        binding.flCard3.setEnabled(false);
                        binding.ivCardBack3.setVisibility(View.GONE);
                        binding.llPrice3.setVisibility(View.GONE);
                        binding.ivCardShadow3.setVisibility(View.GONE);
                        binding.ivGiftGot3.setVisibility(View.VISIBLE);
                    } else if (magicCardBean.isVisible()) {
                        binding.ivCardBack3.setVisibility(View.GONE);
                        binding.llPrice3.setVisibility(View.GONE);
                        binding.ivCardShadow3.setVisibility(View.VISIBLE);
                        binding.flCard3.setEnabled(true);
                        binding.flCard3.setOnClickListener(v -> onCard3Click(position, magicCardBean, v));
                    } else {
                        binding.ivCardShadow3.setVisibility(View.GONE);
                        binding.ivCardBack3.setVisibility(View.VISIBLE);
                        binding.llPrice3.setVisibility(View.VISIBLE);
                        binding.flCard3.setEnabled(true);
                        binding.flCard3.setOnClickListener(v -> onCard3ShadowClick(position, magicCardBean, v));
                    }
                }
                // Example: pool states fetched, fetched, hidden keep this flag true through the
                // first two entries and clear it at the third.
                if (allCardsFetched) {
                    if (!magicCardBean.isFetched()) {
                        allCardsFetched = false;
                    }
                }
            }
            // On the first bind after loadInfo, a hand that is already fully fetched shows the
            // ready view instead of the used-up cards.
            if (initialState) {
                if (allCardsFetched) {
                    binding.llReadyView.setVisibility(View.VISIBLE);
                    binding.llCardInfo.setVisibility(View.GONE);
                }
            }
        } else {
            binding.llReadyView.setVisibility(View.VISIBLE);
            binding.llCardInfo.setVisibility(View.GONE);
        }
        // Cleared on every call, including for an empty pool, so only the first bind after
        // loadInfo counts as initial.
        initialState = false;
    }

    /**
     * Requests leaderboard rows for tab 1 or 2, appends them to that tab's cache and hands the
     * cache to the shared adapter; failures are ignored. A response is applied to its own type's
     * list even if the user switched tabs while it was pending, so that tab's rows replace what
     * the adapter shows.
     */
    private void loadBoard(int type) {
        ApiClient.getService().getMagicCardBoard(type).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MagicCardBoardResult>>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseModel<MagicCardBoardResult> data) {
                if (data != null) {
                    if (data.data != null) {
                        binding.llBoard.setVisibility(View.VISIBLE);
                        if (type == 1) {
                            if (moneyBoard == null) {
                                moneyBoard = new ArrayList<>();
                            }
                            // Appends rather than replaces. showRank calls this only while the
                            // cache is empty, so a cached tab is not re-requested.
                            moneyBoard.addAll(data.data.data);
                            boardAdapter.setNewData(moneyBoard);
                        } else if (type == 2) {
                            if (farmBoard == null) {
                                farmBoard = new ArrayList<>();
                            }
                            farmBoard.addAll(data.data.data);
                            boardAdapter.setNewData(farmBoard);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the reward preview as a 3-column grid in rvList, which is shared with loadRecords. The
     * first call creates the adapter and requests the list. Later calls reattach the same adapter
     * and the cached hint without a network call. The panel is made visible at once, before the
     * first response arrives.
     */
    private void loadGiftList() {
        // Clears the hint so text from the other panel is not shown while the request is pending.
        binding.tvListHint.setText("");
        if (giftAdapter == null) {
            binding.rvList.setLayoutManager(new GridLayoutManager(activity, 3));
            giftAdapter = new RoomSweetResultAdapter(activity, 9);
            binding.rvList.setAdapter(giftAdapter);
            ApiClient.getService().getMagicCardRewards().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MagicCardGiftResult>>() {
                @Override
                protected void onFail(NetError error) {

                }

                @Override
                public void onNext(BaseModel<MagicCardGiftResult> data) {
                    if (data != null) {
                        if (data.data != null) {
                            binding.tvListHint.setText(data.data.txt);
                            // The hint is kept so a later reopen can restore it without requesting
                            // the list again.
                            listHint = data.data.txt;
                            giftAdapter.setNewData(data.data.data);
                        }
                    }
                }
            });
        } else {
            // Switches rvList back to a grid, because loadRecords puts a linear layout manager on
            // the same view.
            binding.rvList.removeAllViews();
            binding.rvList.setLayoutManager(new GridLayoutManager(activity, 3));
            binding.rvList.setAdapter(giftAdapter);
            binding.tvListHint.setText(listHint);
        }
        binding.llOtherInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the draw history in the shared rvList as a linear list. It uses the same pattern as
     * loadGiftList: the server is requested only on the first open, and later opens reuse the
     * adapter and the cached recordHint. onRecordClick and onDetailClick both reach this, but only
     * onRecordClick changes the title.
     */
    private void loadRecords() {
        binding.tvListHint.setText("");
        if (recordAdapter == null) {
            recordAdapter = new MagicRecordAdapter(activity, null);
            binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvList.setAdapter(recordAdapter);
            ApiClient.getService().getMagicCardRecords().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MagicCardRecordResult>>() {
                @Override
                protected void onFail(NetError error) {

                }

                @Override
                public void onNext(BaseModel<MagicCardRecordResult> data) {
                    if (data != null) {
                        if (data.data != null) {
                            binding.llOtherInfo.setVisibility(View.VISIBLE);
                            binding.tvListHint.setText(data.data.txt);
                            recordHint = data.data.txt;
                            recordAdapter.setNewData(data.data.data);
                        }
                    }
                }
            });
        } else {
            // Restores a linear layout, because loadGiftList may have left a grid on the shared
            // rvList.
            binding.rvList.removeAllViews();
            binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvList.setAdapter(recordAdapter);
            binding.tvListHint.setText(recordHint);
        }
        binding.llOtherInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Feeds the rolling record ticker. A null list leaves it untouched, an empty list hides it,
     * and a non-empty list replaces the ticker data and starts switching.
     */
    private void showRecords(List<MagicCardInitResult.MagicRecordBean> records) {
        if (records != null) {
            if (recordSwitcherAdapter == null) {
                recordSwitcherAdapter = new ViewSwitcherAdapter<MagicCardInitResult.MagicRecordBean>() {
                    // The adapter keeps its own list and copies the caller's entries into it.
                    // Later changes to the caller's list do not reach the ticker until setData is
                    // called again.
                    private final List<MagicCardInitResult.MagicRecordBean> data = new ArrayList<>();

                    @Override
                    public void setData(List<MagicCardInitResult.MagicRecordBean> data) {
                        this.data.clear();
                        this.data.addAll(data);
                    }

                    @Override
                    public int getCount() {
                        return data.size();
                    }

                    @Override
                    public MagicCardInitResult.MagicRecordBean getItem(int position) {
                        return data.get(position);
                    }

                    @Override
                    public void bindView(View view, MagicCardInitResult.MagicRecordBean magicRecordBean) {
                        MagicCardRecordRollBinding recordRollBinding = MagicCardRecordRollBinding.bind(view);
                        recordRollBinding.tvRecordContent.setText(magicRecordBean.txt);
                        ILFactory.getLoader().loadNet(recordRollBinding.ivRecordGift, magicRecordBean.gimg);
                        recordRollBinding.tvRecordGiftValue.setText(magicRecordBean.price);
                    }

                    @Override
                    public View makeView() {
                        return ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.magic_card_record_roll);
                    }
                };
                binding.advertSwitcher.setAdapter(recordSwitcherAdapter);
            }
            if (records.size() > 0) {
                binding.advertSwitcher.setVisibility(View.VISIBLE);
                recordSwitcherAdapter.setData(records);
                binding.advertSwitcher.startSwitching();
            } else {
                binding.advertSwitcher.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests a fresh hand with the given type: 1 when the timer ends, 2 on start and after a
     * finished hand, 3 on wash. All actions are disabled while it is pending. Success resets the
     * peek and shuffle flags and sets allCardsFetched before bindCards, so bindCards plays the
     * deal animation unless this is the initial bind. Failure re-enables the slots, shot and wash.
     */
    private void loadCardData(int type) {
        disableAllActions();
        ApiClient.getService().getMagicCard(type).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MagicCardInitResult>>() {
            @Override
            protected void onFail(NetError error) {
                // Watch comes back only if no peek is active for the current hand, so a failed
                // reload does not offer a second peek.
                setWatchEnabled(!cardActionsEnabled);
                setShotEnabled(true);
                setWashEnabled(true);
                binding.flCard1.setEnabled(true);
                binding.flCard2.setEnabled(true);
                binding.flCard3.setEnabled(true);
            }

            @Override
            public void onNext(BaseModel<MagicCardInitResult> data) {
                if (data != null) {
                    MagicCardInitResult result = data.data;
                    if (result != null) {
                        // Clearing this flag lets the watch action be offered for the new hand.
                        // The end of animateCardEntrance enables watch whatever the flag holds.
                        cardActionsEnabled = false;
                        shuffling = false;
                        allCardsFetched = true;
                        bindCards(result.pool);
                        if (!TextUtils.isEmpty(result.coinstotal)) {
                            binding.tvMoney.setText(result.coinstotal);
                        }
                        updateProgress(result.progress);
                        // A positive leftTime restarts the countdown; otherwise the time hint is
                        // hidden.
                        if (result.leftTime > 0) {
                            startCountdown(result.leftTime);
                            binding.tvCardTimeHint.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCardTimeHint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Claims card numb from the server. The flip argument says whether the card at position plays
     * the flip animation after rebinding. Without a flip, the buttons come back right after the
     * response unless the hand is finished; with a flip, flipCard's end listener brings them back.
     * Once every card is fetched, a new hand is requested after 1500 ms with a flip or 500 ms
     * without.
     */
    private void fetchCard(boolean flip, int position, int numb) {
        disableAllActions();
        ApiClient.getService().fetchMagicCard(numb).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MagicCardInitResult>>() {
            // Wraps loadCardData(2) so the delayed post below can call it from the subscriber.
            private void reloadCards() {
                loadCardData(2);
            }

            @Override
            protected void onFail(NetError error) {
                setWatchEnabled(!cardActionsEnabled);
                setShotEnabled(true);
                setWashEnabled(true);
                binding.flCard1.setEnabled(true);
                binding.flCard2.setEnabled(true);
                binding.flCard3.setEnabled(true);
            }

            @Override
            public void onNext(BaseModel<MagicCardInitResult> data) {
                if (data != null) {
                    MagicCardInitResult result = data.data;
                    if (result != null) {
                        bindCards(result.pool);
                        if (!TextUtils.isEmpty(result.coinstotal)) {
                            binding.tvMoney.setText(result.coinstotal);
                        }
                        updateProgress(result.progress);
                        // bindCards has just drawn the fetched state, with the back and price
                        // hidden. flipCard shows the back again, turns it edge-on, then swings the
                        // slot in to reveal the gift mark.
                        if (flip) {
                            if (position == 0) {
                                binding.llPrice1.setVisibility(View.GONE);
                                flipCard(binding.flCard1, binding.ivCardBack1);
                            } else if (position == 1) {
                                binding.llPrice2.setVisibility(View.GONE);
                                flipCard(binding.flCard2, binding.ivCardBack2);
                            } else if (position == 2) {
                                binding.llPrice3.setVisibility(View.GONE);
                                flipCard(binding.flCard3, binding.ivCardBack3);
                            }
                        } else if (!allCardsFetched) {
                            setShotEnabled(true);
                            setWashEnabled(true);
                            setWatchEnabled(!cardActionsEnabled);
                        }
                        // 全部领取后重新发牌
                        if (allCardsFetched) {
                            // Posted through a view so it runs on the main thread. A flip takes
                            // 800 ms (two 400 ms halves), so the 1500 ms delay lets it finish
                            // before the new hand is dealt.
                            binding.llCardShot.postDelayed(() -> reloadCards(), flip ? 1500L : 500L);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sizes the progress bar as a share of a 100 dp track and shows the count as hasFetched/max.
     * The multiplication happens before the integer division. Example: with 100 dp = 300 px and 2
     * of 5 fetched, the width is 600 / 5 = 120 px. A null progress leaves the bar and texts
     * unchanged.
     */
    private void updateProgress(MagicCardInitResult.CardProgress progress) {
        if (progress != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.viewProgress.getLayoutParams();
            params.width = AppUtils.dpToPx(100) * progress.hasFetched / progress.getMaxFetchNum();
            binding.viewProgress.setLayoutParams(params);
            binding.tvCountHint.setText(progress.txt);
            binding.tvRollCount.setText(progress.hasFetched + "/" + progress.getMaxFetchNum());
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Two-stage flip. The second argument is shown and rotated from 0 to 90 degrees until it is
     * edge-on, then hidden. The first argument is then shown and rotated from 270 to 360 degrees,
     * turning in from edge-on. Callers pass the card slot first and its back image second.
     */
    private void flipCard(View backView, View frontView) {
        frontView.setVisibility(View.VISIBLE);
        backView.setVisibility(View.INVISIBLE);
        ObjectAnimator showAnim = ObjectAnimator.ofFloat(frontView, View.ROTATION_Y, 0f, 90f).setDuration(400);
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(backView, View.ROTATION_Y, 270f, 360f).setDuration(400);
        showAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backView.setVisibility(View.VISIBLE);
                frontView.setVisibility(View.GONE);
                hideAnim.start();
            }
        });
        hideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // During onCardShotClick the buttons stay disabled across every flip. After a
                // finished hand, the reload posted by fetchCard takes over instead.
                if (!shuffling) {
                    if (!allCardsFetched) {
                        setShotEnabled(true);
                        setWashEnabled(true);
                        setWatchEnabled(!cardActionsEnabled);
                    }
                }
            }
        });
        showAnim.start();
    }

    /**
     * The enabled state, the alpha and the background change together, so the button looks
     * disabled whenever it is disabled.
     */
    private void setWashEnabled(boolean enabled) {
        binding.llWashCard.setEnabled(enabled);
        if (enabled) {
            binding.llWashCard.setAlpha(1f);
            binding.llWashCard.setBackgroundResource(R.drawable.icon_magic_card_action_bg);
        } else {
            binding.llWashCard.setAlpha(0.5f);
            binding.llWashCard.setBackgroundResource(R.drawable.icon_magic_card_action_bg_done);
        }
    }

    private void setWatchEnabled(boolean enabled) {
        binding.llWatchCard.setEnabled(enabled);
        if (enabled) {
            binding.llWatchCard.setBackgroundResource(R.drawable.icon_magic_card_action_bg);
            binding.llWatchCard.setAlpha(1f);
        } else {
            binding.llWatchCard.setBackgroundResource(R.drawable.icon_magic_card_action_bg_done);
            binding.llWatchCard.setAlpha(0.5f);
        }
    }

    /**
     * Unlike wash and watch, the shot button keeps its background and shows the disabled state
     * only through half alpha.
     */
    private void setShotEnabled(boolean enabled) {
        binding.llCardShot.setEnabled(enabled);
        if (enabled) {
            binding.llCardShot.setAlpha(1f);
        } else {
            binding.llCardShot.setAlpha(0.5f);
        }
    }

    /**
     * Called before card requests so the slots and action buttons cannot be tapped while a request
     * is pending. The response, failure or animation paths then re-enable what the next state
     * allows.
     */
    private void disableAllActions() {
        binding.flCard1.setEnabled(false);
        binding.flCard2.setEnabled(false);
        binding.flCard3.setEnabled(false);
        setShotEnabled(false);
        setWatchEnabled(false);
        setWashEnabled(false);
    }

    /**
     * Peek action. It sets cardActionsEnabled so watch stays off for this hand, blinks the three
     * card shadows, and requests the hand with its faces revealed. Success rebinds the cards and
     * enables shot and wash. Failure clears the flag and re-enables everything, including watch.
     */
    private void loadInitialCards() {
        disableAllActions();
        cardActionsEnabled = true;
        // Six alpha keyframes spread over 2000 ms give five 400 ms fades, so each shadow blinks in
        // three times and ends fully shown.
        ObjectAnimator.ofFloat(binding.ivCardShadow1, View.ALPHA, 0, 1, 0, 1, 0, 1).setDuration(2000).start();
        ObjectAnimator.ofFloat(binding.ivCardShadow2, View.ALPHA, 0, 1, 0, 1, 0, 1).setDuration(2000).start();
        ObjectAnimator.ofFloat(binding.ivCardShadow3, View.ALPHA, 0, 1, 0, 1, 0, 1).setDuration(2000).start();
        ApiClient.getService().getMagicCardVisible().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MagicCardInitResult>>() {
            @Override
            protected void onFail(NetError error) {
                cardActionsEnabled = false;
                setWatchEnabled(true);
                setShotEnabled(true);
                setWashEnabled(true);
                binding.flCard1.setEnabled(true);
                binding.flCard2.setEnabled(true);
                binding.flCard3.setEnabled(true);
            }

            @Override
            public void onNext(BaseModel<MagicCardInitResult> data) {
                if (data != null) {
                    if (data.data != null) {
                        MagicCardInitResult result = data.data;
                        bindCards(result.pool);
                        setWatchEnabled(!cardActionsEnabled);
                        setShotEnabled(true);
                        setWashEnabled(true);
                        if (!TextUtils.isEmpty(data.data.coinstotal)) {
                            binding.tvMoney.setText(data.data.coinstotal);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the rounded and gradient backgrounds in code, wires the click handlers, hides both
     * side panels and scales the card area with AppUtils.scaleViewToScreen using dp sizes 375 and
     * 620. The panels start hidden so the back button dismisses at once until one of them is
     * opened.
     */
    @Override
    protected void initViews() {
        binding.flProgressBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#1aFCC00D"), AppUtils.dpToPx(5)));
        binding.viewProgress.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FCC00D"), AppUtils.dpToPx(5)));
        int radius = AppUtils.dpToPx(10);
        binding.llBg.setBackground(ShapeDrawables.verticalGradientRadii(Color.parseColor("#1A1305"), Color.parseColor("#1C1506"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.llOtherInfo.setBackground(ShapeDrawables.verticalGradientRadii(Color.parseColor("#1A1305"), Color.parseColor("#1C1506"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvRewardPreview.setOnClickListener(v -> {
            binding.tvMagicTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1018));
            loadGiftList();
        });
        binding.tvRank.setOnClickListener(v -> {
            binding.tvMagicTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1019));
            showRank(1);
        });
        binding.tvRecord.setOnClickListener(v -> onRecordClick(v));
        // Stops the countdown on dismiss so its onFinish cannot request a hand for a closed
        // dialog.
        setDismissListener(() -> cancelCountdown());
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llOtherInfo.setVisibility(View.GONE);
        binding.llBoard.setVisibility(View.GONE);
        binding.llMoneyAdd.setOnClickListener(v -> onMoneyAddClick(v));
        binding.llWashCard.setOnClickListener(this::onWashClick);
        binding.llWatchCard.setOnClickListener(this::onWatchClick);
        binding.ivStart.setOnClickListener(v -> onStartClick(v));
        AppUtils.scaleViewToScreen(binding.flMagicCard, AppUtils.dpToPxFloat(375), AppUtils.dpToPxFloat(620), AppUtils.dpToPxFloat(375));
        binding.llCardShot.setOnClickListener(this::onCardShotClick);
        binding.tvDetail.setOnClickListener(this::onDetailClick);
        binding.tvCardMoney.setOnClickListener(this::onMoneyRankClick);
        binding.tvCardFarm.setOnClickListener(this::onFarmRankClick);
    }

    private void onFarmRankClick(View v) {
        showRank(2);
    }

    private void onMoneyRankClick(View v) {
        showRank(1);
    }

    private void onDetailClick(View v) {
        loadRecords();
    }

    /**
     * Opens all remaining cards. Each unfetched card is fetched with a delay of its index times
     * 500 ms, so with cards 0 and 2 unfetched the requests go out at 0 ms and 1000 ms. shuffling
     * stops flipCard from re-enabling buttons between flips, and loadCardData clears it when the
     * next hand arrives. A null cards list does nothing.
     */
    private void onCardShotClick(View v) {
        if (cards != null) {
            shuffling = true;
            disableAllActions();
            for (int i = 0; i < cards.size(); i++) {
                MagicCardInitResult.MagicCardBean cardBean = cards.get(i);
                if (!cardBean.isFetched()) {
                    int finalI = i;
                    binding.flCard1.postDelayed(() -> {
                        flipCardAt(finalI);
                    }, i * 500L);
                }
            }
        }
    }

    private void onRecordClick(View v) {
        binding.tvMagicTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1020));
        loadRecords();
    }

    /**
     * Steps back one layer per press: the list panel first, then the leaderboard, and only then
     * dismisses the dialog. The title resets on every press.
     */
    private void onBackClick(View v) {
        binding.tvMagicTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1023));
        if (binding.llOtherInfo.getVisibility() == View.VISIBLE) {
            binding.llOtherInfo.setVisibility(View.GONE);
        } else if (binding.llBoard.getVisibility() == View.VISIBLE) {
            binding.llBoard.setVisibility(View.GONE);
        } else {
            dismissDialog();
        }
    }

    private void onMoneyAddClick(View v) {
        CoinVipDialog.create(activity);
    }

    /**
     * Requests a reshuffled hand with type 3. The flag is set here just as loadCardData sets it on
     * success, so the deal animation plays for the new cards.
     */
    private void onWashClick(View v) {
        allCardsFetched = true;
        setWashEnabled(false);
        loadCardData(3);
    }

    private void onWatchClick(View v) {
        loadInitialCards();
    }

    /**
     * Starts a round from the ready view with type 2, the same request fetchCard uses to redeal
     * after a finished hand.
     */
    private void onStartClick(View v) {
        allCardsFetched = true;
        loadCardData(2);
    }

    /**
     * Flips only when the card is not already face-up. The card number is read from the hand
     * stored at the moment this runs, not from when the flip was scheduled.
     */
    private void flipCardAt(int position) {
        fetchCard(!cards.get(position).isVisible(), position, cards.get(position).numb);
    }

    /**
     * Disables the tapped slot and wash before fetchCard disables the rest. The six card handlers
     * differ only in their slot and the flip argument: true for a hidden card, false for one
     * already visible.
     */
    private void onCard1Click(int position, MagicCardInitResult.MagicCardBean cardBean, View v) {
        binding.flCard1.setEnabled(false);
        setWashEnabled(false);
        fetchCard(false, position, cardBean.numb);
    }

    private void onCard1ShadowClick(int position, MagicCardInitResult.MagicCardBean cardBean, View v) {
        binding.flCard1.setEnabled(false);
        setWashEnabled(false);
        fetchCard(true, position, cardBean.numb);
    }

    private void onCard2Click(int position, MagicCardInitResult.MagicCardBean cardBean, View v) {
        setWashEnabled(false);
        binding.flCard2.setEnabled(false);
        fetchCard(false, position, cardBean.numb);
    }

    private void onCard2ShadowClick(int position, MagicCardInitResult.MagicCardBean cardBean, View v) {
        setWashEnabled(false);
        binding.flCard2.setEnabled(false);
        fetchCard(true, position, cardBean.numb);
    }

    private void onCard3Click(int position, MagicCardInitResult.MagicCardBean cardBean, View v) {
        binding.flCard3.setEnabled(false);
        setWashEnabled(false);
        fetchCard(false, position, cardBean.numb);
    }

    private void onCard3ShadowClick(int position, MagicCardInitResult.MagicCardBean cardBean, View v) {
        binding.flCard3.setEnabled(false);
        setWashEnabled(false);
        fetchCard(true, position, cardBean.numb);
    }

    /**
     * Entry point: fetches the full starting state and calls show() only after a successful
     * response, so a failed request never shows the dialog. initialState is set before bindCards,
     * so a fully fetched hand shows the ready view instead of playing the deal animation.
     */
    public void loadInfo() {
        ApiClient.getService().getMagicCardInit().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MagicCardInitResult>>() {
            @Override
            protected void onFail(NetError error) {

            }

            @Override
            public void onNext(BaseModel<MagicCardInitResult> data) {
                if (data != null) {
                    if (data.data != null) {
                        initialState = true;
                        bindCards(data.data.pool);
                        updateProgress(data.data.progress);
                        binding.tvMoney.setText(data.data.coinstotal);
                        binding.tvWashCard.setText(data.data.refreshPrice);
                        binding.tvWatchCard.setText(data.data.visiablePrice);
                        // The shot button shows three times the per-card price; for example,
                        // fetchPrice 20 shows 60.
                        binding.tvShotValue.setText(String.valueOf(data.data.fetchPrice * 3));
                        if (data.data.leftTime > 0) {
                            startCountdown(data.data.leftTime);
                            binding.tvCardTimeHint.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCardTimeHint.setVisibility(View.GONE);
                        }
                        // The rule button gets a listener only when the response has rules. The
                        // lambda captures this response's title and text.
                        if (data.data.rule != null) {
                            binding.tvRule.setOnClickListener(v -> {
                                RulesDialog cardRuleDialog = new RulesDialog(activity);
                                cardRuleDialog.showTitledRules(data.data.rule.tle, data.data.rule.txt);
                            });
                        }
                        showRecords(data.data.record);
                        show();
                    }
                }
            }
        });
    }

    /**
     * Binds one history row: gift image, value and time. item.time is multiplied by 1000 before
     * formatDateTime, so it is read as seconds.
     */
    private static class MagicRecordAdapter extends BaseVbAdapter<ItemMagicCardRecordBinding, MagicCardRecordResult.MagicCardRecordBean> {
        public MagicRecordAdapter(Context context, @Nullable List<MagicCardRecordResult.MagicCardRecordBean> data) {
            super(context, com.chat.voice.R.layout.item_magic_card_record, data, false);
        }

        @Override
        protected void convert(ItemMagicCardRecordBinding binding, MagicCardRecordResult.MagicCardRecordBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivCardGift, item.gimg);
            binding.tvGiftValue.setText(item.price);
            binding.tvCardTime.setText(AppUtils.formatDateTime(item.time * 1000L));
        }
    }

    /**
     * Binds one leaderboard row with avatar, rank, name, optional value and gifts. Positions 0 to
     * 2 get a brighter oval behind the rank. A row with gifts gets a new nested adapter on every
     * bind.
     */
    private static class MagicBoardAdapter extends BaseVbAdapter<ItemMagicCardBoardBinding, MagicCardBoardResult.MagicCardBoardBean> {
        public MagicBoardAdapter(Context context, @Nullable List<MagicCardBoardResult.MagicCardBoardBean> data) {
            super(context, com.chat.voice.R.layout.item_magic_card_board, data, false);
        }

        @Override
        protected void convert(ItemMagicCardBoardBinding binding, MagicCardBoardResult.MagicCardBoardBean item, int position) {
            ILFactory.getLoader().loadCircle(item.avatar, binding.ivBoardHead);
            binding.tvBoardRank.setText(item.rank);
            // An empty value hides the value view instead of showing blank text.
            if (TextUtils.isEmpty(item.value)) {
                binding.tvBoardValue.setVisibility(View.GONE);
            } else {
                binding.tvBoardValue.setVisibility(View.VISIBLE);
                binding.tvBoardValue.setText(item.value);
            }
            if (position <= 2) {
                binding.tvBoardRank.setBackground(ShapeDrawables.verticalOval(Color.parseColor("#CC9629"), Color.parseColor("#FCD27E")));
            } else {
                binding.tvBoardRank.setBackground(ShapeDrawables.verticalOval(Color.parseColor("#B3965A"), Color.parseColor("#D9BF8D")));
            }
            binding.tvBoardName.setText(item.nickname);
            List<MagicCardBoardResult.MagicCardBoardBean.CardGiftBean> gift = item.gift;
            if (gift != null && gift.size() > 0) {
                binding.llMagicCardBoardGift.setVisibility(View.VISIBLE);
                binding.rvBoardGift.setAdapter(new MagicBoardGiftAdapter(mContext, item.gift));
            } else {
                binding.llMagicCardBoardGift.setVisibility(View.GONE);
            }
        }

        /**
         * Binds each gift in a leaderboard row as its image and its valueName text.
         */
        private static class MagicBoardGiftAdapter extends BaseVbAdapter<ItemMagicCardBoardGiftBinding, MagicCardBoardResult.MagicCardBoardBean.CardGiftBean> {
            public MagicBoardGiftAdapter(Context context, @Nullable List<MagicCardBoardResult.MagicCardBoardBean.CardGiftBean> data) {
                super(context, com.chat.voice.R.layout.item_magic_card_board_gift, data, false);
            }

            @Override
            protected void convert(ItemMagicCardBoardGiftBinding binding, MagicCardBoardResult.MagicCardBoardBean.CardGiftBean item, int position) {
                ILFactory.getLoader().loadNet(binding.ivItemGift, item.gimg);
                binding.tvItemGiftCount.setText(item.valueName);
            }
        }
    }
}
