/*
 * Runs a bottom-anchored betting table for a three-position card game that is driven by server
 * pushes. bindGameState stores chip prices, wires the rule button and shows the dialog, and both
 * it and updateRoundState pass each FriedInitBean to applyRoundState. While ret is true, taps on
 * the three positions send the selected chip value through GameDialogManager, and dealt cards are
 * filled in. Otherwise cards are turned, and judge labels, win lights and the win total appear on
 * timed delays. Chip TextViews are drawn into flAnim: flyChip places bets and records them per
 * position, showWinLights slides the other two positions' chips off to the right, and
 * distributeChips then pays out pendingWin in chip denominations. resetRound clears the table and
 * stops the win-icon blinking, and dismissal sends a leave message and cancels the countdown.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.R;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FriedBrandBean;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.FriedRetBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogPokerCardBinding;
import com.chat.voice.databinding.ItemPokerHistoryBinding;
import com.chat.voice.ui.adapter.GameListAdapter;

import app.chat.game.GameDialogManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import callback.Callback2;

public class PokerCardDialog extends BindingDialog<DialogPokerCardBinding, String> {

    /**
     * Chip denominations from the server; indexes 0 to 3 map to the four chip buttons flRet1 to
     * flRet4 and to the four chip backgrounds.
     */
    private int[] prices;
    /**
     * Value of the chosen chip, not its index; 0 means nothing chosen yet, which lets
     * bindGameState apply the server's default index only once.
     */
    private int selectedChip;
    /**
     * Mirrors data.isRet() from the last applied state; bet taps are ignored and the countdown's
     * end leaves the table alone while it is true.
     */
    private boolean ret;
    /**
     * Winning position (1 to 3) during the reveal, 0 while ret is true; spawnChips reads it to
     * choose the area that payout chips land in.
     */
    private int currentBet;
    /**
     * Payout to draw for the winning position, set as total * (times - 1); for example total 500
     * and times 3 give 1000, which the win distribution turns into chips.
     */
    private int pendingWin;
    /**
     * True after resetRound and false once showWinLights runs; the 200 ms blink loop of
     * hideWinIcon keeps going only while it is false.
     */
    private boolean resultsHidden = true;
    private CountDownTimer countDownTimer;
    /**
     * Persisted under CLOSE_EFFECT; when true, playSound does nothing.
     */
    private boolean effectClosed;
    private Random random;
    private PokerHistoryAdapter historyAdapter;
    /**
     * Chips placed on positions 1, 2 and 3; only views created by flyChip go in here, so payout
     * chips from spawnChips are never slid away.
     */
    private List<TextView> chipViews1;
    private List<TextView> chipViews2;
    private List<TextView> chipViews3;

    public PokerCardDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
        // Taps outside the sheet do not dismiss it, so the dismiss listener's leave message is
        // sent only through the close button, a game-list pick or other dismiss paths.
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Redraws the bets already on the table. For each result item and each price index, one chip
     * flies for every stake entry equal to that price. With prices {10, 100, 1000, 5000} and stake
     * {100, 100, 10}, index 0 flies once and index 1 twice. Stake values not found in prices draw
     * nothing.
     */
    public void showWinChips(FriedInitBean data) {
        if (!TextUtils.isEmpty(data.balance)) {
            binding.tvBalance.setText(data.balance);
        }
        if (data.list != null && data.list.size() > 0) {
            showRetTotals(data.list);

            for (FriedRetBean item : data.list) {
                // Prices arrive in bindGameState; without them no stake can be matched to a chip.
                if (prices == null) {
                    continue;
                }

                for (int i = 0; i < prices.length; i++) {
                    if (item.stake != null && item.stake.length > 0) {
                        for (int i1 = 0; i1 < item.stake.length; i1++) {
                            if (item.stake[i1] == prices[i]) {
                                flyChip(item.bet, i, data.isMyRet());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes each position's total and the player's own amount into the labels for bet 1, 2 or 3.
     * Only the first 30 items are read, any other bet value is ignored, and a later item with the
     * same bet overwrites an earlier one.
     */
    private void showRetTotals(List<FriedRetBean> list) {
        if (list != null) {
            List<FriedRetBean> retList = list;
            if (list.size() > 30) {
                retList = list.subList(0, 30);
            }
            String tvTitle = activity.getString(R.string.HIMME_TRANSLATE_APP_751);
            String tvTitle2 = activity.getString(R.string.HIMME_TRANSLATE_APP_750);

            for (FriedRetBean item : retList) {
                switch (item.bet) {
                    case 1:
                        binding.tvPokerChips1.setText(AppUtils.replacePlaceholder(tvTitle2, item.getTotal()));
                        binding.tvMineA.setText(AppUtils.replacePlaceholder(tvTitle, String.valueOf(item.value)));
                        // A positive own amount switches the label to the lit background, so zero
                        // or negative shows the plain one.
                        if (item.value > 0) {
                            binding.tvMineA.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                        } else {
                            binding.tvMineA.setBackgroundResource(R.drawable.icon_poker_my_ret);
                        }
                        break;
                    case 2:
                        binding.tvPokerChips2.setText(AppUtils.replacePlaceholder(tvTitle2, item.getTotal()));
                        binding.tvMineB.setText(AppUtils.replacePlaceholder(tvTitle, String.valueOf(item.value)));
                        if (item.value > 0) {
                            binding.tvMineB.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                        } else {
                            binding.tvMineB.setBackgroundResource(R.drawable.icon_poker_my_ret);
                        }
                        break;
                    case 3:
                        binding.tvPokerChips3.setText(AppUtils.replacePlaceholder(tvTitle2, item.getTotal()));
                        binding.tvMineC.setText(AppUtils.replacePlaceholder(tvTitle, String.valueOf(item.value)));
                        if (item.value > 0) {
                            binding.tvMineC.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                        } else {
                            binding.tvMineC.setBackgroundResource(R.drawable.icon_poker_my_ret);
                        }
                        break;
                }
            }

        }
    }

    private void showRuleDialog(FriedInitBean data, View view) {
        // The rule text comes from the same FriedInitBean that bindGameState captured when it set
        // this click listener.
        PokerRankDialog pokerRankDialog = new PokerRankDialog(activity);
        pokerRankDialog.showRules(data.rule);
    }

    /**
     * Must run after initViews has created the three chip lists. Setting resultsHidden first makes
     * any pending toggleWinIcon call hide its icon and stop re-posting.
     */
    private void resetRound() {
        resultsHidden = true;
        chipViews1.clear();
        chipViews2.clear();
        chipViews3.clear();
        binding.flAnim.removeAllViews();
        hideWinLabels();
    }

    /**
     * Greedy change-making: scanning from the last price down, it takes the first one that fits,
     * spawns as many of it as divide in, then recurses on the remainder. With prices {10, 100,
     * 1000, 5000} and 12340 this gives 2×5000, 2×1000, 3×100 and 4×10. A remainder below every
     * price is dropped, and zero prices are skipped so the division never divides by zero.
     */
    private void distributeChips(int i) {
        if (i <= 0 || prices == null) {
            return;
        }

        for (int i1 = prices.length - 1; i1 >= 0; i1--) {
            if (prices[i1] > 0 && i >= prices[i1]) {
                spawnChips(i1, i / prices[i1]);
                distributeChips(i % prices[i1]);
                return;
            }
        }
    }

    /**
     * Creates count payout chips of one denomination. Each chip starts just past the right edge
     * (END gravity with a negative end margin of one chip width), then translates left to a random
     * spot inside the winning area given by currentBet.
     */
    private void spawnChips(int index, int count) {
        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(10f);
            textView.setTextColor(Color.WHITE);

            if (prices != null && index < prices.length) {
                if (prices[index] >= 1000) {
                    // Integer division drops the remainder, so 2500 is labelled "2K".
                    textView.setText(prices[index] / 1000 + "K");
                } else {
                    textView.setText(String.valueOf(prices[index]));
                }
            }

            int size24 = AppUtils.dpToPx(24);
            int size24b = AppUtils.dpToPx(24);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size24, size24b);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.setMarginEnd(-AppUtils.dpToPx(24));

            switch (index) {
                case 0:
                    textView.setBackgroundResource(R.drawable.icon_poker_ret1);
                    break;
                case 1:
                    textView.setBackgroundResource(R.drawable.icon_poker_ret2);
                    break;
                case 2:
                    textView.setBackgroundResource(R.drawable.icon_poker_ret3);
                    break;
                case 3:
                    textView.setBackgroundResource(R.drawable.icon_poker_ret4);
                    break;
            }

            int[] iArr = new int[2];
            // When currentBet is 0 or out of range, iArr stays {0, 0} and chips aim at the
            // screen's left edge.
            switch (currentBet) {
                case 1:
                    binding.flPokerMoney1.getLocationOnScreen(iArr);
                    break;
                case 2:
                    binding.flPokerMoney2.getLocationOnScreen(iArr);
                    break;
                case 3:
                    binding.flPokerMoney3.getLocationOnScreen(iArr);
                    break;
            }

            // The first area's size is used for every position.
            int width = binding.flPokerMoney1.getWidth();
            int height = binding.flPokerMoney1.getHeight();

            // The +1 keeps the nextInt bound positive when the area is no taller than a chip,
            // since nextInt(0) throws.
            params.bottomMargin = AppUtils.dpToPx(156) + getRandom().nextInt(Math.abs(height - size24b) + 1);
            textView.setLayoutParams(params);
            binding.flAnim.addView(textView);

            int screenWidth = AppUtils.getScreenWidth(activity);
            float[] fArr2 = new float[1];
            // With flAnim spanning the screen, the chip rests at x = screenWidth, so translating
            // by areaX - screenWidth plus a random offset lands it inside the area.
            fArr2[0] = (iArr[0] - screenWidth) + getRandom().nextInt(Math.abs(width - size24) + 1);
            ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, fArr2).start();
        }
    }

    /**
     * Resets all twelve win icons and the three judge labels between rounds; icons become
     * INVISIBLE so they keep their layout space.
     */
    private void hideWinLabels() {
        binding.ivWin11.setVisibility(View.INVISIBLE);
        binding.ivWin12.setVisibility(View.INVISIBLE);
        binding.ivWin13.setVisibility(View.INVISIBLE);
        binding.ivWin21.setVisibility(View.INVISIBLE);
        binding.ivWin22.setVisibility(View.INVISIBLE);
        binding.ivWin23.setVisibility(View.INVISIBLE);
        binding.ivWin31.setVisibility(View.INVISIBLE);
        binding.ivWin32.setVisibility(View.INVISIBLE);
        binding.ivWin33.setVisibility(View.INVISIBLE);
        binding.ivWin41.setVisibility(View.INVISIBLE);
        binding.ivWin42.setVisibility(View.INVISIBLE);
        binding.ivWin43.setVisibility(View.INVISIBLE);
        binding.tvJudge1.setVisibility(View.GONE);
        binding.tvJudge2.setVisibility(View.GONE);
        binding.tvJudge3.setVisibility(View.GONE);
    }

    /**
     * Lights the three win icons for the winning column, starts the blink of its fourth icon, and
     * schedules the losing chips to leave. Timeline from this call: losing chips slide at +1000 ms
     * and the payout is drawn at +1600 ms. A bet outside 1 to 3 only clears resultsHidden.
     */
    public void showWinLights(int bet) {
        resultsHidden = false;
        switch (bet) {
            case 1:
                binding.ivWin11.setVisibility(View.VISIBLE);
                binding.ivWin21.setVisibility(View.VISIBLE);
                binding.ivWin31.setVisibility(View.VISIBLE);
                hideWinIcon(binding.ivWin41);
                delaySlideChips(binding.flPokerMoney1, chipViews2, chipViews3);
                break;
            case 2:
                binding.ivWin12.setVisibility(View.VISIBLE);
                binding.ivWin22.setVisibility(View.VISIBLE);
                binding.ivWin32.setVisibility(View.VISIBLE);
                hideWinIcon(binding.ivWin42);
                delaySlideChips(binding.flPokerMoney2, chipViews1, chipViews3);
                break;
            case 3:
                binding.ivWin13.setVisibility(View.VISIBLE);
                binding.ivWin23.setVisibility(View.VISIBLE);
                binding.ivWin33.setVisibility(View.VISIBLE);
                hideWinIcon(binding.ivWin43);
                delaySlideChips(binding.flPokerMoney3, chipViews1, chipViews2);
                break;
        }
    }

    /**
     * Not a plain hide. While resultsHidden is false it re-posts toggleWinIcon every 200 ms, and
     * together the two methods form a blink loop. The loop ends the first time it runs after
     * resetRound sets resultsHidden, leaving the icon GONE.
     */
    private void hideWinIcon(ImageView imageView) {
        if (resultsHidden) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.postDelayed(() -> toggleWinIcon(imageView), 200L);
        }
    }

    /**
     * The view only supplies the message queue for the 1000 ms delay.
     */
    private void delaySlideChips(View view, List<TextView> losingChips, List<TextView> otherLosingChips) {
        view.postDelayed(() -> slideChipsOut(losingChips, otherLosingChips, view), 1000L);
    }

    /**
     * Passing only a target value makes each animator run from the chip's current translationX to
     * screenWidth, so chips leave from wherever they landed. The payout waits for the same 600 ms
     * the slide takes.
     */
    private void slideChipsOut(List<TextView> losingChips, List<TextView> otherLosingChips, View view) {
        int screenWidth = AppUtils.getScreenWidth(activity);
        for (TextView textView : losingChips) {
            ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, screenWidth).setDuration(600).start();
        }
        for (TextView textView : otherLosingChips) {
            ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, screenWidth).setDuration(600).start();
        }
        view.postDelayed(this::distributeWin, 600L);
    }

    /**
     * Reads pendingWin when the delayed call runs, not when it was scheduled.
     */
    private void distributeWin() {
        distributeChips(pendingWin);
    }

    /**
     * Shows one chip button per price, up to four, and hides the rest; prices longer than four are
     * not shown. Labels use the same thousands format as the chips.
     */
    private void showRetValues() {
        if (prices == null) {
            return;
        }

        binding.flRet1.setVisibility(View.GONE);
        binding.flRet2.setVisibility(View.GONE);
        binding.flRet3.setVisibility(View.GONE);
        binding.flRet4.setVisibility(View.GONE);

        if (prices.length > 0) {
            binding.flRet1.setVisibility(View.VISIBLE);
            if (prices[0] >= 1000) {
                binding.tvRet1.setText(prices[0] / 1000 + "K");
            } else {
                binding.tvRet1.setText(String.valueOf(prices[0]));
            }
        }
        if (prices.length > 1) {
            binding.flRet2.setVisibility(View.VISIBLE);
            if (prices[1] >= 1000) {
                binding.tvRet2.setText(prices[1] / 1000 + "K");
            } else {
                binding.tvRet2.setText(String.valueOf(prices[1]));
            }
        }
        if (prices.length > 2) {
            binding.flRet3.setVisibility(View.VISIBLE);
            if (prices[2] >= 1000) {
                binding.tvRet3.setText(prices[2] / 1000 + "K");
            } else {
                binding.tvRet3.setText(String.valueOf(prices[2]));
            }
        }
        if (prices.length > 3) {
            binding.flRet4.setVisibility(View.VISIBLE);
            if (prices[3] >= 1000) {
                binding.tvRet4.setText(prices[3] / 1000 + "K");
            } else {
                binding.tvRet4.setText(String.valueOf(prices[3]));
            }
        }
    }

    /**
     * Entry point when the table opens or is re-sent. Prices are replaced on every call, but the
     * default chip is selected and the buttons are labelled only while no chip has been chosen.
     */
    public void bindGameState(FriedInitBean data) {
        if (data != null) {
            prices = data.prices;
            if (selectedChip == 0) {
                selectChip(data.index);
                showRetValues();
            }
            if (data.isRet()) {
                // While ret is true, the existing bets are replayed 800 ms later. The
                // removeAllViews below runs first, so the replayed chips are not wiped.
                binding.ivQuestion.postDelayed(() -> delayShowWinChips(data), 800L);
            }

            binding.flAnim.removeAllViews();
            binding.ivQuestion.setOnClickListener(view -> showRuleDialog(data, view));
            applyRoundState(data);
            show();
        }
    }

    /**
     * For pushes after the dialog is shown. Unlike bindGameState it does not refresh prices, the
     * rule listener or the table's chips.
     */
    public void updateRoundState(FriedInitBean data) {
        if (data != null) {
            applyRoundState(data);
        }
    }

    @Override
    protected void initViews() {
        // Reads the saved sound preference before any sound can play, and sets the toggle icon to
        // match.
        effectClosed = SharedPref.getInstance(activity).getBoolean("CLOSE_EFFECT", false);
        if (effectClosed) {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music_close);
        } else {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music);
        }
        binding.ivRank.setOnClickListener(v -> onRankClick(v));

        BaseAdapter gameListAdapter = new GameListAdapter(activity,"goldenFlower");
        gameListAdapter.setListener((Callback2<RoomMenuBean>) v -> onGameItemSelected(v));
        binding.rvGameList.setAdapter(gameListAdapter);
        binding.viewGameLine.setBackground(ShapeDrawables.verticalGradientOnly(new int[]{Color.parseColor("#FFB343"), Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600")}));

        // The lists must exist before resetRound below, which clears them.
        chipViews1 = new ArrayList<>();
        chipViews2 = new ArrayList<>();
        chipViews3 = new ArrayList<>();

        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.flRet1.setOnClickListener(v -> onRet1Click(v));
        binding.flRet2.setOnClickListener(v -> onRet2Click(v));
        binding.flRet3.setOnClickListener(v -> onRet3Click(v));
        binding.flRet4.setOnClickListener(v -> onRet4Click(v));
        binding.ivMusic.setOnClickListener(v -> onMusicToggle(v));
        binding.llPokerA.setOnClickListener(v -> placeBetA(v));
        binding.llPokerB.setOnClickListener(v -> placeBetB(v));
        binding.llPokerC.setOnClickListener(v -> placeBetC(v));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        historyAdapter = new PokerHistoryAdapter(activity);
        binding.rvHistory.setAdapter(historyAdapter);
        // The dismiss listener sends the leave message and stops the timer, so a countdown
        // finishing after close cannot reset a hidden table.
        setDismissListener(() -> onDismissed());
        resetRound();
    }

    /**
     * Leaves the game on the server, cancels the timer so its onFinish cannot fire later, and
     * clears the table for the next show.
     */
    private void onDismissed() {
        GameDialogManager.getInstance().sendFriedLeave();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        resetRound();
    }

    private void playSound(int soundResId) {
        if (!effectClosed) {
            ChatServiceProxy.playSoundResource(activity, soundResId, binding.flPokerMoney1);
        }
    }

    /**
     * Indexes past prices are ignored, so tapping a button with no price changes nothing. Clearing
     * all four backgrounds first leaves exactly one highlight.
     */
    private void selectChip(int i) {
        if (prices == null || i >= prices.length) {
            return;
        }
        selectedChip = prices[i];
        playSound(com.chat.voice.R.raw.poker_click);
        binding.flRet1.setBackgroundResource(0);
        binding.flRet2.setBackgroundResource(0);
        binding.flRet3.setBackgroundResource(0);
        binding.flRet4.setBackgroundResource(0);
        switch (i) {
            case 0:
                binding.flRet1.setBackgroundResource(R.drawable.icon_poker_ret_select1);
                break;
            case 1:
                binding.flRet2.setBackgroundResource(R.drawable.icon_poker_ret_select2);
                break;
            case 2:
                binding.flRet3.setBackgroundResource(R.drawable.icon_poker_ret_select3);
                break;
            case 3:
                binding.flRet4.setBackgroundResource(R.drawable.icon_poker_ret_select4);
                break;
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onRet1Click(View v) {
        selectChip(0);
    }

    private void onRet2Click(View v) {
        selectChip(1);
    }

    private void onRet3Click(View v) {
        selectChip(2);
    }

    private void onRet4Click(View v) {
        selectChip(3);
    }

    /**
     * Flips the flag and persists it at once, so the choice survives reopening the dialog.
     */
    private void onMusicToggle(View v) {
        effectClosed = !effectClosed;
        SharedPref.getInstance(activity).putBoolean("CLOSE_EFFECT", effectClosed);
        if (effectClosed) {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music_close);
        } else {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music);
        }
    }

    /**
     * Sends position 1 with the selected chip value; taps are dropped unless ret is true. The chip
     * is drawn only when the server's reply comes back through showWinChips.
     */
    private void placeBetA(View v) {
        if (ret) {
            GameDialogManager.getInstance().sendFriedJoin(1, selectedChip);
        }
    }

    private void placeBetB(View v) {
        if (ret) {
            GameDialogManager.getInstance().sendFriedJoin(2, selectedChip);
        }
    }

    private void placeBetC(View v) {
        if (ret) {
            GameDialogManager.getInstance().sendFriedJoin(3, selectedChip);
        }
    }

    /**
     * Applies one state push. While ret is true, the table shows totals and filled cards; an
     * animated push starts a fresh round by clearing all chips. Otherwise currentBet becomes the
     * winning position, and on an animated push cards turn at 0, 400 and 600 ms for A, B and C.
     * Judges, win lights and the win sound follow at 1500 ms, and the win total at 3000 ms. A
     * non-animated reveal shows the result at once.
     */
    private void applyRoundState(FriedInitBean data) {
        if (!TextUtils.isEmpty(data.balance)) {
            binding.tvBalance.setText(data.balance);
        }
        // Cleared on every push, so a stale win total does not carry into the next phase.
        binding.tvRetTotal.setText("");
        ret = data.isRet();
        if(data.history!=null){
            historyAdapter.setNewData(data.history);
        }
        if (ret) {
            currentBet = 0;
            showRetTotals(data.list);
            if (data.isAnimate()) {
                resetRound();
                playSound(com.chat.voice.R.raw.poker_push);
            } else {
                // A non-animated ret push keeps the chips already on the table and only hides the
                // previous result's labels.
                hideWinLabels();
            }
            binding.tvStatusHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_749));
        } else {
            currentBet = data.bet;
            binding.tvStatusHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_754));
            if (data.isAnimate()) {
                playSound(com.chat.voice.R.raw.poker_rotate);
                binding.flAnim.postDelayed(() -> delayShowWinLights(data), 1500L);
                if (data.list != null) {
                    for (FriedRetBean item : data.list) {
                        if (item.bet == data.bet) {
                            // Only the item for the winning position sets pendingWin, and the loop
                            // stops at it. If none matches, the previous value stays.
                            pendingWin = item.total * (item.times - 1);
                            if (data.isAnimate()) {
                                // The win sound plays only when the player's own amount on the
                                // winning position is positive.
                                if (item.value > 0) {
                                    binding.flAnim.postDelayed(() -> playWinSound(), 1500L);
                                }
                                binding.tvRetTotal.postDelayed(() -> animateWinTotal(item), 3000L);
                            }
                            break;
                        }
                    }
                }
            } else {
                // Without animation the lists are cleared before the lights, so the delayed slide
                // has no chips to move.
                chipViews1.clear();
                chipViews2.clear();
                chipViews3.clear();
                showWinLights(data.bet);
            }
        }
        // A non-positive otime leaves any running timer untouched.
        startCountdown(data.otime);
        if (data.brand != null) {
            for (FriedBrandBean item : data.brand) {
                int bet = item.bet;
                if (bet == 1) {
                    if (ret) {
                        // While ret is true the deck goes through fillCards; otherwise setCards
                        // turns it over, and with animation the judge text appears 1500 ms later.
                        binding.pokerA.fillCards(item.deck, data.isAnimate());
                    } else {
                        binding.pokerA.setCards(item.deck, data.isAnimate());
                        if (data.isAnimate()) {
                            binding.pokerA.postDelayed(() -> showJudge1(item), 1500L);
                        }
                    }
                } else if (bet == 2) {
                    if (ret) {
                        binding.pokerB.fillCards(item.deck, data.isAnimate());
                    } else {
                        if (data.isAnimate()) {
                            // B and C are dealt 400 ms and 600 ms after A so the three hands turn
                            // one after another. Their judges are still posted on pokerA at the
                            // shared 1500 ms mark.
                            binding.pokerB.postDelayed(() -> dealPokerB(item, data), 400L);
                            binding.pokerA.postDelayed(() -> showJudge2(item), 1500L);
                        } else {
                            binding.pokerB.setCards(item.deck, data.isAnimate());
                        }
                    }
                } else if (bet == 3) {
                    if (ret) {
                        binding.pokerC.fillCards(item.deck, data.isAnimate());
                    } else {
                        if (data.isAnimate()) {
                            binding.pokerC.postDelayed(() -> dealPokerC(item, data), 600L);
                            binding.pokerA.postDelayed(() -> showJudge3(item), 1500L);
                        } else {
                            binding.pokerC.setCards(item.deck, data.isAnimate());
                        }
                    }
                }
            }
        }
    }

    /**
     * Delayed target for bindGameState's 800 ms bet replay.
     */
    private void delayShowWinChips(FriedInitBean data) {
        showWinChips(data);
    }

    /**
     * Delayed target that lights the winning position 1500 ms into an animated reveal.
     */
    private void delayShowWinLights(FriedInitBean data) {
        showWinLights(data.bet);
    }

    private void playWinSound() {
        playSound(com.chat.voice.R.raw.poker_win);
    }

    /**
     * Both animators start from fixed values (translation 0, alpha 1), so each round's total
     * floats up 30 dp and fades over 2 s without drift from the previous round.
     */
    private void animateWinTotal(FriedRetBean item) {
        binding.tvRetTotal.setText(item.getWinTotal());
        binding.tvRetTotal.setAlpha(1.0f);
        ObjectAnimator.ofFloat(binding.tvRetTotal, View.TRANSLATION_Y, 0f, -AppUtils.dpToPx(30)).setDuration(2000).start();
        ObjectAnimator.ofFloat(binding.tvRetTotal, View.ALPHA, 1.0f, 0f).setDuration(2000).start();
    }

    private void showJudge1(FriedBrandBean item) {
        binding.tvJudge1.setVisibility(View.VISIBLE);
        binding.tvJudge1.setText(item.judge);
    }

    private void dealPokerB(FriedBrandBean item, FriedInitBean data) {
        binding.pokerB.setCards(item.deck, data.isAnimate());
    }

    private void showJudge2(FriedBrandBean item) {
        binding.tvJudge2.setVisibility(View.VISIBLE);
        binding.tvJudge2.setText(item.judge);
    }

    private void dealPokerC(FriedBrandBean item, FriedInitBean data) {
        binding.pokerC.setCards(item.deck, data.isAnimate());
    }

    private void showJudge3(FriedBrandBean item) {
        binding.tvJudge3.setVisibility(View.VISIBLE);
        binding.tvJudge3.setText(item.judge);
    }

    /**
     * Flips visibility and hands control back to hideWinIcon, which decides whether to schedule
     * the next flip.
     */
    private void toggleWinIcon(ImageView view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        hideWinIcon(view);
    }

    /**
     * Animates one bet chip into position bet's area and records it in that area's list. The
     * player's own chip rises from its chip button, 36 dp above the bottom; another player's chip
     * rises from a random spot near the bottom-left. For example, with the button at x 200, the
     * area at x 500 and a random offset of 10, the X translation is 310 and the chip ends at 510.
     */
    private void flyChip(int bet, int i, boolean isMine) {
        playSound(com.chat.voice.R.raw.poker_click);
        int width = binding.flPokerMoney1.getWidth();
        int height = binding.flPokerMoney1.getHeight();
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10f);
        textView.setTextColor(Color.WHITE);

        if (prices != null && i < prices.length) {
            if (prices[i] >= 1000) {
                textView.setText(prices[i] / 1000 + "K");
            } else {
                textView.setText(String.valueOf(prices[i]));
            }
        }


        int[] chipButtonLocation = new int[2];
        int size24 = AppUtils.dpToPx(24);
        int size24b = AppUtils.dpToPx(24);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size24, size24b);

        switch (i) {
            case 0:
                binding.ivRet1.getLocationOnScreen(chipButtonLocation);
                textView.setBackgroundResource(R.drawable.icon_poker_ret1);
                break;
            case 1:
                binding.ivRet2.getLocationOnScreen(chipButtonLocation);
                textView.setBackgroundResource(R.drawable.icon_poker_ret2);
                break;
            case 2:
                binding.ivRet3.getLocationOnScreen(chipButtonLocation);
                textView.setBackgroundResource(R.drawable.icon_poker_ret3);
                break;
            case 3:
                binding.ivRet4.getLocationOnScreen(chipButtonLocation);
                textView.setBackgroundResource(R.drawable.icon_poker_ret4);
                break;
        }

        int randomness = getRandom().nextInt(Math.abs(width - size24) + 1);
        int animationOffset;

        // Start margins are screen X positions, which line up only while flAnim begins at the
        // screen's left edge.
        if (isMine) {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = AppUtils.dpToPx(36);
            params.setMarginStart(chipButtonLocation[0]);
            // Rising 120 dp plus a random part of the area height places the chip inside the
            // area's vertical band.
            animationOffset = -(AppUtils.dpToPx(120) + getRandom().nextInt(Math.abs(height - size24b) + 1));
            int[] areaLocation = new int[2];
            switch (bet) {
                case 1:
                    binding.flPokerMoney1.getLocationOnScreen(areaLocation);
                    randomness += areaLocation[0] - chipButtonLocation[0];
                    chipViews1.add(textView);
                    break;
                case 2:
                    binding.flPokerMoney2.getLocationOnScreen(areaLocation);
                    randomness += areaLocation[0] - chipButtonLocation[0];
                    chipViews2.add(textView);
                    break;
                case 3:
                    binding.flPokerMoney3.getLocationOnScreen(areaLocation);
                    randomness += areaLocation[0] - chipButtonLocation[0];
                    chipViews3.add(textView);
                    break;
            }
        } else {
            int startBottom = AppUtils.dpToPx(45) + getRandom().nextInt(AppUtils.dpToPx(20));
            int startMargin = AppUtils.dpToPx(15) + getRandom().nextInt(AppUtils.dpToPx(50));
            params.gravity = Gravity.BOTTOM;
            params.setMarginStart(startMargin);
            params.bottomMargin = startBottom;
            // Subtracting startBottom cancels the random start height, so the chip always ends 155
            // dp plus a random part of the area height above the bottom, near where spawnChips
            // puts payouts.
            animationOffset = -(AppUtils.dpToPx(155) - startBottom + getRandom().nextInt(Math.abs(height - size24b) + 1));
            int[] areaLocation = new int[2];
            switch (bet) {
                case 1:
                    binding.flPokerMoney1.getLocationOnScreen(areaLocation);
                    // Adding areaX minus the start X turns the random in-area offset into a
                    // translation from the chip's start.
                    randomness += areaLocation[0] - startMargin;
                    chipViews1.add(textView);
                    break;
                case 2:
                    binding.flPokerMoney2.getLocationOnScreen(areaLocation);
                    randomness += areaLocation[0] - startMargin;
                    chipViews2.add(textView);
                    break;
                case 3:
                    binding.flPokerMoney3.getLocationOnScreen(areaLocation);
                    randomness += areaLocation[0] - startMargin;
                    chipViews3.add(textView);
                    break;
            }
        }

        textView.setLayoutParams(params);
        binding.flAnim.addView(textView);
        ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, 0f, randomness).start();
        ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, 0f, animationOffset).start();
    }

    /**
     * Restarts the on-screen countdown.
     */
    private void startCountdown(long seconds) {
        if (seconds > 0) {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }
            // The extra 300 ms keeps the first tick on the full second. With 10 s the timer runs
            // 10300 ms and first shows 10 rather than 9.
            this.countDownTimer = new CountDownTimer(seconds * 1000 + 300, 1000) {
                @Override
                public void onFinish() {
                    // Reads ret when the timer ends, so the table is cleared only if the state is
                    // still not ret by then.
                    if (ret) {
                        return;
                    }
                    resetRound();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }.start();
        }
    }

    /**
     * Lazily created and shared by every chip placement.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * The rank icon notifies the dialog's owner through the callback with an empty string; nothing
     * opens here.
     */
    private void onRankClick(View view) {
        if (callback != null) {
            callback.onCallBack("");
        }
    }

    /**
     * Any game-list pick closes this table, which also sends the leave message through the dismiss
     * listener.
     */
    private void onGameItemSelected(RoomMenuBean item) {
        dismissDialog();
    }

    /**
     * Shows past round results as a horizontal strip of text labels.
     */
    public static class PokerHistoryAdapter extends BaseVbAdapter<ItemPokerHistoryBinding, String> {

        public PokerHistoryAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_poker_history);
        }

        @Override
        protected void convert(ItemPokerHistoryBinding binding, String item, int position) {
            binding.tvPokerValue.setText(item);
            binding.tvPokerValue.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dpToPx(3)));
            // The first entry gets the new-result tag. The else branch is needed because recycled
            // rows may still show the tag.
            if(position==0){
                binding.tvNew.setVisibility(View.VISIBLE);
                binding.tvNew.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DD2B15"), AppUtils.dpToPx(6)));
            }else{
                binding.tvNew.setVisibility(View.GONE);
            }
        }
    }
}
