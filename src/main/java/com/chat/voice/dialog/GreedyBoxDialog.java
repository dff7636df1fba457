/*
 * Runs a box-betting game dialog: ten box views (bettable boxes 1–8, plus a bird view and a
 * chicken view), a round countdown, a highlight that spins to the result box, a settlement panel
 * and a refund panel. initViews binds the views into parallel lists. Outside code then calls
 * setInitData, which stores boxDir, carRets and the own-bird/chicken views, builds the price
 * chips, calls update and shows the dialog. Each later server state goes to update: in the betting
 * phase (isRet) pointers cycle and box taps send bets, and in the rotating phase startRotation
 * animates toward data.box. fingerIndex is shared by the pointer loop and the rotation, and the
 * muted flag gates every sound call.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resource.AnimPathResolver;

import callback.Callback2;

import app.chat.game.GameDialogManager;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameBoxInitBean;
import com.chat.common.bean.GameBoxRefundBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameGreedyBoxBinding;
import com.chat.voice.databinding.ItemGameCarHistoryBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;
import com.opensource.svgaplayer.SVGAImageView;

import helper.BgmPlayer;

import java.util.ArrayList;
import java.util.List;

public class GreedyBoxDialog extends BindingDialog<DialogGameGreedyBoxBinding, String> {

    /**
     * Index layout shared by boxViews: positions 0–7 are bettable boxes for box numbers 1–8, 8 is
     * the bird view and 9 the chicken view; the other per-box lists hold eight entries aligned to
     * positions 0–7.
     */
    private List<SVGAImageView> boxViews;//宝箱
    private List<TextView> retCountViews;
    private List<TextView> timeViews;
    private List<TextView> hintTimeViews;
    private List<View> fireViews;
    private List<View> fingerViews;//指针

    //当前转圈指针view
    private View currentFinger;
    //当前转圈箱子view
    private SVGAImageView highlightView;

    /**
     * At most one timer is kept here: startCountdown cancels the previous one before creating a
     * new one, and stopAll cancels it.
     */
    private CountDownTimer countdown;

    /**
     * Icons for the price chips by position; a fifth or later price keeps the layout's default
     * icon.
     */
    private final int[] keyIconRes = new int[]{com.chat.common.R.drawable.icon_g_d_key_1, com.chat.common.R.drawable.icon_g_d_key_2, com.chat.common.R.drawable.icon_g_d_key_3, com.chat.common.R.drawable.icon_g_d_key_4};

    /************************动态数据*****************************/
    //转动指针位置
    private int fingerIndex;
    //是否正在转动指针
    private boolean fingerAnimating;
    //下注价格
    private int selectedPrice;
    //宝箱资源文件地址
    private String boxDir;
    //转动目标位置
    private int targetIndex;
    /**
     * Box entries from setInitData; startRotation scans them for a bird or chicken hit, so
     * setInitData must run before any rotating update.
     */
    private List<RacingCarListBean.CarRet> carRets;
    //是否有中鸟
    private boolean bigOneHit;
    //是否有中鸡
    private boolean bigTwoHit;
    //自己中鸟
    private List<SVGAImageView> ownBigOneViews;
    //自己中鸡
    private List<SVGAImageView> ownBigTwoViews;
    /**
     * Set from data.isRet() in update and cleared when the countdown finishes; while true, taps on
     * boxes 1–8 send bets and the 3-second clock sound plays.
     */
    private boolean resultReady;
    //是否静音
    private boolean muted;
    //是否显示结果
    private boolean resultShown;
    /************************动态数据*****************************/
    //  历史结果
    private CarHistoryAdapter historyAdapter;

    /**
     * Outside touches and the back key don't close the dialog, so in this code the close icon and
     * a game-list pick are the exits, both through dismissDialog.
     */
    public GreedyBoxDialog(Activity activity) {
        super(activity);
        setupWindow();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
    }

    /**
     * Returning true consumes the event, so both down and up events of the back key are swallowed;
     * any other key returns false and gets default handling.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    /**
     * Each sound helper checks muted first, so stopAll and the sound toggle stop new sounds from
     * starting.
     */
    private void playRawSound(int resId) {
        if (muted) return;
        BgmPlayer.getInstance().playResource(activity, resId, false);
    }

    /**
     * Resolves the file under the "fruitSlot" resource group asynchronously and plays the local
     * path in the callback; muted is checked only when the request is made.
     */
    private void playRemoteSound(String url) {
        if (muted) return;
        AnimPathResolver.loadResource(activity, url, "fruitSlot", name -> playLocalSound(name));
    }

    private static void playLocalSound(String path) {
        ChatServiceProxy.prepareAudioDefault(path, false);
    }

    //播放背景音乐
    private void playBgm() {
        if (muted) return;
        BgmPlayer.getInstance().playResource(activity, R.raw.greedy_box, true);
    }

    private static void ignoreClick(View v) {
    }

    /**
     * Builds the parallel view lists, applies styling and scaling and wires clicks; the lists must
     * exist before setInitData or update run, since every box lookup indexes into them.
     */
    @Override
    protected void initViews() {
        long rewardVisitTime = SharedPref.getInstance(activity).getLong("GREEDY_BOX_REWARD", 0L);
        long current = System.currentTimeMillis();
        // The red dot reappears once more than 24 hours (86,400,000 ms) have passed since
        // showRefund stored the time; with nothing stored, the default 0 makes the gap large, so
        // the dot shows.
        if (current - rewardVisitTime > 86400000L) {
            //隔天提示红点
            binding.ivRewardDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivRewardDot.setVisibility(View.GONE);
        }
        //游戏列表
        GameListAdapter gadapter = new GameListAdapter(activity, "greedyBox");
        gadapter.setListener((Callback2<RoomMenuBean>) this::onGameSelected);
        binding.rvGameList.setAdapter(gadapter);
        //设置分割线渐变
        binding.viewGameLine.setBackground(ShapeDrawables.horizontalGradientArray(new int[]{Color.parseColor("#FFB343"), Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600")}));
        binding.flBg.setOnClickListener(this::hideHints);
        binding.llHintRight.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(10)));
        binding.llHintLeft.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(10)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivCupRank.setOnClickListener(this::onRankClick);
        binding.ivRecord.setOnClickListener(this::onRecordClick);
        boxViews = new ArrayList<>();
        retCountViews = new ArrayList<>();
        timeViews = new ArrayList<>();
        fireViews = new ArrayList<>();
        hintTimeViews = new ArrayList<>();
        fingerViews = new ArrayList<>();
        boxViews.add(binding.ivBox1);
        boxViews.add(binding.ivBox2);
        boxViews.add(binding.ivBox3);
        boxViews.add(binding.ivBox4);
        boxViews.add(binding.ivBox5);
        boxViews.add(binding.ivBox6);
        boxViews.add(binding.ivBox7);
        boxViews.add(binding.ivBox8);
        boxViews.add(binding.ivBird);
        boxViews.add(binding.ivChicken);
        retCountViews.add(binding.tvBoxRetCount1);
        retCountViews.add(binding.tvBoxRetCount2);
        retCountViews.add(binding.tvBoxRetCount3);
        retCountViews.add(binding.tvBoxRetCount4);
        retCountViews.add(binding.tvBoxRetCount5);
        retCountViews.add(binding.tvBoxRetCount6);
        retCountViews.add(binding.tvBoxRetCount7);
        retCountViews.add(binding.tvBoxRetCount8);
        timeViews.add(binding.tvBoxTime1);
        timeViews.add(binding.tvBoxTime2);
        timeViews.add(binding.tvBoxTime3);
        timeViews.add(binding.tvBoxTime4);
        timeViews.add(binding.tvBoxTime5);
        timeViews.add(binding.tvBoxTime6);
        timeViews.add(binding.tvBoxTime7);
        timeViews.add(binding.tvBoxTime8);
        fireViews.add(binding.ivBoxFire1);
        fireViews.add(binding.ivBoxFire2);
        fireViews.add(binding.ivBoxFire3);
        fireViews.add(binding.ivBoxFire4);
        fireViews.add(binding.ivBoxFire5);
        fireViews.add(binding.ivBoxFire6);
        fireViews.add(binding.ivBoxFire7);
        fireViews.add(binding.ivBoxFire8);
        hintTimeViews.add(binding.ivBoxHintTime1);
        hintTimeViews.add(binding.ivBoxHintTime2);
        hintTimeViews.add(binding.ivBoxHintTime3);
        hintTimeViews.add(binding.ivBoxHintTime4);
        hintTimeViews.add(binding.ivBoxHintTime5);
        hintTimeViews.add(binding.ivBoxHintTime6);
        hintTimeViews.add(binding.ivBoxHintTime7);
        hintTimeViews.add(binding.ivBoxHintTime8);
        fingerViews.add(binding.ivBoxFinger1);
        fingerViews.add(binding.ivBoxFinger2);
        fingerViews.add(binding.ivBoxFinger3);
        fingerViews.add(binding.ivBoxFinger4);
        fingerViews.add(binding.ivBoxFinger5);
        fingerViews.add(binding.ivBoxFinger6);
        fingerViews.add(binding.ivBoxFinger7);
        fingerViews.add(binding.ivBoxFinger8);
        binding.flRefund.setVisibility(View.GONE);
        // Fits the board, drawn at 375×536 dp, and the refund panel, drawn at 252×296 dp, to the
        // screen.
        AppUtils.scaleViewToScreen(binding.flBg, AppUtils.dpToPxFloat(375), AppUtils.dpToPxFloat(536), AppUtils.dpToPxFloat(375));
        AppUtils.scaleViewToScreen(binding.flRefundBg, AppUtils.dpToPxFloat(252), AppUtils.dpToPxFloat(296), AppUtils.dpToPxFloat(375));
        resetBoxes();
        hideFires();
        // initSoundButton must run before playBgm so the saved mute flag is loaded before music
        // starts.
        initSoundButton();
        playBgm();
        for (View retView : retCountViews) {
            retView.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#80000000"), AppUtils.dpToPx(11)));
        }
        int size = boxViews.size();
        for (int i = 0; i < size; i++) {
            int finalI = i;
            SVGAImageView view = boxViews.get(i);
            // finalI is captured per iteration so each listener knows its own index; size is 10
            // here.
            view.setOnClickListener(v -> onBoxClick(finalI, size, v));
        }
        binding.llChickenHint.setVisibility(View.GONE);
        binding.llBirdHint.setVisibility(View.GONE);
    }

    /**
     * Positions 0–7 (finalI < size - 2) bet on box finalI + 1, and only while resultReady;
     * position 8 toggles the bird hint and 9 the chicken hint, each first hiding the other hint.
     * Example: tapping position 3 in the betting phase bounces it, plays the tap sound and sends
     * box 4 at selectedPrice.
     */
    private void onBoxClick(int finalI, int size, View v) {
        if (finalI < size - 2) {
            //转动前才可以打箱子
            if (resultReady) {
                bounceView(boxViews.get(finalI));
                playRawSound(R.raw.ferris_wheel_ret);
                //箱子
                sendBet(finalI + 1);
            }
        } else if (finalI < size - 1) {
            bounceView(boxViews.get(finalI));
            //鸟
            binding.llChickenHint.setVisibility(View.GONE);
            if (binding.llBirdHint.getVisibility() == View.VISIBLE) {
                binding.llBirdHint.setVisibility(View.GONE);
            } else {
                binding.llBirdHint.setVisibility(View.VISIBLE);
            }
        } else {
            bounceView(boxViews.get(finalI));
            //鸡
            binding.llBirdHint.setVisibility(View.GONE);
            if (binding.llChickenHint.getVisibility() == View.VISIBLE) {
                binding.llChickenHint.setVisibility(View.GONE);
            } else {
                binding.llChickenHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A tap on the board background closes whichever hint is open.
     */
    private void hideHints(View v) {
        binding.llChickenHint.setVisibility(View.GONE);
        binding.llBirdHint.setVisibility(View.GONE);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onRankClick(View v) {
        Router.newIntent(activity).putInt("ID", 12).to(FerrisWheelRankActivity.class).launch();
    }

    private void onRecordClick(View v) {
        // Passes the current boxDir as RES_NAME; it is null until setInitData has run.
        Router.newIntent(activity).putString("ID", "greedyBoxRecord").putString("RES_NAME", boxDir).to(GameRecordActivity.class).launch();
    }

    /**
     * Picking any game in the list just closes this dialog; the chosen item isn't read here.
     */
    private void onGameSelected(RoomMenuBean m) {
        dismissDialog();
    }

    /**
     * Two separate animators scale X and Y to 1.2 and back with the default duration; a null
     * target is ignored.
     */
    private void bounceView(View target) {
        if (target != null) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.2f, 1f);
            scaleX.start();
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.2f, 1f);
            scaleY.start();
        }
    }

    /**
     * The mute state persists under the GAME_BOX key, defaulting to false (sound on), and the icon
     * follows it.
     */
    private void initSoundButton() {
        muted = SharedPref.getInstance(activity).getBoolean("GAME_BOX", false);
        binding.ivVoice.setOnClickListener(v -> toggleSound(v));
        if (muted) {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_close);
        } else {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_open);
        }
    }

    /**
     * Flips the flag, pauses all players or restarts the music, swaps the icon and saves the new
     * state so the next open starts the same way.
     */
    private void toggleSound(View view) {
        muted = !muted;
        if (muted) {
            BgmPlayer.getInstance().pauseAll();
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_close);
        } else {
            playBgm();
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("GAME_BOX", muted);
    }

    /**
     * The highlight runs backwards about five laps over 6 s and lands on the 0-based target.
     * Example: fingerIndex 23 and count 10 give startIndex 2 and endIndex 52; target box 4 becomes
     * index 3, so values run 52 down to 3 and the highlight steps 2, 1, 0, 9, … and ends on 3.
     * With fingerIndex 0, startIndex is -1 and endIndex 49.
     */
    private void startRotation(int targetIndex) {
        playRawSound(R.raw.g_d_rewarding);
        int rounds = 5;
        int count = boxViews.size();
        int startIndex = fingerIndex % count - 1;
        int endIndex = rounds * count + startIndex;
        this.targetIndex = targetIndex - 1; // targetIndex从1开始
        //中奖
        bigTwoHit = false;
        bigOneHit = false;

        // The parameter targetIndex is still 1-based here and is compared with each entry's
        // 1-based box; the first bird or chicken match stops the scan.
        int size = carRets.size();
        for (int i = 0; i < size; i++) {
            RacingCarListBean.CarRet carRet = carRets.get(i);
            if (targetIndex == carRet.box) {
                if (carRet.isBigOne()) {
                    bigOneHit = true;
                    break;
                } else if (carRet.isBigTwo()) {
                    bigTwoHit = true;
                    break;
                }
            }
        }
        ValueAnimator animator = ValueAnimator.ofInt(endIndex, this.targetIndex).setDuration(6000);

        // Each frame dims the previously lit view to 0.3 and lights the view at value % count, so
        // exactly one box is bright during the spin.
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (highlightView != null)
                highlightView.setAlpha(0.3f); // 暗色
            highlightView = boxViews.get(value % count);
            highlightView.setAlpha(1f); // 高亮
            // On the landing value, boxes 1–8 (parameter below 9) play their SVGA, while the bird
            // or chicken just bounce; fingerIndex takes the landing index so the next pointer loop
            // and rotation continue from it.
            if (value == this.targetIndex) {
                //播放结果
                if (targetIndex < 9) {
                    playBoxSvga(String.valueOf(targetIndex), highlightView);
                } else {
                    bounceView(highlightView);
                }
                fingerIndex = value;
                // On a bird hit the bird view is lit and every box in ownBigOneViews plays its
                // animation, staggered 100 ms apart (0, 100, 200 ms …); the chicken branch does
                // the same with ownBigTwoViews.
                if (bigOneHit) {
                    playRemoteSound("f_s_lucky_win.mp3");
                    binding.ivBird.setAlpha(1f);
                    //中大奖
                    int bigSize = ownBigOneViews.size();
                    for (int i = 0; i < bigSize; i++) {
                        int finalI = i;
                        binding.ivBird.postDelayed(() -> playBirdWinAnim(finalI), i * 100L);
                    }
                } else if (bigTwoHit) {
                    playRemoteSound("f_s_lucky_win.mp3");
                    binding.ivChicken.setAlpha(1f);
                    int bigSize = ownBigTwoViews.size();
                    for (int i = 0; i < bigSize; i++) {
                        int finalI = i;
                        binding.ivChicken.postDelayed(() -> playChickenWinAnim(finalI), i * 100L);
                    }
                } else {
                    playRemoteSound("f_s_lucky.mp3");
                }
            }
        });
        animator.start();
    }

    /**
     * The box number comes from the view's position in boxViews plus one, which matches the
     * 1-based "<box>.svga" names used by playBoxSvga.
     */
    private void playBirdWinAnim(int i) {
        SVGAImageView view = ownBigOneViews.get(i);
        view.setAlpha(1f);
        playBoxSvga(String.valueOf(boxViews.indexOf(view) + 1), view);
    }

    private void playChickenWinAnim(int i) {
        SVGAImageView view = ownBigTwoViews.get(i);
        view.setAlpha(1f);
        playBoxSvga(String.valueOf(boxViews.indexOf(view) + 1), view);
    }

    /**
     * A self-rescheduling loop: every 1000 ms it hides the previous pointer, shows
     * fingerViews[fingerIndex % 8] and advances fingerIndex, so fingerIndex 9 shows pointer 1.
     * Clearing fingerAnimating ends it at the next tick; ivClose.postDelayed just schedules the
     * step on the UI thread.
     */
    private void animateFingers() {
        if (!fingerAnimating) return;
        if (currentFinger != null) {
            currentFinger.setVisibility(View.GONE);
        }
        currentFinger = fingerViews.get(fingerIndex % fingerViews.size());
        currentFinger.setVisibility(View.VISIBLE);
        fingerIndex++;
        binding.ivClose.postDelayed(this::animateFingers, 1000);
    }


    /**
     * muted is forced to true without writing the preference, so the saved sound choice is
     * unchanged; the countdown is cancelled and the pointer loop ends on its next tick.
     */
    public void stopAll() {
        fingerAnimating = false;
        muted = true;
        cancelCountdown();
    }

    /**
     * 结算
     *
     * @param rewardBean
     */
    public void showReward(RacingCarRewardBean rewardBean) {
        // Ignored for null or an otime under 2 seconds. otime in seconds sets both the panel
        // countdown and one full spin of the background, so otime 5 gives a 5000 ms spin and a 5 s
        // countdown.
        if (null == rewardBean || rewardBean.otime < 2) return;
        if (rewardBean.reward > 0) {
            playRawSound(R.raw.ferris_wheel_win);
        }
        binding.flReward.setVisibility(View.VISIBLE);
        binding.flReward.setOnClickListener(v -> ignoreClick(v));
        binding.tvWinDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_957), formatReward(rewardBean.reward)));
        binding.tvRewardTitle.setText(AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_955), rewardBean.round));
        int box = rewardBean.box;
        // Box numbers below 9 animate their SVGA; 9 and above show the static PNG instead.
        if (box < 9) {
            playBoxSvga(String.valueOf(box), binding.ivRewardCar);
        } else {
            loadBoxImage(String.valueOf(box), binding.ivRewardCar);
        }
        long otime = rewardBean.otime * 1000L;
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivRewardCarBg, View.ROTATION, 0f, 360f);
        animator.setDuration(otime);
        animator.start();
        startCountdown(otime);
        binding.llReward1.setVisibility(View.GONE);
        binding.llReward2.setVisibility(View.GONE);
        binding.llReward3.setVisibility(View.GONE);
        // Winner rows fill in list order: each row is revealed only when its entry exists, so a
        // two-entry list leaves row 3 hidden from the reset above.
        if (null == rewardBean.winList || rewardBean.winList.size() <= 0)
            return;
        binding.llReward1.setVisibility(View.VISIBLE);
        TigerDragonListBean.WinBean user1 = rewardBean.winList.get(0);
        if (user1.userInfo != null) {
            ILFactory.getLoader().loadCorner(user1.userInfo.avatar, binding.ivRankHead1, AppUtils.dpToPx(5));
            binding.tvRankName1.setText(user1.userInfo.nickname);
        }
        binding.tvRankWinDiamonds1.setText(user1.reward);
        if (rewardBean.winList.size() <= 1) return;
        binding.llReward2.setVisibility(View.VISIBLE);
        TigerDragonListBean.WinBean user2 = rewardBean.winList.get(1);
        if (user2.userInfo != null) {
            ILFactory.getLoader().loadCorner(user2.userInfo.avatar, binding.ivRankHead2, AppUtils.dpToPx(5));
            binding.tvRankName2.setText(user2.userInfo.nickname);
        }
        binding.tvRankWinDiamonds2.setText(user2.reward);
        if (rewardBean.winList.size() <= 2) return;
        binding.llReward3.setVisibility(View.VISIBLE);
        TigerDragonListBean.WinBean user3 = rewardBean.winList.get(2);
        if (user3.userInfo != null) {
            ILFactory.getLoader().loadCorner(user3.userInfo.avatar, binding.ivRankHead3, AppUtils.dpToPx(5));
            binding.tvRankName3.setText(user3.userInfo.nickname);
        }
        binding.tvRankWinDiamonds3.setText(user3.reward);
    }

    /**
     * Values of 1000 or more are shown in thousands through float division: 1500 gives "1.5K" and
     * 2000 gives "2.0K"; smaller values print as they are.
     */
    private String formatReward(int value) {
        if (value >= 1000) {
            return value / 1000f + "K";
        }
        return String.valueOf(value);
    }

    /**
     * Entry box numbers are 1-based, and the getters return null outside 1–8 (1–10 for box views),
     * so out-of-range entries skip that part. The multiplier goes to both the board label and the
     * hint label. A count shows only when value > 0, so counts hidden by resetBoxes stay hidden
     * for zero values.
     */
    public void updateCarList(RacingCarListBean data) {
        if (!TextUtils.isEmpty(data.balance)) {
            binding.tvBalance.setText(data.balance);
        }
        if (data.list != null && data.list.size() > 0) {
            for (RacingCarListBean.CarRet item : data.list) {
                if (!TextUtils.isEmpty(item.times)) {
                    TextView timeView = getTimeView(item.box);
                    if (null != timeView) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText("x" + item.times);
                    }
                    TextView hintTimeView = getHintTimeView(item.box);
                    if (null != hintTimeView) {
                        hintTimeView.setText("x" + item.times);
                    }
                }
                SVGAImageView view = getBoxView(item.box);
                if (null != view) {
                    loadBoxImage(String.valueOf(item.box), view);
                }
                if (item.value > 0) {
                    TextView retView = getRetCountView(item.box);
                    if (null != retView) {
                        retView.setVisibility(View.VISIBLE);
                        retView.setText(String.valueOf(item.value));
                    }
                }
            }
        }
        // Fires are cleared and relit only when hot is non-empty; a null or empty hot leaves the
        // previous fires as they were.
        if (data.hot != null && data.hot.length > 0) {
            //停火
            hideFires();
            for (int i : data.hot) {
                View fire = getFireView(i);
                if (null != fire) {
                    fire.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Handles each server state: it hides settlement, refreshes profit, round, countdown and
     * history, then branches on phase. In the betting phase the first update after a spin resets
     * the boxes once (guarded by resultShown) and starts the pointer loop if idle. In the rotating
     * phase the pointers stop, all boxes dim to 0.3 and startRotation runs. The board values
     * refresh in both phases.
     */
    public void update(RacingCarListBean data) {
        if (null == data) return;
        //隐藏结算
        binding.flReward.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.profit)) {
            binding.tvProfit.setText(data.profit);
        }
        if (data.round > 0) {
            binding.tvRound.setText(AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_955), String.valueOf(data.round)));
        }
        // otime is in seconds; zero or less leaves any running countdown untouched, because
        // startCountdown returns before cancelling.
        long otime = data.otime * 1000L;
        startCountdown(otime);
        if (data.history != null && data.history.size() > 0) {
            // The adapter is created on the first non-empty history and afterwards only gets its
            // data replaced.
            if (historyAdapter == null) {
                historyAdapter = new CarHistoryAdapter(activity, data.history);
                binding.rvBoxResultList.setAdapter(historyAdapter);
            } else {
                historyAdapter.setNewData(data.history);
            }
        }
        resultReady = data.isRet();

        if (resultReady) {
            if (!resultShown) {
                resultShown = true;
                resetBoxes();
            }
            if (!fingerAnimating) {
                fingerAnimating = true;
                animateFingers();
            }
        } else if (data.isRotating()) {
            //开始转圈
            resultShown = false;
            fingerAnimating = false;
            if (currentFinger != null) {
                currentFinger.setVisibility(View.GONE);
            }
            for (View item : boxViews) {
                item.setAlpha(0.3f);
            }
            startRotation(data.box);
        }
        updateCarList(data);
    }

    private void cancelCountdown() {
        if (countdown != null) {
            countdown.cancel();
        }
    }

    /**
     * Ticks every second and writes the remaining whole seconds to both the header and the reward
     * timer; 4999 ms left shows "4s". The clock sound plays at the 3 s tick only in the betting
     * phase, and onFinish clears resultReady so taps stop sending bets until the next update.
     */
    private void startCountdown(long timeMillis) {
        if (timeMillis <= 0) return;
        cancelCountdown();
        String hintMsg = activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1011);
        countdown = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long ms) {
                long seconds = ms / 1000;
                //更新 UI
                String second = seconds + "s";
                binding.tvTimer.setText(AppUtils.replacePlaceholder(hintMsg, second));
                binding.tvRewardTimer.setText(second);
                if (resultReady && seconds == 3) {
                    playRawSound(R.raw.racing_car_clock);
                }
            }

            @Override
            public void onFinish() {
                resultReady = false;
            }
        }.start();
    }

    private void hideFires() {
        for (View item : fireViews) {
            item.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a 1-based box number to a list index; numbers outside the list give null, which each
     * caller checks.
     */
    private TextView getTimeView(int box) {
        if (box > 0 && box <= timeViews.size()) {
            return timeViews.get(box - 1);
        }
        return null;
    }

    private TextView getRetCountView(int box) {
        if (box > 0 && box <= retCountViews.size()) {
            return retCountViews.get(box - 1);
        }
        return null;
    }

    private TextView getHintTimeView(int box) {
        if (box > 0 && box <= hintTimeViews.size()) {
            return hintTimeViews.get(box - 1);
        }
        return null;
    }

    private SVGAImageView getBoxView(int box) {
        if (box > 0 && box <= boxViews.size()) {
            return boxViews.get(box - 1);
        }
        return null;
    }

    private View getFireView(int box) {
        if (box > 0 && box <= fireViews.size()) {
            return fireViews.get(box - 1);
        }
        return null;
    }

    /**
     * boxDir must be stored before update runs, because update leads through updateCarList to
     * loadBoxImage, which resolves images under it. The own-bird and own-chicken lists are cleared
     * and rebuilt, so repeated calls don't pile up views.
     */
    public void setInitData(GameBoxInitBean data) {
        if (data == null) return;
        boxDir = data.boxDir;
        carRets = data.list;
        if (ownBigOneViews == null) {
            ownBigOneViews = new ArrayList<>();
        }
        ownBigOneViews.clear();
        if (ownBigTwoViews == null) {
            ownBigTwoViews = new ArrayList<>();
        }
        ownBigTwoViews.clear();
        for (RacingCarListBean.CarRet item : data.list) {
            SVGAImageView view = getBoxView(item.box);
            if (null == view) continue;
            if (item.isOwnBigOne()) {
                ownBigOneViews.add(view);
            } else if (item.isOwnBigTwo()) {
                ownBigTwoViews.add(view);
            }
        }
        //设置退款显示
        if (data.showRefund()) {
            binding.flRefundBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FED995"), Color.parseColor("#F1C98B"), AppUtils.dpToPx(16)));
            int radius = AppUtils.dpToPx(20);
            binding.tvYesterdayRefund.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#642F0A"), new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
            binding.tvRefundHint.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FDD895"), AppUtils.dpToPx(10)));
            binding.llTodayRefund.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#5DAE28"), Color.parseColor("#02A400"), AppUtils.dpToPx(6)));
            binding.ivTomorrowReward.setVisibility(View.VISIBLE);
            binding.ivTomorrowReward.setOnClickListener(v -> onTomorrowRewardClick(v));
        } else {
            binding.ivTomorrowReward.setVisibility(View.GONE);
        }
        // update runs only after carRets, boxDir and the own-view lists are set, so an initial
        // rotating state can animate; show() comes last, after the price row is built.
        update(data);
        loadBoxImage("1", binding.ivBoxHint1);
        loadBoxImage("2", binding.ivBoxHint2);
        loadBoxImage("3", binding.ivBoxHint3);
        loadBoxImage("4", binding.ivBoxHint4);
        loadBoxImage("5", binding.ivBoxHint5);
        loadBoxImage("6", binding.ivBoxHint6);
        loadBoxImage("7", binding.ivBoxHint7);
        loadBoxImage("8", binding.ivBoxHint8);
        if (null != data.rule) {
            //规则
            binding.ivQuestion.setOnClickListener(v -> showRule(data, v));
        }
        // One chip per price, rebuilt from scratch. The chip at data.index gets the selected
        // background and sets selectedPrice, and each chip but the last gets a 15 dp end margin.
        // If data.index matches no position, selectedPrice keeps its previous value (0 at first).
        if (null != data.prices) {
            //价格
            binding.llRets.removeAllViews();
            for (int i = 0; i < data.prices.length; i++) {
                final int price = data.prices[i];
                View retView = ChatViewHelper.inflateView(activity, R.layout.game_box_ret_item);
                View itemBg = retView.findViewById(R.id.llRetItemBg);
                View itemParent = retView.findViewById(R.id.llRetBg);
                ImageView priceIcon = retView.findViewById(R.id.ivRetKey);
                if (i < keyIconRes.length) {
                    priceIcon.setImageResource(keyIconRes[i]);
                }
                TextView priceView = retView.findViewById(R.id.tvKeyAmount);
                priceView.setText(String.valueOf(price));
                if (data.index == i) {
                    selectedPrice = price;
                    itemBg.setBackgroundResource(com.chat.common.R.drawable.icon_g_d_key_select_bg);
                }
                if (i < data.prices.length - 1) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemParent.getLayoutParams();
                    params.setMarginEnd(AppUtils.dpToPx(15));
                    itemParent.setLayoutParams(params);
                }
                int index = i;
                retView.setOnClickListener(v -> selectPrice(index, data, v));
                binding.llRets.addView(retView);
            }
        }
        show();
    }

    /**
     * Child position i matches price index i because llRets is cleared and filled in order; the
     * tapped chip gets the selected background and sets selectedPrice, and the others are cleared
     * with resource 0.
     */
    private void selectPrice(int index, GameBoxInitBean data, View view) {
        playRawSound(R.raw.ferris_wheel_ret);
        View target = null;
        int size = binding.llRets.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = binding.llRets.getChildAt(i);
            View itemBg = child.findViewById(R.id.llRetItemBg);
            if (itemBg != null) {
                if (index == i) {
                    target = itemBg;
                    selectedPrice = data.prices[i];
                    target.setBackgroundResource(com.chat.common.R.drawable.icon_g_d_key_select_bg);
                } else {
                    itemBg.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Resolves "<box>.png" under boxDir asynchronously and loads the resolved path, so box "3"
     * shows 3.png; an empty box string or null view does nothing.
     */
    private void loadBoxImage(String box, ImageView iv) {
        if (TextUtils.isEmpty(box) || iv == null) return;
        AnimPathResolver.loadResource(activity, box.concat(".png"), boxDir, filePath -> loadImage(iv, filePath));
    }

    /**
     * Plays "<box>.svga" from boxDir once and, with FillMode.Forward, keeps its last frame on
     * screen.
     */
    private void playBoxSvga(String box, SVGAImageView iv) {
        if (TextUtils.isEmpty(box) || iv == null) return;

        iv.setLoops(1);
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl(box.concat(".svga"), boxDir)), iv);
        iv.setFillMode(SVGAImageView.FillMode.Forward);
    }

    private static void loadImage(ImageView iv, String imagePath) {
        ILFactory.getLoader().loadNet(iv, imagePath, ILoader.Options.defaultCenterOptions());
    }

    /**
     * Hides every count label and restores full opacity on all ten views, undoing the 0.3 dimming
     * from a spin.
     */
    private void resetBoxes() {
        for (View item : retCountViews) {
            item.setVisibility(View.GONE);
        }
        for (View item : boxViews) {
            item.setAlpha(1F);
        }
    }

    /**
     * Sends the 1-based box with the price currently selected, which is 0 if no chip was ever
     * selected.
     */
    private void sendBet(int box) {
        GameDialogManager.getInstance().sendBoxJoin(box, selectedPrice);
    }

    private void showRule(GameBoxInitBean data, View view) {
        if (data.rule != null) {
            RulesDialog dialog = new RulesDialog(activity);
            dialog.showTitledRules(data.rule.tle, data.rule.txt);
        }
    }

    private static void onTomorrowRewardClick(View view) {
        GameDialogManager.getInstance().sendBoxRefund();
    }

    /**
     * Opening the panel stores the current time, which hides the dot now and keeps it hidden in
     * initViews for the next 24 hours. The fetch button is enabled and green only when canReceive
     * is true, and grey and disabled otherwise.
     */
    public void showRefund(GameBoxRefundBean data) {
        if (null == data) return;
        int radius = AppUtils.dpToPx(20);
        binding.flRefund.setVisibility(View.VISIBLE);
        //点击关闭
        binding.flRefund.setOnClickListener(v -> hideRefund(v));
        binding.tvTodayRefund.setText(data.today);
        binding.ivRewardDot.setVisibility(View.GONE);
        SharedPref.getInstance(activity).putLong("GREEDY_BOX_REWARD", System.currentTimeMillis());
        binding.tvYesterdayRefund.setText(data.lastDay);
        binding.tvRefundFetch.setEnabled(data.canReceive());
        if (data.canReceive()) {
            binding.tvRefundFetch.setOnClickListener(v -> onRefundFetch(radius, v));
            binding.tvRefundFetch.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#5DAE28"), Color.parseColor("#02A400"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
            binding.tvRefundFetch.setTextColor(Color.parseColor("#FEF091"));
        } else {
            binding.tvRefundFetch.setTextColor(Color.WHITE);
            binding.tvRefundFetch.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#B8B8B8"), Color.parseColor("#828282"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        }
    }

    /**
     * Disables and greys the button right after sending the request, so repeated taps don't send
     * again until showRefund runs with new data.
     */
    private void onRefundFetch(int radius, View v) {
        binding.tvRefundFetch.setEnabled(false);
        GameDialogManager.getInstance().sendBoxReceive();
        binding.tvRefundFetch.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#B8B8B8"), Color.parseColor("#828282"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        binding.tvRefundFetch.setTextColor(Color.WHITE);
    }

    private void hideRefund(View v) {
        binding.flRefund.setVisibility(View.GONE);
    }


    /**
     * Each history item is a box number; the image comes from the outer loadBoxImage, so it
     * resolves under the dialog's current boxDir.
     */
    private class CarHistoryAdapter extends BaseVbAdapter<ItemGameCarHistoryBinding, Integer> {
        public CarHistoryAdapter(Context context, @Nullable List<Integer> datas) {
            super(context, R.layout.item_game_car_history, datas);
        }

        @Override
        protected void convert(ItemGameCarHistoryBinding holder, Integer item, int helper) {
            holder.ivCarHistory.setBackgroundResource(com.chat.common.R.drawable.icon_g_d_result_bg);
            // Position 0 gets the red NEW tag; views are recycled, so the tag is hidden explicitly
            // for every other position.
            if (helper == 0) {
                holder.tvNew.setVisibility(View.VISIBLE);
                holder.tvNew.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F9403F"), AppUtils.dpToPx(6)));
            } else {
                holder.tvNew.setVisibility(View.GONE);
            }
            loadBoxImage(String.valueOf(item), holder.ivCarHistory);
        }
    }
}
