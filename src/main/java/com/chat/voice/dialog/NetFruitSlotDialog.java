/*
 * Runs a bottom-sheet fruit slot betting game whose state is pushed in from outside. showInitData
 * fills the title, balance, profit, history, stakes and countdown, starts a minute-by-minute
 * history heartbeat and the lamp blink loop, then shows the dialog. showRetData switches on the
 * round state: in the betting state fruit taps forward bets to the listener and per-fruit results
 * are drawn; in the rewarding state a single spin animation runs through the eight cells and stops
 * on the winning one. Dismissing stops the heartbeat, ends the lamp loop and sends a leave
 * message.
 */
package com.chat.voice.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FruitBean;
import com.chat.common.bean.FruitInitBean;
import com.chat.common.bean.FruitRetBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogNetFruitSlotBinding;
import com.chat.voice.databinding.ItemFruitHistoryBinding;
import com.chat.voice.ui.adapter.GameListAdapter;

import app.chat.game.GameDialogManager;
import app.resource.AnimPathResolver;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import callback.Callback2;

/**
 * 幸运水果 弹窗 dialog_net_fruit_slot
 */
public class NetFruitSlotDialog extends BindingDialog<DialogNetFruitSlotBinding, String> {

    /**
     * Receives bets and the question, record and rank taps; each use checks for null, so a dialog
     * with no listener still plays sounds but forwards nothing.
     */
    private OnFruitActionListener listener;
    /**
     * Drawable for each decimal digit, indexed by the digit's value, so digitIcons[7] draws a 7 in
     * the countdown.
     */
    private final int[] digitIcons = new int[]{R.drawable.icon_yellow_0, R.drawable.icon_yellow_1, R.drawable.icon_yellow_2, R.drawable.icon_yellow_3, R.drawable.icon_yellow_4,
            R.drawable.icon_yellow_5, R.drawable.icon_yellow_6, R.drawable.icon_yellow_7, R.drawable.icon_yellow_8, R.drawable.icon_yellow_9};
    /**
     * The single active round countdown; startCountdown cancels it before replacing it so two
     * timers never write the digits at once.
     */
    private CountDownTimer countdownTimer;
    /**
     * Non-null only while the history heartbeat runs; setHeartbeat and release both cancel it and
     * null it, so a later start builds a new timer.
     */
    private CountDownTimer heartbeatTimer;
    /**
     * Copied from the latest round state's isRet(); fruit taps are only forwarded as bets while it
     * is true.
     */
    private boolean retEnabled;
    /**
     * Stake sent with each bet, parsed from the chosen price button's text; it stays 0 until the
     * first selectPrice, which is what lets showInitData apply the server default only once.
     */
    private int selectedPrice;
    private HistoryAdapter historyAdapter;
    /**
     * When true, the next blinkLamps run leaves lamp 1 visible and posts no further blink, which
     * ends the loop; showInitData clears it and the dismiss handler sets it.
     */
    private boolean fastBlink;
    /**
     * Created once and reused so removeCallbacks can find the exact instance that is already
     * posted.
     */
    private Runnable lampRunnable;
    /**
     * Set when a spin starts and cleared by any non-rewarding state, so repeated rewarding updates
     * for the same round start the spin only once.
     */
    private boolean rewarding;
    /**
     * Sound played when a spin lands, indexed by the zero-based cell index, so slot 0 belongs to
     * fruit 1 and cell 1.
     */
    private final String[] fruitSounds = new String[]{
            "f_s_orange.mp3", "f_s_watermelon.mp3", "f_s_lemon.mp3", "f_s_grape.mp3",
            "f_s_cherry.mp3", "f_s_plum.mp3", "f_s_strawberry.mp3", "f_s_kiwi.mp3",
    };

