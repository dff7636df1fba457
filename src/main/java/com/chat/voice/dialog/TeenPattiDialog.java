/*
 * Runs a full-screen card betting game inside a dialog, driven entirely by pushed server state.
 * showGameInit resets the table, binds the hint decks and the price chips, then hands off to
 * updateState, which is also called on each later state push. updateState decides whether betting
 * is open, replays the previous round's bets when auto-renew is on, and staggers a three-card flip
 * when a deck is revealed. showReward overlays the round result, and stopGame halts delayed work.
 * Shared flags (canRet, dealStarted, flipStarted, thirdCardFlip, stopped) and the bet maps keep
 * these callbacks in step with each other.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import helper.BgmPlayer;
import app.chat.game.GameDialogManager;
import app.resource.AnimPathResolver;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GoldenInitBean;
import com.chat.common.bean.GoldenListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogTeenpattiBinding;
import com.chat.voice.databinding.ItemGoldenHistoryBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TeenPattiDialog extends BindingDialog<DialogTeenpattiBinding, String> {
    /**
     * Set by stopGame and cleared by showGameInit; delayed card flips and replayed bets check it
     * and do nothing once the game is stopped.
     */
    private boolean stopped;
    /**
     * Auto-renew toggle; when true, the bets of the previous round are placed again at the start
     * of each betting phase.
     */
    private boolean renew;
    /**
     * Index into prices of the chip the user has selected; it is set from the server in showPrices
     * and changed by selectRet.
     */
    private int selectedIndex;
    /**
     * Last round number seen; a change in round clears bets so that they only hold stakes for the
     * current round.
     */
    private int round;
    /**
     * True only while the server reports that bets are open; card clicks and the three-second
     * clock sound depend on it.
     */
    private boolean canRet;
    private CountDownTimer timer;
    private boolean musicMuted;
    private String pokerDir;
    private Random random;
    private List<View> retFireViews;
    private List<View> cardViews;
    private List<TextView> cardValueViews;
    private List<TextView> retTimerViews;
    private Map<Integer, List<ImageView>> cardImageMap;
    /**
     * Chip amounts from the server, indexed by selectedIndex when a bet is placed; it stays null
     * until showPrices has run, which blocks onCardClick.
     */
    private int[] prices;
    /**
     * Winning area of the current reveal, 1 to 6 for a single area or 7 and 8 for the two group
     * areas, read when the third card finishes flipping.
     */
    private int bet;
    /**
     * Set just before the third card flips so that only that flip triggers the winner highlight.
     */
    private boolean thirdCardFlip;
    /**
     * Guards against replaying the flip sequence when several state pushes carry the same revealed
     * deck; it is reset when betting reopens.
     */
    private boolean flipStarted;
    /**
     * Ensures auto-renew replays bets only once per betting phase; it is cleared by the timer's
     * onFinish and by resetTable.
     */
    private boolean dealStarted;
    /**
     * Stakes placed this round, keyed by area (1 to 6); each list holds one entry per chip placed,
     * in click order.
     */
    private Map<Integer, List<Integer>> bets;
    /**
     * Snapshot of bets taken in resetTable at the end of a round, replayed by replayPendingBets
     * when renew is on.
     */
    private Map<Integer, List<Integer>> pendingBets;
    private ResultAdapter resultAdapter;

    public TeenPattiDialog(Activity context) {
        super(context);
        setupWindow();
        //点击遮罩不允许消失
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for the back key consumes it, so the dialog can only be closed through
        // the close button or a game switch.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onKeyBack(dialog, keyCode, event));
    }

    /**
     * Loads the resolved URL into the view through the shared image loader, using centred default
     * options.
     */
    private static void loadImage(ImageView view, String url) {
        ILFactory.getLoader().loadNet(view, url, ILoader.Options.defaultCenterOptions());
    }

    private static boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private static void consumeClick(View ignored) {
    }

    /**
     * Any game chosen from the game list closes this dialog; the bean itself is not read here.
     */
    private void onGameSelected(RoomMenuBean bean) {
        dismissDialog();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * The Intent extra "ID" is passed as the fixed value 13; the meaning of this value is decided
     * by the rank screen.
     */
    private void openRank(View view) {
        Router.newIntent(activity).putInt("ID", 13).to(FerrisWheelRankActivity.class).launch();
    }

    private void openRecord(View view) {
        // Passes pokerDir along so that the record screen can resolve card images from the same
        // resource folder.
        Router.newIntent(activity).putString("ID", "goldenFlowerRecord").putString("RES_NAME", pokerDir).to(GameRecordActivity.class).launch();
    }

    /**
     * Sound effects are skipped entirely while muted rather than played at zero volume.
     */
    private void playEffect(int audioId) {
        if (!musicMuted) {
            BgmPlayer.getInstance().playResource(activity, audioId, false);
        }
    }

    private void playBgMusic() {
        if (!musicMuted) {
            BgmPlayer.getInstance().playResource(activity, com.chat.voice.R.raw.teen_patti_bg_music, true);
        }
    }

    @Override
    protected void initViews() {
        GameListAdapter adapter = new GameListAdapter(activity, "goldenFlower2");
        adapter.setListener(this::onGameSelected);
        binding.rvGameList.setAdapter(adapter);
        binding.viewGameLine.setBackground(ShapeDrawables.verticalGradientOnly(new int[]{0xFFFFB343, 0xFFFFE0A2, 0xFFFF7600}));
        // Scales the background frame to the screen width, based on a 375 by 521 dp design size.
        AppUtils.scaleViewToScreen(binding.flBg, AppUtils.dpToPxFloat(375), AppUtils.dpToPxFloat(521), AppUtils.dpToPxFloat(375));
        binding.ivHead.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(6), 0xFFCB4219, AppUtils.dpToPx(1)));
        ILFactory.getLoader().loadCorner(SessionManager.getInstance().getUserInfo().avatar, binding.ivHead, AppUtils.dpToPx(6));

        // Card view lists must exist before any state push is applied, because updateBetStatus,
        // resetTable and highlightFire all iterate over them.
        initCardViews();
        // Reads the stored mute flag before playBgMusic so that a muted user never hears the music
        // start.
        initSound();
        playBgMusic();
        binding.llHintRight.setBackground(ShapeDrawables.solidRoundRect(0xb3000000, AppUtils.dpToPx(10)));
        binding.llHintLeft.setBackground(ShapeDrawables.solidRoundRect(0xb3000000, AppUtils.dpToPx(10)));
        binding.ivSmallW.setOnClickListener(this::toggleSmallWHint);
        binding.ivBigW.setOnClickListener(this::toggleBigWHint);
        binding.llRenew.setOnClickListener(this::toggleRenew);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivCupRank.setOnClickListener(this::openRank);
        binding.ivRecord.setOnClickListener(this::openRecord);
    }

    /**
     * Each tap shows or hides the hint panel and sets or clears the flash background together, so
     * the two always match.
     */
    private void toggleSmallWHint(View view) {
        if (binding.llSmallWHint.getVisibility() == View.VISIBLE) {
            binding.llSmallWHint.setVisibility(View.GONE);
            binding.ivSmallW.setBackgroundResource(0);
        } else {
            binding.ivSmallW.setBackgroundResource(R.drawable.icon_t_p_flash_bg);
            binding.llSmallWHint.setVisibility(View.VISIBLE);
        }
    }

    private void toggleBigWHint(View view) {
        if (binding.llBigWHint.getVisibility() == View.VISIBLE) {
            binding.llBigWHint.setVisibility(View.GONE);
            binding.ivBigW.setBackgroundResource(0);
        } else {
            binding.ivBigW.setBackgroundResource(R.drawable.icon_t_p_flash_bg);
            binding.llBigWHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only flips the flag and the icon; the effect happens on the next betting phase in
     * updateState.
     */
    private void toggleRenew(View view) {
        renew = !renew;
        if (renew) {
            binding.ivRenew.setImageResource(R.drawable.icon_t_p_renew_yes);
        } else {
            binding.ivRenew.setImageResource(R.drawable.icon_t_p_renew_no);
        }
    }

    /**
     * Builds parallel lists for the six betting areas, so list index i always belongs to area i +
     * 1 and can be looked up as bet - 1.
     */
    private void initCardViews() {
        retFireViews = new ArrayList<>();
        retFireViews.add(binding.ivRetFire1);
        retFireViews.add(binding.ivRetFire2);
        retFireViews.add(binding.ivRetFire3);
        retFireViews.add(binding.ivRetFire4);
        retFireViews.add(binding.ivRetFire5);
        retFireViews.add(binding.ivRetFire6);
        cardViews = new ArrayList<>();
        cardViews.add(binding.flCard1);
        cardViews.add(binding.flCard2);
        cardViews.add(binding.flCard3);
        cardViews.add(binding.flCard4);
        cardViews.add(binding.flCard5);
        cardViews.add(binding.flCard6);
        final int size = cardViews.size();
        for (int i = 0; i < size; i++) {
            // Captures the 1-based area number so each card view reports its own area to
            // onCardClick.
            int index = i + 1;
            cardViews.get(i).setOnClickListener(v -> onCardClick(index, v));
        }
        cardValueViews = new ArrayList<>();
        cardValueViews.add(binding.tvCardValue1);
        cardValueViews.add(binding.tvCardValue2);
        cardValueViews.add(binding.tvCardValue3);
        cardValueViews.add(binding.tvCardValue4);
        cardValueViews.add(binding.tvCardValue5);
        cardValueViews.add(binding.tvCardValue6);
        for (TextView tv : cardValueViews) {
            tv.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#AD2700"), AppUtils.dpToPx(9)));
            tv.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
        }
        retTimerViews = new ArrayList<>();
        retTimerViews.add(binding.tvRetTimer1);
        retTimerViews.add(binding.tvRetTimer2);
        retTimerViews.add(binding.tvRetTimer3);
        retTimerViews.add(binding.tvRetTimer4);
        retTimerViews.add(binding.tvRetTimer5);
        retTimerViews.add(binding.tvRetTimer6);
        // Maps the area number 1 to 6 to its three card image views; updateBetStatus only fills an
        // entry that holds exactly three views.
        cardImageMap = new HashMap<>();
        for (int i = 1; i <= 6; i++) {
            List<ImageView> list = new ArrayList<>();
            switch (i) {
                case 1:
                    list.add(binding.ivCard11);
                    list.add(binding.ivCard12);
                    list.add(binding.ivCard13);
                    break;
                case 2:
                    list.add(binding.ivCard21);
                    list.add(binding.ivCard22);
                    list.add(binding.ivCard23);
                    break;
                case 3:
                    list.add(binding.ivCard31);
                    list.add(binding.ivCard32);
                    list.add(binding.ivCard33);
                    break;
                case 4:
                    list.add(binding.ivCard41);
                    list.add(binding.ivCard42);
                    list.add(binding.ivCard43);
                    break;
                case 5:
                    list.add(binding.ivCard51);
                    list.add(binding.ivCard52);
                    list.add(binding.ivCard53);
                    break;
                case 6:
                    list.add(binding.ivCard61);
                    list.add(binding.ivCard62);
                    list.add(binding.ivCard63);
                    break;
            }
            cardImageMap.put(i, list);
        }
    }

    private void initSound() {
        // The mute choice is stored under this key and survives restarts; the default is sound on.
        musicMuted = SharedPref.getInstance(activity).getBoolean("TEEN_PATTI_", false);
        binding.ivVoice.setOnClickListener(this::toggleSound);
        if (musicMuted) {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
    }

    private void toggleSound(View view) {
        musicMuted = !musicMuted;
        if (musicMuted) {
            // Pauses all player output, which also stops the background music that playEffect
            // would not touch.
            BgmPlayer.getInstance().pauseAll();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            playBgMusic();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("TEEN_PATTI_", musicMuted);
    }

    private void showRules(GoldenInitBean bean, View v) {
        TeenPattiRuleDialog rulesDialog = new TeenPattiRuleDialog(activity);
        rulesDialog.showRules(bean.rule, bean.pokerDir);
    }

    /**
     * Fills the static hint rows with each area's multiplier and sample deck; entries whose bet is
     * outside 1 to 6 are ignored.
     */
    private void bindHints(List<GoldenListBean.GoldenListItemBean> list) {
        if (list == null || list.size() <= 0) return;
        for (GoldenListBean.GoldenListItemBean bean : list) {
            switch (bean.bet) {
                case 1:
                    binding.ivCardHintTime1.setText("x" + bean.times);
                    loadCardImages(bean.deck, binding.ivCardHint11, binding.ivCardHint12, binding.ivCardHint13);
                    break;
                case 2:
                    binding.ivCardHintTime2.setText("x" + bean.times);
                    loadCardImages(bean.deck, binding.ivCardHint21, binding.ivCardHint22, binding.ivCardHint23);
                    break;
                case 3:
                    binding.ivCardHintTime3.setText("x" + bean.times);
                    loadCardImages(bean.deck, binding.ivCardHint31, binding.ivCardHint32, binding.ivCardHint33);
                    break;
                case 4:
                    binding.ivCardHintTime4.setText("x" + bean.times);
                    loadCardImages(bean.deck, binding.ivCardHint41, binding.ivCardHint42, binding.ivCardHint43);
                    break;
                case 5:
                    binding.ivCardHintTime5.setText("x" + bean.times);
                    loadCardImages(bean.deck, binding.ivCardHint51, binding.ivCardHint52, binding.ivCardHint53);
                    break;
                case 6:
                    binding.ivCardHintTime6.setText("x" + bean.times);
                    loadCardImages(bean.deck, binding.ivCardHint61, binding.ivCardHint62, binding.ivCardHint63);
                    break;
            }
        }
    }

    /**
     * Applies per-area data from the server: the three dealt cards, the multiplier text and the
     * hand total. For example, an item with bet 2, times 3 and value 0 fills the second area's
     * cards, writes "x3" and hides its total. Areas outside 1 to 6 are skipped by the bounds
     * checks.
     */
    private void updateBetStatus(List<GoldenListBean.GoldenListItemBean> list) {
        if (list == null || list.size() <= 0) return;
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            GoldenListBean.GoldenListItemBean bean = list.get(i);
            List<ImageView> imageViewList = cardImageMap.get(bean.bet);
            if (imageViewList != null && imageViewList.size() == 3) {
                loadCardImages(bean.deck, imageViewList.get(0), imageViewList.get(1), imageViewList.get(2));
            }
            if (bean.bet > 0 && bean.bet <= retTimerViews.size()) {
                TextView tv = retTimerViews.get(bean.bet - 1);
                if (tv != null) {
                    tv.setText("x" + bean.times);
                }
            }
            //手牌总值
            if (bean.bet > 0 && bean.bet <= cardValueViews.size()) {
                TextView tv = cardValueViews.get(bean.bet - 1);
                if (tv != null) {
                    if (bean.value > 0) {
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(String.valueOf(bean.value));
                    } else {
                        tv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Ignores clicks outside the betting phase and when no valid chip is selected, so a bet is
     * never sent with an undefined price.
     */
    private void onCardClick(int bet, View view) {
        if (!canRet || prices == null || selectedIndex >= prices.length) return;
        placeBet(bet, prices[selectedIndex]);
    }

    /**
     * Records the stake locally before sending it, so that a later resetTable can snapshot it for
     * auto-renew. A missing list is created on first use and is put back into the map, so repeated
     * clicks on the same area append to it.
     */
    private void placeBet(int bet, int price) {
        playEffect(com.chat.voice.R.raw.ferris_wheel_ret);
        if (bets == null) {
            bets = new HashMap<>();
        }
        List<Integer> ll = bets.get(bet);
        if (ll == null) {
            ll = new ArrayList<>();
        }
        ll.add(price);
        bets.put(bet, ll);
        GameDialogManager.getInstance().sendGoldenJoin(bet, price);
    }

    /**
     * Rebuilds the chip row from scratch on each call; an empty or null list leaves both the old
     * chips and the old prices in place.
     */
    private void showPrices(int[] list, int index) {
        if (list == null || list.length <= 0) return;
        selectedIndex = index;
        prices = list;
        binding.llRets.removeAllViews();
        Drawable diamond = ContextCompat.getDrawable(activity, R.drawable.icon_diamond_small);
        int width = AppUtils.dpToPx(62);
        int height = AppUtils.dpToPx(32);
        for (int i = 0; i < list.length; i++) {
            LinearLayout ll = new LinearLayout(activity);
            ll.setGravity(Gravity.CENTER);
            TextView tv = new TextView(activity);
            // Chip labels use formatAmount, so 5000 shows as "5K".
            tv.setText(formatAmount(list[i]));
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(15);
            tv.setCompoundDrawablePadding(AppUtils.dpToPx(8));
            tv.setCompoundDrawablesWithIntrinsicBounds(diamond, null, null, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMarginEnd(AppUtils.dpToPx(6));
            ll.addView(tv);
            ll.setLayoutParams(params);
            if (selectedIndex == i) {
                ll.setBackgroundResource(R.drawable.icon_t_p_ret_select);
            } else {
                ll.setBackgroundResource(R.drawable.icon_t_p_ret_unselect);
            }
            // Copies the loop index into a final local so each chip's click handler keeps its own
            // index.
            final int retIndex = i;
            ll.setOnClickListener(v -> selectRet(retIndex, v));
            binding.llRets.addView(ll);
        }
    }

    /**
     * Only moves the selection highlight; the chip amount is read from prices when a card is
     * tapped.
     */
    private void selectRet(int index, View view) {
        playEffect(com.chat.voice.R.raw.ferris_wheel_ret);
        selectedIndex = index;
        final int childCount = binding.llRets.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = binding.llRets.getChildAt(i);
            if (selectedIndex == i) {
                childView.setBackgroundResource(R.drawable.icon_t_p_ret_select);
            } else {
                childView.setBackgroundResource(R.drawable.icon_t_p_ret_unselect);
            }
        }
    }

    /**
     * Replaces any running countdown. The seconds shown are the remaining milliseconds divided by
     * 1000 and truncated, so for time 10 the ticks show roughly 10 down to 1. A zero or negative
     * time keeps the current timer running.
     */
    private void startTimer(long time) {
        if (time <= 0) return;
        cancelTimer();
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long value = millisUntilFinished / 1000;
                String content = value + "";
                binding.tvTimer.setText(content);
                binding.tvRewardTimer.setText(content);
                // The clock sound plays once, on the tick that shows 3, and only while bets are
                // open.
                if (canRet && value == 3) {
                    playEffect(com.chat.voice.R.raw.racing_car_clock);
                }
            }

            @Override
            public void onFinish() {
                binding.flReward.setVisibility(View.GONE);
                canRet = false;
                dealStarted = false;
            }
        };
        timer.start();
    }

    /**
     * Schedules each saved stake as a separate delayed bet. The delay for the i-th stake of an
     * area is i times a random 200 to 599 ms, for example 0 ms, then 200 to 599 ms, then 400 to
     * 1198 ms. Each delay is drawn on its own, so later stakes may fire before earlier ones.
     */
    private void replayPendingBets() {
        if (pendingBets == null) return;
        for (Integer type : pendingBets.keySet()) {
            List<Integer> price = pendingBets.get(type);
            if (price == null) continue;
            int length = price.size();
            for (int i = 0; i < length; i++) {
                int priceIndex = i;
                binding.ivRenew.postDelayed(() -> placeBetDelayed(type, price, priceIndex), i * (200 + getRandom().nextInt(400)));
            }
        }
    }

    /**
     * The stopped check drops bets whose delay ends after stopGame.
     */
    private void placeBetDelayed(Integer type, List<Integer> price, int priceIndex) {
        if (stopped) return;
        placeBet(type, price.get(priceIndex));
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Marks this flip as the last one so that its end triggers the winner highlight.
     */
    private void flipThirdCard() {
        if (stopped) return;
        thirdCardFlip = true;
        flipCard(binding.ivCard3, binding.ivCardBack3);
    }

    private void flipSecondCard() {
        if (stopped) return;
        flipCard(binding.ivCard2, binding.ivCardBack2);
    }

    /**
     * Reads thirdCardFlip when the flip starts, so a flag change before the animation ends does
     * not affect this card. The back turns from 0 to 90 degrees in 500 ms, then the faces swap and
     * the front turns from 270 to 360 degrees, for a full flip of one second. This matches the
     * one-second spacing used in updateState.
     */
    private void flipCard(View front, View back) {
        final boolean highlight = thirdCardFlip;
        back.setVisibility(View.VISIBLE);
        front.setVisibility(View.INVISIBLE);
        playEffect(com.chat.voice.R.raw.poker_rotate);
        ObjectAnimator firstAnim = ObjectAnimator.ofFloat(back, View.ROTATION_Y, 0f, 90f).setDuration(500);
        ObjectAnimator secondAnim = ObjectAnimator.ofFloat(front, View.ROTATION_Y, 270f, 360f).setDuration(500);
        secondAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Case examples: bet 7 blinks indices 0 to 2, bet 8 blinks indices 3 to 5, and bet
                // 4 blinks only index 3 because startIndex is 3 and count is 4.
                if (highlight) {
                    int startIndex;
                    int count = cardViews.size();
                    // 7 highlights the first three cards, 8 the rest, otherwise the single winning card
                    if (bet == 7) {
                        binding.ivSmallW.setBackgroundResource(R.drawable.icon_t_p_flash_bg);
                        startIndex = 0;
                        count = 3;
                    } else if (bet == 8) {
                        binding.ivBigW.setBackgroundResource(R.drawable.icon_t_p_flash_bg);
                        startIndex = 3;
                    } else {
                        startIndex = bet - 1;
                        count = startIndex + 1;
                    }
                    for (int i = startIndex; i < count; i++) {
                        View cardView = cardViews.get(i);
                        if (cardView != null) {
                            cardView.setBackgroundResource(R.drawable.icon_t_p_rotate_bg);
                            // Alpha runs 1, 0, 1, 0, 1 over one second, giving two blinks that end
                            // fully visible.
                            ObjectAnimator blink = ObjectAnimator.ofFloat(cardView, View.ALPHA, 1, 0, 1, 0, 1).setDuration(1000);
                            blink.start();
                        }
                    }

                }
            }
        });
        // The front face is only shown and rotated after the back reaches edge-on at 90 degrees,
        // so the card never shows both faces at once.
        firstAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                front.setVisibility(View.VISIBLE);
                back.setVisibility(View.INVISIBLE);
                secondAnim.start();
            }
        });
        firstAnim.start();
    }

    /**
     * Creates the Random lazily on the first replay and reuses it afterwards.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Integer division truncates: 1500 gives "1K", 2999 gives "2K" and 999 stays "999".
     */
    private String formatAmount(int amount) {
        return amount / 1000 >= 1 ? amount / 1000 + "K" : String.valueOf(amount);
    }

    /**
     * 停止游戏
     */
    public void stopGame() {
        // Cancelling the timer keeps onFinish from running; runnables already posted stay queued
        // but return early because of this flag.
        stopped = true;
        cancelTimer();
    }

    /**
     * Shows the result overlay only when at least two seconds remain in the phase. The car
     * background spins once and the countdown runs over the same otime seconds, so both end
     * together. resetTable runs first so that this round's bets are saved to pendingBets before
     * the next round clears them.
     */
    public void showReward(RacingCarRewardBean bean) {
        if (bean == null) return;
        if (bean.otime >= 2) {
            resetTable();
            if (bean.reward > 0) {
                playEffect(com.chat.voice.R.raw.ferris_wheel_win);
            }
            binding.flReward.setVisibility(View.VISIBLE);
            // The no-op click listener stops taps on the overlay from reaching the betting cards
            // below it.
            binding.flReward.setOnClickListener(TeenPattiDialog::consumeClick);
            binding.tvWinDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_957), formatAmount(bean.reward)));
            binding.tvRewardTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), bean.round));

            loadCardImages(bean.deck, binding.ivCardResult1, binding.ivCardResult2, binding.ivCardResult3);

            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivRewardCarBg, View.ROTATION, 0f, 360f).setDuration(bean.otime * 1000);
            animator.start();
            startTimer(bean.otime);
            // All three winner rows are hidden first, then shown in order, one for each of the
            // first three winList entries.
            binding.llReward1.setVisibility(View.GONE);
            binding.llReward2.setVisibility(View.GONE);
            binding.llReward3.setVisibility(View.GONE);
            if (bean.winList != null && bean.winList.size() > 0) {
                binding.llReward1.setVisibility(View.VISIBLE);
                TigerDragonListBean.WinBean win = bean.winList.get(0);
                if (win.userInfo != null) {
                    ILFactory.getLoader().loadCorner(win.userInfo.avatar, binding.ivRankHead1, AppUtils.dpToPx(5));
                    binding.tvRankName1.setText(win.userInfo.nickname);
                }
                binding.tvRankWinDiamonds1.setText(win.reward);
                if (bean.winList.size() > 1) {
                    binding.llReward2.setVisibility(View.VISIBLE);
                    win = bean.winList.get(1);
                    if (win.userInfo != null) {
                        ILFactory.getLoader().loadCorner(win.userInfo.avatar, binding.ivRankHead2, AppUtils.dpToPx(5));
                        binding.tvRankName2.setText(win.userInfo.nickname);
                    }
                    binding.tvRankWinDiamonds2.setText(win.reward);
                    if (bean.winList.size() > 2) {
                        binding.llReward3.setVisibility(View.VISIBLE);
                        win = bean.winList.get(2);
                        if (win.userInfo != null) {
                            ILFactory.getLoader().loadCorner(win.userInfo.avatar, binding.ivRankHead3, AppUtils.dpToPx(5));
                            binding.tvRankName3.setText(win.userInfo.nickname);
                        }
                        binding.tvRankWinDiamonds3.setText(win.reward);
                    }
                }
            }
        }
    }

    /**
     * Clears all highlights, fire markers and hand totals, and returns the three face cards to
     * face-down at zero rotation. Bets are copied into pendingBets here, and the map is cleared
     * first, so a snapshot only holds the latest bets.
     */
    private void resetTable() {
        dealStarted = false;
        for (View view : cardViews) {
            view.setBackgroundResource(0);
        }
        for (View view : retFireViews) {
            view.setVisibility(View.GONE);
        }
        for (TextView tv : cardValueViews) {
            tv.setVisibility(View.INVISIBLE);
        }
        if (pendingBets == null) {
            pendingBets = new HashMap<>();
        }
        pendingBets.clear();
        if (bets != null) {
            // Copies the map entries only; the lists themselves are shared, and bets.clear() in
            // updateState removes the entries without emptying those lists.
            pendingBets.putAll(bets);
        }
        binding.ivCardBack1.setVisibility(View.VISIBLE);
        binding.ivCardBack2.setVisibility(View.VISIBLE);
        binding.ivCardBack3.setVisibility(View.VISIBLE);
        binding.ivCardBack1.setRotationY(0);
        binding.ivCardBack2.setRotationY(0);
        binding.ivCardBack3.setRotationY(0);
        binding.ivCard1.setRotationY(0);
        binding.ivCard2.setRotationY(0);
        binding.ivCard3.setRotationY(0);
        binding.ivCard1.setImageResource(0);
        binding.ivCard2.setImageResource(0);
        binding.ivCard3.setImageResource(0);
        binding.ivBigW.setBackgroundResource(0);
        binding.ivSmallW.setBackgroundResource(0);
        dealStarted = false;
    }


    /**
     * Handles a state push. A new positive round number clears the local bets; when betting is
     * open the flip guard is reset, and with renew on the old bets are replayed once. A revealed
     * deck loads the face images and starts the three staggered flips. Then the timer, the area
     * status, the history and the hot marker are refreshed.
     */
    public void updateState(GoldenListBean bean) {
        if (bean == null) return;
        if (bean.round > 0 && round != bean.round) {
            if (bets != null) {
                bets.clear();
            }
            round = bean.round;
        }
        // Any state push hides the reward overlay, so a new phase always shows the board.
        binding.flReward.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.balance)) {
            binding.tvBalance.setText(bean.balance);
        }
        if (!TextUtils.isEmpty(bean.profit)) {
            binding.tvProfit.setText(bean.profit);
        }
        if (bean.round > 0) {
            binding.tvRound.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), String.valueOf(bean.round)));
        }
        canRet = bean.canRet();
        if (canRet) {
            flipStarted = false;
            // dealStarted makes sure the bets are replayed only on the first push of a betting
            // phase, even when several pushes arrive during the same phase.
            if (renew && !dealStarted) {
                dealStarted = true;
                replayPendingBets();
            }
        }
        if (bean.isRotateCard() && bean.deck != null && bean.deck.length > 0) {
            final String[] deck = bean.deck;
            // Stored for flipCard, which reads it only when the third card has finished turning.
            bet = bean.bet;
            loadCardImages(deck, binding.ivCard1, binding.ivCard2, binding.ivCard3);
            if (!flipStarted) {
                thirdCardFlip = false;
                flipStarted = true;
                flipCard(binding.ivCard1, binding.ivCardBack1);
                // The second and third flips start one and two seconds after the first, that is,
                // as each one-second flip ends.
                binding.ivCard1.postDelayed(this::flipSecondCard, 1000);
                binding.ivCard1.postDelayed(this::flipThirdCard, 2000);
            }
        }
        startTimer(bean.otime);
        updateBetStatus(bean.list);
        // The adapter is created once, even with null history; later pushes only replace its data
        // when the history is not empty.
        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter(activity, bean.history);
            binding.rvResultList.setAdapter(resultAdapter);
        } else if (bean.history != null && bean.history.size() > 0) {
            resultAdapter.setNewData(bean.history);
        }
        if (bean.hot != null && bean.hot.length > 0) {
            highlightFire(bean.hot[0]);
        }
    }

    /**
     * Fills the views in order for as many cards as the deck holds, so a two-card deck leaves the
     * third view unchanged.
     */
    private void loadCardImages(String[] deck, ImageView iv1, ImageView iv2, ImageView iv3) {
        if (deck != null && deck.length > 0) {
            loadCardImage(deck[0], iv1);
            if (deck.length > 1) {
                loadCardImage(deck[1], iv2);
                if (deck.length > 2) {
                    loadCardImage(deck[2], iv3);
                }
            }
        }
    }

    /**
     * Card images are resolved by name plus ".png" within pokerDir, so pokerDir must be set before
     * any card loads.
     */
    private void loadCardImage(String card, ImageView iv) {
        if (!TextUtils.isEmpty(card) && iv != null) {
            AnimPathResolver.loadResource(activity, card + ".png", pokerDir, url -> loadImage(iv, url));
        }
    }

    /**
     * Order matters here: resetTable snapshots any bets, pokerDir is set before any card image
     * loads, and showPrices fills prices before updateState can open betting. The rules button is
     * only wired when rules are present.
     */
    public void showGameInit(GoldenInitBean bean) {
        if (bean == null) return;
        resetTable();
        if (bean.rule != null && bean.rule.size() > 0) {
            binding.ivQuestion.setOnClickListener(v -> showRules(bean, v));
        }
        stopped = false;
        pokerDir = bean.pokerDir;
        bindHints(bean.list);
        // The group hint icons are loaded as card images named "16" and "15" from the same poker
        // folder.
        loadCardImage(String.valueOf(16), binding.ivBigW);
        loadCardImage(String.valueOf(15), binding.ivSmallW);
        showPrices(bean.prices, bean.index);
        updateState(bean);
        show();
    }

    /**
     * 高亮热门下注区
     */
    public void highlightFire(int index) {
        // index is 1-based: 3 shows the third fire marker and hides the others, while 0 or any
        // value above 6 hides them all.
        final int size = retFireViews.size();
        for (int i = 0; i < size; i++) {
            if (i == index - 1) {
                retFireViews.get(i).setVisibility(View.VISIBLE);
            } else {
                retFireViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies a lighter update between full state pushes: balance, per-area status and hot marker
     * only, with no change to timers, flips or betting state.
     */
    public void refresh(String balance, List<GoldenListBean.GoldenListItemBean> list, int[] hot) {
        if (!TextUtils.isEmpty(balance)) {
            binding.tvBalance.setText(balance);
        }
        updateBetStatus(list);
        if (hot != null && hot.length > 0) {
            highlightFire(hot[0]);
        }
    }

    /**
     * Declared as an inner class so it can use the dialog's loadCardImages and pokerDir for each
     * history row.
     */
    private class ResultAdapter extends BaseVbAdapter<ItemGoldenHistoryBinding, String[]> {


        public ResultAdapter(Context context, @Nullable List<String[]> data) {
            super(context, com.chat.voice.R.layout.item_golden_history, data);
        }

        @Override
        protected void convert(ItemGoldenHistoryBinding helper, String[] item, int position) {

            // Only the first row carries the "new" badge, so the newest result has to be at index
            // 0 of the history list.
            if (position == 0) {
                helper.tvNew.setVisibility(View.VISIBLE);
                helper.tvNew.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F9403F"), AppUtils.dpToPx(6)));
            } else {
                helper.tvNew.setVisibility(View.GONE);
            }
            loadCardImages(item, helper.ivResult1, helper.ivResult2, helper.ivResult3);
        }
    }
}
