/*
 * Runs a big-or-small guessing round with two roll faces inside a dialog. showGameData lays out
 * the bet-amount chips and rule text and opens stage 1. There the player picks a side and an
 * amount, and the action button sends the guess through RoomManager. showResult then switches to
 * stage 2, places both faces from the server result and shakes flRoll until the player taps the
 * button or a 5 s timeout fires. Both paths run the open animation on ivRollOpen, after which
 * showResultFlow moves to stage 3 and shows a GuessResultDialog. Tapping the button in stage 3,
 * directly or through that dialog's callback, resets the view to stage 1, and any dismissal calls
 * release.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import helper.BgmPlayer;

import com.chat.common.R;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.Super777Bean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogBigSmallBinding;

import java.util.Random;

public class BigSmallGuessDialog extends BindingDialog<DialogBigSmallBinding, String> {

    /**
     * Face images in order, so a face value n from 1 to 6 maps to index n - 1; showResult checks
     * that range before indexing.
     */
    private final int[] rollDrawables = new int[]{
            R.drawable.icon_roll_1,
            R.drawable.icon_roll_2,
            R.drawable.icon_roll_3,
            R.drawable.icon_roll_4,
            R.drawable.icon_roll_5,
            R.drawable.icon_roll_6
    };
    /**
     * Result dialog created on the first result and reused for later rounds; its callback is bound
     * once, when it is created.
     */
    private GuessResultDialog rollController;
    /**
     * Created lazily by randomRollOffset on first use.
     */
    private Random random;

    // 1: placing a bet, 2: dice rolling, 3: result shown
    private int stage = 1;
    // 2: big, 1: small
    private int betSide = 2;
    /**
     * Amount of the currently highlighted price chip, set by showGameData and onPriceSelected and
     * sent as a string together with betSide at stage 1.
     */
    private int betAmount;

    /**
     * Shake animation on flRoll, built once by setRolling; it is paused between rounds and
     * cancelled by release.
     */
    private ObjectAnimator rollAnimator;
    /**
     * Result from the latest showResult call, handed to the result dialog by showResultFlow; it
     * may be null.
     */
    private GuessResult guessResult;
    /**
     * The pending 5 s timeout runnable; onRollTimeout clears it when it fires, and removing it
     * from tvBtn stops a timeout that has not fired yet.
     */
    private Runnable timeoutTask;
    /**
     * Set by release and cleared by showGameData and showResult; the delayed enable and result
     * callbacks check it so they do nothing after dismissal.
     */
    private boolean released;

    public BigSmallGuessDialog(Activity activity) {
        super(activity);
        // Outside taps do not dismiss the dialog in the middle of a round.
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Records the side and gives its view the selected drawable, while the other side gets a 1 dp
     * white oval outline; any value other than 2 is drawn as small.
     */
    private void selectSide(int side) {
        betSide = side;
        if (side == 2) {
            binding.ivBig.setBackgroundResource(R.drawable.icon_room_guess_select);
            binding.ivSmall.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), 0xFFFFFFFF));
        } else {
            binding.ivSmall.setBackgroundResource(R.drawable.icon_room_guess_select);
            binding.ivBig.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), 0xFFFFFFFF));
        }
    }

    /**
     * nextInt(90) gives 0 to 89, so the margin ranges from 30 dp to 119 dp; for example a draw of
     * 45 yields 75 dp, converted to pixels.
     */
    private int randomRollOffset() {
        if (random == null) {
            random = new Random();
        }
        return AppUtils.dpToPx(random.nextInt(90) + 30);
    }

    /**
     * Integer division truncates, so 1500 shows as 1K and 12000 as 12K, while 999 stays 999.
     */
    private String formatPrice(int amount) {
        if (amount >= 1000) {
            return (amount / 1000) + "K";
        }
        return String.valueOf(amount);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * The action depends on stage: 1 sends the bet, 2 stops the shake and opens the cover, and 3
     * returns to the betting layout with the cover's scale and translation reset, so the next
     * round starts from its resting pose.
     */
    private void onActionClick(View view) {
        if (stage == 1) {
            RoomManager.getInstance().sendGuessStart(String.valueOf(betAmount), betSide);
        } else if (stage == 2) {
            stage = 3;
            setRolling(false, true);
        } else if (stage == 3) {
            stage = 1;
            binding.llGuessInit.setVisibility(View.VISIBLE);
            binding.flRollContent.setVisibility(View.GONE);
            binding.ivRollOpen.setVisibility(View.GONE);
            binding.ivRollOpen.setScaleX(1f);
            binding.ivRollOpen.setScaleY(1f);
            binding.ivRollOpen.setTranslationX(0f);
            binding.ivRollOpen.setTranslationY(0f);
            setButtonState(activity.getString(R.string.HIMME_TRANSLATE_APP_369), true);
        }
    }

    private void onBigClick(View view) {
        selectSide(2);
    }

    private void onSmallClick(View view) {
        selectSide(1);
    }

    /**
     * Walks every chip so exactly one shows the selected icon; this relies on llItems children
     * being in the same order as bean.prices, as showGameData builds them.
     */
    private void onPriceSelected(int index, Super777Bean bean, View view) {
        int childCount = binding.llItems.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView ivPrice = binding.llItems.getChildAt(i).findViewById(com.chat.voice.R.id.iv_price);
            if (index == i) {
                betAmount = bean.prices[i];
                ivPrice.setImageResource(R.drawable.icon_guess_select);
            } else {
                ivPrice.setImageResource(R.drawable.icon_guess_normal);
            }
        }
    }

    /**
     * Clearing the field first lets the next setRolling(true, ...) create a new runnable;
     * setRolling(false, false) stops the shake without opening, and the open animation follows
     * here instead.
     */
    private void onRollTimeout() {
        timeoutTask = null;
        setRolling(false, false);
        playOpenAnimation();
    }

    /**
     * Posted 2 s after rolling starts, making the button tappable so the player can open before
     * the 5 s timeout.
     */
    private void enableActionButton() {
        if (!released) {
            setButtonState(activity.getString(R.string.HIMME_TRANSLATE_APP_446), true);
        }
    }

    /**
     * Callback from the result dialog; clicking tvBtn routes through onActionClick, which in stage
     * 3 resets to betting.
     */
    private void performButtonClick(String s) {
        binding.tvBtn.performClick();
    }

    /**
     * Posted 1 s after the open animation starts, matching its 1000 ms duration; release does not
     * remove this runnable, so the released check keeps it from showing the result dialog after
     * dismissal.
     */
    private void showResultFlow() {
        if (!released) {
            stage = 3;
            setButtonState(activity.getString(R.string.HIMME_TRANSLATE_APP_382), true);
            if (rollController == null) {
                rollController = new GuessResultDialog(activity);
                rollController.setCallback(this::performButtonClick);
            }
            rollController.showResult(guessResult);
        }
    }

    /**
     * The enabled and disabled states each pair a background drawable with a text color.
     */
    private void setButtonState(String text, boolean enabled) {
        binding.tvBtn.setText(text);
        binding.tvBtn.setEnabled(enabled);
        if (enabled) {
            binding.tvBtn.setBackgroundResource(R.drawable.icon_super_777_start_light);
            binding.tvBtn.setTextColor(Color.parseColor("#663610"));
        } else {
            binding.tvBtn.setBackgroundResource(R.drawable.icon_super_777_start);
            binding.tvBtn.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Every call first disables the button. Starting plays the shake, posts the 2 s enable and the
     * 5 s timeout on tvBtn, and loops the roll sound. Stopping pauses the shake, resets the
     * rotation to 0 so flRoll rests upright, and removes any pending timeout; it opens the cover
     * only when open is true.
     */
    private void setRolling(boolean rolling, boolean open) {
        if (rollAnimator == null) {
            // Keyframes swing to -20, 20, -30 and 30 degrees, returning to 0 between each, within
            // 500 ms, and repeat until paused or cancelled.
            rollAnimator = ObjectAnimator.ofFloat(binding.flRoll, View.ROTATION,
                    0f, -20f, 0f, 20f, 0f, -30f, 0f, 30f, 0f).setDuration(500);
            rollAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        setButtonState(activity.getString(R.string.HIMME_TRANSLATE_APP_446), false);
        if (rolling) {
            rollAnimator.start();
            if (timeoutTask == null) {
                timeoutTask = this::onRollTimeout;
            }
            binding.tvBtn.postDelayed(this::enableActionButton, 2000L);
            binding.tvBtn.postDelayed(timeoutTask, 5000L);
            BgmPlayer.getInstance().playResource(activity, com.chat.voice.R.raw.roll, true);
        } else {
            rollAnimator.pause();
            binding.flRoll.setRotation(0f);
            if (timeoutTask != null) {
                binding.tvBtn.removeCallbacks(timeoutTask);
            }
            if (open) {
                playOpenAnimation();
            }
        }
    }

    /**
     * Stops background audio, then over 1000 ms slides the cover 120 dp right and 120 dp up while
     * shrinking it to 30 percent of its size.
     */
    private void playOpenAnimation() {
        BgmPlayer.getInstance().pauseAll();
        ObjectAnimator.ofFloat(binding.ivRollOpen, View.TRANSLATION_X, 0, AppUtils.dpToPx(120)).setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.ivRollOpen, View.TRANSLATION_Y, 0, -AppUtils.dpToPx(120)).setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.ivRollOpen, View.SCALE_X, 1f, 0.3f).setDuration(1000).start();
        ObjectAnimator.ofFloat(binding.ivRollOpen, View.SCALE_Y, 1f, 0.3f).setDuration(1000).start();
        binding.tvBtn.postDelayed(this::showResultFlow, 1000L);
    }

    /**
     * Called from the dismiss listener; the flag turns the 2 s enable and the result flow into
     * no-ops if they fire later.
     */
    public void release() {
        released = true;
        if (rollAnimator != null) {
            rollAnimator.cancel();
        }
        if (timeoutTask != null) {
            binding.tvBtn.removeCallbacks(timeoutTask);
        }
        BgmPlayer.getInstance().pauseAll();
    }

    /**
     * Resets to stage 1 and rebuilds the chips from bean; a null bean leaves the dialog unchanged
     * and unshown.
     */
    public void showGameData(Super777Bean bean) {
        if (bean != null) {
            released = false;
            stage = 1;
            binding.llGuessInit.setVisibility(View.VISIBLE);
            binding.flRollContent.setVisibility(View.GONE);
            binding.ivRollOpen.setVisibility(View.GONE);
            binding.ivRollOpen.setScaleX(1f);
            binding.ivRollOpen.setScaleY(1f);
            binding.ivRollOpen.setTranslationX(0f);
            binding.ivRollOpen.setTranslationY(0f);

            GameRuleBean help = bean.help;
            // Builds the title line followed by each rule line, each ending in a newline; if help
            // or txt is null the previous rule text stays.
            if (help != null && help.txt != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(bean.help.tle).append("\n");
                for (String line : bean.help.txt) {
                    builder.append(line).append("\n");
                }
                binding.tvRule.setText(builder.toString());
            }

            if (bean.prices != null && bean.prices.length > 0) {
                binding.llItems.removeAllViews();
                // A default index past the end is clamped to the last price, and the bean itself
                // is changed; for example 3 prices with index 5 becomes index 2, selecting
                // prices[2].
                if (bean.index >= bean.prices.length) {
                    bean.index = bean.prices.length - 1;
                }

                for (int i = 0; i < bean.prices.length; i++) {
                    View item = ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.view_price_item);
                    View root = item.findViewById(com.chat.voice.R.id.ll_item);
                    root.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(15), Color.parseColor("#b3ffffff"), 1));
                    ImageView ivPrice = item.findViewById(com.chat.voice.R.id.iv_price);
                    TextView tvPrice = item.findViewById(com.chat.voice.R.id.iv_item_price);
                    tvPrice.setText(formatPrice(bean.prices[i]));
                    // Every chip after the first gets a 10 dp start padding to space the chips
                    // apart.
                    if (i > 0) {
                        item.setPadding(AppUtils.dpToPx(10), 0, 0, 0);
                    }
                    if (i == bean.index) {
                        betAmount = bean.prices[bean.index];
                        ivPrice.setImageResource(R.drawable.icon_guess_select);
                    } else {
                        ivPrice.setImageResource(R.drawable.icon_guess_normal);
                    }
                    final int position = i;
                    // position captures the loop index for the lambda, since i itself is not
                    // effectively final.
                    root.setOnClickListener(v -> onPriceSelected(position, bean, v));
                    binding.llItems.addView(item);
                }
            }

            show();
        }
    }

    /**
     * The result is stored even when null, but only a non-null result starts stage 2, clears both
     * faces and gives each face its own random start margin.
     */
    public void showResult(GuessResult result) {
        this.guessResult = result;
        if (result != null) {
            released = false;
            stage = 2;
            binding.llGuessInit.setVisibility(View.INVISIBLE);
            binding.flRollContent.setVisibility(View.VISIBLE);
            binding.ivRollOpen.setVisibility(View.VISIBLE);
            binding.ivRoll1.setImageResource(0);
            binding.ivRoll2.setImageResource(0);

            FrameLayout.LayoutParams roll1Params = (FrameLayout.LayoutParams) binding.ivRoll1.getLayoutParams();
            roll1Params.setMarginStart(randomRollOffset());
            binding.ivRoll1.setLayoutParams(roll1Params);

            FrameLayout.LayoutParams roll2Params = (FrameLayout.LayoutParams) binding.ivRoll2.getLayoutParams();
            roll2Params.setMarginStart(randomRollOffset());
            binding.ivRoll2.setLayoutParams(roll2Params);

            // Faces are set only when there are exactly two values and each lies within 1 to 6;
            // for example pot [3, 5] shows icon_roll_3 and icon_roll_5, while an out-of-range
            // value leaves that face blank from the clearing above.
            if (result.pot != null && result.pot.length == 2) {
                if (result.pot[0] <= rollDrawables.length && result.pot[0] >= 1) {
                    binding.ivRoll1.setImageResource(rollDrawables[result.pot[0] - 1]);
                }
                if (result.pot[1] <= rollDrawables.length && result.pot[1] >= 1) {
                    binding.ivRoll2.setImageResource(rollDrawables[result.pot[1] - 1]);
                }
            }

            setButtonState(activity.getString(R.string.HIMME_TRANSLATE_APP_446), true);
            // Starts the shake, which disables the button until the 2 s enable runs.
            setRolling(true, false);
            show();
        }
    }

    @Override
    protected void initViews() {
        binding.ivRollOpen.setVisibility(View.VISIBLE);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        AppUtils.scaleViewToScreen(binding.flBg, AppUtils.dpToPx(342), AppUtils.dpToPx(530), AppUtils.dpToPx(375));
        binding.flBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#1721BF"), Color.parseColor("#4800B5"), AppUtils.dpToPx(20)));
        binding.tvBtn.setOnClickListener(this::onActionClick);
        setButtonState(activity.getString(R.string.HIMME_TRANSLATE_APP_369), true);
        binding.llBig.setOnClickListener(this::onBigClick);
        binding.llSmall.setOnClickListener(this::onSmallClick);
        // Big is highlighted by default, matching betSide's initial value of 2.
        selectSide(2);
        // Any dismissal (close button or back) releases, so the roll sound, the timeout and the
        // result flow stop with the dialog.
        setDismissListener(this::release);
    }
}