    /**
     * Shows as a full-width sheet pinned to the bottom with a bottom animation; touching outside
     * does not close it, so only the close button, a game list pick or the host can dismiss it.
     */
    public NetFruitSlotDialog(Activity activity) {
        super(activity, R.style.dialog_style);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Puts every price button back to unselected green and hides all overlays, selection marks and
     * result amounts. It leaves the times text and avatar rows as they are; bindResult overwrites
     * those when results arrive.
     */
    private void resetView() {
        binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.viewHalf1.setVisibility(View.GONE);
        binding.viewHalf2.setVisibility(View.GONE);
        binding.viewHalf3.setVisibility(View.GONE);
        binding.viewHalf4.setVisibility(View.GONE);
        binding.viewHalf5.setVisibility(View.GONE);
        binding.viewHalf6.setVisibility(View.GONE);
        binding.viewHalf7.setVisibility(View.GONE);
        binding.viewHalf8.setVisibility(View.GONE);
        hideSelectMarks();
        binding.tvRet1.setVisibility(View.GONE);
        binding.tvRet2.setVisibility(View.GONE);
        binding.tvRet3.setVisibility(View.GONE);
        binding.tvRet4.setVisibility(View.GONE);
        binding.tvRet5.setVisibility(View.GONE);
        binding.tvRet6.setVisibility(View.GONE);
        binding.tvRet7.setVisibility(View.GONE);
        binding.tvRet8.setVisibility(View.GONE);
    }

    /**
     * Scales the background, header, history strip and every cell from a 375-wide design to the
     * real screen width. The casts assume the first group sits in a FrameLayout and the cells in a
     * LinearLayout; moving a view to another parent type would throw ClassCastException here.
     */
    private void adjustSizes() {
        int screenWidth = AppUtils.getScreenWidth(activity);
        FrameLayout.LayoutParams ivFruitBgParams = (FrameLayout.LayoutParams) binding.ivFruitBg.getLayoutParams();
        ivFruitBgParams.width = screenWidth;
        // Keeps the 375:496 design ratio; on a 1080 px screen the height is 1080 * 496 / 375 =
        // 1428.48, truncated to 1428.
        ivFruitBgParams.height = (int) (screenWidth * 496f / 375);
        binding.ivFruitBg.setLayoutParams(ivFruitBgParams);

        FrameLayout.LayoutParams llFruitTopParams = (FrameLayout.LayoutParams) binding.llFruitTop.getLayoutParams();
        llFruitTopParams.width = screenWidth;
        llFruitTopParams.height = (int) (screenWidth * 61f / 375);
        binding.llFruitTop.setLayoutParams(llFruitTopParams);

        FrameLayout.LayoutParams llHistoryParams = (FrameLayout.LayoutParams) binding.llHistory.getLayoutParams();
        llHistoryParams.width = screenWidth;
        llHistoryParams.height = (int) (screenWidth * 45f / 375);
        binding.llHistory.setLayoutParams(llHistoryParams);
        //  边距
        FrameLayout.LayoutParams llCenterRetParams = (FrameLayout.LayoutParams) binding.llCenterRet.getLayoutParams();
        // The top margin scales the same way, so 1080 px gives 172 px and the result block stays
        // in the same place on every screen.
        llCenterRetParams.topMargin = (int) (screenWidth * 60f / 375);
        binding.llCenterRet.setLayoutParams(llCenterRetParams);

        // All eight fruit cells and the centre cell share one size, 282 x 293 px on a 1080 px
        // screen, which keeps the grid aligned.
        int width = (int) (screenWidth * 98f / 375);
        int height = (int) (screenWidth * 102f / 375);
        LinearLayout.LayoutParams flFruit1Params = (LinearLayout.LayoutParams) binding.flFruit1.getLayoutParams();
        flFruit1Params.width = width;
        flFruit1Params.height = height;
        binding.flFruit1.setLayoutParams(flFruit1Params);

        LinearLayout.LayoutParams flFruit2Params = (LinearLayout.LayoutParams) binding.flFruit2.getLayoutParams();
        flFruit2Params.width = width;
        flFruit2Params.height = height;
        binding.flFruit2.setLayoutParams(flFruit2Params);

        LinearLayout.LayoutParams flFruit3Params = (LinearLayout.LayoutParams) binding.flFruit3.getLayoutParams();
        flFruit3Params.width = width;
        flFruit3Params.height = height;
        binding.flFruit3.setLayoutParams(flFruit3Params);

        LinearLayout.LayoutParams flFruit4Params = (LinearLayout.LayoutParams) binding.flFruit4.getLayoutParams();
        flFruit4Params.width = width;
        flFruit4Params.height = height;
        binding.flFruit4.setLayoutParams(flFruit4Params);

        LinearLayout.LayoutParams flFruit5Params = (LinearLayout.LayoutParams) binding.flFruit5.getLayoutParams();
        flFruit5Params.width = width;
        flFruit5Params.height = height;
        binding.flFruit5.setLayoutParams(flFruit5Params);

        LinearLayout.LayoutParams flFruit6Params = (LinearLayout.LayoutParams) binding.flFruit6.getLayoutParams();
        flFruit6Params.width = width;
        flFruit6Params.height = height;
        binding.flFruit6.setLayoutParams(flFruit6Params);

        LinearLayout.LayoutParams flFruit7Params = (LinearLayout.LayoutParams) binding.flFruit7.getLayoutParams();
        flFruit7Params.width = width;
        flFruit7Params.height = height;
        binding.flFruit7.setLayoutParams(flFruit7Params);

        LinearLayout.LayoutParams flFruit8Params = (LinearLayout.LayoutParams) binding.flFruit8.getLayoutParams();
        flFruit8Params.width = width;
        flFruit8Params.height = height;
        binding.flFruit8.setLayoutParams(flFruit8Params);

        LinearLayout.LayoutParams flCenterParams = (LinearLayout.LayoutParams) binding.flCenter.getLayoutParams();
        flCenterParams.width = width;
        flCenterParams.height = height;
        binding.flCenter.setLayoutParams(flCenterParams);
    }

    /**
     * Covers all eight cells with their overlays and removes every selection mark; each spin frame
     * starts from this and then uncovers one cell.
     */
    private void showAllHalves() {
        binding.viewHalf1.setVisibility(View.VISIBLE);
        binding.viewHalf2.setVisibility(View.VISIBLE);
        binding.viewHalf3.setVisibility(View.VISIBLE);
        binding.viewHalf4.setVisibility(View.VISIBLE);
        binding.viewHalf5.setVisibility(View.VISIBLE);
        binding.viewHalf6.setVisibility(View.VISIBLE);
        binding.viewHalf7.setVisibility(View.VISIBLE);
        binding.viewHalf8.setVisibility(View.VISIBLE);
        hideSelectMarks();
    }

    /**
     * Fills one cell's result: the multiplier text, the amount and overlay only when value is
     * above 0, and a row of overlapping avatars followed by the total. The row is cleared first,
     * so repeated results replace the old avatars rather than adding to them.
     */
    private void bindResult(TextView tvTimes, View viewHalf, TextView tvRet, FrameLayout flRetUser, FruitBean item) {
        tvTimes.setText(item.times + " times");
        // A value of 0 or less hides both the amount and the overlay, so the cell looks the same
        // as after resetView.
        if (item.value > 0) {
            viewHalf.setVisibility(View.VISIBLE);
            tvRet.setText(String.valueOf(item.value));
            tvRet.setVisibility(View.VISIBLE);
        } else {
            tvRet.setVisibility(View.GONE);
            viewHalf.setVisibility(View.GONE);
        }
        flRetUser.removeAllViews();
        if (item.user != null && item.user.length > 0) {
            int dpOne = AppUtils.dpToPx(1);
            //  从右到左添加头像
            for (int i = 0; i < item.user.length; i++) {
                ImageView imageView = new ImageView(activity);
                imageView.setBackground(ShapeDrawables.ovalStrokeOnly(dpOne,
                        Color.parseColor("#FFFFFF")));
                imageView.setPadding(dpOne, dpOne, dpOne, dpOne);
                // Each 18dp avatar is anchored to the right edge and pushed 8dp further left per
                // index, so three users sit at end margins 0, 8 and 16dp. Because views added
                // later draw on top, each avatar overlaps the one to its right.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(AppUtils.dpToPx(18), AppUtils.dpToPx(18));
                lp.gravity = Gravity.END;
                lp.setMarginEnd(AppUtils.dpToPx(8) * i);
                imageView.setLayoutParams(lp);
                ILFactory.getLoader().loadCircle(item.user[i], imageView);
                flRetUser.addView(imageView);
            }
            TextView textView = new TextView(activity);
            textView.setTextSize(12);
            // Right padding of 8dp per avatar plus 16dp keeps the total text clear of the row;
            // with three users that is 8 * 5 = 40dp.
            textView.setPadding(0, 0, AppUtils.dpToPx(8) * (item.user.length + 2), 0);
            textView.setTextColor(Color.parseColor("#361E21"));
            textView.setText(item.total);
            flRetUser.addView(textView);
        }
    }

    /**
     * Starts the spin sound and animates an integer from 0 to the target over 4600 ms with ease-in
     * and ease-out, so the highlight speeds up and then slows to a stop. Each frame goes to
     * onSpinTick, which maps the value to a cell.
     */
    private void startSpinAnimation(int index) {
        playSpinSound();
        final int laps = 8;
        // 8 * 10 = 80 steps is a whole number of trips round the eight cells, so target modulo 8
        // equals the index. Winning fruit 3 gives index 2, target 82, and 82 % 8 = 2 lands on cell
        // 3.
        final int indexTargetIndex = index + (laps * 10);
        ValueAnimator animator = ValueAnimator.ofInt(0, indexTargetIndex)
                .setDuration(4600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(valueAnimator -> onSpinTick(laps, indexTargetIndex, index, valueAnimator));
        animator.start();
    }

    /**
     * Posts one blinkLamps run 400 ms ahead on lamp 1's view.
     */
    private void scheduleLampBlink() {
        if (lampRunnable == null) {
            lampRunnable = () -> blinkLamps();
        }
        // Removing any pending run before posting keeps at most one in the queue, so repeated
        // showInitData calls do not speed up the blinking.
        binding.ivLamp1.removeCallbacks(lampRunnable);
        binding.ivLamp1.postDelayed(lampRunnable, 400);
    }

    /**
     * Forwards a bet only in the betting state and only with a listener set; the fruit number is 1
     * to 8 and the stake is whatever selectPrice last parsed.
     */
    private void notifyFruitSelected(int index) {
        if (retEnabled && listener != null) {
            listener.onFruitBet(index, selectedPrice);
        }
    }

    /**
     * Marks one of the four stake buttons red after resetting all to green, and stores its number
     * as the stake. Index 1 to 3 picks buttons 2 to 4; 0 and any other value fall back to the
     * first button. The chosen text must be an integer string, as showInitData writes it, or
     * parseInt throws.
     */
    private void selectPrice(int index) {
        binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        switch (index) {
            case 1: {
                selectedPrice = Integer.parseInt(binding.tvPrice2.getText().toString());
                binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            }
            case 2: {
                selectedPrice = Integer.parseInt(binding.tvPrice3.getText().toString());
                binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            }
            case 3: {
                selectedPrice = Integer.parseInt(binding.tvPrice4.getText().toString());
                binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            }
            case 0:
            default: {
                selectedPrice = Integer.parseInt(binding.tvPrice1.getText().toString());
                binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            }
        }
        playSound("f_s_click.mp3");
    }

    /**
     * Shows whole seconds left on two digit images, updating once a second; only the latest
     * countdown keeps running.
     */
    private void startCountdown(long seconds) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int leftSeconds = (int) (millisUntilFinished / 1000);
                // Single digits get a leading zero image, so 7 shows as 0 and 7; otherwise the
                // number is split, so 37 becomes tens 3 and units 7.
                if (leftSeconds < 10) {
                    binding.ivNum1.setImageResource(digitIcons[0]);
                    binding.ivNum2.setImageResource(digitIcons[leftSeconds]);
                } else {
                    int tens = leftSeconds / 10;
                    binding.ivNum1.setImageResource(digitIcons[tens]);
                    int units = leftSeconds % 10;
                    binding.ivNum2.setImageResource(digitIcons[units]);
                }
            }

            // Nothing runs at the end, so the digits keep whatever the last tick drew.
            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Starting with a timer already running does nothing, and stopping with none does nothing, so
     * both calls can repeat safely. The timer lasts 24 hours (86400000 ms) and asks for fruit
     * history every 60000 ms.
     */
    private void setHeartbeat(boolean start) {
        if (start) {
            if (heartbeatTimer == null) {
                heartbeatTimer = new CountDownTimer(86400000, 60000) {
                    @Override
                    public void onTick(long l) {
                        GameDialogManager.getInstance().sendFruitHistory();
                    }

                    @Override
                    public void onFinish() {
                        // Nulling it when it runs out lets a later start create a new timer
                        // instead of being blocked by a finished one.
                        heartbeatTimer = null;
                    }
                }.start();
            }
        } else {
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
                heartbeatTimer = null;
            }
        }
    }

