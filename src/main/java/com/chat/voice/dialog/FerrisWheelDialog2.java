/*
 * Runs a bottom-sheet ferris-wheel betting game: eight wheel views in a ring, two big-prize
 * images, a row of chip-price tabs, a countdown, the balance and a result history. Server state
 * comes in once through setInitData and then through the FerrisWheelManager listener callbacks.
 * applyGameData switches on the phase: the selection phase enables betting and starts the
 * one-second finger highlight, the rotating phase runs a ValueAnimator spin over the same wheels,
 * and the reward phase only counts down. Taps on wheels send bets through joinGame and fly chip
 * images into flAnim. The wheels list, wheelsByFruit and historyAdapter are created in initViews,
 * so every data path depends on it having run first.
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
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogFerrisWheelBinding;
import com.chat.voice.databinding.ItemWheelRetResultBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;
import com.chat.voice.ui.view.FerrisWheelView;

import helper.BgmPlayer;

import app.resource.AnimPathResolver;

import app.chat.game.FerrisWheelManager;

import app.session.SessionManager;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 摩天轮
 */
public class FerrisWheelDialog2 extends BindingDialog<DialogFerrisWheelBinding, String> {

    /**
     * Only one timer exists at a time: startCountdown cancels the previous one before replacing
     * it, and release cancels the last one.
     */
    private CountDownTimer countdownTimer;
    /**
     * roundActive keeps the blink loop alive, resultRequested gates scheduleChips, betting gates
     * wheel taps, released stops chip animations, the two hit flags are set by startSpin for
     * onSpinUpdate, and soundMuted is persisted under "FERRIS_WHEEL".
     */
    private boolean roundActive, resultRequested, betting, released, bigOneHit, bigTwoHit, soundMuted;
    /**
     * selectedIndex indexes prices and is written only inside styleTab. maxPicks starts at 6 until
     * init data supplies a maximum. spinIndex is shared by the blink loop and startSpin so a spin
     * starts where the highlight stopped. targetIndex is the spin animator's end value.
     */
    private int selectedIndex, maxPicks = 6, spinIndex, targetIndex;
    /**
     * Chip values from the init data, one tab in llRet per entry in the same order.
     */
    private int[] prices;
    /**
     * Numeric copy of the balance text; if a server string fails to parse, the previous number
     * stays while the label still shows the new text.
     */
    private long balance;

    /**
     * wheels holds wheel1 to wheel8 in ring order, and index i displays results entry i. The two
     * big lists are rebuilt on every setupWheels from the beans' own big flags and are unshadowed
     * when that big prize lands.
     */
    private List<FerrisWheelView> wheels, bigOneWheels, bigTwoWheels;
    /**
     * Latest full list from setupWheels; its last two entries are shown as the big-prize images,
     * not on wheels.
     */
    private List<GameListBean.GameRetBean> results;
    /**
     * The wheel currently lifted out of shadow while the spin animator runs.
     */
    private FerrisWheelView currentWheel;
    private FerrisWheelView highlightedWheel;
    /**
     * Concatenated fruit ids of the active wheels, rebuilt by countSelected and searched by
     * onWheelClick.
     */
    private String selectedFruits;
    private WheelResultAdapter historyAdapter;

    /**
     * Fruit id to wheel view, filled by setupWheels and read by onAlter and the stake chip
     * animations.
     */
    private Map<Integer, FerrisWheelView> wheelsByFruit;
    private Random random;

    /**
     * Created lazily and reused for chip scatter offsets.
     */
    private Random getRandom() {
        if (random == null) random = new Random();
        return random;
    }

