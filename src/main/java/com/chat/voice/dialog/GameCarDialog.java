/*
 * Runs the racing-car betting game as a dialog. bindInit receives the prices, icon folder and
 * first round, builds the chip bar, and maps the 16 ring slots to 10 cars. Each later round update
 * goes through bindRoundData, which starts the countdown, refreshes the bet totals, flies chips
 * onto car boxes and, once the result car is known, plays the ready sequence and the spin. The
 * running flag is shared by the delayed callbacks posted on views, so stopGame turns any pending
 * ones into no-ops. Bets go out through GameDialogManager, either from taps or, with auto renew
 * on, by replaying the current round's remembered bets.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RacingCarInitBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogGameCarBinding;
import com.chat.voice.databinding.ItemGameCarHistoryBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;

import app.resource.AnimPathResolver;

import app.chat.game.GameDialogManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import helper.BgmPlayer;

import callback.Callback2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameCarDialog extends BindingDialog<DialogGameCarBinding, String> {
    /**
     * Chip images, picked by chip index modulo four, so a fifth price reuses the first image.
     */
    private final int[] carIconRes = new int[]{R.drawable.icon_ferris_wheel_cm_1, R.drawable.icon_ferris_wheel_cm_2, R.drawable.icon_ferris_wheel_cm_3, R.drawable.icon_ferris_wheel_cm_4};
    private int[] prices;
    private String iconDir;
    /**
     * All 16 ring slots in layout order; a spin highlights carViews.get(value % 16), and the slot
     * index is where a spin stops.
     */
    private List<ImageView> carViews;
    private List<TextView> ringCarTexts;
    private List<ImageView> ringCarIcons;
    private List<View> carBoxes;
    private List<TextView> totalRetTexts, myRetTexts;
    private List<View> rewardCarIcons;
    private List<View> returnChips;
    /**
     * Car number (1 to 10) to the ring slots that show that car; filled by bindCarIcons.
     */
    private SparseArray<List<ImageView>> carIconsByCar;
    private boolean autoRenew;
    private HistoryAdapter historyAdapter;
    /**
     * Index into prices of the chip used for the next tap bet.
     */
    private int selectedReturnIndex;
    /**
     * True while the server round accepts bets; set from each round update and cleared when the
     * countdown finishes.
     */
    private boolean betOpen;
    /**
     * Stops startRound from running again while the same betting phase keeps sending updates.
     */
    private boolean resultShown;
    private int round;
    /**
     * Round number when pendingBets was last written, used to drop bets left over from an earlier
     * round.
     */
    private int prevRound;
    private boolean soundOff;
    private CountDownTimer countdownTimer;
    /**
     * Car number to the prices bet on it this round, replayed by sendAutoBets when auto renew is
     * on.
     */
    private Map<Integer, List<Integer>> pendingBets;
    /**
     * Bottom margin of ivPeople in pixels, set in initViews and reused as the start height of
     * other players' chips.
     */
    private int readyMarginBottom;
    private Random random;
    /**
     * Checked by every posted callback that moves the game on; stopGame clears it and
     * startReadyAnimation sets it again.
     */
    private boolean running = true;
    /**
     * Slot index in carViews where the last spin stopped, so the next spin starts from that slot
     * instead of jumping back to slot 0.
     */
    private int lastWinCarIndex;
    /**
     * Slots of the winning car, blinked after a spin and cleared at the next round start.
     */
    private List<ImageView> stakeCarViews;
    private View highlightedCar;
    private View winBadge;

    /**
     * Creates the binding before setupWindow, so the views exist when the window is sized.
     */
    public GameCarDialog(Activity activity) {
        super(activity);
        createBinding();
        setupWindow();
    }

    private void showGoIcon() {
        // The running check makes a callback posted before stopGame leave the image alone.
        if (running) binding.ivReady.setImageResource(R.drawable.icon_game_car_go);
    }

    /**
     * Final step of the ready sequence, 3000 ms after it starts: hides the banner and starts the
     * spin to the result car.
     */
    private void onReadyDone(int car) {
        if (running) {
            binding.ivReady.setVisibility(View.GONE);
            spinToCar(car);
        }
    }

    private void advanceBlink(int step) {
        blinkCars(step + 1);
    }

    private void flyChipDelayed(View stakeTar, int selRet, boolean bet) {
        animateChipFly(stakeTar, selRet, bet);
    }

    private void showWinBadge() {
        if (running) {
            playSound(com.chat.voice.R.raw.poker_win);
            winBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on each spin frame: moves the highlight background from the previous slot to slot val %
     * count. On the final value it blinks the winning car's slots, then shows that car's badge 500
     * ms later. For example, with 16 slots and end 100, frame 37 lights slot 5, and frame 100
     * lights slot 4 and starts the blink.
     */
    private void onSpinFrame(int count, int round, int car, ValueAnimator animation) {
        int val = (int) animation.getAnimatedValue();
        if (highlightedCar != null) {
            highlightedCar.setBackgroundResource(0);
        }
        highlightedCar = carViews.get(val % count);
        highlightedCar.setBackgroundResource(R.drawable.icon_game_car_rotate);
        // The car check keeps the rewardCarIcons lookup inside 1 to 10; any other car number still
        // stops the highlight but shows no badge.
        if (val == round && car > 0 && car <= rewardCarIcons.size()) {
            blinkCars(0);
            winBadge = rewardCarIcons.get(car - 1);
            winBadge.postDelayed(() -> showWinBadge(), 500L);
        }
    }

    /**
     * Resolves "<resName>.png" inside iconDir through AnimPathResolver, then loads the returned
     * path on the UI thread. Does nothing for an empty name or a null view, which happens when
     * getRingCarIcon gets an out-of-range car.
     */
    private void loadCarImage(String resName, ImageView icon) {
        if (TextUtils.isEmpty(resName) || icon == null) return;
        String fileName = resName + ".png";
        AnimPathResolver.loadResource(activity, fileName, iconDir, path -> loadImageOnUi(icon, path));
    }

    private void playSound(int bgmId) {
        if (soundOff) return;
        BgmPlayer.getInstance().playResource(activity, bgmId, false);
    }

    /**
     * Loops the background track; the true flag is the loop setting, while playSound passes false
     * for one-shot effects.
     */
    private void playBgMusic() {
        if (soundOff) return;
        BgmPlayer.getInstance().playResource(activity, com.chat.voice.R.raw.racing_car_bg, true);
    }

    /**
     * Resets the board for a new betting phase. It fades the start image in and out over 3 s,
     * clears the flown chips and both rows of bet totals, hides the reward panel and win badge,
     * and removes the last blink background. Auto bets are sent only after that 3 s intro, and
     * only if the game is still running.
     */
    private void startRound() {
        binding.ivRank.postDelayed(() -> sendBetsIfOpen(), 3000L);
        playSound(com.chat.voice.R.raw.racing_car_start);
        ObjectAnimator.ofFloat(binding.ivStart, View.ALPHA, 0f, 1f, 0f).setDuration(3 * 1000L).start();
        binding.flAnim.removeAllViews();
        binding.ivReady.setImageResource(R.drawable.icon_game_car_ready);
        // The banner is reset to the ready image but hidden; startReadyAnimation shows it again
        // and swaps the image through the sequence.
        binding.ivReady.setVisibility(View.GONE);
        binding.flReward.setVisibility(View.GONE);
        if (winBadge != null) {
            winBadge.setVisibility(View.GONE);
        }
        if (stakeCarViews != null) {
            for (View view : stakeCarViews) {
                view.setBackgroundResource(0);
            }
        }
        if (totalRetTexts != null) {
            for (TextView tv : totalRetTexts) {
                tv.setText("0");
            }
        }
        if (myRetTexts != null) {
            for (TextView tv : myRetTexts) {
                tv.setText("0");
            }
        }
    }

    private void initVoiceButton() {
        // The sound setting persists across dialogs under the RACING_CAR key; toggleSound writes
        // the same key.
        soundOff = SharedPref.getInstance(activity).getBoolean("RACING_CAR", false);
        binding.ivVoice.setOnClickListener(this::toggleSound);
        if (soundOff) {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
    }

    /**
     * Drives the pre-spin banner. It slides in from the right edge over 400 ms with the stop
     * image, switches to the ready image with the go sound at 1400 ms, shows the go image at 2400
     * ms, then hides and spins at 3000 ms. Adding the 3600 ms spin, the whole sequence takes about
     * 6.6 s, which is why bindRoundData uses it only when more than 5 s remain.
     */
    private void startReadyAnimation(int car) {
        // Sets running back to true so the callbacks posted below are not dropped after an earlier
        // stopGame.
        running = true;
        binding.ivReady.setVisibility(View.VISIBLE);
        binding.ivReady.setImageResource(R.drawable.icon_game_car_stop);
        ObjectAnimator.ofFloat(binding.ivReady, View.TRANSLATION_X, screenWidth, 0).setDuration(400L).start();
        binding.ivReady.postDelayed(() -> playGoSound(), 1400L);
        binding.ivReady.postDelayed(() -> showGoIcon(), 2400L);
        binding.ivReady.postDelayed(() -> onReadyDone(car), 3000L);
    }

    /**
     * Blinks the winning slots in 200 ms steps: even steps set the highlight and odd steps clear
     * it. Steps 0 to 8 run nine times, about 1.8 s, and the last step is even, so the slots stay
     * highlighted until startRound clears them.
     */
    private void blinkCars(int step) {
        if (!running) return;
        if (stakeCarViews == null) return;
        if (step >= 9) return;
        for (View view : stakeCarViews) {
            if (step % 2 == 0) {
                view.setBackgroundResource(R.drawable.icon_game_car_rotate);
            } else {
                view.setBackgroundResource(0);
            }
        }
        binding.ivPeople.postDelayed(() -> advanceBlink(step), 200L);
    }

    /**
     * Animates one chip from its source to a random point on a car box. The user's own chips start
     * above the selected chip in the bar, and other players' chips start from the ivPeople figure.
     * The chip moves for 400 ms (own) or 800 ms (others), then fades over the same time, so it is
     * gone after twice the duration. Faded chips stay in flAnim until startRound or stopGame
     * clears it.
     */
    private void animateChipFly(View target, int sel, boolean self) {
        playSound(com.chat.voice.R.raw.poker_click);
        ImageView flyIcon = new ImageView(activity);
        flyIcon.setImageResource(carIconRes[sel % carIconRes.length]);
        int size = AppUtils.dpToPx(20);
        int[] location = new int[2];
        int[] end = new int[2];
        target.getLocationInWindow(end);
        int dis = target.getHeight() / 2;
        // The landing height is random within the top half of the target, so the target must
        // already be laid out with a height of at least 2 px, because nextInt needs a positive
        // bound.
        end[1] = end[1] + getRandom().nextInt(dis);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM;
        int oneDp = AppUtils.dpToPx(10);
        // Own chips land within 10 dp either side of the box's left edge; other players' chips
        // land up to 20 dp to its left.
        if (self) {
            if (getRandom().nextInt(2) == 1) {
                end[0] = end[0] - getRandom().nextInt(oneDp);
            } else {
                end[0] = end[0] + getRandom().nextInt(oneDp);
            }
            View view = returnChips.get(sel);
            view.getLocationInWindow(location);
            // Start point comes from bottom gravity plus bottomMargin. Own chips sit 100 dp up
            // plus half the chip height, so location[1] stands in only for the dy offset, not the
            // exact start.
            params.bottomMargin = AppUtils.dpToPx(100) + view.getHeight() / 2;
            params.setMarginStart(location[0] + (view.getWidth() - size) / 2);
        } else {
            end[0] = end[0] - getRandom().nextInt(oneDp * 2);
            binding.ivPeople.getLocationInWindow(location);
            params.bottomMargin = readyMarginBottom + binding.ivPeople.getHeight() / 2;
            params.setMarginStart(location[0] + binding.ivPeople.getWidth() / 2);
        }
        int dx = end[0] - location[0];
        int dy = end[1] - location[1];
        flyIcon.setLayoutParams(params);
        binding.flAnim.addView(flyIcon);
        long duration = self ? 400L : 800L;
        ObjectAnimator.ofFloat(flyIcon, View.TRANSLATION_X, 0, dx).setDuration(duration).start();
        ObjectAnimator.ofFloat(flyIcon, View.TRANSLATION_Y, 0, dy).setDuration(duration).start();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(flyIcon, View.ALPHA, 1.0f, 0.0f).setDuration(duration);
        // The fade starts only when the move ends, so the chip is visible at full alpha for the
        // whole flight.
        alpha.setStartDelay(duration);
        alpha.start();
    }

    /**
     * Flies one chip for each stake amount that matches one of the first six prices, staggered 200
     * ms per stake. For stakes {100, 500} with prices {100, 500, 1000}, chip 0 flies at once and
     * chip 1 after 200 ms. A stake that matches no price is skipped, and a price listed twice
     * flies two chips.
     */
    private void showStakeChips(View target, int[] stakes, boolean self) {
        if (stakes == null) return;
        for (int i = 0; i < stakes.length; i++) {
            for (int j = 0; j < prices.length; j++) {
                if (j <= 5) {
                    if (prices[j] == stakes[i]) {
                        int selIndex = j;
                        binding.llRet.postDelayed(() -> flyChipDelayed(target, selIndex, self), i * 200L);
                    }
                }
            }
        }
    }

    /**
     * Picks the slot to stop on: the car's only slot, or one of its two slots at random. It then
     * runs a 3600 ms animation from the last stop to six full laps plus that slot. With 16 slots,
     * last stop 2 and target slot 4, it runs from 2 to 100. The target is stored at once, so the
     * next spin starts where this one stops.
     */
    private void spinToCar(int car) {
        stakeCarViews = carIconsByCar.get(car);
        if (stakeCarViews == null) return;
        if (stakeCarViews.size() <= 0) return;
        int round = carViews.indexOf(stakeCarViews.get(0));
        if (stakeCarViews.size() == 2) {
            round = carViews.indexOf(stakeCarViews.get(getRandom().nextInt(2)));
        }
        // A car whose slot is not in carViews gets no spin.
        if (round < 0) return;
        int num = carViews.size();
        int start = lastWinCarIndex;
        // six full laps before stopping on the winning slot
        int end = num * 6 + round;
        lastWinCarIndex = round;
        playSound(com.chat.voice.R.raw.racing_car_rotating);
        ValueAnimator animation = ValueAnimator.ofInt(start, end).setDuration(3600L);
        animation.addUpdateListener(a -> onSpinFrame(num, end, car, a));
        animation.start();
    }

    /**
     * Replaces any running countdown and shows the whole seconds left on both timer labels. For
     * example, 4700 ms left shows 4. When betting is open, the clock sound plays at 3 s. When the
     * countdown finishes, betting closes locally even if no server update arrives.
     */
    private void startCountdown(long millis) {
        if (millis <= 0) return;
        cancelCountdown();
        countdownTimer = new CountDownTimer(millis, 1000L) {
            public void onTick(long remaining) {
                long sec = remaining / 1000L;
                String text = sec + "";
                binding.tvTimer.setText(text);
                binding.tvRewardTimer.setText(text);
                if (betOpen && sec == 3L) {
                    playSound(com.chat.voice.R.raw.racing_car_clock);
                }
            }

            public void onFinish() {
                betOpen = false;
            }
        }.start();
    }

    /**
     * Replays every remembered bet of the current round, but only when betting is open and auto
     * renew is on. Bet j of a car is delayed by j × (200 + random 0–399) ms, so the first bet of
     * every car goes out at once and later ones spread out. The map is read as it is when each
     * delayed call runs.
     */
    private void sendAutoBets() {
        if (!betOpen) return;
        if (!autoRenew) return;
        if (pendingBets == null) return;
        for (Integer id : pendingBets.keySet()) {
            List<Integer> list = pendingBets.get(id);
            if (list == null) continue;
            int count = list.size();
            for (int j = 0; j < count; j++) {
                int idx = j;
                binding.ivRank.postDelayed(() -> placeAutoBet(id, list, idx), j * (200L + getRandom().nextInt(400)));
            }
        }
    }

    private void sendBetsIfOpen() {
        if (running) {
            sendAutoBets();
        }
    }

    /**
     * Sends the remembered bet at position i of the list.
     */
    private static void placeAutoBet(Integer id, List list, int i) {
        GameDialogManager.getInstance().sendRacingJoin(id, (Integer) list.get(i));
    }

    private void openRules(RacingCarInitBean init, View view) {
        CarRuleDialog dialog = new CarRuleDialog(activity);
        dialog.showRules(init.rule, init.list, iconDir);
    }

    /**
     * Places one bet right away: the chip price selected now on car carIndex + 1, since ring slots
     * are 0-based and cars are 1-based. The bet is then added to pendingBets for auto renew. Taps
     * are ignored once betting has closed.
     */
    private void onCarClicked(int carIndex, View view) {
        if (!betOpen) return;
        int price = prices[selectedReturnIndex];
        int car = carIndex + 1;
        GameDialogManager.getInstance().sendRacingJoin(car, price);
        // remembered bets only carry over within one round
        if (prevRound != round) {
            if (pendingBets != null) {
                pendingBets.clear();
            }
        }
        prevRound = round;
        if (pendingBets == null) {
            pendingBets = new HashMap<>();
        }
        List<Integer> list = pendingBets.get(car);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(price);
        pendingBets.put(car, list);
    }

    /**
     * Highlights only the tapped chip and remembers its index for the next bets; it places no bet
     * itself.
     */
    private void selectReturnChip(int i, View view) {
        playSound(com.chat.voice.R.raw.ferris_wheel_ret);
        int count = returnChips.size();
        for (int j = 0; j < count; j++) {
            if (i == j) {
                selectedReturnIndex = j;
                returnChips.get(j).setBackgroundResource(R.drawable.icon_game_car_ret_bg);
            } else {
                returnChips.get(j).setBackgroundResource(0);
            }
        }
    }

    private void openDiamondShop(View view) {
        CoinVipDialog.create(activity);
    }

    private void toggleAutoRenew(View view) {
        autoRenew = !autoRenew;
        if (autoRenew) {
            binding.ivRenew.setImageResource(R.drawable.icon_game_car_select);
        } else {
            binding.ivRenew.setImageResource(R.drawable.icon_game_car_unselect);
        }
    }

    private void onRoomMenuSelected(RoomMenuBean item) {
        dismissDialog();
    }

    private void openRank(View view) {
        Router.newIntent(activity).putInt("ID", 11).to(FerrisWheelRankActivity.class).launch();
    }

    private void openRecord(View view) {
        Router.newIntent(activity).putString("ID", "racingRecord").putString("RES_NAME", iconDir).to(GameRecordActivity.class).launch();
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * Returning true for the back key consumes it, so the back button does not close the dialog;
     * other keys pass through.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private static void onRewardClicked(View view) {
    }

    private void toggleSound(View view) {
        soundOff = !soundOff;
        if (soundOff) {
            BgmPlayer.getInstance().pauseAll();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            playBgMusic();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("RACING_CAR", soundOff);
    }

    private void playGoSound() {
        if (!running) return;
        playSound(com.chat.voice.R.raw.racing_car_go);
        binding.ivReady.setImageResource(R.drawable.icon_game_car_ready);
    }

    /**
     * Maps the 10 cars onto the 16 ring slots. Cars 1 to 6 each get two slots and cars 7 to 10 get
     * one each, 6 × 2 + 4 = 16. It loads the icon named after the car number into each slot.
     * carIconsByCar must already exist, so this needs initViewLists to have run.
     */
    private void bindCarIcons() {
        for (int i = 1; i <= 10; i++) {
            List<ImageView> icons = new ArrayList<>();
            switch (i) {
                case 1:
                    icons.add(binding.ivCar1);
                    icons.add(binding.ivCar9);
                    loadCarImage(String.valueOf(i), binding.ivCar1);
                    loadCarImage(String.valueOf(i), binding.ivCar9);
                    break;
                case 2:
                    icons.add(binding.ivCar2);
                    icons.add(binding.ivCar11);
                    loadCarImage(String.valueOf(i), binding.ivCar2);
                    loadCarImage(String.valueOf(i), binding.ivCar11);
                    break;
                case 3:
                    icons.add(binding.ivCar3);
                    icons.add(binding.ivCar13);
                    loadCarImage(String.valueOf(i), binding.ivCar3);
                    loadCarImage(String.valueOf(i), binding.ivCar13);
                    break;
                case 4:
                    icons.add(binding.ivCar5);
                    icons.add(binding.ivCar10);
                    loadCarImage(String.valueOf(i), binding.ivCar5);
                    loadCarImage(String.valueOf(i), binding.ivCar10);
                    break;
                case 5:
                    icons.add(binding.ivCar6);
                    icons.add(binding.ivCar15);
                    loadCarImage(String.valueOf(i), binding.ivCar6);
                    loadCarImage(String.valueOf(i), binding.ivCar15);
                    break;
                case 6:
                    icons.add(binding.ivCar7);
                    icons.add(binding.ivCar14);
                    loadCarImage(String.valueOf(i), binding.ivCar7);
                    loadCarImage(String.valueOf(i), binding.ivCar14);
                    break;
                case 7:
                    icons.add(binding.ivCar4);
                    loadCarImage(String.valueOf(i), binding.ivCar4);
                    break;
                case 8:
                    icons.add(binding.ivCar12);
                    loadCarImage(String.valueOf(i), binding.ivCar12);
                    break;
                case 9:
                    icons.add(binding.ivCar8);
                    loadCarImage(String.valueOf(i), binding.ivCar8);
                    break;
                case 10:
                    icons.add(binding.ivCar16);
                    loadCarImage(String.valueOf(i), binding.ivCar16);
                    break;
            }
            carIconsByCar.put(i, icons);
        }
    }

    /**
     * Rebuilds the chip bar from prices, one equal-width cell per price. Each cell shows the chip
     * image and the formatted price, and the chip at selectedReturnIndex gets the selected
     * background. Does nothing before prices is set.
     */
    private void buildReturnChips() {
        if (prices == null) return;
        binding.llRet.removeAllViews();
        returnChips = new ArrayList<>();
        int pad = AppUtils.dpToPx(4);
        int w = AppUtils.dpToPx(44);
        int h = AppUtils.dpToPx(44);
        for (int i = 0; i < prices.length; i++) {
            FrameLayout container = new FrameLayout(activity);
            ImageView chipIcon = new ImageView(activity);
            TextView priceText = new TextView(activity);
            priceText.setText(formatAmount(prices[i]));
            priceText.setTextColor(Color.WHITE);
            priceText.setGravity(Gravity.CENTER);
            priceText.setTextSize(12.f);
            container.addView(chipIcon);
            container.addView(priceText);
            chipIcon.setImageResource(carIconRes[i % carIconRes.length]);
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(w, h);
            iconParams.gravity = Gravity.CENTER;
            chipIcon.setLayoutParams(iconParams);
            // The label uses the same 44 dp centred params as the icon, so the text is centred
            // over the chip.
            priceText.setLayoutParams(iconParams);
            chipIcon.setPadding(pad, pad, pad, pad);
            if (selectedReturnIndex == i) {
                chipIcon.setBackgroundResource(R.drawable.icon_game_car_ret_bg);
            }
            // Only the chip ImageView is kept, both for selection backgrounds and as the start
            // point of the user's own flying chips.
            returnChips.add(chipIcon);
            int idx = i;
            chipIcon.setOnClickListener(v -> selectReturnChip(idx, v));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            container.setLayoutParams(layoutParams);
            binding.llRet.addView(container);
        }
    }

    /**
     * Cancels the countdown and clears running, so the banner, blink, badge and auto-bet callbacks
     * already posted become no-ops; it also removes any flown chips.
     */
    public void stopGame() {
        cancelCountdown();
        running = false;
        binding.flAnim.removeAllViews();
    }

    /**
     * Shows the result panel for otime seconds, and ignores results with less than 2 s left. The
     * panel shows the user's win, which plays the win sound only if positive, the round, the
     * winning car, a background spinning once over that time, and a countdown. It also shows up to
     * three top winners, each row only if that many entries exist.
     */
    public void showReward(RacingCarRewardBean data) {
        if (data == null) return;
        if (data.otime < 2) {
            return;
        }
        if (data.reward > 0) {
            playSound(com.chat.voice.R.raw.ferris_wheel_win);
        }
        binding.flReward.setVisibility(View.VISIBLE);
        binding.flReward.setOnClickListener(v -> onRewardClicked(v));
        binding.tvWinDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_957), formatAmount(data.reward)));
        binding.tvRewardTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), data.round));
        loadCarImage(data.car, binding.ivRewardCar);
        // For example, otime 8 gives one 8000 ms rotation and an 8 s countdown on the reward timer
        // label.
        long duration = data.otime * 1000L;
        ObjectAnimator.ofFloat(binding.ivRewardCarBg, View.ROTATION, 0, 360).setDuration(duration).start();

        startCountdown(duration);
        binding.llReward1.setVisibility(View.GONE);
        binding.llReward2.setVisibility(View.GONE);
        binding.llReward3.setVisibility(View.GONE);
        if (data.winList == null) return;
        if (data.winList.size() <= 0) return;
        binding.llReward1.setVisibility(View.VISIBLE);
        TigerDragonListBean.WinBean first = data.winList.get(0);
        if (first.userInfo != null) {
            ILFactory.getLoader().loadCorner(first.userInfo.avatar, binding.ivRankHead1, AppUtils.dpToPx(5));
            binding.tvRankName1.setText(first.userInfo.nickname);
        }
        binding.tvRankWinDiamonds1.setText(first.reward);
        if (data.winList.size() > 1) {
            binding.llReward2.setVisibility(View.VISIBLE);
            TigerDragonListBean.WinBean second = data.winList.get(1);
            if (second.userInfo != null) {
                ILFactory.getLoader().loadCorner(second.userInfo.avatar, binding.ivRankHead2, AppUtils.dpToPx(5));
                binding.tvRankName2.setText(second.userInfo.nickname);
            }
            binding.tvRankWinDiamonds2.setText(second.reward);
            if (data.winList.size() > 2) {
                binding.llReward3.setVisibility(View.VISIBLE);
                TigerDragonListBean.WinBean third = data.winList.get(2);
                if (third.userInfo != null) {
                    ILFactory.getLoader().loadCorner(third.userInfo.avatar, binding.ivRankHead3, AppUtils.dpToPx(5));
                    binding.tvRankName3.setText(third.userInfo.nickname);
                }
                binding.tvRankWinDiamonds3.setText(third.reward);
            }
        }
    }

    /**
     * Applies one round state: round number, formatted totals, balance, profit, countdown, history
     * and the per-car multipliers, bet totals and chips. When betting opens, startRound runs only
     * on the first update of that phase. When the state is spinning with a known car, the ready
     * sequence runs if more than 5 s remain, or the spin alone with 3 to 5 s left. With less time
     * than that, no animation runs.
     */
    public void bindRoundData(RacingCarListBean data) {
        if (data == null) return;
        binding.flReward.setVisibility(View.GONE);
        // A round of 0 or less keeps the previous round, which also decides when onCarClicked
        // drops old pending bets.
        if (data.round > 0) {
            round = data.round;
            binding.tvRound.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), String.valueOf(data.round)));
        }
        if (!TextUtils.isEmpty(data.total)) {
            String fmt = AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_991), data.total);
            SpannableString span = AppUtils.applyColorSpan(fmt, 0, Color.parseColor("#FFB382"), data.total, new SpannableString(fmt));
            binding.tvTotalRet.setText(span);
        }
        if (!TextUtils.isEmpty(data.value)) {
            String fmt = AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_992), data.value);
            SpannableString span = AppUtils.applyColorSpan(fmt, 0, Color.parseColor("#FFB382"), data.value, new SpannableString(fmt));
            binding.tvMyTotalRet.setText(span);
        }
        if (!TextUtils.isEmpty(data.balance)) {
            binding.tvDiamond.setText(data.balance);
        }
        if (!TextUtils.isEmpty(data.profit)) {
            binding.tvProfit.setText(data.profit);
        }
        // Each update restarts the countdown from the server time; a non-positive otime leaves the
        // previous timer running.
        startCountdown(data.otime * 1000L);
        if (data.history != null && data.history.size() > 0) {
            historyAdapter.setNewData(data.history);
        }
        betOpen = data.isRet();
        if (betOpen) {
            // resultShown resets whenever betting is closed, so the next open phase calls
            // startRound exactly once.
            if (!resultShown) {
                resultShown = true;
                startRound();
            }
        } else {
            resultShown = false;
        }
        if (data.list != null && data.list.size() > 0) {
            for (RacingCarListBean.CarRet car : data.list) {
                loadCarImage(String.valueOf(car.car), getRingCarIcon(car.car));
                if (!TextUtils.isEmpty(car.times)) {
                    TextView tv = getRingCarText(car.car);
                    if (tv != null) {
                        tv.setText("x" + car.times);
                    }
                }
                // Bet totals are written only when positive, so after startRound resets them to 0,
                // a car with no bets keeps showing 0.
                if (car.car > 0) {
                    if (car.car <= totalRetTexts.size() && car.total > 0) {
                        totalRetTexts.get(car.car - 1).setText(String.valueOf(car.total));
                    }
                    if (car.car <= myRetTexts.size() && car.value > 0) {
                        myRetTexts.get(car.car - 1).setText(String.valueOf(car.value));
                    }
                }
                if (car.stake != null && car.car > 0 && car.car <= carBoxes.size()) {
                    View box = carBoxes.get(car.car - 1);
                    if (box != null) {
                        // The chips count as the user's own, flying from the chip bar, when the
                        // user has a positive bet on this car.
                        showStakeChips(box, car.stake, car.value > 0);
                    }
                }
            }
        }
        if (data.isRotating() && data.car > 0) {
            if (data.otime > 5) {
                startReadyAnimation(data.car);
            } else if (data.otime >= 3) {
                spinToCar(data.car);
            }
        }
    }

    /**
     * Order matters: prices, iconDir and the selected index must be set before bindCarIcons and
     * buildReturnChips use them. The init data is then applied as the first round update before
     * the dialog is shown.
     */
    public void bindInit(RacingCarInitBean init) {
        if (init == null) return;
        this.prices = init.prices;
        this.iconDir = init.iconDir;
        selectedReturnIndex = init.index;
        binding.ivQuestion.setOnClickListener(v -> openRules(init, v));
        bindCarIcons();
        buildReturnChips();
        bindRoundData(init);
        ILFactory.getLoader().loadCorner(init.avatar, binding.ivMyHead, AppUtils.dpToPx(6));
        show();
    }

    /**
     * Wires the buttons, sound setting, game list and history list. It then sizes the layout from
     * a 375-wide design to the screen width and blocks dismissal by back, starts the music and
     * builds the view lists last.
     */
    @Override
    protected void initViews() {
        binding.llDiamonds.setOnClickListener(v -> openDiamondShop(v));
        binding.llRenew.setOnClickListener(v -> toggleAutoRenew(v));
        initVoiceButton();
        BaseAdapter gameAdapter = new GameListAdapter(this.activity, "racing");
        gameAdapter.setListener((Callback2<RoomMenuBean>) item -> onRoomMenuSelected(item));
        binding.rvGameList.setAdapter(gameAdapter);
        binding.viewGameLine.setBackground(ShapeDrawables.verticalGradientOnly(new int[]{Color.parseColor("#FFB343"), Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600")}));

        binding.ivRank.setOnClickListener(v -> openRank(v));
        binding.ivRecord.setOnClickListener(v -> openRecord(v));
        binding.ivClose.setOnClickListener(v -> onCloseClicked(v));
        binding.llRet.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#361B86"), AppUtils.dpToPx(8)));
        binding.ivMyHead.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(6), Color.parseColor("#C6B9FF"), AppUtils.dpToPx(1)));
        this.historyAdapter = new HistoryAdapter(this.activity, null);
        binding.rvHistory.setAdapter(historyAdapter);
        // layout is designed for a 375dp wide screen and scaled to the actual width
        FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) binding.flBg.getLayoutParams();
        // For example, a 1080 px wide screen gives 1080 × 582 / 375 ≈ 1676 px of background
        // height.
        bgParams.height = (int) (screenWidth * 582 / 375f);
        binding.flBg.setLayoutParams(bgParams);
        FrameLayout.LayoutParams peopleParams = (FrameLayout.LayoutParams) binding.ivPeople.getLayoutParams();
        peopleParams.bottomMargin = readyMarginBottom = (int) (screenWidth * 162 / 375f);
        binding.ivPeople.setLayoutParams(peopleParams);
        FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) binding.llBottom.getLayoutParams();
        bottomParams.height = (int) (screenWidth * 328 / 375f);
        binding.llBottom.setLayoutParams(bottomParams);
        float scale = screenWidth / AppUtils.dpToPxFloat(375f);
        binding.flCenter.animate().scaleY(scale).scaleX(scale).start();
        FrameLayout.LayoutParams centerParams = (FrameLayout.LayoutParams) binding.flCenter.getLayoutParams();
        // The bottom margin is 190/375 of the width plus half the gap between 350/375 of the width
        // and 350 dp; this makes up for the scale applied to flCenter just above.
        int lift = (int) (screenWidth * 190 / 375f + (screenWidth * 350 / 375f - AppUtils.dpToPx(350)) / 2f);
        centerParams.bottomMargin = lift;
        binding.flCenter.setLayoutParams(centerParams);
        LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) binding.llInfo.getLayoutParams();
        infoParams.height = (int) (screenWidth * 40 / 375f);
        binding.llInfo.setLayoutParams(infoParams);
        LinearLayout.LayoutParams historyParams = (LinearLayout.LayoutParams) binding.rvHistory.getLayoutParams();
        historyParams.height = (int) (screenWidth * 50 / 375f);
        binding.rvHistory.setLayoutParams(historyParams);
        binding.flReward.setVisibility(View.GONE);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
        playBgMusic();
        initViewLists();
    }

    /**
     * Collects the bound views into indexed lists, so that car n (1 to 10) maps to index n − 1 in
     * the box, ring icon, ring text, reward icon and total lists. It also makes each ring slot
     * place a bet on its car.
     */
    private void initViewLists() {
        carViews = new ArrayList<>();
        ringCarIcons = new ArrayList<>();
        ringCarTexts = new ArrayList<>();
        carIconsByCar = new SparseArray<>();
        List<View> ringSlots = new ArrayList<>();
        carBoxes = new ArrayList<>();
        myRetTexts = new ArrayList<>();
        totalRetTexts = new ArrayList<>();
        rewardCarIcons = new ArrayList<>();
        carViews.add(binding.ivCar1);
        carViews.add(binding.ivCar2);
        carViews.add(binding.ivCar3);
        carViews.add(binding.ivCar4);
        carViews.add(binding.ivCar5);
        carViews.add(binding.ivCar6);
        carViews.add(binding.ivCar7);
        carViews.add(binding.ivCar8);
        carViews.add(binding.ivCar9);
        carViews.add(binding.ivCar10);
        carViews.add(binding.ivCar11);
        carViews.add(binding.ivCar12);
        carViews.add(binding.ivCar13);
        carViews.add(binding.ivCar14);
        carViews.add(binding.ivCar15);
        carViews.add(binding.ivCar16);
        carBoxes.add(binding.viewCar1);
        carBoxes.add(binding.viewCar2);
        carBoxes.add(binding.viewCar3);
        carBoxes.add(binding.viewCar4);
        carBoxes.add(binding.viewCar5);
        carBoxes.add(binding.viewCar6);
        carBoxes.add(binding.viewCar7);
        carBoxes.add(binding.viewCar8);
        carBoxes.add(binding.viewCar9);
        carBoxes.add(binding.viewCar10);
        ringCarIcons.add(binding.ivRingCar1);
        ringCarIcons.add(binding.ivRingCar2);
        ringCarIcons.add(binding.ivRingCar3);
        ringCarIcons.add(binding.ivRingCar4);
        ringCarIcons.add(binding.ivRingCar5);
        ringCarIcons.add(binding.ivRingCar6);
        ringCarIcons.add(binding.ivRingCar7);
        ringCarIcons.add(binding.ivRingCar8);
        ringCarIcons.add(binding.ivRingCar9);
        ringCarIcons.add(binding.ivRingCar10);
        ringCarTexts.add(binding.tvRingCar1);
        ringCarTexts.add(binding.tvRingCar2);
        ringCarTexts.add(binding.tvRingCar3);
        ringCarTexts.add(binding.tvRingCar4);
        ringCarTexts.add(binding.tvRingCar5);
        ringCarTexts.add(binding.tvRingCar6);
        ringCarTexts.add(binding.tvRingCar7);
        ringCarTexts.add(binding.tvRingCar8);
        ringCarTexts.add(binding.tvRingCar9);
        ringCarTexts.add(binding.tvRingCar10);
        ringSlots.add(binding.llRingCar1);
        ringSlots.add(binding.llRingCar2);
        ringSlots.add(binding.llRingCar3);
        ringSlots.add(binding.llRingCar4);
        ringSlots.add(binding.llRingCar5);
        ringSlots.add(binding.llRingCar6);
        ringSlots.add(binding.llRingCar7);
        ringSlots.add(binding.llRingCar8);
        ringSlots.add(binding.llRingCar9);
        ringSlots.add(binding.llRingCar10);
        rewardCarIcons.add(binding.ivCarReward1);
        rewardCarIcons.add(binding.ivCarReward2);
        rewardCarIcons.add(binding.ivCarReward3);
        rewardCarIcons.add(binding.ivCarReward4);
        rewardCarIcons.add(binding.ivCarReward5);
        rewardCarIcons.add(binding.ivCarReward6);
        rewardCarIcons.add(binding.ivCarReward7);
        rewardCarIcons.add(binding.ivCarReward8);
        rewardCarIcons.add(binding.ivCarReward9);
        rewardCarIcons.add(binding.ivCarReward10);
        totalRetTexts.add(binding.tvCar1TotalRet);
        totalRetTexts.add(binding.tvCar2TotalRet);
        totalRetTexts.add(binding.tvCar3TotalRet);
        totalRetTexts.add(binding.tvCar4TotalRet);
        totalRetTexts.add(binding.tvCar5TotalRet);
        totalRetTexts.add(binding.tvCar6TotalRet);
        totalRetTexts.add(binding.tvCar7TotalRet);
        totalRetTexts.add(binding.tvCar8TotalRet);
        totalRetTexts.add(binding.tvCar9TotalRet);
        totalRetTexts.add(binding.tvCar10TotalRet);
        myRetTexts.add(binding.tvCar1MyRet);
        myRetTexts.add(binding.tvCar2MyRet);
        myRetTexts.add(binding.tvCar3MyRet);
        myRetTexts.add(binding.tvCar4MyRet);
        myRetTexts.add(binding.tvCar5MyRet);
        myRetTexts.add(binding.tvCar6MyRet);
        myRetTexts.add(binding.tvCar7MyRet);
        myRetTexts.add(binding.tvCar8MyRet);
        myRetTexts.add(binding.tvCar9MyRet);
        myRetTexts.add(binding.tvCar10MyRet);
        int count = ringSlots.size();
        for (int i = 0; i < count; i++) {
            int idx = i;
            ringSlots.get(i).setOnClickListener(v -> onCarClicked(idx, v));
        }
    }

    /**
     * Returns null outside 1 to 10; loadCarImage skips null views.
     */
    private ImageView getRingCarIcon(int car) {
        if (car <= 0 || car > ringCarIcons.size()) return null;
        return ringCarIcons.get(car - 1);
    }

    private TextView getRingCarText(int car) {
        if (car <= 0 || car > ringCarTexts.size()) return null;
        return ringCarTexts.get(car - 1);
    }

    /**
     * Amounts from 1000 up are shown in thousands as a float with a K, for example 1500 → "1.5K"
     * and 1000 → "1.0K"; 999 stays "999".
     */
    private String formatAmount(int num) {
        float temp;
        if (num >= 1000) {
            temp = num / 1000f;
            return temp + "K";
        }
        return String.valueOf(num);
    }

    /**
     * Created lazily and shared by chip placement, slot choice and auto-bet delays.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    private static void loadImage(ImageView icon, String url) {
        ILFactory.getLoader().loadNet(icon, url, ILoader.Options.defaultCenterOptions());
    }

    private void loadImageOnUi(ImageView icon, String url) {
        activity.runOnUiThread(() -> loadImage(icon, url));
    }

    /**
     * Recent result cars, the newest first; only position 0 gets the red "new" tag, and each row
     * loads the icon named after the car number.
     */
    private class HistoryAdapter extends BaseVbAdapter<ItemGameCarHistoryBinding, Integer> {

        public HistoryAdapter(Context context, @Nullable List<Integer> items) {
            super(context, com.chat.voice.R.layout.item_game_car_history, items);
        }

        @Override
        protected void convert(ItemGameCarHistoryBinding v, Integer item, int index) {
            if (index == 0) {
                v.tvNew.setVisibility(View.VISIBLE);
                v.tvNew.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F9403F"), AppUtils.dpToPx(6)));
            } else {
                v.tvNew.setVisibility(View.GONE);
            }
            loadCarImage(String.valueOf(item), v.ivCarHistory);
        }
    }
}