    /**
     * Hides the selection mark on all eight cells.
     */
    private void hideSelectMarks() {
        binding.ivSelect1.setVisibility(View.GONE);
        binding.ivSelect2.setVisibility(View.GONE);
        binding.ivSelect3.setVisibility(View.GONE);
        binding.ivSelect4.setVisibility(View.GONE);
        binding.ivSelect5.setVisibility(View.GONE);
        binding.ivSelect6.setVisibility(View.GONE);
        binding.ivSelect7.setVisibility(View.GONE);
        binding.ivSelect8.setVisibility(View.GONE);
    }

    /**
     * Picking any entry in the game list only dismisses this dialog; the item itself is not used
     * here.
     */
    private void onGameItemClick(RoomMenuBean item) {
        dismissDialog();
    }

    /**
     * Runs as the dismiss listener: it ends the lamp loop through fastBlink, stops the history
     * heartbeat and sends a leave message.
     */
    private void onSpinStart() {
        fastBlink = true;
        setHeartbeat(false);
        GameDialogManager.getInstance().sendFruitLeave();
    }

    /**
     * Cell sounds are zero-based while the fruit number sent is one-based, so cell 5 plays sound 4
     * and bets on fruit 5; the sound plays even when the bet is not forwarded.
     */
    private void onFruit5Click(View v) {
        playSound("f_s_4.mp3");
        notifyFruitSelected(5);
    }

