/*
 * Runs a fruit slot-machine screen: the player stakes counts on eight symbol bets, presses go, and
 * a server result then drives a lamp that chases around 24 board cells, with an optional small/big
 * guess round afterwards. Bet presses fill retMap through addRet, and go sends getRetPoint's
 * encoded stakes through the presenter. fruitSlot receives each result, stores slotResult and
 * gameState, and starts either startGoingAnim or startGuessAnim. Those animations finish in
 * showResult, which re-enables buttons and paints rewards. currentItem, slotResult, gameState, the
 * bet maps and the stop flags for self-reposting runnables are shared by all of these steps.
 */
package com.chat.voice.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import presenter.FruitSlotPresenter;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FruitSlotBean;
import com.chat.common.bean.FruitSlotResult;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ActivityFruitSlotBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.FruitSlotRuleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.resource.AnimPathResolver;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * vb (the view binding) and getP() (the presenter) are not declared here and come through
 * BaseActivity; every view reached below goes through vb.
 */
public class FruitSlotActivity extends BaseActivity<ActivityFruitSlotBinding, FruitSlotPresenter> {

    public static final String TAG = "FruitSlotActivity";

    /**
     * Stakes for the round being built, keyed by the symbol constants CHERRY..BAR, with values
     * from 1 to 99; fruitSlot moves it into lastRetMap once a go result arrives.
     */
    private final Map<Integer, Integer> retMap = new HashMap<>();
    /**
     * Index n holds the yellow drawable for digit n, so callers must pass a single digit 0..9.
     */
    private final int[] numArr = new int[]{R.drawable.icon_yellow_0, R.drawable.icon_yellow_1, R.drawable.icon_yellow_2, R.drawable.icon_yellow_3, R.drawable.icon_yellow_4, R.drawable.icon_yellow_5, R.drawable.icon_yellow_6, R.drawable.icon_yellow_7, R.drawable.icon_yellow_8, R.drawable.icon_yellow_9};
    /**
     * Indexed by symbol constant (CHERRY = 0 … BAR = 7); played when a single-cell result lands on
     * a rewarded symbol.
     */
    private final String[] effectArr = new String[]{"f_s_cherry.mp3", "f_s_orange.mp3", "f_s_lemon.mp3", "f_s_bell.mp3", "f_s_watermelon.mp3", "f_s_star.mp3", "f_s_seven.mp3", "f_s_bar.mp3"};
    /**
     * getRawId picks one of these three at random, and showResult loops it on a reward.
     */
    private final String[] slotResultEffect = new String[]{"f_s_result_effect_1.mp3", "f_s_result_effect_2.mp3", "f_s_result_effect_3.mp3"};
    public static final int CHERRY = 0;
    public static final int ORANGE = 1;
    public static final int LEMON = 2;
    public static final int RING = 3;
    public static final int WATERMELON = 4;
    public static final int STAR = 5;
    public static final int NUM_7 = 6;
    public static final int BAR = 7;
    /**
     * TYPE_SMALL and TYPE_BIG are guess choices sent to spinSlotWithItem, while TYPE_INIT, TYPE_GO
     * and TYPE_GUESS are gameState values; TYPE_BIG and TYPE_GO share the value 2, so the two
     * groups must not be compared with each other.
     */
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_BIG = 2;
    public static final int TYPE_GO = 2;
    public static final int TYPE_INIT = 1;
    public static final int TYPE_GUESS = 3;
    /**
     * Milliseconds between on/off toggles in every blink chain.
     */
    public static final int TWINKLE_DURATION = 100;
    /**
     * Shared by the cell chase, the tag flicker and the multiplier sweep, so all three run for the
     * same 4.4 seconds.
     */
    public static final int ANIM_DURATION = 4400;

