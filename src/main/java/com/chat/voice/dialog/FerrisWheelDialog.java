/*
 * Runs a bottom-anchored betting dialog for a timed fruit-wheel round. It has eight wheel views
 * that take bets, two images for the big prizes, and a row of price tabs that sets the chip size.
 * Server state arrives first through bind and later through a GameDialogManager listener, and
 * applyWheelInit switches between phases. The selection phase moves a finger marker once per
 * second and runs a countdown, the rotating phase animates a lit wheel down to the winning fruit,
 * and the reward phase only counts down. spinIndex is shared between the finger loop and the spin
 * so that the spin starts where the finger stopped, and release silences effects, stops chip
 * animations and cancels the timer.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.WheelInitBean;
import com.chat.common.bean.WheelRewardBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogFerrisWheelBinding;
import com.chat.voice.databinding.ItemWheelRetResultBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;
import com.chat.voice.ui.view.FerrisWheelView;

import app.chat.game.GameDialogManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.resource.AnimPathResolver;

import helper.BgmPlayer;

import callback.Callback2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FerrisWheelDialog extends BindingDialog<DialogFerrisWheelBinding, String> {
    private int[] prices;
    /**
     * Upper limit on how many wheels may hold a local bet at once; bind replaces this default with
     * the server's maximum.
     */
    private int maxBet = 6;
    /**
     * Index into prices of the chosen tab, not the price itself; only updatePriceTab writes it,
     * and only when a tab matches the wanted index.
     */
    private int selectedPrice;
    private CountDownTimer countdownTimer;
    /**
     * Shared step counter. runHighlightLoop adds one per second, startSpin uses its remainder as
     * the starting wheel, and onSpinUpdate stores the final step back into it.
     */
    private int spinIndex;
    private boolean isSelecting;
    /**
     * Acts as a mute flag: when true, playSound skips effects, startRound does not start the
     * background loop, and the closed-sound icon is shown.
     */
    private boolean soundOn;
    private boolean canBet;
    private long balance;
    /**
     * The eight wheel views in wheel1 to wheel8 order; spin steps, finger steps and result
     * positions all index this list.
     */
    private List<FerrisWheelView> wheels;
    private List<FerrisWheelView> bigOneWheels;
    private List<FerrisWheelView> bigTwoWheels;
    private WheelResultAdapter historyAdapter;
    private String selectedFruits;
    private FerrisWheelView highlightedWheel;
    private FerrisWheelView currentWheel;
    /**
     * Step value the spin animator ends on; it is fruit minus one, except that a big-two win fixes
     * it at 4.
     */
    private int targetIndex;
    private boolean bigTwoWon;
    private boolean bigOneWon;
    /**
     * Maps a fruit id to the wheel that shows it. setWheelData fills it, push handlers read it,
     * and entries are overwritten by fruit id rather than cleared.
     */
    private Map<Integer, FerrisWheelView> fruitWheels;
    /**
     * Latest result list from the server: all but its last two entries map onto wheels, and the
     * last two go to the big-prize images.
     */
    private List<WheelInitBean.WheelRetBean> results;
    /**
     * Gate for settleBets; only the result button sets it, and nothing here resets it.
     */
    private boolean resultShown;
    /**
     * Set by release so that animateChip stops adding views after teardown.
     */
    private boolean destroyed;
    private Random random;

    public FerrisWheelDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        // Touches outside the dialog do not cancel it, so it closes only through the close button
        // or a menu item.
        setWindowAnimations(R.style.dialogBottomAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Lazily created Random shared by all chip animations for their position jitter.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Counts active wheels and, as a side effect, rebuilds selectedFruits by joining their fruit
     * ids with no separator; for example, active fruits 2 and 5 give "25" and a count of 2.
     * onWheelClick calls this before reading selectedFruits, so the string is current at that
     * point.
     */
    private int countSelected() {
        int count = 0;
        StringBuilder f = new StringBuilder();
        for (FerrisWheelView wheel : wheels) {
            if (wheel.isActive()) {
                count++;
                f.append(wheel.getFruit());
            }
        }
        selectedFruits = f.toString();
        return count;
    }

    @Override
    protected void initViews() {
        // The result button is shown and wired only for special users; for everyone else it stays
        // hidden, so settleBets never runs.
        if (SessionManager.getInstance().isSpecialUser()) {
            binding.ivWheelRet.setVisibility(View.VISIBLE);
            binding.ivWheelRet.setOnClickListener(this::onResultClick);
        } else binding.ivWheelRet.setVisibility(View.GONE);
        // The stored flag is read as the mute state: true shows the closed-sound icon.
        soundOn = SharedPref.getInstance(activity).getBoolean("FERRIS_WHEEL", false);
        binding.ivWheelVoice.setOnClickListener(this::onSoundClick);
        if (soundOn) {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        BaseAdapter adapter = new GameListAdapter(activity, "ferrisWheel");
        adapter.setListener((Callback2<RoomMenuBean>) this::onMenuItemClick);
        binding.rvGameList.setAdapter(adapter);
        // 设置渐变线条
        binding.viewGameLine.setBackground(ShapeDrawables.verticalGradientOnly(new int[]{Color.parseColor("#FFB343"), Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600")}));
        // 弹窗监听返回
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
        // 半透明黑色遮罩
        binding.viewWheel9Black.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));
        binding.viewWheel10Black.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));
        binding.ivWheelClose.setOnClickListener(this::onCloseClick);
        binding.ivWheelCup.setOnClickListener(this::onRankClick);
        binding.ivWheelRecord.setOnClickListener(this::onRecordClick);
        wheels = new ArrayList<>();
        fruitWheels = new HashMap<>();
        wheels.add(binding.wheel1);
        wheels.add(binding.wheel2);
        wheels.add(binding.wheel3);
        wheels.add(binding.wheel4);
        wheels.add(binding.wheel5);
        wheels.add(binding.wheel6);
        wheels.add(binding.wheel7);
        wheels.add(binding.wheel8);
        // Margins scale with screen width against a 375-wide design. On a 750 px screen topF is
        // 750*62/375 = 124 and bottomF is 750*27/375 = 54. Wheels 2, 4, 6 and 8 get topF and
        // wheels 1, 3, 5 and 7 get bottomF, each on the side set here.
        int screenW = AppUtils.getScreenWidth(activity);
        float scale = 375.0f;
        int topF = (int) (((screenW * 62) / scale));
        int bottomF = (int) (((screenW * 27) / scale));
        ConstraintLayout.LayoutParams wheel2Params = (ConstraintLayout.LayoutParams) binding.wheel2.getLayoutParams();
        wheel2Params.topMargin = topF;
        binding.wheel2.setLayoutParams(wheel2Params);
        ConstraintLayout.LayoutParams wheel4Params = (ConstraintLayout.LayoutParams) binding.wheel4.getLayoutParams();
        wheel4Params.bottomMargin = topF;
        binding.wheel4.setLayoutParams(wheel4Params);
        ConstraintLayout.LayoutParams wheel6Params = (ConstraintLayout.LayoutParams) binding.wheel6.getLayoutParams();
        wheel6Params.bottomMargin = topF;
        binding.wheel6.setLayoutParams(wheel6Params);
        ConstraintLayout.LayoutParams wheel8Params = (ConstraintLayout.LayoutParams) binding.wheel8.getLayoutParams();
        wheel8Params.topMargin = topF;
        binding.wheel8.setLayoutParams(wheel8Params);
        ConstraintLayout.LayoutParams wheel1Params = (ConstraintLayout.LayoutParams) binding.wheel1.getLayoutParams();
        wheel1Params.bottomMargin = bottomF;
        binding.wheel1.setLayoutParams(wheel1Params);
        ConstraintLayout.LayoutParams wheel3Params = (ConstraintLayout.LayoutParams) binding.wheel3.getLayoutParams();
        wheel3Params.setMarginStart(bottomF);
        binding.wheel3.setLayoutParams(wheel3Params);
        ConstraintLayout.LayoutParams wheel5Params = (ConstraintLayout.LayoutParams) binding.wheel5.getLayoutParams();
        wheel5Params.topMargin = bottomF;
        binding.wheel5.setLayoutParams(wheel5Params);
        ConstraintLayout.LayoutParams wheel7Params = (ConstraintLayout.LayoutParams) binding.wheel7.getLayoutParams();
        wheel7Params.setMarginEnd(bottomF);
        binding.wheel7.setLayoutParams(wheel7Params);
        FrameLayout.LayoutParams playParams = (FrameLayout.LayoutParams) binding.ivPlayers.getLayoutParams();
        // Scales the 351 design width first and then takes 70/351 of it; on a 750 px screen that
        // is (int)702.0 = 702, then 702*70/351 = 140.
        int rowF = (int) ((int) (screenW * 351 / 375.0f) * 70 / 351.0f);
        playParams.setMarginStart(rowF);
        binding.ivPlayers.setLayoutParams(playParams);
        AppUtils.setViewSizeToScreen(binding.clBg, 351, 388);
        AppUtils.setViewSizeToScreen(binding.ivRegBg, 351, 388);
        AppUtils.setViewSizeToScreen(binding.llWheelTime, 104, 104);
        historyAdapter = new WheelResultAdapter(activity, null);
        binding.rvHistory.setAdapter(historyAdapter);
        // Installs this dialog's handlers on the shared GameDialogManager each time initViews
        // runs; all later pushes update this dialog's views through them.
        GameDialogManager.getInstance().setOnWheelListener(new GameDialogManager.WheelListener() {
            @Override
            public void onWheelList(WheelInitBean bean) {
                // A full-state push goes down the same path as bind, including the phase switch,
                // countdown and spin.
                if (bean != null) {
                    applyWheelInit(bean);
                }
            }

            @Override
            public void onWheelAlter(WheelInitBean bean) {
                // 当前金币
                if (!TextUtils.isEmpty(bean.balance)) {
                    // If the balance fails to parse, the previous numeric balance is kept, yet the
                    // text view below still shows the raw string.
                    try {
                        balance = Long.parseLong(bean.balance);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    binding.tvWheelBalance.setText(bean.balance);
                }
                if (bean.list != null && !bean.list.isEmpty()) {
                    for (WheelInitBean.WheelRetBean retBean : bean.list) {
                        // Only fruits already mapped by setWheelData are updated; unknown fruit
                        // ids are ignored.
                        FerrisWheelView viewById = fruitWheels.get(retBean.fruit);
                        if (viewById != null) {
                            viewById.setData(retBean);
                        }
                    }
                }
                if (bean.hot != null && bean.hot.length > 0) {
                    // Sets hot marks on every wheel, so a wheel whose fruit is missing from the
                    // array loses its mark; an empty or null array leaves the marks unchanged.
                    for (FerrisWheelView wheel : wheels) {
                        boolean visible = Arrays.stream(bean.hot).anyMatch(t -> wheel.getFruit() == t);
                        wheel.setHotVisible(visible);
                    }
                }
                if (bean.stake != null && !bean.stake.isEmpty()) {
                    // Staggers the flying chips. Each fruit's list starts 100 ms after the
                    // previous non-null list, and inside a list chip i starts 200 ms * i later.
                    // Only indexes 0 to 10 fly, so each fruit shows at most 11 chips. Example: the
                    // second fruit with three stakes starts at 100 ms and flies chips at 100, 300
                    // and 500 ms.
                    int count = 0;
                    for (Integer key : bean.stake.keySet()) {
                        Integer[] stakes = bean.stake.get(key);
                        if (stakes != null) {
                            binding.llRet.postDelayed(() -> {
                                // 逐个飞出下注筹码
                                for (int i = 0; i < stakes.length; i++) {
                                    if (i <= 10) {
                                        int finalI = i;
                                        // The stake value doubles as the tab index that picks the
                                        // chip image, and with scroll false the chip travels from
                                        // the players icon to that fruit's wheel.
                                        binding.llRet.postDelayed(() -> animateChip(fruitWheels.get(key), stakes[finalI], false), 200L * i);
                                    }
                                }
                            }, count * 100L);
                            count++;
                        }
                    }
                }
            }

            @Override
            public void onWheelReward(WheelRewardBean bean) {
                // Each reward push opens a new result dialog that uses the current mute flag.
                FerrisWheelResultDialog wheelResultDialog = new FerrisWheelResultDialog(activity);
                wheelResultDialog.showWheelResult(soundOn, bean);
            }
        });
    }

    /**
     * Sets up the dialog from the initial state: the bet limit, the phase through applyWheelInit,
     * the rule button and the price tabs, and then shows it. A null bean does nothing, and the
     * dialog is not shown.
     */
    public void bind(WheelInitBean data) {
        if (data != null) {
            this.maxBet = data.maximum;
            // 初始数据
            applyWheelInit(data);
            binding.ivWheelQuestion.setOnClickListener(v -> showRule(data, v));
            if (data.prices != null) {
                // 价格设置
                prices = data.prices;
                // Clears the tabs first so that a repeated bind does not stack duplicates.
                binding.llRet.removeAllViews();
                for (int i = 0; i < data.prices.length; i++) {
                    LinearLayout ll = new LinearLayout(activity);
                    ll.setGravity(Gravity.CENTER);
                    TextView tvPrice = new TextView(activity);
                    tvPrice.setTextColor(Color.WHITE);
                    tvPrice.setTextSize(15);
                    tvPrice.setGravity(Gravity.CENTER);
                    ll.addView(tvPrice);
                    tvPrice.setCompoundDrawablePadding(AppUtils.dpToPx(2));
                    LinearLayout.LayoutParams llpParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        llpParams.setMarginStart(AppUtils.dpToPx(9));
                    }
                    ll.setLayoutParams(llpParams);
                    // data.index picks the initially selected tab and through it selectedPrice;
                    // tabs past index 3 get no icon or background.
                    updatePriceTab(i, ll, tvPrice, data.index);
                    int finalI = i;
                    ll.setOnClickListener(v -> onPriceClick(finalI, v));
                    tvPrice.setText(String.valueOf(data.prices[i]));
                    binding.llRet.addView(ll);
                }
            }
            // show() comes before startRound, so the close button is disabled only after the dialog
            // is visible.
            show();
            // Disables the close button for two seconds and starts the background loop unless
            // muted.
            startRound();
            // When the state is already in the reward phase with time left, the result dialog
            // opens at once, built from the bean's fruit, remaining time and round.
            if (data.isRewarding() && data.otime > 0) {
                FerrisWheelResultDialog wheelResultDialog = new FerrisWheelResultDialog(activity);
                wheelResultDialog.showWheelResult(soundOn, new WheelRewardBean(data.fruit, data.otime, data.round));
            }
        }
    }

    private void showRule(WheelInitBean data, View v) {
        // The rules dialog opens only when the bean carries a rule.
        if (data.rule != null) {
            RulesDialog d = new RulesDialog(activity);
            d.showTitledRules(data.rule.tle, data.rule.txt);
        }
    }

    private void onPriceClick(int i, View v) {
        // Runs updatePriceTab over every tab with the tapped index as the wanted one, so the
        // tapped tab gets the selected background and sets selectedPrice. The null TextView leaves
        // the chip icons as they are.
        if (binding.llRet.getChildCount() > 0) {
            for (int j = 0; j < binding.llRet.getChildCount(); j++) {
                updatePriceTab(j, binding.llRet.getChildAt(j), null, i);
            }
        }
    }

    private void onResultClick(View view) {
        // Arms settleBets and runs it once now; after that, every selection phase started by
        // applyWheelInit runs it again.
        resultShown = true;
        settleBets();
    }

    private void onSoundClick(View v) {
        // Switching to muted pauses all background music. Switching back restarts the loop through
        // startRound, which also disables the close button for two seconds. The new flag is saved
        // under the key that initViews reads.
        soundOn = !soundOn;
        if (soundOn) {
            BgmPlayer.getInstance().pauseAll();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            startRound();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("FERRIS_WHEEL", soundOn);
    }

    private void onMenuItemClick(RoomMenuBean bean) {
        dismissDialog();
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for every back key event, both down and up, so back presses are consumed
        // and the dialog stays open; other keys pass through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onRankClick(View v) {
        Router.newIntent(activity).to(FerrisWheelRankActivity.class).launch();
    }

    private void onRecordClick(View v) {
        Router.newIntent(activity).putString("ID", "ferrisWheelRecord").to(GameRecordActivity.class).launch();
    }

    private void enableCloseButton() {
        // Posted by startRound, which disabled the button 2000 ms earlier.
        binding.ivWheelClose.setEnabled(true);
    }

    private void onWheelClick(WheelInitBean.WheelRetBean retBean, FerrisWheelView wheel, View v) {
        // Taps are ignored outside the selection phase.
        if (canBet) {
            playSound(com.chat.voice.R.raw.ferris_wheel_ret);
            // The local bet only grows and a chip only flies when balance is positive and either
            // fewer than maxBet wheels are active or this fruit's id occurs in selectedFruits.
            if (balance > 0 && (countSelected() < maxBet || selectedFruits.contains(String.valueOf(retBean.fruit)))) {
                if (prices != null && selectedPrice < prices.length) {
                    wheel.addValue(prices[selectedPrice]);
                }
                animateChip(wheel, selectedPrice, true);
            }
            // The join request depends only on a valid tab index, not on the balance and limit
            // check above.
            if (prices != null && selectedPrice < prices.length) {
                GameDialogManager.getInstance().sendWheelJoin(retBean.fruit, prices[selectedPrice]);
            }
        }
    }

    private void placeBet(int type) {
        // Sends nothing while tab 0 is selected, because the tab index must be at least 1.
        if (prices != null && selectedPrice >= 1 && selectedPrice < prices.length) {
            GameDialogManager.getInstance().sendWheelJoin(type, prices[selectedPrice]);
        }
    }

    /**
     * The animated value counts down toward targetIndex, and step % wheelCount picks the lit wheel.
     * The two big-prize masks alternate on even and odd steps.
     */
    private void onSpinUpdate(int wheelCount, ValueAnimator animation) {
        int step = (int) animation.getAnimatedValue();
        // Restores the previous wheel's shadow before clearing the new one, so only one wheel is
        // lit while the spin runs.
        if (currentWheel != null) {
            currentWheel.setShadowHidden(false);
        }
        currentWheel = wheels.get(step % wheelCount);
        currentWheel.setShadowHidden(true);
        if (step % 2 == 0) {
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.GONE);
        } else {
            binding.viewWheel9Black.setVisibility(View.GONE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
        }
        // On the final step both masks first cover the big prizes, then the winning prize's mask
        // is removed and every wheel that owns that prize is lit as well. spinIndex keeps the
        // step, so the next finger loop continues from there.
        if (step == targetIndex) {
            spinIndex = step;
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
            if (bigOneWon) {
                binding.viewWheel10Black.setVisibility(View.GONE);
                for (FerrisWheelView wheel : bigOneWheels) {
                    wheel.setShadowHidden(true);
                }
            } else if (bigTwoWon) {
                binding.viewWheel9Black.setVisibility(View.GONE);
                for (FerrisWheelView wheel : bigTwoWheels) {
                    wheel.setShadowHidden(true);
                }
            }
        }
    }

    private void startRound() {
        // The close button is re-enabled 2000 ms later by a post on llRet.
        binding.ivWheelClose.setEnabled(false);
        binding.llRet.postDelayed(this::enableCloseButton, 2000L);
        if (!soundOn) {
            BgmPlayer.getInstance().playResource(activity, com.chat.voice.R.raw.ferris_wheel_bg, true);
        }
    }

    private void playSound(int res) {
        // Short effects go through ChatServiceProxy and are skipped while the mute flag is set.
        if (!soundOn) {
            ChatServiceProxy.playBgmResource(activity, res);
        }
    }

    /**
     * 设置Tab selected
     */
    private void updatePriceTab(int i, View view, TextView tv, int index) {
        // For tab i, sets its chip icon when tv is given and chooses the selected or plain
        // background by whether i equals index. Only a match writes selectedPrice, so an index
        // outside 0 to 3 leaves selectedPrice unchanged.
        switch (i) {
            case 0:
                if (tv != null) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_1), null, null, null);
                }
                if (i == index) {
                    selectedPrice = i;
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select1);
                } else {
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab1);
                }
                break;
            case 1:
                if (tv != null) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_2), null, null, null);
                }
                if (i == index) {
                    selectedPrice = i;
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select2);
                } else {
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab2);
                }
                break;
            case 2:
                if (tv != null) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_3), null, null, null);
                }
                if (i == index) {
                    selectedPrice = i;
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select3);
                } else {
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab3);
                }
                break;
            case 3:
                if (tv != null) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_4), null, null, null);
                }
                if (i == index) {
                    selectedPrice = i;
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select4);
                } else {
                    view.setBackgroundResource(R.drawable.icon_ferris_wheel_tab4);
                }
                break;
        }
    }

    /**
     * 开奖水果图标
     *
     * @param wheelRet 开奖水果
     * @param hotArr   热门
     */
    private void setWheelData(List<WheelInitBean.WheelRetBean> wheelRet, int[] hotArr) {
        // A null or empty list leaves every wheel and both big-prize images unchanged.
        if (wheelRet == null || wheelRet.isEmpty()) {
            return;
        }
        this.results = wheelRet;
        if (bigOneWheels == null) {
            bigOneWheels = new ArrayList<>();
        }
        bigOneWheels.clear();
        if (bigTwoWheels == null) {
            bigTwoWheels = new ArrayList<>();
        }
        bigTwoWheels.clear();
        int size = results.size();
        // The last two results stay out of the loop. With 10 results, entries 0 to 7 fill the
        // eight wheels, entry 9 loads into ivWheel9 and entry 8 into ivWheel10; entries beyond the
        // wheel count are skipped.
        for (int i = 0; i < size - 2; i++) {
            if (i >= wheels.size()) {
                continue;
            }
            WheelInitBean.WheelRetBean bean = results.get(i);
            FerrisWheelView wheel = wheels.get(i);
            wheel.setData(bean);
            if (hotArr != null && hotArr.length > 0) {
                boolean hot = Arrays.stream(hotArr).anyMatch(t -> bean.fruit == t);
                wheel.setHotVisible(hot);
            } else {
                wheel.setHotVisible(false);
            }
            // The listener captures this round's bean, so a tap reports the fruit the wheel
            // currently shows.
            wheel.setOnClickListener(v -> onWheelClick(bean, wheel, v));
            fruitWheels.put(bean.fruit, wheel);
            // Wheels that own a big prize are grouped so that onSpinUpdate can light them together
            // when that prize wins.
            if (bean.isOwnBigOne()) {
                bigOneWheels.add(wheel);
            } else if (bean.isOwnBigTwo()) {
                bigTwoWheels.add(wheel);
            }
        }
        if (size > 1) {
            ILFactory.getLoader().loadNet(
                    binding.ivWheel9,
                    AnimPathResolver.resourceUrl(results.get(size - 1).getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadNet(
                    binding.ivWheel10,
                    AnimPathResolver.resourceUrl(results.get(size - 2).getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * 历史记录
     */
    private void setHistory(Integer[] ints) {
        // A null history keeps the list already shown.
        if (ints != null) {
            historyAdapter.setNewData(Arrays.asList(ints));
        }
    }

    private void runHighlightLoop() {
        // Runs once per second while isSelecting is true. It hides both masks, moves the finger to
        // wheel spinIndex % 8 and advances spinIndex. The rotating phase clears isSelecting, which
        // ends the chain at its next post.
        binding.viewWheel9Black.setVisibility(View.GONE);
        binding.viewWheel10Black.setVisibility(View.GONE);
        if (isSelecting) {
            if (highlightedWheel != null) {
                highlightedWheel.setFingerVisible(false);
            }
            highlightedWheel = wheels.get(spinIndex % wheels.size());
            highlightedWheel.setFingerVisible(true);
            spinIndex++;
            binding.llRet.postDelayed(this::runHighlightLoop, 1000L);
        }
    }

    // 依次对类型1~4下注，再对类型5连续下注5次
    private void settleBets() {
        // Does nothing until the result button has armed it. Types 1 to 4 are sent 200 to 800 ms
        // apart through placeBet, which itself needs a tab index of at least 1. The five type-5
        // joins go out at once at the price of the tab before the selected one; for example, with
        // tab 2 selected all five use prices[1].
        if (!resultShown) return;
        for (int i = 1; i <= 4; i++) {
            int finalI = i;
            binding.tvWheelBalance.postDelayed(() -> placeBet(finalI), i * 200);
        }
        if (prices != null && selectedPrice >= 1 && selectedPrice - 1 < prices.length) {
            for (int i = 0; i < 5; i++) {
                GameDialogManager.getInstance().sendWheelJoin(5, prices[selectedPrice - 1]);
            }
        }
    }

    private void animateChip(View chip, int position, boolean scroll) {
        // Returns early after release, so no chip view is added.
        if (destroyed) return;
        playSound(com.chat.voice.R.raw.poker_click);
        // 飞图标
        ImageView icon = new ImageView(activity);
        // position selects the chip image by tab index; a value outside 0 to 3 leaves the icon
        // without an image.
        switch (position) {
            case 0:
                icon.setImageResource(R.drawable.icon_ferris_wheel_cm_1);
                break;
            case 1:
                icon.setImageResource(R.drawable.icon_ferris_wheel_cm_2);
                break;
            case 2:
                icon.setImageResource(R.drawable.icon_ferris_wheel_cm_3);
                break;
            case 3:
                icon.setImageResource(R.drawable.icon_ferris_wheel_cm_4);
                break;
        }
        // Adds a random 0 to 35 dp to the vertical travel and shifts the wheel's x by up to 20 dp
        // either way, so stacked chips do not land on the same point.
        int width = getRandom().nextInt(AppUtils.dpToPx(35));
        int[] towards = new int[2];
        int[] myp;
        int flX, flY;
        FrameLayout.LayoutParams params;
        myp = new int[2];
        chip.getLocationOnScreen(myp);
        if (getRandom().nextInt(2) == 1) {
            myp[0] = myp[0] + getRandom().nextInt(AppUtils.dpToPx(20));
        } else {
            myp[0] = myp[0] - getRandom().nextInt(AppUtils.dpToPx(20));
        }
        params = new FrameLayout.LayoutParams(
                AppUtils.dpToPx(20), AppUtils.dpToPx(20)
        );
        params.gravity = Gravity.BOTTOM;
        // The chip is laid out at its anchor, which is the price tab when scroll is true and the
        // players icon otherwise. It is then translated by the on-screen difference to the wheel,
        // so it travels from the anchor to the wheel in 400 ms from a tab or 800 ms from the
        // players icon.
        if (scroll) {
            // Without prices or a matching tab the method returns before any view is added.
            if (prices == null || position >= binding.llRet.getChildCount()) return;
            View view = binding.llRet.getChildAt(position);
            view.getLocationOnScreen(towards);
            params.bottomMargin = AppUtils.dpToPx(68) + view.getHeight() / 2;
            params.setMarginStart(towards[0] + view.getWidth() / 2);
            flX = myp[0] - towards[0];
            flY = (myp[1] - towards[1] + width);
        } else {
            binding.ivPlayers.getLocationOnScreen(towards);
            params.bottomMargin = AppUtils.dpToPx(128) + binding.ivPlayers.getHeight() / 2;
            params.setMarginStart(towards[0] + binding.ivPlayers.getWidth() / 2);
            flX = myp[0] - towards[0];
            flY = (myp[1] - towards[1] + width);
        }
        icon.setLayoutParams(params);
        // Chip views stay in flAnim after their animation ends; applyWheelInit clears them when
        // the next selection phase starts.
        binding.flAnim.addView(icon);
        ObjectAnimator a1 = ObjectAnimator.ofFloat(icon, "translationX", 0f, flX);
        a1.setDuration(scroll ? 400L : 800L);
        a1.start();
        ObjectAnimator a2 = ObjectAnimator.ofFloat(icon, "translationY", 0f, flY);
        a2.setDuration(scroll ? 400L : 800L);
        a2.start();
    }

    private void startCountdown(int seconds) {
        // Cancels any running timer before starting a new one. Each tick shows whole seconds left
        // by integer division, so 29 999 ms left shows 29. When the timer finishes, local betting
        // ends even before the next phase push arrives.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                binding.tvWheelTimer.setText(String.valueOf(time));
            }

            @Override
            public void onFinish() {
                canBet = false;
            }
        };
        countdownTimer.start();
    }

    private void startSpin(int fruit) {
        for (FerrisWheelView wheel : wheels) {
            wheel.setShadowHidden(false);
        }
        playSound(com.chat.voice.R.raw.ferris_wheel_going);
        int wheelCount = wheels.size();
        // Example with 8 wheels and spinIndex 13: the remainder is 5 and from = 8*20+5-1 = 164,
        // which is the wheel the finger last pointed at, since 12 % 8 = 4. For fruit 3 the
        // animator counts from 164 down to 2 over 4600 ms, and each step lights wheel step % 8.
        int remainder = spinIndex % wheelCount;
        int from = wheelCount * 20 + remainder - 1;
        int to = fruit - 1;
        targetIndex = to;
        bigTwoWon = false;
        bigOneWon = false;
        int size = results.size();
        // Only the first result that matches the fruit sets the prize flags, and a big-two match
        // overrides the stop to step 4, the fifth wheel.
        for (int i = 0; i < size; i++) {
            WheelInitBean.WheelRetBean bean = results.get(i);
            if (fruit == bean.fruit) {
                if (bean.isBigOne()) {
                    bigOneWon = true;
                    break;
                } else if (bean.isBigTwo()) {
                    bigTwoWon = true;
                    // 大奖二固定停在第5格
                    targetIndex = 4;
                    break;
                }
            }
        }
        ValueAnimator spin = ValueAnimator.ofInt(from, targetIndex).setDuration(4600);
        spin.addUpdateListener(animation -> onSpinUpdate(wheelCount, animation));
        spin.start();
    }

    private void applyWheelInit(WheelInitBean data) {
        if (data != null) {
            // 开奖图标
            setWheelData(data.list, data.hot);
            // 历史
            setHistory(data.history);
            if (!TextUtils.isEmpty(data.round)) {
                // 当前第几轮
                binding.tvWheelRound.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), data.round));
            }
            if (!TextUtils.isEmpty(data.profit)) {
                // 盈利
                binding.tvProfit.setText(data.profit);
            }
            if (!TextUtils.isEmpty(data.balance)) {
                // 当前金币
                try {
                    balance = Long.parseLong(data.balance);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                binding.tvWheelBalance.setText(data.balance);
            }
            // Phase switch. The selection phase clears leftover chips, starts the finger loop and
            // countdown, and runs settleBets if it is armed. The rotating phase stops the finger
            // and spins to data.fruit. The reward phase blanks the status and only counts down.
            if (data.isSelectTime()) {
                binding.flAnim.removeAllViews();
                isSelecting = true;
                runHighlightLoop();
                binding.tvWheelStatus.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_953));
                startCountdown(data.otime);
                settleBets();
            } else if (data.isRotating()) {
                binding.tvWheelStatus.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_743));
                startCountdown(data.otime);
                isSelecting = false;
                if (highlightedWheel != null) {
                    highlightedWheel.setFingerVisible(false);
                }
                startSpin(data.fruit);
            } else if (data.isRewarding()) {
                binding.tvWheelStatus.setText("");
                startCountdown(data.otime);
            }
            // Set after the phase branch, so taps are accepted only while the latest state is the
            // selection phase and its countdown has not finished.
            canBet = data.isSelectTime();
        }
    }

    public void release() {
        // Forcing the mute flag on keeps later effects silent; the timer is cancelled so that
        // ticks stop writing to the views.
        soundOn = true;
        destroyed = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * History row adapter. Each item is a fruit id whose image is loaded by the name item +
     * ".png". The first row shows a red rounded "new" tag, and every other row hides it.
     */
    private static class WheelResultAdapter extends BaseVbAdapter<ItemWheelRetResultBinding, Integer> {

        public WheelResultAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_wheel_ret_result, data);
        }

        @Override
        protected void convert(ItemWheelRetResultBinding binding, Integer item, int position) {
            if (position == 0) {
                binding.tvNewTag.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DD2B15"), AppUtils.dpToPx(10)));
                binding.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewTag.setVisibility(View.GONE);
            }
            ILFactory.getLoader().loadNet(binding.ivItemResult, AnimPathResolver.resourceUrl(item + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }
}