    private void onFruit6Click(View v) {
        playSound("f_s_5.mp3");
        notifyFruitSelected(6);
    }

    private void onFruit7Click(View v) {
        playSound("f_s_6.mp3");
        notifyFruitSelected(7);
    }

    private void onFruit8Click(View v) {
        playSound("f_s_7.mp3");
        notifyFruitSelected(8);
    }

    /**
     * The question, record and rank buttons only forward to the listener and change nothing in the
     * dialog.
     */
    private void onQuestionClick(View v) {
        if (listener != null) {
            listener.onQuestionClick();
        }
    }

    private void onRecordClick(View v) {
        if (listener != null) {
            listener.onRecordClick();
        }
    }

    private void onRankClick(View v) {
        if (listener != null) {
            listener.onRankClick();
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * The four stake buttons map to zero-based selectPrice indexes, so button 1 passes 0.
     */
    private void onPrice1Click(View v) {
        selectPrice(0);
    }

    private void onPrice2Click(View v) {
        selectPrice(1);
    }

    private void onPrice3Click(View v) {
        selectPrice(2);
    }

    private void onPrice4Click(View v) {
        selectPrice(3);
    }

    /**
     * Same mapping for the first four cells: fruit 1 plays sound 0.
     */
    private void onFruit1Click(View v) {
        playSound("f_s_0.mp3");
        notifyFruitSelected(1);
    }

    private void onFruit2Click(View v) {
        playSound("f_s_1.mp3");
        notifyFruitSelected(2);
    }

    private void onFruit3Click(View v) {
        playSound("f_s_2.mp3");
        notifyFruitSelected(3);
    }

    private void onFruit4Click(View v) {
        playSound("f_s_3.mp3");
        notifyFruitSelected(4);
    }

    /**
     * Horizontal list of past winning fruits, each item a fruit id turned into an icon by
     * ChatViewHelper.
     */
    public static class HistoryAdapter extends BaseVbAdapter<ItemFruitHistoryBinding, Integer> {
        public HistoryAdapter(Activity activity) {
            super(activity, com.chat.voice.R.layout.item_fruit_history);
        }

        @Override
        protected void convert(ItemFruitHistoryBinding binding, Integer item, int position) {
            binding.ivHistoryFruit.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dpToPx(3)));
            binding.tvNewTag.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DD2B15"), AppUtils.dpToPx(10)));
            binding.ivHistoryFruit.setImageResource(ChatViewHelper.getFruitIcon(item));
            // Only the first item carries the new tag, so the list is expected newest first.
            if (position == 0) {
                binding.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Plays the spin sound through the background-music path with false as its second argument;
     * unlike playResolvedSound it needs no activity or view.
     */
    private static void playEffect(String url) {
        ChatServiceProxy.playBgmFile(url, false);
    }

    /**
     * Plays a resolved effect sound, passing the activity and the background view to the chat
     * service.
     */
    private void playResolvedSound(String url) {
        ChatServiceProxy.playSoundFile(activity, url, binding.flBg);
    }

    /**
     * Caller must pass 0 to 7; onSpinTick checks this before posting.
     */
    private void playFruitSound(int i) {
        playSound(fruitSounds[i]);
    }

    /**
     * Handles one frame of the spin: every cell is covered again, then only the cell for value % 8
     * is uncovered and marked. When the end value is reached, the winning fruit's sound is posted
     * 800 ms later.
     */
    private void onSpinTick(final int laps, final int indexTargetIndex, final int index, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // laps holds 8, the cell count, so value 13 lights cell 13 % 8 = 5, the sixth cell. A
        // negative index from fruit 0 gives a negative remainder, no case matches and every cell
        // stays covered.
        int currentIndex = value % laps;
        showAllHalves();
        switch (currentIndex) {
            case 0:
                binding.viewHalf1.setVisibility(View.GONE);
                binding.ivSelect1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.viewHalf2.setVisibility(View.GONE);
                binding.ivSelect2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.viewHalf3.setVisibility(View.GONE);
                binding.ivSelect3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.viewHalf4.setVisibility(View.GONE);
                binding.ivSelect4.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.viewHalf5.setVisibility(View.GONE);
                binding.ivSelect5.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.viewHalf6.setVisibility(View.GONE);
                binding.ivSelect6.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.viewHalf7.setVisibility(View.GONE);
                binding.ivSelect7.setVisibility(View.VISIBLE);
                break;
            case 7:
                binding.viewHalf8.setVisibility(View.GONE);
                binding.ivSelect8.setVisibility(View.VISIBLE);
                break;
        }
        // The interpolator only rises, so the target value appears only on the final frame and the
        // landing sound is queued once per spin.
        if (value == indexTargetIndex) {
            if (index >= 0 && index < fruitSounds.length) {
                binding.ivRank.postDelayed(() -> playFruitSound(index), 800);
            }
        }
    }

    /**
     * Swaps the two lamp images and posts the next swap, giving a 400 ms alternation.
     */
    private void blinkLamps() {
        // This branch schedules nothing, so the loop stops here with lamp 1 shown;
        // scheduleLampBlink restarts it.
        if (fastBlink) {
            binding.ivLamp1.setVisibility(View.GONE);
            binding.ivLamp1.setVisibility(View.VISIBLE);
        } else {
            if (binding.ivLamp1.getVisibility() == View.VISIBLE) {
                binding.ivLamp1.setVisibility(View.GONE);
                binding.ivLamp2.setVisibility(View.VISIBLE);
            } else {
                binding.ivLamp1.setVisibility(View.VISIBLE);
                binding.ivLamp2.setVisibility(View.GONE);
            }
            scheduleLampBlink();
        }
    }

    /**
     * Passes the spin sound name and the "fruitSlot" group to AnimPathResolver, whose callback
     * hands a string to playEffect.
     */
    private void playSpinSound() {
        AnimPathResolver.loadResource(activity, "f_s_going.mp3", "fruitSlot", NetFruitSlotDialog::playEffect);
    }

    /**
     * Resolves the named effect in the "fruitSlot" group the same way and plays it through
     * playResolvedSound.
     */
    private void playSound(String file) {
        AnimPathResolver.loadResource(activity, file, "fruitSlot", this::playResolvedSound);
    }

    /**
     * Applies the full game state and opens the dialog; a null response returns before anything is
     * shown. It may be called again while open: the heartbeat and lamp loop are not doubled, the
     * countdown is replaced and the stake choice kept.
     */
    public void showInitData(FruitInitBean response) {
        if (response == null) {
            return;
        }
        hideSelectMarks();
        setHeartbeat(true);
        binding.tvTitle.setText(response.tle);
        binding.tvBalance.setText(response.balance);
        binding.tvProfit.setText(response.profit);
        // Must be cleared before scheduleLampBlink below, or the first blink would end the loop at
        // once.
        fastBlink = false;
        historyAdapter.setNewData(response.history);
        // The countdown restarts only when round data is present; showRetData handles a null round
        // itself.
        if (response.data != null) {
            startCountdown(response.data.otime);
        }
        showRetData(response.data);
        if (response.prices != null) {
            if (response.prices.length > 0) {
                binding.tvPrice1.setText(String.valueOf(response.prices[0]));
            }
            if (response.prices.length > 1) {
                binding.tvPrice2.setText(String.valueOf(response.prices[1]));
            }
            if (response.prices.length > 2) {
                binding.tvPrice3.setText(String.valueOf(response.prices[2]));
            }
            if (response.prices.length > 3) {
                binding.tvPrice4.setText(String.valueOf(response.prices[3]));
            }
            // Applies the server's default stake only while none is chosen, so later refreshes
            // keep the user's pick even if the prices change.
            if (selectedPrice <= 0) {
                selectPrice(response.index);
            }
        }
        // Restarts the lamp loop, which the dismiss handler stops.
        scheduleLampBlink();
        show();
    }

    /**
     * Applies one round update. A blank balance keeps the shown one. Betting state shows its hint
     * and binds results for fruits 1 to 8, ignoring any other id; rewarding state spins once
     * toward the winning fruit; any other state only clears the rewarding flag.
     */
    public void showRetData(FruitRetBean response) {
        if (response == null) {
            return;
        }
        if (!TextUtils.isEmpty(response.balance)) {
            binding.tvBalance.setText(response.balance);
        }
        // Stored before the branches so fruit taps follow the newest state even when the response
        // has no list.
        retEnabled = response.isRet();
        if (response.isRet()) {
            rewarding = false;
            binding.tvStatusHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_728));
            if (response.list != null) {
                for (FruitBean item : response.list) {
                    switch (item.fruit) {
                        case 1:
                            bindResult(binding.tvTimes1, binding.viewHalf1, binding.tvRet1, binding.flRetUser1, item);
                            break;
                        case 2:
                            bindResult(binding.tvTimes2, binding.viewHalf2, binding.tvRet2, binding.flRetUser2, item);
                            break;
                        case 3:
                            bindResult(binding.tvTimes3, binding.viewHalf3, binding.tvRet3, binding.flRetUser3, item);
                            break;
                        case 4:
                            bindResult(binding.tvTimes4, binding.viewHalf4, binding.tvRet4, binding.flRetUser4, item);
                            break;
                        case 5:
                            bindResult(binding.tvTimes5, binding.viewHalf5, binding.tvRet5, binding.flRetUser5, item);
                            break;
                        case 6:
                            bindResult(binding.tvTimes6, binding.viewHalf6, binding.tvRet6, binding.flRetUser6, item);
                            break;
                        case 7:
                            bindResult(binding.tvTimes7, binding.viewHalf7, binding.tvRet7, binding.flRetUser7, item);
                            break;
                        case 8:
                            bindResult(binding.tvTimes8, binding.viewHalf8, binding.tvRet8, binding.flRetUser8, item);
                            break;
                    }
                }
            }
        } else if (response.isRewarding()) {
            // The guard stops a second spin while one is already running for this round; fruit - 1
            // turns the one-based fruit into the zero-based cell index.
            if (!rewarding) {
                rewarding = true;
                binding.tvStatusHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_743));
                startSpinAnimation(response.fruit - 1);
            }
        } else {
            // Clearing the flag lets the next rewarding state start a fresh spin.
            rewarding = false;
        }
    }

    /**
     * Builds the view once: sizes, the game list, backgrounds, the history list, the dismiss hook
     * and every click handler, then resetView puts all cells into their unselected state.
     */
    @Override
    protected void initViews() {
        int defaultDp = AppUtils.dpToPx(20);
        adjustSizes();
        BaseAdapter gameListAdapter = new GameListAdapter(activity, "fruitMachine");
        // The cast picks the Callback2 overload of setListener for the method reference.
        gameListAdapter.setListener((Callback2<RoomMenuBean>) this::onGameItemClick);
        binding.rvGameList.setAdapter(gameListAdapter);

        binding.viewGameLine.setBackground(ShapeDrawables.verticalGradientOnly(new int[]{
                Color.parseColor("#FFB343"), Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600"),
        }));

        binding.flCenter.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#392023"), AppUtils.dpToPx(3)));
        // Only the top two corners are rounded by 20dp; the radii run in corner pairs, so the last
        // four zeros leave the bottom corners square against the screen edge.
        binding.flBg.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#2F1891"), new float[]{defaultDp, defaultDp, defaultDp, defaultDp, 0, 0, 0, 0}));

        // Hooks the dismiss path, so every way of closing stops the heartbeat and lamps and sends
        // the leave message.
        setDismissListener(this::onSpinStart);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvResult.setLayoutManager(layoutManager);
        binding.rvResult.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#6D400D"), AppUtils.dpToPx(3)));
        historyAdapter = new HistoryAdapter(activity);
        binding.rvResult.setAdapter(historyAdapter);
        binding.llPrice1.setOnClickListener(this::onPrice1Click);
        binding.llPrice2.setOnClickListener(this::onPrice2Click);
        binding.llPrice3.setOnClickListener(this::onPrice3Click);
        binding.llPrice4.setOnClickListener(this::onPrice4Click);
        binding.flFruit1.setOnClickListener(this::onFruit1Click);
        binding.flFruit2.setOnClickListener(this::onFruit2Click);
        binding.flFruit3.setOnClickListener(this::onFruit3Click);
        binding.flFruit4.setOnClickListener(this::onFruit4Click);
        binding.flFruit5.setOnClickListener(this::onFruit5Click);
        binding.flFruit6.setOnClickListener(this::onFruit6Click);
        binding.flFruit7.setOnClickListener(this::onFruit7Click);
        binding.flFruit8.setOnClickListener(this::onFruit8Click);
        binding.ivQuestion.setOnClickListener(this::onQuestionClick);
        binding.ivRecord.setOnClickListener(this::onRecordClick);
        binding.ivRank.setOnClickListener(this::onRankClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        resetView();
    }

    /**
     * Replaces any earlier listener; passing null stops bets and button taps from being forwarded.
     */
    public void setOnRetListener(OnFruitActionListener onRetListener) {
        this.listener = onRetListener;
    }

    /**
     * Stops any playing audio and the history heartbeat.
     */
    public void release() {
        ChatServiceProxy.stopAudioPlayback();
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    /**
     * Callbacks from the dialog to its host; fruit is 1 to 8 and price is the parsed stake.
     */
    public interface OnFruitActionListener {
        void onFruitBet(int fruit, int price);

        void onQuestionClick();

        void onRecordClick();

        void onRankClick();
    }
}