    /**
     * Index 0..23 into itemList of the cell where the last main chase landed; the next chase
     * starts from it.
     */
    private int currentItem;
    /**
     * Taken from the last go result's drawRet and sent with each small/big request.
     */
    private String drawId;
    private FruitSlotResult slotResult;
    private String roomId;
    /**
     * Last state handed to fruitSlot; the default 0 matches none of TYPE_INIT, TYPE_GO or
     * TYPE_GUESS.
     */
    private int gameState;
    /**
     * Cleared on touch down and set on release, cancel or finish; startClick's repeat loop ends
     * once it is true.
     */
    private boolean stopRetAdd;
    /**
     * Bets of the previous round; go replays them when no new bet has been placed.
     */
    private Map<Integer, Integer> lastRetMap;
    /**
     * Pending tag-blink runnable, kept so startJpTwinkle can replace it and go can remove it.
     */
    private Runnable jpTwinkleRun;
    /**
     * Latest posted multiplier-blink runnable, kept with leftMultiplyView so go can remove it.
     */
    private Runnable multiplyLeftRun;
    /**
     * One flag stops every running startRetBgTwinkle chain at its next tick.
     */
    private boolean stopRetBgTwinkle;
    private Random random;
    private CoinVipDialog coinDialog;
    /**
     * Board cells in layout order, so a list index equals a result position index.
     */
    private List<View> itemList;
    private View leftMultiplyView;
    private View rightMultiplyView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before any click can reach go, which reads it when retMap is empty.
        lastRetMap = new HashMap<>();
        vb.ivQuestion.setOnClickListener(v -> {
            FruitSlotRuleDialog fruitSlotRuleDialog = new FruitSlotRuleDialog(context);
            fruitSlotRuleDialog.show();
        });
        // Room id from the "ID" extra; it is passed unchanged to both spin requests and may be
        // null if the extra is absent.
        roomId = getIntent().getStringExtra("ID");
        vb.ivBack.setOnClickListener(v -> finish());
        ChatViewHelper.applyStatusBarPadding(vb.flTitle);
        vb.llCenterPan.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(3), Color.parseColor("#f16e03"), AppUtils.dpToPx(2)));
        vb.llBottom.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#F3C253"), Color.parseColor("#4F2607"), 0));
        // Go stays disabled until addRet accepts a bet or showResult re-enables it.
        enableBtn(vb.ivActionGo, false);
        setBottomUi();
        onTouchView();
        // itemList must exist before any animation indexes it.
        itemList = getItemViews();
        reset();
        // Loading the slot state comes last, once listeners and views are ready for the result.
        getP().loadSlotResult();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onTouchView() {
        vb.ivActionBar.setOnTouchListener(new ActionTouchListener());
        vb.ivAction7.setOnTouchListener(new ActionTouchListener());
        vb.ivActionStar.setOnTouchListener(new ActionTouchListener());
        vb.ivActionWatermelon.setOnTouchListener(new ActionTouchListener());
        vb.ivActionRing.setOnTouchListener(new ActionTouchListener());
        vb.ivActionLemon.setOnTouchListener(new ActionTouchListener());
        vb.ivActionOrange.setOnTouchListener(new ActionTouchListener());
        vb.ivActionCherry.setOnTouchListener(new ActionTouchListener());
        vb.ivActionAll.setOnTouchListener(new ActionTouchListener());
    }

    /**
     * Order matters: the cell at list index i is the cell the server's positions index i refers
     * to, and chase math wraps with size() (24).
     */
    private List<View> getItemViews() {
        List<View> itemViews = new ArrayList<>();
        itemViews.add(vb.item0);
        itemViews.add(vb.item1);
        itemViews.add(vb.item2);
        itemViews.add(vb.item3);
        itemViews.add(vb.item4);
        itemViews.add(vb.item5);
        itemViews.add(vb.item6);
        itemViews.add(vb.item7);
        itemViews.add(vb.item8);
        itemViews.add(vb.item9);
        itemViews.add(vb.item10);
        itemViews.add(vb.item11);
        itemViews.add(vb.item12);
        itemViews.add(vb.item13);
        itemViews.add(vb.item14);
        itemViews.add(vb.item15);
        itemViews.add(vb.item16);
        itemViews.add(vb.item17);
        itemViews.add(vb.item18);
        itemViews.add(vb.item19);
        itemViews.add(vb.item20);
        itemViews.add(vb.item21);
        itemViews.add(vb.item22);
        itemViews.add(vb.item23);
        return itemViews;
    }

    private void setBottomUi() {
        // Eight equal columns from the screen width minus 30 dp; for example a 1080 px screen with
        // dpToPx(30) = 90 gives (1080 − 90) / 8 = 123 px per column.
        int width = (int) ((screenWidth - AppUtils.dpToPx(30)) / 8f);
        vb.llBar.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llBar.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#BA3415"), Color.parseColor("#FCA233"), AppUtils.dpToPx(5)));
        vb.llLeftThree.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#0C2EA8"), Color.parseColor("#15A5D9"), AppUtils.dpToPx(5)));
        vb.llRightThree.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#391096"), Color.parseColor("#733EEB"), AppUtils.dpToPx(5)));
        vb.ll7.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llStar.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llWatermelon.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llRing.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llLemon.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llOrange.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llCherry.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.llCherry.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#BA3415"), Color.parseColor("#FCA233"), AppUtils.dpToPx(5)));
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * The Random is created on first use and reused; nextInt(3) yields 0..2, one index per entry
     * of slotResultEffect.
     */
    private String getRawId() {
        if (random == null) {
            random = new Random();
        }
        int index = random.nextInt(3);
        return slotResultEffect[index];
    }

    /**
     * Greys the tag, resets the guess digits to 00 and blanks the bet displays; retMap itself is
     * left unchanged.
     */
    private void reset() {
        enableCenterForBtn(false);
        vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_gray);
        vb.ivSmallBig0.setImageResource(R.drawable.icon_yellow_0);
        vb.ivSmallBig1.setImageResource(R.drawable.icon_yellow_0);
        vb.llSmallBig.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        clearRet();
    }

    /**
     * Only the display is reset; showNumber with 0 blanks both digits, so every bet slot appears
     * empty.
     */
    private void clearRet() {
        vb.llRetCherry.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetOrange.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetLemon.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetRing.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetWatermelon.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetStar.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRet7.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        vb.llRetBar.setBackgroundResource(R.drawable.icon_f_s_number_blue_gray);
        showNumber(vb.ivRetCherry0, vb.ivRetCherry1, 0);
        showNumber(vb.ivRetOrange0, vb.ivRetOrange1, 0);
        showNumber(vb.ivRetLemon0, vb.ivRetLemon1, 0);
        showNumber(vb.ivRetRing0, vb.ivRetRing1, 0);
        showNumber(vb.ivRetWatermelon0, vb.ivRetWatermelon1, 0);
        showNumber(vb.ivRetStar0, vb.ivRetStar1, 0);
        showNumber(vb.ivRet70, vb.ivRet71, 0);
        showNumber(vb.ivRetBar0, vb.ivRetBar1, 0);
    }

    /**
     * Renders 0..99 on two digit images: below 10 the tens image is blank and 0 blanks both, so 7
     * shows " 7" and 37 shows tens 3 and units 7.
     */
    private void showNumber(ImageView tensView, ImageView unitsView, int number) {
        if (number < 10) {
            tensView.setImageResource(0);
            if (number == 0) {
                unitsView.setImageResource(0);
            } else {
                unitsView.setImageResource(numArr[number]);
            }
        } else {
            int step = number / 10;
            tensView.setImageResource(numArr[step]);
            step = number % 10;
            unitsView.setImageResource(numArr[step]);
        }
    }

    /**
     * 开始游戏时滚动结果动画
     */
    private void startGoingAnim() {
        // Starts the tag flicker and the multiplier sweep alongside the cell chase; all three
        // share ANIM_DURATION.
        startJpAnim();
        startMultiplyAnim();

        // Without any positions nothing is animated, and showResult is not reached from this
        // method.
        if (slotResult != null && slotResult.positions != null) {
            int resultSize = slotResult.positions.size();
            if (resultSize > 0) {
                // Dims the cell left lit by the previous round before the chase begins.
                itemList.get(currentItem).setBackgroundResource(R.drawable.icon_f_s_item_bg);
                // Five full laps plus the target index; with 24 cells and target 7 this gives 127,
                // so starting from currentItem 3 the value runs 3..127 and stops on 127 % 24 = 7.
                int animEndNum = itemList.size() * 5 + slotResult.positions.get(0).index;
                ValueAnimator animator = ValueAnimator.ofInt(currentItem, animEndNum).setDuration(ANIM_DURATION);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(a -> {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    int value = (int) a.getAnimatedValue();
                    View preView;
                    // Lights the cell for the current value and dims the one before it, wrapping
                    // so value 0 dims the last cell.
                    if (value > 0) {
                        preView = itemList.get((value - 1) % itemList.size());
                    } else {
                        preView = itemList.get(itemList.size() - 1);
                    }
                    preView.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                    View currentView = itemList.get(value % itemList.size());
                    currentView.setBackgroundResource(R.drawable.icon_f_s_select);
                    // Once the end value is reached, currentItem becomes the landing cell so the
                    // next chase starts there.
                    if (value == animEndNum) {
                        currentItem = slotResult.positions.get(0).index;
                        stopRetBgTwinkle = false;
                        // After 500 ms every cell is dimmed and only the landing cell starts
                        // blinking.
                        timer(500, () -> {
                            clearRetBg();
                            startRetBgTwinkle(itemList.get(currentItem), 0);
                        });
                        // One position is an ordinary result; more positions start the lucky bonus
                        // chain at position 1, and that chain calls showResult after its last
                        // landing.
                        if (resultSize == 1) {
                            if (slotResult.hasReward()) {
                                timer(500, () -> {
                                    int type = slotResult.positions.get(0).type;
                                    // Types outside effectArr's 0..7 range play no symbol sound.
                                    if (type < effectArr.length) {
                                        playEffect(effectArr[type]);
                                    }
                                });
                            }
                            showResult();
                        } else {
                            playEffect("f_s_lucky.mp3");
                            startMoreRet(resultSize, 1);
                        }
                    }
                });
                animator.start();
            }
        }
    }

    /**
     * Dims all 24 cells; the null check covers calls made before itemList is built.
     */
    private void clearRetBg() {
        if (itemList != null) {
            for (View v : itemList) {
                v.setBackgroundResource(R.drawable.icon_f_s_item_bg);
            }
        }
    }

    /**
     * Self-reposting blink every TWINKLE_DURATION: even steps dim and odd steps light the cell.
     * Several chains can run at once (one per bonus landing), and all of them stop when
     * stopRetBgTwinkle is set, which dims every blinking cell except the one at currentItem.
     */
    private void startRetBgTwinkle(View view, int step) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        view.postDelayed(() -> {
            if (stopRetBgTwinkle) {
                if (view != itemList.get(currentItem)) {
                    view.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                }
                return;
            }
            if (step % 2 == 0) {
                view.setBackgroundResource(R.drawable.icon_f_s_item_bg);
            } else {
                view.setBackgroundResource(R.drawable.icon_f_s_select);
            }
            startRetBgTwinkle(view, step + 1);
        }, TWINKLE_DURATION);
    }

    /**
     * Flickers the tag image while the animated value counts up to 40: even values show the lit
     * tag and odd values the grey one.
     */
    private void startJpAnim() {
        int animEndNum = 40;
        ValueAnimator animator = ValueAnimator.ofInt(animEndNum).setDuration(ANIM_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int value = (int) a.getAnimatedValue();
            if (value % 2 == 0) {
                vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_light);
            } else {
                vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_gray);
            }
        });
        animator.start();
    }

    /**
     * Sweeps the multiplier lamps by value % 4: 0 lights 40 and 10, 1 lights both 20s, 2 lights 15
     * and 30, and 3 leaves all of them grey.
     */
    private void startMultiplyAnim() {
        int animEndNum = 40;
        ValueAnimator animator = ValueAnimator.ofInt(animEndNum).setDuration(ANIM_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int value = (int) a.getAnimatedValue();
            value %= 4;
            clearMultiplyBg();
            if (value == 0) {
                vb.llMultiply40.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                vb.llMultiply10.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            } else if (value == 1) {
                vb.llMultiply20Left.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                vb.llMultiply20Right.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            } else if (value == 2) {
                vb.llMultiply15.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                vb.llMultiply30.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            }
            // The final value 40 gives % 4 = 0, which would light a pair, so the lamps are cleared
            // again on the last frame.
            if ((int) a.getAnimatedValue() == animEndNum) {
                clearMultiplyBg();
            }
        });
        animator.start();
    }

    /**
     * Greys the six lamps used by the sweep and the small/big buttons.
     */
    private void clearMultiplyBg() {
        vb.llMultiply40.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply30.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply20Left.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply20Right.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply15.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
        vb.llMultiply10.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
    }

    /**
     * 开始动画滚动倍数
     */
    private void startMultiplyBgTwinkle(int step) {
        // Each step re-reads the lamps for randomTimes and stores the new runnable in the fields,
        // so go can remove whichever step is pending.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        leftMultiplyView = getMultiplyLeftView();
        rightMultiplyView = getMultiplyRightView();
        // Even steps grey and odd steps light both lamps; only a non-null left lamp posts the next
        // step, so a left value outside 20/30/40/100 ends the chain after one pass or never starts
        // it.
        multiplyLeftRun = () -> {
            if (rightMultiplyView != null) {
                if (step % 2 == 0) {
                    rightMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
                } else {
                    rightMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                }
            }
            if (leftMultiplyView != null) {
                if (step % 2 == 0) {
                    leftMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_gray);
                } else {
                    leftMultiplyView.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
                }
                startMultiplyBgTwinkle(step + 1);
            }
        };
        if (leftMultiplyView != null) {
            leftMultiplyView.postDelayed(multiplyLeftRun, TWINKLE_DURATION);
        }
    }

    /**
     * 开始猜大小的滚动数字动画
     */
    private void startGuessAnim() {
        // Skipped without a draw result, so showResult is not called from here.
        if (slotResult == null || slotResult.drawRet == null) {
            return;
        }
        // The tag keeps blinking after the roll ends, until go removes the pending runnable.
        startJpTwinkle(0);
        vb.llSmallBig.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
        // Counts from 1 up to drawNum + 13 and shows num % 13, with 0 shown as 13, so the display
        // cycles through 1..13. For example drawNum 7 ends at 20 and shows 07, while drawNum 13
        // ends at 26, where 26 % 13 = 0, and shows 13.
        int animEndNum = slotResult.drawRet.drawNum + 13;
        ValueAnimator animator = ValueAnimator.ofInt(1, animEndNum).setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int num = (int) a.getAnimatedValue();
            int step = num % 13;
            if (step == 0) {
                vb.ivSmallBig0.setImageResource(R.drawable.icon_yellow_1);
                vb.ivSmallBig1.setImageResource(R.drawable.icon_yellow_3);
            } else if (step < 10) {
                vb.ivSmallBig0.setImageResource(R.drawable.icon_yellow_0);
                vb.ivSmallBig1.setImageResource(numArr[step]);
            } else {
                int units = step % 10;
                vb.ivSmallBig1.setImageResource(numArr[units]);
                int tens = step / 10;
                vb.ivSmallBig0.setImageResource(numArr[tens]);
            }
            // The roll hands over to showResult only when it reaches its final value.
            if (num == animEndNum) {
                showResult();
            }
        });
        animator.start();
    }

    private void startJpTwinkle(int step) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Each runnable captures its own step and clears the field when it runs, so the next call
        // builds a runnable with step + 1. A call made while one is still pending reuses it, and
        // removeCallbacks before postDelayed keeps a single pending copy.
        if (jpTwinkleRun == null) {
            jpTwinkleRun = () -> {
                jpTwinkleRun = null;
                if (step % 2 == 0) {
                    vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_gray);
                } else {
                    vb.ivJpGoing.setImageResource(R.drawable.icon_f_s_tag_light);
                }
                startJpTwinkle(step + 1);
            };
        }

        vb.ivJpGoing.removeCallbacks(jpTwinkleRun);
        vb.ivJpGoing.postDelayed(jpTwinkleRun, TWINKLE_DURATION);
    }

    /**
     * Chases from currentItem to the bonus cell at positions[position]. currentItem is not updated
     * here, so every bonus chase starts from the main landing cell. Example: current 10 and target
     * 5 run backwards from 34 down to 5; current 5 and target 10 run forwards from 5 up to 34.
     */
    private void startMoreRet(int total, int position) {
        int lastItem = slotResult.positions.get(position).index;
        int startItem = currentItem;
        int nextItem;
        int duration;
        if (lastItem < currentItem) {
            nextItem = lastItem;
            duration = 2000;
            startItem = currentItem + itemList.size();
        } else {
            nextItem = lastItem + itemList.size();
            duration = 2000;
        }
        final int fStartItem = startItem;
        ValueAnimator animator = ValueAnimator.ofInt(startItem, nextItem).setDuration(duration);
        // The first bonus chase starts 2000 ms after the main landing, and later ones 1000 ms
        // after the 800 ms gap between landings.
        if (position == 1) {
            animator.setStartDelay(2000);
        } else {
            animator.setStartDelay(1000);
        }
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                playEffect("f_s_lucky_win.mp3");
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener(a -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int num = (int) a.getAnimatedValue();
            // Dims the trailing cell in the direction of travel, but not on the first steps, so
            // the cell the chase started from stays lit.
            if (lastItem < currentItem) {
                if (num < fStartItem - 1) {
                    View v = itemList.get((num + 1) % itemList.size());
                    v.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                }
            } else {
                if (num > fStartItem + 1) {
                    View v = itemList.get((num - 1) % itemList.size());
                    v.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                }
            }
            View v = itemList.get(num % itemList.size());
            v.setBackgroundResource(R.drawable.icon_f_s_select);
            // On landing, the win label shows this position's drawPoint and the cell blinks; then
            // the next position chases after 800 ms, or showResult runs after the last one.
            if (num == nextItem) {
                vb.tvWinCount.setText(String.valueOf(slotResult.positions.get(position).drawPoint));
                playEffect("f_s_lucky_result.mp3");
                stopRetBgTwinkle = false;
                timer(500, () -> {
                    startRetBgTwinkle(itemList.get(lastItem), 0);
                });
                if (position < total - 1) {
                    timer(800, () -> {
                        startMoreRet(total, position + 1);
                    });
                } else {
                    showResult();
                }
            }
        });
        animator.start();
    }

    /**
     * Maps the left multiplier 20, 30, 40 or 100 to its lamp; any other value, or a missing
     * result, gives null, which stops startMultiplyBgTwinkle.
     */
    private View getMultiplyLeftView() {
        View v = null;
        if (slotResult != null && slotResult.randomTimes != null) {
            if (slotResult.randomTimes.left == 20) {
                v = vb.llMultiply20Left;
            } else if (slotResult.randomTimes.left == 30) {
                v = vb.llMultiply30;
            } else if (slotResult.randomTimes.left == 40) {
                v = vb.llMultiply40;
            } else if (slotResult.randomTimes.left == 100) {
                v = vb.llMultiply100;
            }
        }
        return v;
    }

    /**
     * Maps the right multiplier 5, 10, 15 or 20 to its lamp, or null for any other value.
     */
    private View getMultiplyRightView() {
        View v = null;
        if (slotResult != null && slotResult.randomTimes != null) {
            if (slotResult.randomTimes.right == 5) {
                v = vb.llMultiply5;
            } else if (slotResult.randomTimes.right == 10) {
                v = vb.llMultiply10;
            } else if (slotResult.randomTimes.right == 15) {
                v = vb.llMultiply15;
            } else if (slotResult.randomTimes.right == 20) {
                v = vb.llMultiply20Right;
            }
        }
        return v;
    }

    /**
     * Clears the sweep lamps and blinks the chosen multiplier pair only when there is a reward.
     */
    private void showMultiply(boolean hasReward) {
        clearMultiplyBg();
        if (hasReward) {
            startMultiplyBgTwinkle(0);
        }
    }

    /**
     * 结束回合，滚动结果找到了
     */
    private void showResult() {
        // Without a result nothing is restored, so go stays disabled.
        if (slotResult == null) {
            return;
        }
        // 恢复点击
        timer(1500, () -> {
            enableBtn(vb.ivActionGo, true);
        });

        // After a spin, drawId is kept for a following small/big request.
        if (gameState == TYPE_GO) {
            if (slotResult.drawRet != null) {
                drawId = slotResult.drawRet.drawId;
            }
            showMultiply(slotResult.hasReward());
            // The bet digits are wiped first, and showBottomRetPoint then repaints only the
            // winning symbols.
            clearRet();
            // With a reward, the guess buttons unlock after 1500 ms and a randomly chosen result
            // sound loops.
            if (slotResult.hasReward()) {
                // 恢复选项点击
                timer(1500, () -> {
                    enableCenterForBtn(true);
                });
                vb.tvWinCount.setText(String.valueOf(slotResult.drawRet.drawPoint));
                if (slotResult.hasReward()) {
                    timer(1500, () -> {
                        playEffectLoop(getRawId());
                    });
                } else {
                    timer(1500, () -> {
                        playEffect("f_s_lucky_lose.mp3");
                    });
                }
                showBottomRetPoint(slotResult.pressedRets);
            } else {
                vb.tvWinCount.setText("0");
                enableCenterForBtn(false);
                // With no reward, landing on cell 21 or 9 plays the lucky sound and then the lose
                // sound after 1500 ms, while any other cell plays the fail sound at once.
                if (currentItem == 21 || currentItem == 9) {
                    playEffect("f_s_lucky.mp3");
                    timer(1500, () -> {
                        playEffect("f_s_lucky_lose.mp3");
                    });
                } else {
                    playEffect("f_s_fail.mp3");
                }
            }
        } else if (gameState == TYPE_GUESS) {
            vb.tvDiamondCount.setText(String.valueOf(slotResult.coins));
            vb.llSmallBig.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
            if (slotResult.drawRet != null) {
                if (slotResult.drawRet.drawPoint > 0) {
                    if (slotResult.drawRet.drawNum == 7) {
                        playEffect("f_s_guess_same.mp3");
                    } else {
                        playEffect("f_s_guess_win.mp3");
                    }
                    // 恢复大小猜
                    timer(1500, () -> {
                        enableCenterForBtn(true);
                    });
                } else {
                    playEffect("f_s_guess_fail.mp3");
                }
                vb.tvWinCount.setText(String.valueOf(slotResult.drawRet.drawPoint));
            }
        }
    }

    /**
     * Enables or disables the four buttons of the double-up and small/big area together.
     */
    private void enableCenterForBtn(boolean enable) {
        enableBtn(vb.ivActionLeft, enable);
        enableBtn(vb.ivActionRight, enable);
        enableBtn(vb.ivActionSmall, enable);
        enableBtn(vb.ivActionBig, enable);
    }

    /**
     * Lights each winning symbol's slot and shows its score with showNumber, so scores should stay
     * within 0..99; types outside 0..7 match no case, and pressedRets must not be null.
     */
    private void showBottomRetPoint(List<FruitSlotBean> pressedRets) {
        for (FruitSlotBean bean : pressedRets) {
            switch (bean.type) {
                case CHERRY:
                    vb.llRetCherry.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetCherry0, vb.ivRetCherry1, bean.score);
                    break;
                case ORANGE:
                    vb.llRetOrange.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetOrange0, vb.ivRetOrange1, bean.score);
                    break;
                case LEMON:
                    vb.llRetLemon.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetLemon0, vb.ivRetLemon1, bean.score);
                    break;
                case RING:
                    vb.llRetRing.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetRing0, vb.ivRetRing1, bean.score);
                    break;
                case WATERMELON:
                    vb.llRetWatermelon.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetWatermelon0, vb.ivRetWatermelon1, bean.score);
                    break;
                case STAR:
                    vb.llRetStar.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetStar0, vb.ivRetStar1, bean.score);
                    break;
                case NUM_7:
                    vb.llRet7.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRet70, vb.ivRet71, bean.score);
                    break;
                case BAR:
                    vb.llRetBar.setBackgroundResource(R.drawable.icon_f_s_number_blue_light);
                    showNumber(vb.ivRetBar0, vb.ivRetBar1, bean.score);
                    break;
            }
        }
    }

    /**
     * Picks the branch by comparing the clicked view with each binding view; the held-button
     * repeat in startClick calls performClick, which reaches here again.
     */
    public void onClickAction(View view) {
        // Adds one stake to every symbol from BAR to CHERRY. Each addRet checks coins on its own,
        // so once the staked total reaches coins, the remaining calls open the pay dialog instead.
        if (view == vb.ivActionAll) {
            playEffect("f_s_click.mp3");
            addRet(BAR);
            addRet(NUM_7);
            addRet(STAR);
            addRet(WATERMELON);
            addRet(RING);
            addRet(LEMON);
            addRet(ORANGE);
            addRet(CHERRY);
        } else if (view == vb.ivActionLeft) {
            playEffect("f_s_click.mp3");
            if (slotResult != null && slotResult.drawRet != null) {
                if (slotResult.coins < slotResult.drawRet.drawPoint) {
                    vb.tvWinCount.setText(String.valueOf(slotResult.coins + slotResult.drawRet.drawPoint));
                    vb.tvDiamondCount.setText("0");
                } else {
                    vb.tvWinCount.setText(String.valueOf(slotResult.drawRet.drawPoint * 2));
                    vb.tvDiamondCount.setText(String.valueOf(slotResult.coins - slotResult.drawRet.drawPoint));
                }
                enableBtn(vb.ivActionLeft, false);
            }
            enableBtn(vb.ivActionRight, true);
        } else if (view == vb.ivActionRight) {
            playEffect("f_s_click.mp3");
            // Both labels must hold integer text, or parseInt throws.
            int point = Integer.parseInt(vb.tvWinCount.getText().toString());
            long diamond = Integer.parseInt(vb.tvDiamondCount.getText().toString());
            // Takes 100 off a win of 200 or more and 10 off a win of 10..199, so 250 becomes 150
            // and 40 becomes 30, while the coin label rises by 1 on every press.
            if (point >= 200) {
                point -= 100;
            } else if (point >= 10) {
                point -= 10;
            }
            if (point > 0) {
                enableBtn(vb.ivActionSmall, true);
                enableBtn(vb.ivActionBig, true);
            } else {
                enableBtn(vb.ivActionRight, false);
                enableBtn(vb.ivActionSmall, false);
                enableBtn(vb.ivActionBig, false);
            }
            enableBtn(vb.ivActionLeft, true);
            vb.tvWinCount.setText(String.valueOf(point));
            vb.tvDiamondCount.setText(String.valueOf(diamond + 1));
        } else if (view == vb.ivActionSmall) {
            // Lights the 40, 30 and left 20 lamps, locks input and requests a small guess staking
            // the currently displayed win; large guesses below use the right-hand lamps.
            clearMultiplyBg();
            enableCenterForBtn(false);
            enableBtn(vb.ivActionGo, false);
            vb.llMultiply40.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply30.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply20Left.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            playEffect("f_s_click.mp3");
            getP().spinSlotWithItem(TYPE_SMALL, roomId, drawId, vb.tvWinCount.getText().toString());
        } else if (view == vb.ivActionBig) {
            clearMultiplyBg();
            enableCenterForBtn(false);
            enableBtn(vb.ivActionGo, false);
            vb.llMultiply20Right.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply15.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            vb.llMultiply10.setBackgroundResource(R.drawable.icon_f_s_number_red_light);
            playEffect("f_s_click.mp3");
            getP().spinSlotWithItem(TYPE_BIG, roomId, drawId, vb.tvWinCount.getText().toString());
        } else if (view == vb.ivActionGo) {
            playEffect("f_s_click.mp3");
            // In the initial state, a press with no new bets replays lastRetMap if its total fits
            // within coins, otherwise it opens the pay dialog; this path reads slotResult.coins,
            // so a result must already be loaded.
            if (gameState == TYPE_INIT) {
                int coin = 0;
                if (retMap.isEmpty()) {
                    for (int v : lastRetMap.values()) {
                        coin += v;
                    }
                    if (coin > slotResult.coins) {
                        showPayDialog();
                        return;
                    }
                    retMap.putAll(lastRetMap);
                    for (int bet : retMap.keySet()) {
                        showRet(bet, retMap.get(bet));
                    }
                }
                getP().spinSlot(getRetPoint(), roomId);
            } else {
                // In any other state, go collects the displayed win into the coin label, stops
                // every blink chain and returns to TYPE_INIT with the landing cell lit.
                stopRetBgTwinkle = true;
                int point = Integer.parseInt(vb.tvWinCount.getText().toString());
                long diamond = Integer.parseInt(vb.tvDiamondCount.getText().toString());
                if (point > 0) {
                    vb.tvWinCount.setText("0");
                    vb.tvDiamondCount.setText(String.valueOf(diamond + point));
                    playEffect("f_s_push_coin.mp3");
                }
                if (jpTwinkleRun != null) {
                    vb.ivJpGoing.removeCallbacks(jpTwinkleRun);
                }
                if (leftMultiplyView != null && multiplyLeftRun != null) {
                    leftMultiplyView.removeCallbacks(multiplyLeftRun);
                    // The multiplier views get the item background here, and clearMultiplyBg then
                    // repaints six of them grey.
                    leftMultiplyView.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                    if (rightMultiplyView != null) {
                        rightMultiplyView.setBackgroundResource(R.drawable.icon_f_s_item_bg);
                    }
                }
                clearMultiplyBg();
                // With gameState at TYPE_INIT, the next go press starts a new spin instead of
                // collecting again.
                gameState = TYPE_INIT;
                reset();
                itemList.get(currentItem).setBackgroundResource(R.drawable.icon_f_s_select);
                // 恢复点击
                enableBottomRet(true);
                enableBtn(vb.ivActionAll, true);
            }
        } else if (view == vb.ivActionBar) {
            // Each symbol plays a click sound whose number equals its constant: BAR 7, NUM_7 6,
            // and so on down to CHERRY 0.
            playEffect("f_s_7.mp3");
            addRet(BAR);
        } else if (view == vb.ivAction7) {
            playEffect("f_s_6.mp3");
            addRet(NUM_7);
        } else if (view == vb.ivActionStar) {
            playEffect("f_s_5.mp3");
            addRet(STAR);
        } else if (view == vb.ivActionWatermelon) {
            playEffect("f_s_4.mp3");
            addRet(WATERMELON);
        } else if (view == vb.ivActionRing) {
            playEffect("f_s_3.mp3");
            addRet(RING);
        } else if (view == vb.ivActionLemon) {
            playEffect("f_s_2.mp3");
            addRet(LEMON);
        } else if (view == vb.ivActionOrange) {
            playEffect("f_s_1.mp3");
            addRet(ORANGE);
        } else if (view == vb.ivActionCherry) {
            playEffect("f_s_0.mp3");
            addRet(CHERRY);
        }
    }

    /**
     * 添加一倍数押注
     */
    private void addRet(int bet) {
        // A missing result ignores bet presses.
        if (slotResult == null || retMap == null) {
            return;
        }
        // The total number of stakes must stay below coins; for example, with coins 5 and five
        // stakes already placed, the pay dialog opens instead.
        int totalRet = 0;
        for (int v : retMap.values()) {
            totalRet += v;
        }
        if (totalRet >= slotResult.coins) {
            // 弹出充值弹窗
            showPayDialog();
            return;
        }
        // Go unlocks once the coin check passes, even if the per-symbol cap below then ignores the
        // press.
        enableBtn(vb.ivActionGo, true);
        int num = 1;
        if (retMap.containsKey(bet)) {
            // At 99 further presses are ignored, which keeps the two-digit showNumber display in
            // range.
            if (retMap.get(bet) >= 99) {
                return;
            }
            num += retMap.get(bet);
        }
        retMap.put(bet, num);
        showRet(bet, num);
    }

    private void showPayDialog() {
        // The dialog is only built on first use and shown by show() on later calls; after a top-up
        // the slot state is reloaded.
        if (coinDialog == null) {
            coinDialog = CoinVipDialog.create(context);
            coinDialog.setCallback(b -> {
                getP().loadSlotResult();
            });
        } else {
            coinDialog.show();
        }
    }

    /**
     * Starts a repeat loop on touch down and stops it on up or cancel; the flag is shared by every
     * bet button, since all listeners write the same field.
     */
    private final class ActionTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopRetAdd = false;
                    startClick(v);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stopRetAdd = true;
                    break;
            }
            // Returning false lets the view still handle the touch itself.
            return false;
        }
    }

    /**
     * Repeats the click every 200 ms while the flag stays false, so holding a bet button adds one
     * stake about every 200 ms.
     */
    private void startClick(View v) {
        v.postDelayed(() -> {
            if (!stopRetAdd) {
                v.performClick();
                startClick(v);
            }
        }, 200);
    }

    /**
     * Encodes all eight symbols in order as "i=count" joined by "&", with 0 for symbols without a
     * bet; retMap {0:2, 7:5} gives "0=2&1=0&2=0&3=0&4=0&5=0&6=0&7=5".
     */
    private String getRetPoint() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (retMap.containsKey(i)) {
                sb.append(i);
                sb.append("=");
                sb.append(retMap.get(i));
            } else {
                sb.append(i);
                sb.append("=0");
            }
            if (i < 7) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Updates only the digits of one symbol's bet slot; unknown bet values match no case.
     */
    private void showRet(int bet, int num) {
        switch (bet) {
            case CHERRY:
                showNumber(vb.ivRetCherry0, vb.ivRetCherry1, num);
                break;
            case ORANGE:
                showNumber(vb.ivRetOrange0, vb.ivRetOrange1, num);
                break;
            case LEMON:
                showNumber(vb.ivRetLemon0, vb.ivRetLemon1, num);
                break;
            case RING:
                showNumber(vb.ivRetRing0, vb.ivRetRing1, num);
                break;
            case WATERMELON:
                showNumber(vb.ivRetWatermelon0, vb.ivRetWatermelon1, num);
                break;
            case STAR:
                showNumber(vb.ivRetStar0, vb.ivRetStar1, num);
                break;
            case NUM_7:
                showNumber(vb.ivRet70, vb.ivRet71, num);
                break;
            case BAR:
                showNumber(vb.ivRetBar0, vb.ivRetBar1, num);
                break;
        }
    }

    /**
     * Disabled views are drawn at half opacity, so the lock is visible.
     */
    private void enableBtn(View view, boolean enable) {
        view.setEnabled(enable);
        if (enable) {
            view.setAlpha(1);
        } else {
            view.setAlpha(0.5f);
        }
    }

    /**
     * Every result updates the coin label when present. TYPE_GO locks all input and starts the
     * chase, and TYPE_GUESS starts the number roll; any other state is only stored.
     */
    public void fruitSlot(int gameState, FruitSlotResult slotResult) {
        this.slotResult = slotResult;
        this.gameState = gameState;
        if (slotResult != null) {
            vb.tvDiamondCount.setText(String.valueOf(slotResult.coins));
        }
        if (gameState == TYPE_GO) {
            enableCenterForBtn(false);
            enableBtn(vb.ivActionAll, false);
            enableBtn(vb.ivActionGo, false);
            enableBottomRet(false);
            // lastRetMap is refilled from retMap before retMap is cleared, so the next go press
            // with no new bets replays this round.
            lastRetMap.clear();
            lastRetMap.putAll(retMap);
            retMap.clear();
            startGoingAnim();
            playEffect("f_s_going.mp3");
        } else if (gameState == TYPE_GUESS) {
            startGuessAnim();
            playEffect("f_s_small_big_start.mp3");
        }
    }

    private void enableBottomRet(boolean enable) {
        enableBtn(vb.ivActionBar, enable);
        enableBtn(vb.ivAction7, enable);
        enableBtn(vb.ivActionStar, enable);
        enableBtn(vb.ivActionWatermelon, enable);
        enableBtn(vb.ivActionRing, enable);
        enableBtn(vb.ivActionLemon, enable);
        enableBtn(vb.ivActionOrange, enable);
        enableBtn(vb.ivActionCherry, enable);
    }

    /**
     * Unlocks go and the all button so another request can be made.
     */
    public void fail() {
        enableBtn(vb.ivActionGo, true);
        enableBtn(vb.ivActionAll, true);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_fruit_slot;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    /**
     * Stops the held-button repeat loop and the playing audio before the screen closes.
     */
    @Override
    public void finish() {
        stopRetAdd = true;
        ChatServiceProxy.stopAudio();
        super.finish();
    }

    /**
     * Resolves the sound file by name under the "fruitSlot" group and plays it once through
     * ChatServiceProxy when the path arrives.
     */
    private void playEffect(String path) {
        AnimPathResolver.loadResource(context, path, "fruitSlot", p -> {
            ChatServiceProxy.playBgmFile(p, false);
        });
    }

    /**
     * Same lookup as playEffect, but the sound loops until stopped, for example by finish.
     */
    private void playEffectLoop(String path) {
        AnimPathResolver.loadResource(context, path, "fruitSlot", p -> {
            ChatServiceProxy.playBgmFile(p, true);
        });
    }
}