    /**
     * Anchored to the bottom at full width with a slide animation; outside touches do not cancel
     * it.
     */
    public FerrisWheelDialog2(Activity context) {
        super(context);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Counts wheels whose isActive is true and, as a side effect, rebuilds selectedFruits. For
     * example, if only the wheels holding fruits 2 and 5 are active, it returns 2 and leaves "25".
     */
    private int countSelected() {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (FerrisWheelView wheel : wheels) {
            if (wheel.isActive()) {
                count++;
                sb.append(wheel.getFruit());
            }
        }
        selectedFruits = sb.toString();
        return count;
    }

    /**
     * Opens the rules dialog with the title and text from the init data, and does nothing when no
     * rule was sent.
     */
    private void showRule(GameInitBean data, View ivWheelQuestion) {
        if (data.rule != null) {
            RulesDialog rulesDialog = new RulesDialog(activity);
            rulesDialog.showTitledRules(data.rule.tle, data.rule.txt);
        }
    }

    /**
     * Restyles every tab with a null icon, so only backgrounds change; styleTab stores the
     * matching index. Tapping the third tab gives it the select3 background and sets selectedIndex
     * to 2.
     */
    private void selectPrice(int index, View view) {
        for (int i = 0; i < binding.llRet.getChildCount(); i++) {
            styleTab(i, binding.llRet.getChildAt(i), null, index);
        }
    }

    /**
     * Sets the flag and fires a batch at once. The flag is never cleared, so each later selection
     * phase handled by applyGameData repeats the batch.
     */
    private void onResultClick(View view) {
        resultRequested = true;
        scheduleChips();
    }

    /**
     * Muting pauses all BgmPlayer playback. Unmuting goes through startRound, which restarts the
     * looping music and also disables the close button for two seconds. The choice is saved for
     * initViews to read next time.
     */
    private void onVoiceToggle(View view) {
        soundMuted = !soundMuted;
        if (soundMuted) {
            BgmPlayer.getInstance().pauseAll();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            startRound();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("FERRIS_WHEEL", soundMuted);
    }

    /**
     * Picking another entry in the game list closes this dialog; the chosen bean is not used here.
     */
    private void onMenuClick(RoomMenuBean bean) {
        dismissDialog();
    }

    /**
     * Returning true consumes the back key in the dialog's key listener, so back never dismisses
     * it and only the close button does; other keys pass through.
     */
    private static boolean onBackKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        return i == KeyEvent.KEYCODE_BACK;
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onCupClick(View view) {
        // Opens the ranking screen.
        Router.newIntent(activity).to(FerrisWheelRankActivity.class).launch();
    }

    private void onRecordClick(View view) {
        // Opens the shared record screen with the "ferrisWheelRecord" id.
        Router.newIntent(activity).putString("ID", "ferrisWheelRecord").to(GameRecordActivity.class).launch();
    }

    private void enableClose() {
        // Posted by startRound two seconds after the close button is disabled.
        binding.ivWheelClose.setEnabled(true);
    }

    private void onWheelClick(GameListBean.GameRetBean bean, FerrisWheelView wheel, View v) {
        // Taps outside the selection phase are ignored entirely, with no sound and no bet.
        if (!betting) return;
        playSound(com.chat.voice.R.raw.ferris_wheel_ret);
        // the chip animation only plays while within the pick limit, the stake is sent regardless
        if (balance > 0 && (countSelected() < maxPicks || selectedFruits.contains(String.valueOf(bean.fruit)))) {
            // Adds the chip value to the wheel's own display right away; the guard skips it when
            // prices are missing or the selected tab has no price.
            if (prices != null && selectedIndex < prices.length) {
                wheel.addValue(prices[selectedIndex]);
            }
            // With toTab true, the chip appears at the selected price tab and travels to the
            // tapped wheel.
            flyChip(wheel, selectedIndex, true);
        }
        // Sent even when the balance is zero or the pick limit is reached.
        sendStake(bean.fruit);
    }

    /**
     * Uses the price of the currently selected tab; no bet leaves when prices is null or
     * selectedIndex is beyond it.
     */
    private void sendStake(int fruit) {
        if (prices != null && selectedIndex < prices.length) {
            sendBet(fruit, prices[selectedIndex]);
        }
    }

    /**
     * Each animator value picks a wheel by value % count and moves the unshadowed highlight there.
     * The parity flips the two dark overlays so the big-prize images flash alternately. The end
     * value is reached only at the end of the run because startIndex is at least 159 with eight
     * wheels.
     */
    private void onSpinUpdate(int count, ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        if (currentWheel != null) currentWheel.setShadowHidden(false);
        currentWheel = wheels.get(value % count);
        currentWheel.setShadowHidden(true);
        if (value % 2 == 0) {
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.GONE);
        } else {
            binding.viewWheel9Black.setVisibility(View.GONE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
        }
        // On landing, spinIndex is stored for the next blink, both overlays darken, and a
        // big-prize hit then uncovers one image and lifts the shadow from every wheel in that
        // prize's group.
        if (value == targetIndex) {
            spinIndex = value;
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
            if (bigOneHit) {
                binding.viewWheel10Black.setVisibility(View.GONE);
                for (FerrisWheelView bigWheel : bigOneWheels) {
                    bigWheel.setShadowHidden(true);
                }
            } else if (bigTwoHit) {
                binding.viewWheel9Black.setVisibility(View.GONE);
                for (FerrisWheelView bigWheel : bigTwoWheels) {
                    bigWheel.setShadowHidden(true);
                }
            }
        }
    }

    /**
     * Keeps the close button disabled for two seconds, then starts the looping background track
     * unless muted.
     */
    private void startRound() {
        binding.ivWheelClose.setEnabled(false);
        binding.llRet.postDelayed(this::enableClose, 2000L);
        if (!soundMuted)
            BgmPlayer.getInstance().playResource(activity, com.chat.voice.R.raw.ferris_wheel_bg, true);
    }

    /**
     * One-shot effects go through ChatServiceProxy and are skipped when muted; release forces this
     * path silent.
     */
    private void playSound(int resId) {
        if (!soundMuted) {
            ChatServiceProxy.playBgmResource(activity, resId);
        }
    }

    /**
     * Indices 0 to 3 each get their own chip icon and tab background, and a higher index gets no
     * styling at all. When index equals the selectedIndex parameter, which shadows the field, the
     * field is updated, so this method both draws and records the selection.
     */
    private void styleTab(int index, View container, TextView icon, int selectedIndex) {
        switch (index) {
            case 0:
                if (icon != null) {
                    icon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_1), null, null, null);
                }
                if (index == selectedIndex) {
                    this.selectedIndex = index;
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select1);
                    break;
                } else {
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab1);
                }
                break;
            case 1:
                if (icon != null) {
                    icon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_2), null, null, null);
                }
                if (index == selectedIndex) {
                    this.selectedIndex = index;
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select2);
                } else {
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab2);
                }
                break;
            case 2:
                if (icon != null) {
                    icon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_3), null, null, null);
                }
                if (index == selectedIndex) {
                    this.selectedIndex = index;
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select3);
                } else {
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab3);
                }
                break;
            case 3:
                if (icon != null) {
                    icon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_4), null, null, null);
                }
                if (index == selectedIndex) {
                    this.selectedIndex = index;
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select4);
                } else {
                    container.setBackgroundResource(R.drawable.icon_ferris_wheel_tab4);
                }
                break;
        }
    }

    private void setupWheels(List<GameListBean.GameRetBean> data, int[] hot) {
        // Null or empty data returns early and leaves the previous wheels, listeners and images as
        // they were.
        if (data == null || data.size() <= 0) return;
        this.results = data;
        if (bigOneWheels == null) bigOneWheels = new ArrayList<>();
        bigOneWheels.clear();
        if (bigTwoWheels == null) bigTwoWheels = new ArrayList<>();
        bigTwoWheels.clear();
        int size = results.size();
        // the last two entries are the big prizes shown in ivWheel9 / ivWheel10
        for (int i = 0; i < size - 2; i++) {
            if (i >= wheels.size()) break;
            GameListBean.GameRetBean bean = this.results.get(i);
            FerrisWheelView wheel = wheels.get(i);
            wheel.setData(bean);
            // Without a hot array, every hot marker is cleared; otherwise a wheel is hot when its
            // fruit appears anywhere in the array.
            if (hot != null && hot.length > 0) {
                boolean isHot = false;
                for (int hotFruit : hot) {
                    if (bean.fruit == hotFruit) {
                        isHot = true;
                        break;
                    }
                }
                wheel.setHotVisible(isHot);
            } else {
                wheel.setHotVisible(false);
            }
            // Listeners are rebound on every update, so each captures the newest bean for its
            // wheel.
            wheel.setOnClickListener(v -> onWheelClick(bean, wheel, v));
            wheelsByFruit.put(bean.fruit, wheel);
            if (bean.isOwnBigOne()) {
                bigOneWheels.add(wheel);
            } else if (bean.isOwnBigTwo()) {
                bigTwoWheels.add(wheel);
            }
        }
        // Guards the size - 2 index; a list of exactly two entries fills no wheels but still loads
        // both images.
        if (size > 1) {
            ILFactory.getLoader().loadNet(binding.ivWheel9,
                    AnimPathResolver.resourceUrl(this.results.get(size - 1).getName(), "ferrisWheel"),
                    ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadNet(binding.ivWheel10,
                    AnimPathResolver.resourceUrl(this.results.get(size - 2).getName(), "ferrisWheel"),
                    ILoader.Options.defaultCenterOptions());
        }
    }

    private void setHistory(Integer[] history) {
        // A null history keeps the current list; the adapter marks the first item as new.
        if (history != null) {
            historyAdapter.setNewData(Arrays.asList(history));
        }
    }

    /**
     * Both overlays are hidden on every tick, which also clears any dimming left from the last
     * spin. The method reposts itself every 1000 ms while roundActive holds, moving the finger one
     * wheel forward and advancing spinIndex.
     */
    private void blinkWheels() {
        binding.viewWheel9Black.setVisibility(View.GONE);
        binding.viewWheel10Black.setVisibility(View.GONE);
        if (!roundActive) {
            return;
        }
        if (highlightedWheel != null) {
            highlightedWheel.setFingerVisible(false);
        }
        highlightedWheel = wheels.get(spinIndex % wheels.size());
        highlightedWheel.setFingerVisible(true);
        spinIndex++;
        binding.llRet.postDelayed(this::blinkWheels, 1000L);
    }

    /**
     * Only runs after the result button was pressed. It posts stakes with the current price for
     * fruits 1 to 6: fruits 1 to 4 six times each, fruit 5 three times and fruit 6 twice, 29 bets
     * in all. Each is delayed i*200 + j*200 ms, so fruit 1 goes out from 200 to 1200 ms and fruit
     * 6 at 1200 and 1400 ms.
     */
    private void scheduleChips() {
        if (!resultRequested) {
            return;
        }
        for (int i = 1; i <= 6; i++) {
            int count = 6;
            if (i > 4) {
                count = i == 5 ? 3 : 2;
            }
            for (int j = 0; j < count; j++) {
                int finalI = i;
                binding.tvWheelBalance.postDelayed(() -> sendStake(finalI), i * 200L + j * 200L);
            }
        }
    }

    private void flyChip(View from, int index, boolean toTab) {
        // Once release has run, no chip view is created and no click sound plays.
        if (released) return;
        playSound(com.chat.voice.R.raw.poker_click);
        ImageView img = new ImageView(activity);
        // The chip image follows the price index; an index above 3 leaves the image empty.
        switch (index) {
            case 0:
                img.setImageResource(R.drawable.icon_ferris_wheel_cm_1);
                break;
            case 1:
                img.setImageResource(R.drawable.icon_ferris_wheel_cm_2);
                break;
            case 2:
                img.setImageResource(R.drawable.icon_ferris_wheel_cm_3);
                break;
            case 3:
                img.setImageResource(R.drawable.icon_ferris_wheel_cm_4);
                break;
        }
        // Random scatter: up to 35 dp extra vertical travel and up to 20 dp left or right of the
        // source, so repeated chips do not stack exactly.
        int h = getRandom().nextInt(AppUtils.dpToPx(35));
        int[] locationTo = new int[2];
        int[] locationFrom = new int[2];
        from.getLocationOnScreen(locationFrom);
        if (getRandom().nextInt(2) == 1) {
            locationFrom[0] = locationFrom[0] + getRandom().nextInt(AppUtils.dpToPx(20));
        } else {
            locationFrom[0] = locationFrom[0] - getRandom().nextInt(AppUtils.dpToPx(20));
        }
        // The chip is laid out bottom-aligned in flAnim at the target, then translated from zero
        // toward the source's screen position.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.dpToPx(20), AppUtils.dpToPx(20));
        params.gravity = Gravity.BOTTOM;

        if (toTab) {
            // Returns before the view is added, although the click sound has already played.
            if (prices == null || index >= binding.llRet.getChildCount())
                return;
            View target = binding.llRet.getChildAt(index);
            target.getLocationOnScreen(locationTo);
            params.bottomMargin = AppUtils.dpToPx(68) + target.getHeight() / 2;
            params.setMarginStart(locationTo[0] + target.getWidth() / 2);
        } else {
            binding.ivPlayers.getLocationOnScreen(locationTo);
            params.bottomMargin = AppUtils.dpToPx(128) + binding.ivPlayers.getHeight() / 2;
            params.setMarginStart(locationTo[0] + binding.ivPlayers.getWidth() / 2);
        }
        int translationX = locationFrom[0] - locationTo[0];
        int translationY = locationFrom[1] - locationTo[1] + h;
        img.setLayoutParams(params);
        // Chip views stay in flAnim until the next selection phase clears it.
        binding.flAnim.addView(img);
        ObjectAnimator.ofFloat(img, View.TRANSLATION_X, 0, translationX)
                .setDuration(toTab ? 400 : 800)
                .start();
        ObjectAnimator.ofFloat(img, View.TRANSLATION_Y, 0, translationY)
                .setDuration(toTab ? 400 : 800)
                .start();
    }

    /**
     * Shows the remaining whole seconds on each one-second tick; a zero length finishes at once.
     * onFinish only closes betting and leaves the last shown number in place.
     */
    private void startCountdown(int seconds) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long remainingSeconds = millisUntilFinished / 1000;
                binding.tvWheelTimer.setText(String.valueOf(remainingSeconds));
            }

            @Override
            public void onFinish() {
                betting = false;
            }
        };
        countdownTimer.start();
    }

    /**
     * The start value puts about twenty laps before the target and lines the first frame up with
     * the blink position. With eight wheels, spinIndex 13 and fruit 3, the animator runs from 164
     * down to 2 over 4600 ms.
     */
    private void startSpin(int fruit) {
        for (FerrisWheelView wheel : wheels) {
            wheel.setShadowHidden(false);
        }
        playSound(com.chat.voice.R.raw.ferris_wheel_going);
        int wheelCount = wheels.size();
        int startIndex = wheelCount * 20 + spinIndex % wheelCount - 1;
        targetIndex = fruit - 1;
        bigTwoHit = false;
        bigOneHit = false;
        // Only the bean matching the landed fruit is checked: a big-one hit keeps the target at
        // fruit - 1, and a big-two hit moves it to 4.
        for (int i = 0, size1 = results.size(); i < size1; i++) {
            GameListBean.GameRetBean bean = results.get(i);
            if (fruit == bean.fruit) {
                if (bean.isBigOne()) {
                    bigOneHit = true;
                    break;
                } else if (bean.isBigTwo()) {
                    bigTwoHit = true;
                    targetIndex = 4;
                    break;
                }
            }
        }
        ValueAnimator animator = ValueAnimator.ofInt(startIndex, targetIndex);
        animator.setDuration(4600);
        animator.addUpdateListener(valueAnimator -> onSpinUpdate(wheelCount, valueAnimator));
        animator.start();
    }

    private void applyGameData(GameListBean bean) {
        // Null is ignored. Wheels, history, round label, profit and balance are refreshed before
        // the phase switch so every phase shows current values.
        if (bean == null) return;
        setupWheels(bean.list, bean.hot);
        setHistory(bean.history);
        if (!TextUtils.isEmpty(bean.round))
            binding.tvWheelRound.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), bean.round));
        if (!TextUtils.isEmpty(bean.profit))
            binding.tvProfit.setText(bean.profit);
        if (!TextUtils.isEmpty(bean.balance)) {
            try {
                balance = Long.parseLong(bean.balance);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            binding.tvWheelBalance.setText(bean.balance);
        }
        // Selection phase: removes leftover chips, restarts the finger loop and countdown, and
        // repeats the result batch if it was requested.
        if (bean.isSelectTime()) {
            binding.flAnim.removeAllViews();
            roundActive = true;
            blinkWheels();
            binding.tvWheelStatus.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_953));
            startCountdown(bean.otime);
            scheduleChips();
        } else if (bean.isRotating()) {
            binding.tvWheelStatus.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_743));
            startCountdown(bean.otime);
            roundActive = false;
            if (highlightedWheel != null) {
                highlightedWheel.setFingerVisible(false);
            }
            startSpin(bean.fruit);
        } else if (bean.isRewarding()) {
            binding.tvWheelStatus.setText("");
            startCountdown(bean.otime);
        }
        // Set last, so betting always matches the phase of the latest data; the countdown's
        // onFinish can still clear it earlier.
        betting = bean.isSelectTime();
    }

    private void sendBet(int fruit, int price) {
        // Every bet from this dialog, tapped or scheduled, leaves through this call.
        FerrisWheelManager.getInstance().joinGame(fruit, price);
    }

    /**
     * Null data is ignored. Tabs are rebuilt only when prices arrive, with a 9 dp gap after the
     * first, and data.index decides the first selected tab. The dialog is shown and the round
     * started after the data is applied.
     */
    public void setInitData(GameInitBean data) {
        if (data == null) {
            return;
        }
        maxPicks = data.maximum;
        applyGameData(data);
        binding.ivWheelQuestion.setOnClickListener(v -> showRule(data, v));
        if (data.prices != null) {
            prices = data.prices;
            binding.llRet.removeAllViews();
            for (int i = 0; i < data.prices.length; i++) {
                LinearLayout container = new LinearLayout(activity);
                container.setGravity(Gravity.CENTER);
                TextView view = new TextView(activity);
                view.setTextColor(Color.WHITE);
                view.setTextSize(15);
                view.setGravity(Gravity.CENTER);
                container.addView(view);
                view.setCompoundDrawablePadding(AppUtils.dpToPx(2));
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    params.setMarginStart(AppUtils.dpToPx(9));
                }
                container.setLayoutParams(params);
                styleTab(i, container, view, data.index);
                int finalI = i;
                container.setOnClickListener(v -> selectPrice(finalI, v));
                view.setText(String.valueOf(data.prices[i]));
                binding.llRet.addView(container);
            }
        }
        show();
        startRound();
        // When the dialog opens during the reward phase with time left, the result dialog is shown
        // at once, since no onReward will arrive for it.
        if (data.isRewarding() && data.otime > 0) {
            new FerrisWheelResultDialog(activity).showGameResult(soundMuted, new GameRewardBean(data.fruit,
                    data.otime, data.round));
        }
    }

    @Override
    protected void initViews() {
        // Only special users get the result button that drives scheduleChips.
        if (SessionManager.getInstance().isSpecialUser()) {
            binding.ivWheelRet.setVisibility(View.VISIBLE);
            binding.ivWheelRet.setOnClickListener(this::onResultClick);
        } else {
            binding.ivWheelRet.setVisibility(View.GONE);
        }
        soundMuted = SharedPref.getInstance(activity).getBoolean("FERRIS_WHEEL", false);
        binding.ivWheelVoice.setOnClickListener(this::onVoiceToggle);
        if (soundMuted) {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        GameListAdapter adapter = new GameListAdapter(activity, "ferrisWheel");
        adapter.setListener(this::onMenuClick);
        binding.rvGameList.setAdapter(adapter);
        binding.viewGameLine.setBackground(ShapeDrawables.verticalGradientOnly(new int[]{Color.parseColor("#FFB343"),
                Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600")}));

        getDialog().setOnKeyListener(FerrisWheelDialog2::onBackKey);
        // The two oval overlays use 50%-alpha black to dim the big-prize images during spins.
        binding.viewWheel9Black.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));
        binding.viewWheel10Black.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));
        binding.ivWheelClose.setOnClickListener(this::onCloseClick);
        binding.ivWheelCup.setOnClickListener(this::onCupClick);
        binding.ivWheelRecord.setOnClickListener(this::onRecordClick);
        // The order added here defines the wheel index used by setupWheels, the blink loop and the
        // spin animator.
        wheels = new ArrayList<>();
        wheelsByFruit = new HashMap<>();
        wheels.add(binding.wheel1);
        wheels.add(binding.wheel2);
        wheels.add(binding.wheel3);
        wheels.add(binding.wheel4);
        wheels.add(binding.wheel5);
        wheels.add(binding.wheel6);
        wheels.add(binding.wheel7);
        wheels.add(binding.wheel8);

        // Margins are scaled from a 375-wide design. On a 1080 px screen, hTopBottom is 178,
        // wStartEnd is 77, bgWidth is 1010 and the ivPlayers start margin is 201.
        int screenWidth = AppUtils.getScreenWidth(activity);
        int hTopBottom = (int) (screenWidth * 62 / 375f);
        int wStartEnd = (int) (screenWidth * 27 / 375f);
        ConstraintLayout.LayoutParams ivWheel2Params = (ConstraintLayout.LayoutParams) binding.wheel2.getLayoutParams();
        ivWheel2Params.topMargin = hTopBottom;
        binding.wheel2.setLayoutParams(ivWheel2Params);
        ConstraintLayout.LayoutParams ivWheel4Params = (ConstraintLayout.LayoutParams) binding.wheel4.getLayoutParams();
        ivWheel4Params.bottomMargin = hTopBottom;
        binding.wheel4.setLayoutParams(ivWheel4Params);
        ConstraintLayout.LayoutParams ivWheel6Params = (ConstraintLayout.LayoutParams) binding.wheel6.getLayoutParams();
        ivWheel6Params.bottomMargin = hTopBottom;
        binding.wheel6.setLayoutParams(ivWheel6Params);
        ConstraintLayout.LayoutParams ivWheel8Params = (ConstraintLayout.LayoutParams) binding.wheel8.getLayoutParams();
        ivWheel8Params.topMargin = hTopBottom;
        binding.wheel8.setLayoutParams(ivWheel8Params);
        ConstraintLayout.LayoutParams ivWheel1Params = (ConstraintLayout.LayoutParams) binding.wheel1.getLayoutParams();
        ivWheel1Params.bottomMargin = wStartEnd;
        binding.wheel1.setLayoutParams(ivWheel1Params);
        ConstraintLayout.LayoutParams ivWheel3Params = (ConstraintLayout.LayoutParams) binding.wheel3.getLayoutParams();
        ivWheel3Params.setMarginStart(wStartEnd);
        binding.wheel3.setLayoutParams(ivWheel3Params);
        ConstraintLayout.LayoutParams ivWheel5Params = (ConstraintLayout.LayoutParams) binding.wheel5.getLayoutParams();
        ivWheel5Params.topMargin = wStartEnd;
        binding.wheel5.setLayoutParams(ivWheel5Params);
        ConstraintLayout.LayoutParams ivWheel7Params = (ConstraintLayout.LayoutParams) binding.wheel7.getLayoutParams();
        ivWheel7Params.setMarginEnd(wStartEnd);
        binding.wheel7.setLayoutParams(ivWheel7Params);
        FrameLayout.LayoutParams ivPlayersParams = (FrameLayout.LayoutParams) binding.ivPlayers.getLayoutParams();
        int bgWidth = (int) (screenWidth * 351 / 375f);
        ivPlayersParams.setMarginStart((int) (bgWidth * 70 / 351f));
        binding.ivPlayers.setLayoutParams(ivPlayersParams);
        AppUtils.setViewSizeToScreen(binding.clBg, 351, 388);
        AppUtils.setViewSizeToScreen(binding.ivRegBg, 351, 388);
        AppUtils.setViewSizeToScreen(binding.llWheelTime, 104, 104);

        historyAdapter = new WheelResultAdapter(activity, null);
        binding.rvHistory.setAdapter(historyAdapter);

        FerrisWheelManager.getInstance().setOnFerrisListener(new FerrisWheelManager.FerrisListener() {
            // Each stake item is used as a chip price index, and the fruit's wheel is the
            // destination.
            private void flyStakeChip(Integer fruit, Integer[] items, int index) {
                flyChip(wheelsByFruit.get(fruit), items[index], false);
            }

            // At most eleven chips per fruit, indices 0 to 10, each 200 ms apart.
            private void scheduleStakeChips(Integer[] items, Integer fruit) {
                for (int i2 = 0; i2 < items.length; i2++) {
                    if (i2 > 10) {
                        break;
                    }
                    int finalI = i2;
                    binding.llRet.postDelayed(() -> flyStakeChip(fruit, items, finalI), i2 * 200L);
                }
            }

            @Override
            public void onInit(GameInitBean data) {
            }

            @Override
            public void onAlter(GameAlterBean data) {
                // Same parsing rule as applyGameData: on failure the old number is kept and the
                // label still updates.
                if (!TextUtils.isEmpty(data.balance)) {
                    try {
                        balance = Long.parseLong(data.balance);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    binding.tvWheelBalance.setText(data.balance);
                }
                // Only wheels already mapped by fruit are refreshed; unknown fruits are skipped.
                if (data.list != null && data.list.size() > 0) {
                    for (GameListBean.GameRetBean gameRetBean : data.list) {
                        FerrisWheelView wheel = wheelsByFruit.get(gameRetBean.fruit);
                        if (wheel != null) {
                            wheel.setData(gameRetBean);
                        }
                    }
                }
                int[] hot = data.hot;
                // An empty or missing hot array leaves the current markers unchanged, unlike
                // setupWheels, which clears them.
                if (hot != null && hot.length > 0) {
                    for (FerrisWheelView wheel : wheels) {
                        boolean isHot = false;
                        for (int i : hot) {
                            if (wheel.getFruit() == i) {
                                isHot = true;
                                break;
                            }
                        }
                        wheel.setHotVisible(isHot);
                    }
                }
                // Each key is a fruit mapped to an array of chip indices. Batches start 100 ms
                // apart in key iteration order; for example, {3:[0,1], 5:[2]} flies fruit 3's
                // chips at 0 and 200 ms and fruit 5's at 100 ms.
                Map stake = data.stake;
                if (stake != null && !stake.isEmpty()) {
                    Set<Integer> integers = data.stake.keySet();
                    int index = 0;
                    for (Integer key : integers) {
                        Integer[] fruitList = (Integer[]) data.stake.get(key);
                        if (fruitList != null) {
                            binding.llRet.postDelayed(() -> scheduleStakeChips(fruitList, key), index * 100L);
                            index += 1;
                        }
                    }
                }
            }

            @Override
            public void onReward(GameRewardBean rewardBean) {
                // A new result dialog is created for each reward, using the current mute state.
                new FerrisWheelResultDialog(activity).showGameResult(soundMuted, rewardBean);
            }

            @Override
            public void onList(GameListBean listBean) {
                if (listBean != null)
                    applyGameData(listBean);
            }
        });
    }

    /**
     * Forces silence for later effects and blocks chip creation. It does not save the mute
     * preference or touch the image views.
     */
    public void release() {
        soundMuted = true;
        released = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Binds the history row; the first position gets a red rounded "new" tag, and each result
     * image is loaded from item + ".png" resolved under "ferrisWheel".
     */
    private static class WheelResultAdapter extends BaseVbAdapter<ItemWheelRetResultBinding, Integer> {
        public WheelResultAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_wheel_ret_result, data);
        }

        @Override
        protected void convert(ItemWheelRetResultBinding vb, Integer item, int position) {
            if (position == 0) {
                vb.tvNewTag.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DD2B15"), AppUtils.dpToPx(10)));
                vb.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                vb.tvNewTag.setVisibility(View.GONE);
            }
            ILFactory.getLoader().loadNet(vb.ivItemResult,
                    AnimPathResolver.resourceUrl(item + ".png",
                            "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }
}
