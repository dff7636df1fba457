/*
 * Runs the client side of a timed, round-based slot betting game inside a dialog. Server events
 * arrive through a FerrisWheelManager listener set in initViews and go to applyAlter,
 * applyGameList and applyReward; applyInit is called from outside to set up the slots and the
 * price row, and then shows the dialog. applyGameList switches between a selection phase, where a
 * blinking finger cycles over the slots and taps place bets, and a rotating phase, where a
 * highlight runs around the slots and stops on the winning fruit id. The view lists built in
 * initViews are indexed by fruit id minus one, so they must exist before any apply method runs.
 * The selecting, running and spinIndex fields are shared by the countdown, the finger loop and the
 * spin animation, and muted gates every sound.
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
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.DialogGameGreedyBoxBinding;
import com.chat.voice.databinding.ItemGameCarHistoryBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;
import com.opensource.svgaplayer.SVGAImageView;

import app.resource.AnimPathResolver;
import helper.BgmPlayer;
import callback.Callback2;
import app.chat.game.FerrisWheelManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Greedy box game dialog.
 *
 * <p>The layout contains eight animated box/item views, result counters, rewards, hints, history,
 * and leaderboard controls. Game events arrive through {@link FerrisWheelManager}.</p>
 */
public class GreedyBoxDialog2 extends BindingDialog<DialogGameGreedyBoxBinding, String> {
    /** Key icons shown in the bet amount row, by position. */
    private final static int[] keyIcons = {
            R.drawable.icon_g_d_key_1,
            R.drawable.icon_g_d_key_2,
            R.drawable.icon_g_d_key_3,
            R.drawable.icon_g_d_key_4
    };
    /** Latest price entry selected from the bottom amount row. */
    private int selectedPrice;
    /** Countdown for the current round phase. */
    private CountDownTimer countdownTimer;
    /** Mutable view lists bind each game slot to the matching XML view by array index. */
    private List<SVGAImageView> boxViews;
    /**
     * Eight bet-count labels, one per box; like the other eight-entry lists, fruit id 1 maps to
     * index 0.
     */
    private List<TextView> countViews;
    /**
     * Multiplier labels on the boxes, filled as "x" plus the server's times value.
     */
    private List<TextView> timeViews;
    /**
     * Multiplier labels inside the bird and chicken hint panels, kept in step with timeViews.
     */
    private List<TextView> hintTimeViews;
    /**
     * Hot markers; only the ids in the latest hot array stay visible.
     */
    private List<View> fireViews;
    /**
     * Finger pointers that blinkFinger shows one at a time during the selection phase.
     */
    private List<View> fingerViews;
    /**
     * True while the server reports the selection phase; gates bets in onBoxClick and the clock
     * sound, and the countdown's onFinish clears it.
     */
    private boolean selecting;
    /**
     * Keeps blinkFinger re-posting itself; cleared by the rotating phase and by stopGame.
     */
    private boolean running;
    /**
     * Final value of the spin animator, equal to the winning fruit id minus one.
     */
    private int targetIndex;
    /**
     * Shared step counter: blinkFinger advances it once a second, startSpin derives its start
     * offset from it and stores the stopping index back into it.
     */
    private int spinIndex;
    /**
     * Set on the first selection update of a round so resetViews runs only once per selection
     * phase, not on every repeated list update.
     */
    private boolean started;
    /** Slots that light up when the bird or the chicken result wins. */
    private List<SVGAImageView> birdViews;
    /**
     * Slots that light up together when the chicken result wins.
     */
    private List<SVGAImageView> chickenViews;
    /**
     * Set by startSpin when the winning fruit's entry reports isBigOne; read when the spin reaches
     * its target.
     */
    private boolean bigOneWon;
    /**
     * Counterpart of bigOneWon for isBigTwo.
     */
    private boolean bigTwoWon;
    /**
     * Finger that is visible now, so the next blink or a rotating update can hide it.
     */
    private View currentFinger;
    /** Adapter for the list of recent results. */
    private HistoryAdapter historyAdapter;
    /**
     * Slot highlighted by the latest spin frame; it is dimmed back to 0.3 alpha on the next frame.
     */
    private SVGAImageView currentBox;
    /**
     * Entries from the init response; startSpin searches them to classify the winning fruit.
     */
    private List<GameListBean.GameRetBean> results;
    /**
     * Persisted under "GAME_BOX"; while true, playRawSound, playAudioAsset and playBgm do nothing.
     */
    private boolean muted;

    /** Creates the dialog; touching outside or pressing back does not close it. */
    public GreedyBoxDialog2(Activity context) {
        super(context);
        setupWindow();
        // Together with the key listener below, the only ways out are the close button and a
        // game-list pick, which both call dismissDialog.
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK marks the key as handled; every other key returns false
        // and is processed normally.
        getDialog().setOnKeyListener(GreedyBoxDialog2::isBackKey);
    }

    /** Selects the bet amount at the given position and highlights it. */
    private void onRetClick(int position, GameInitBean bean, View view) {
        // Sound plays before the loop and is silent when muted.
        playRawSound(com.chat.voice.R.raw.ferris_wheel_ret);
        // Walks every price view so the clicked one gets the selection background and all others
        // are cleared, leaving one highlight.
        int count = binding.llRets.getChildCount();
        for (int i = 0; i < count; i++) {
            View retView = binding.llRets.getChildAt(i);
            View clickView = retView.findViewById(com.chat.voice.R.id.llRetItemBg);
            // Children without the background view are skipped entirely, so they are never
            // highlighted or cleared.
            if (clickView == null) {
                continue;
            }
            if (position == i) {
                // Relies on llRets being built from bean.prices in applyInit, so child i matches
                // prices[i].
                selectedPrice = bean.prices[i];
                clickView.setBackgroundResource(R.drawable.icon_g_d_key_select_bg);
            } else {
                clickView.setBackgroundResource(0);
            }
        }
    }

    /** Applies a game change: balance, multipliers, slot images, bet counts and hot markers. */
    private void applyAlter(GameAlterBean bean) {
        // An empty or null balance keeps the text shown before.
        if (!TextUtils.isEmpty(bean.balance)) {
            binding.tvBalance.setText(bean.balance);
        }
        // Each entry is keyed by its fruit id; lookups return null for ids outside the list
        // ranges, and those views are skipped.
        if (bean.list != null && bean.list.size() > 0) {
            for (GameListBean.GameRetBean ret : bean.list) {
                // With no times value the multiplier labels keep their previous text and
                // visibility.
                if (!TextUtils.isEmpty(ret.times)) {
                    TextView timeView = timeAt(ret.fruit);
                    if (timeView != null) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText("x" + ret.times);
                    }
                    TextView hintTimeView = hintTimeAt(ret.fruit);
                    if (hintTimeView != null) {
                        hintTimeView.setText("x" + ret.times);
                    }
                }
                // boxAt accepts ids 1 to 10, so the bird and chicken slots also get their images
                // here.
                SVGAImageView imageView = boxAt(ret.fruit);
                if (imageView != null) {
                    loadBoxImage(String.valueOf(ret.fruit), imageView);
                }
                // A value of 0 does not hide a count; counts are hidden only by resetViews.
                if (ret.value > 0) {
                    TextView countView = countAt(ret.fruit);
                    if (countView != null) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(ret.value));
                    }
                }
            }
        }
        // hideFires runs first so exactly the listed ids end up lit; a null or empty hot array
        // leaves the current markers as they were.
        if (bean.hot != null && bean.hot.length > 0) {
            hideFires();
            for (int hotIndex : bean.hot) {
                View fireView = fireAt(hotIndex);
                if (fireView != null) {
                    fireView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /** Applies a round state update: round info, countdown, history and the current phase. */
    public void applyGameList(GameListBean bean) {
        if (bean == null) {
            return;
        }
        // Any list update closes the result panel opened by applyReward.
        binding.flReward.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.profit)) {
            binding.tvProfit.setText(bean.profit);
        }
        if (!TextUtils.isEmpty(bean.round)) {
            binding.tvRound.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), bean.round));
        }
        // otime is in seconds, e.g. 15 becomes 15000 ms; startCountdown ignores 0 or less, leaving
        // any running timer untouched.
        startCountdown(bean.otime * 1000L);

        // The history is replaced wholesale; the adapter is created once and later given new data.
        if (bean.history != null && bean.history.length > 0) {
            if (historyAdapter == null) {
                historyAdapter = new HistoryAdapter(activity, Arrays.asList(bean.history));
                binding.rvBoxResultList.setAdapter(historyAdapter);
            } else {
                historyAdapter.setNewData(Arrays.asList(bean.history));
            }
        }
        // Stored before the branches because onBoxClick and the countdown read it.
        selecting = bean.isSelectTime();
        if (selecting) {
            if (!started) {
                started = true;
                // Hides the counts and undims the slots once per selection phase; the applyList
                // call at the end then re-shows counts whose value is above 0.
                resetViews();
            }
            running = true;
            // Starts the finger cycle, which re-posts itself every second while running stays
            // true.
            blinkFinger();
        } else if (bean.isRotating()) {
            // Clearing started lets the next selection phase reset the views; clearing running
            // stops the finger loop at its next tick.
            started = false;
            running = false;
            if (currentFinger != null) {
                currentFinger.setVisibility(View.GONE);
            }
            // Dims all ten slots so the spin highlight, which sets alpha 1, stands out.
            for (SVGAImageView view : boxViews) {
                view.setAlpha(0.3f);
            }
            // Assumes applyInit has filled results, since startSpin reads its size.
            startSpin(bean.fruit);
        }
        // Runs after the phase handling so counts shown here survive the resetViews call above.
        applyList(bean);
    }

    /** Initializes the game session from the server response, including slots, rules, prices, and initial results. */
    public void applyInit(GameInitBean bean) {
        if (bean == null) {
            return;
        }
        // Must be set before applyGameList below, which can start a spin that reads results.
        results = bean.list;
        if (birdViews == null) {
            birdViews = new ArrayList<>();
        }
        // Both lists are cleared so a repeated init does not add the same slots twice.
        birdViews.clear();
        if (chickenViews == null) {
            chickenViews = new ArrayList<>();
        }
        chickenViews.clear();
        // Sorts slots by the isOwnBigOne and isOwnBigTwo flags; a slot with neither flag joins no
        // group.
        for (GameListBean.GameRetBean ret : bean.list) {
            SVGAImageView view = boxAt(ret.fruit);
            if (view != null) {
                if (ret.isOwnBigOne()) {
                    birdViews.add(view);
                } else if (ret.isOwnBigTwo()) {
                    chickenViews.add(view);
                }
            }
        }
        // The init bean is passed on as a list update, so the first countdown, history and phase
        // come from it.
        applyGameList(bean);

        // Hint panels always show images for the eight regular ids.
        loadBoxImage("1", binding.ivBoxHint1);
        loadBoxImage("2", binding.ivBoxHint2);
        loadBoxImage("3", binding.ivBoxHint3);
        loadBoxImage("4", binding.ivBoxHint4);
        loadBoxImage("5", binding.ivBoxHint5);
        loadBoxImage("6", binding.ivBoxHint6);
        loadBoxImage("7", binding.ivBoxHint7);
        loadBoxImage("8", binding.ivBoxHint8);

        if (bean.rule != null) {
            binding.ivQuestion.setOnClickListener(v -> showRule(bean, v));
        }
        if (bean.prices != null) {
            // Rebuilt from scratch on every init so the row matches the current price array.
            binding.llRets.removeAllViews();
            for (int j = 0; j < bean.prices.length; j++) {
                View retView = ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.game_box_ret_item);
                View clickView = retView.findViewById(com.chat.voice.R.id.llRetItemBg);
                View bg = retView.findViewById(com.chat.voice.R.id.llRetBg);
                ImageView ivRetKey = retView.findViewById(com.chat.voice.R.id.ivRetKey);
                // Only the first four prices get a key icon; later ones keep whatever the layout
                // defines.
                if (j < keyIcons.length) {
                    ivRetKey.setImageResource(keyIcons[j]);
                }
                TextView tvKeyAmount = retView.findViewById(com.chat.voice.R.id.tvKeyAmount);
                tvKeyAmount.setText(String.valueOf(bean.prices[j]));
                // Preselects the server's index; if it matches no position, selectedPrice keeps
                // its earlier value, which is 0 before any selection.
                if (bean.index == j) {
                    selectedPrice = bean.prices[j];
                    clickView.setBackgroundResource(R.drawable.icon_g_d_key_select_bg);
                }
                // End margin on all but the last item, e.g. four prices give the first three a 15
                // dp gap.
                if (j < bean.prices.length - 1) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bg.getLayoutParams();
                    params.setMarginEnd(AppUtils.dpToPx(15));
                    bg.setLayoutParams(params);
                }

                // Copy of j, since the lambda can only capture an effectively final variable.
                int position = j;
                retView.setOnClickListener(v -> onRetClick(position, bean, v));
                binding.llRets.addView(retView);
            }
        }
        // The dialog appears only after slots, prices and the first state are applied.
        show();
    }

    /** Sets up the views, click handlers, sound and the game event listener. */
    @Override
    protected void initViews() {
        // Stored time in milliseconds, default 0 when absent, which always shows the dot.
        long gameReward = SharedPref.getInstance(activity).getLong("GREEDY_BOX_REWARD", 0);
        long currentTimeMillis = System.currentTimeMillis();
        // 86400000 ms is 24 hours; older or missing timestamps show the reward dot.
        if (currentTimeMillis - gameReward > 86400000) {
            binding.ivRewardDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivRewardDot.setVisibility(View.GONE);
        }
        GameListAdapter adapter = new GameListAdapter(activity, "greedyBox");
        // Any game-list entry only closes this dialog.
        adapter.setListener((Callback2<RoomMenuBean>) this::onMenuClick);
        binding.rvGameList.setAdapter(adapter);
        binding.viewGameLine.setBackground(
                ShapeDrawables.verticalGradientOnly(
                        new int[]{
                                Color.parseColor("#FFB343"),
                                Color.parseColor("#FFE0A2"),
                                Color.parseColor("#FF7600")
                        })
        );
        // Tapping the background closes both hint panels.
        binding.flBg.setOnClickListener(this::hideHints);
        binding.llHintRight.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(10)));
        binding.llHintLeft.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(10)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivCupRank.setOnClickListener(this::onRankClick);
        binding.ivRecord.setOnClickListener(this::onRecordClick);
        boxViews = new ArrayList<>();
        countViews = new ArrayList<>();
        timeViews = new ArrayList<>();
        fireViews = new ArrayList<>();
        hintTimeViews = new ArrayList<>();
        fingerViews = new ArrayList<>();

        // Ten entries: eight boxes at indices 0 to 7, then bird at 8 and chicken at 9, matching
        // fruit ids 9 and 10.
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

        countViews.add(binding.tvBoxRetCount1);
        countViews.add(binding.tvBoxRetCount2);
        countViews.add(binding.tvBoxRetCount3);
        countViews.add(binding.tvBoxRetCount4);
        countViews.add(binding.tvBoxRetCount5);
        countViews.add(binding.tvBoxRetCount6);
        countViews.add(binding.tvBoxRetCount7);
        countViews.add(binding.tvBoxRetCount8);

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

        // Scales both panels from their design sizes to the screen before any state is applied.
        AppUtils.scaleViewToScreen(binding.flBg, AppUtils.dpToPxFloat(375), AppUtils.dpToPxFloat(536), AppUtils.dpToPxFloat(375));

        AppUtils.scaleViewToScreen(binding.flRefundBg, AppUtils.dpToPxFloat(252), AppUtils.dpToPxFloat(296), AppUtils.dpToPxFloat(375));
        // Starting state: counts hidden, slots fully opaque, no hot markers.
        resetViews();
        hideFires();
        // Must run before playBgm so the saved mute setting is loaded before music would start.
        initSoundButton();
        playBgm();
        for (TextView countView : countViews) {
            countView.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#80000000"), AppUtils.dpToPx(11)));
        }
        // boxSize is 10 here; onBoxClick uses it to tell betting boxes from the bird and chicken.
        int boxSize = boxViews.size();
        for (int i = 0; i < boxSize; i++) {
            int index = i;
            boxViews.get(i).setOnClickListener(v -> onBoxClick(index, boxSize, v));
        }
        binding.llChickenHint.setVisibility(View.GONE);
        binding.llBirdHint.setVisibility(View.GONE);
        // onInit is left empty because initialization comes through the public applyInit call.
        FerrisWheelManager.getInstance().setOnFerrisListener(new FerrisWheelManager.FerrisListener() {
            @Override
            public void onInit(GameInitBean bean) {

            }

            @Override
            public void onAlter(GameAlterBean bean) {
                applyAlter(bean);
            }

            @Override
            public void onReward(GameRewardBean rewardBean) {
                applyReward(rewardBean);
            }

            @Override
            public void onList(GameListBean listBean) {
                applyGameList(listBean);
            }
        });
    }

    /** Shows the round result panel with the winning item and the top winners. */
    public void applyReward(GameRewardBean rewardBean) {
        if (rewardBean == null) {
            return;
        }
        //结算
        if (rewardBean.otime < 2) {
            // Result panels with under 2 seconds left are not shown.
            return;
        }
        // The win sound plays only for a positive reward.
        if (rewardBean.reward > 0) {
            playRawSound(com.chat.voice.R.raw.ferris_wheel_win);
        }
        binding.flReward.setVisibility(View.VISIBLE);
        // An empty handler consumes taps so they do not reach the slots or background under the
        // panel.
        binding.flReward.setOnClickListener(GreedyBoxDialog2::ignoreClick);
        binding.tvWinDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_957), formatCount(rewardBean.reward)));
        binding.tvRewardTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), rewardBean.round));
        // Ids below 9 have an SVGA animation; higher ids show a static image.
        if (rewardBean.fruit < 9) {
            playSvg(String.valueOf(rewardBean.fruit), binding.ivRewardCar);
        } else {
            loadBoxImage(String.valueOf(rewardBean.fruit), binding.ivRewardCar);
        }
        // One full rotation of the background over the remaining result time, e.g. otime 5 turns
        // it 360 degrees in 5000 ms.
        long duration = rewardBean.otime * 1000L;
        ObjectAnimator.ofFloat(binding.ivRewardCarBg, View.ROTATION, 0f, 360f)
                .setDuration(duration)
                .start();
        // Replaces the round countdown so the timer labels show the result time.
        startCountdown(duration);
        // All three rows are hidden first, then nested size checks reveal as many rows as winners,
        // up to three; further winners are not shown.
        binding.llReward1.setVisibility(View.GONE);
        binding.llReward2.setVisibility(View.GONE);
        binding.llReward3.setVisibility(View.GONE);
        if (rewardBean.winList != null && rewardBean.winList.size() > 0) {
            binding.llReward1.setVisibility(View.VISIBLE);
            UserBean user = rewardBean.winList.get(0);
            if (user.userInfo != null) {
                ILFactory.getLoader().loadCorner(user.userInfo.avatar, binding.ivRankHead1, AppUtils.dpToPx(5));
                binding.tvRankName1.setText(user.userInfo.nickname);
            }
            // The reward text is set even when userInfo is null, leaving the previous avatar and
            // name in place.
            binding.tvRankWinDiamonds1.setText(user.reward);
            if (rewardBean.winList.size() > 1) {
                binding.llReward2.setVisibility(View.VISIBLE);
                UserBean userBean1 = rewardBean.winList.get(1);
                if (userBean1.userInfo != null) {
                    ILFactory.getLoader().loadCorner(userBean1.userInfo.avatar, binding.ivRankHead2, AppUtils.dpToPx(5));
                    binding.tvRankName2.setText(userBean1.userInfo.nickname);
                }
                binding.tvRankWinDiamonds2.setText(userBean1.reward);
                if (rewardBean.winList.size() > 2) {
                    binding.llReward3.setVisibility(View.VISIBLE);
                    UserBean userBean2 = rewardBean.winList.get(2);
                    if (userBean2.userInfo != null) {
                        ILFactory.getLoader().loadCorner(userBean2.userInfo.avatar, binding.ivRankHead3, AppUtils.dpToPx(5));
                        binding.tvRankName3.setText(userBean2.userInfo.nickname);
                    }
                    binding.tvRankWinDiamonds3.setText(userBean2.reward);
                }
            }
        }
    }

    /** Formats a count, using K for thousands. */
    private String formatCount(int value) {
        // Divides as a float, e.g. 1500 gives "1.5K", 1000 gives "1.0K" and 12345 gives "12.345K";
        // smaller values print as is.
        if (value >= 1000) {
            return (value / 1000f) + "K";
        } else {
            return String.valueOf(value);
        }
    }

    /** Applies the result list: balance, multipliers, slot images, bet counts and hot markers. */
    private void applyList(GameListBean bean) {
        // Same field handling as applyAlter, reached at the end of every applyGameList.
        if (!TextUtils.isEmpty(bean.balance)) {
            binding.tvBalance.setText(bean.balance);
        }
        // Unknown fruit ids are skipped, as every lookup returns null outside its list.
        if (bean.list != null && bean.list.size() > 0) {
            for (GameListBean.GameRetBean ret : bean.list) {
                if (!TextUtils.isEmpty(ret.times)) {
                    TextView timeView = timeAt(ret.fruit);
                    if (timeView != null) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText("x" + ret.times);
                    }
                    TextView hintTimeView = hintTimeAt(ret.fruit);
                    if (hintTimeView != null) {
                        hintTimeView.setText("x" + ret.times);
                    }
                }
                SVGAImageView imageView = boxAt(ret.fruit);
                if (imageView != null) {
                    loadBoxImage(String.valueOf(ret.fruit), imageView);
                }
                if (ret.value > 0) {
                    TextView countView = countAt(ret.fruit);
                    if (countView != null) {
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(String.valueOf(ret.value));
                    }
                }
            }
        }
        // Hot markers are reset to exactly the listed ids.
        if (bean.hot != null && bean.hot.length > 0) {
            hideFires();
            for (int hotIndex : bean.hot) {
                View fireView = fireAt(hotIndex);
                if (fireView != null) {
                    fireView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /** Moves the highlight around the slots and stops on the winning one. */
    private void startSpin(int fruitId) {
        playRawSound(com.chat.voice.R.raw.g_d_rewarding);
        int boxCount = boxViews.size();
        // Starts five laps ahead of the slot after spinIndex and counts down to the target, e.g.
        // 10 slots, spinIndex 23, fruit 4: from 52 down to 3, about five laps in 6000 ms.
        int startIndex = boxCount * 5 + spinIndex % boxCount - 1;
        // Fruit ids are 1-based, the slot list is 0-based.
        targetIndex = fruitId - 1;
        bigOneWon = false;
        bigTwoWon = false;
        // The first entry with the winning fruit id decides; its isBigOne or isBigTwo flag marks a
        // bird or chicken win.
        int retSize = results.size();
        for (int i = 0; i < retSize; i++) {
            GameListBean.GameRetBean item = results.get(i);
            if (fruitId == item.fruit) {
                if (item.isBigOne()) {
                    bigOneWon = true;
                    break;
                }
                if (item.isBigTwo()) {
                    bigTwoWon = true;
                    break;
                }
            }
        }
        ValueAnimator animator = ValueAnimator.ofInt(startIndex, targetIndex)
                .setDuration(6000);
        animator.addUpdateListener(animation -> {
            // Frames may skip integers; the highlight follows whatever value arrives, reduced
            // modulo the slot count.
            int value = (int) animation.getAnimatedValue();
            // Dims the slot lit on the previous frame so only one is lit.
            if (currentBox != null) {
                currentBox.setAlpha(0.3f);
            }
            currentBox = boxViews.get(value % boxCount);
            currentBox.setAlpha(1.0f);
            // The end value equals targetIndex, so the win effects fire when the spin stops.
            if (value == targetIndex) {
                // Regular ids play their SVGA; the bird and chicken slots only pulse.
                if (fruitId < 9) {
                    playSvg(String.valueOf(fruitId), currentBox);
                } else {
                    pulseView(currentBox);
                }
                // Stores the stop index so the next finger cycle and spin start from the winning
                // slot.
                spinIndex = value;
                if (bigOneWon) {
                    playAudioAsset("f_s_lucky_win.mp3");
                    // Bird group slots start 100 ms apart, e.g. three slots start at 0, 100 and
                    // 200 ms.
                    binding.ivBird.setAlpha(1);
                    int birdSize = birdViews.size();
                    for (int i = 0; i < birdSize; i++) {
                        int finalI = i;
                        binding.ivBird.postDelayed(() -> animateBirdAt(finalI), i * 100L);
                    }
                } else if (bigTwoWon) {
                    playAudioAsset("f_s_lucky_win.mp3");
                    // Same staggered sequence for the chicken group.
                    binding.ivChicken.setAlpha(1);
                    int chickenSize = chickenViews.size();
                    for (int i = 0; i < chickenSize; i++) {
                        int finalI = i;
                        binding.ivChicken.postDelayed(() -> animateChickenAt(finalI), i * 100L);
                    }
                } else {
                    playAudioAsset("f_s_lucky.mp3");
                }
            }
        });
        animator.start();
    }

    /** Plays the bird win animation sequence for the current result slot. */
    private void animateBirdAt(int position) {
        // Position indexes birdViews as filled by applyInit.
        SVGAImageView bird = birdViews.get(position);
        bird.setAlpha(1);
        // A slot's index in boxViews plus one is its fruit id, which names its SVGA file.
        int index = boxViews.indexOf(bird) + 1;
        playSvg(String.valueOf(index), bird);
    }

    /** Plays the chicken win animation sequence for the current result slot. */
    private void animateChickenAt(int position) {
        SVGAImageView chicken = chickenViews.get(position);
        chicken.setAlpha(1);
        // Same id lookup as animateBirdAt, for the chicken group.
        int index = boxViews.indexOf(chicken) + 1;
        playSvg(String.valueOf(index), chicken);
    }

    /** Starts the server-provided countdown and mirrors its remaining time on the timer labels. */
    private void startCountdown(long ms) {
        // Non-positive durations are ignored; the old timer is cancelled only when a new one
        // starts, so one timer drives the labels.
        if (ms > 0) {
            cancelCountdown();
            String timerTemplate = activity.getString(R.string.HIMME_TRANSLATE_APP_1011);
            countdownTimer = new CountDownTimer(ms, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, e.g. 2999 ms left shows "2s".
                    long seconds = millisUntilFinished / 1000;
                    String timeText = seconds + "s";
                    binding.tvTimer.setText(AppUtils.replacePlaceholder(timerTemplate, timeText));
                    binding.tvRewardTimer.setText(timeText);
                    // The clock sound fires on the tick that shows 3 s, only in the selection
                    // phase.
                    if (selecting) {
                        if (seconds == 3) {
                            playRawSound(com.chat.voice.R.raw.racing_car_clock);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Once the time runs out, box taps are rejected until the next selection
                    // update.
                    selecting = false;
                }
            };
            countdownTimer.start();
        }
    }

    /** Cancels the running countdown, if any. */
    private void cancelCountdown() {
        // Safe to call before any timer exists.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /** Starts or toggles the finger animation that guides the player toward a selectable slot. */
    private void blinkFinger() {
        // The check at entry ends the loop: a tick that finds running false neither shows a finger
        // nor re-posts.
        if (running) {
            if (currentFinger != null) {
                currentFinger.setVisibility(View.GONE);
            }
            // spinIndex modulo 8 picks the finger, e.g. spinIndex 11 shows the fourth finger.
            currentFinger = fingerViews.get(spinIndex % fingerViews.size());
            currentFinger.setVisibility(View.VISIBLE);
            spinIndex++;
            // The ivClose view only provides a handler to post the next blink one second later.
            binding.ivClose.postDelayed(this::blinkFinger, 1000);
        }
    }

    /** Hides the count labels and makes every slot fully visible. */
    private void resetViews() {
        // Hides all eight count labels and undims all ten slots, including bird and chicken.
        for (View countView : countViews) {
            countView.setVisibility(View.GONE);
        }
        for (SVGAImageView boxView : boxViews) {
            boxView.setAlpha(1f);
        }
    }

    /**
     * Hides all eight hot markers; applyAlter and applyList call it before showing the listed ids.
     */
    private void hideFires() {
        for (View fireView : fireViews) {
            fireView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a 1-based fruit id to its slot; ids 1 to 10 are valid, including bird (9) and chicken
     * (10), and any other id gives null.
     */
    private SVGAImageView boxAt(int fruitId) {
        if (fruitId > 0 && fruitId <= boxViews.size()) {
            return boxViews.get(fruitId - 1);
        }
        return null;
    }

    /**
     * Only ids 1 to 8 have a hot marker.
     */
    private View fireAt(int fruitId) {
        if (fruitId > 0 && fruitId <= fireViews.size()) {
            return fireViews.get(fruitId - 1);
        }
        return null;
    }

    /** Returns the bet count label for a fruit id, or null if there is none. */
    private TextView countAt(int fruitId) {
        if (fruitId > 0 && fruitId <= countViews.size()) {
            return countViews.get(fruitId - 1);
        }
        return null;
    }

    /**
     * Only ids 1 to 8 have a hint multiplier label.
     */
    private TextView hintTimeAt(int fruitId) {
        if (fruitId > 0 && fruitId <= hintTimeViews.size()) {
            return hintTimeViews.get(fruitId - 1);
        }
        return null;
    }

    /**
     * Only ids 1 to 8 have a multiplier label.
     */
    private TextView timeAt(int fruitId) {
        if (fruitId > 0 && fruitId <= timeViews.size()) {
            return timeViews.get(fruitId - 1);
        }
        return null;
    }

    /** Shows the game rules in a dialog. */
    private void showRule(GameInitBean bean, View view) {
        // The click listener is only set when rule exists; this check repeats it.
        if (bean.rule != null) {
            RulesDialog rulesDialog = new RulesDialog(activity);
            rulesDialog.showTitledRules(bean.rule.tle, bean.rule.txt);
        }
    }

    /** Closes this dialog when an entry of the game list is picked. */
    private void onMenuClick(RoomMenuBean bean) {
        // A menu pick only dismisses the dialog.
        dismissDialog();
    }

    /** Opens the greedy-box participant ranking using the ferris-wheel rank screen identifier. */
    private void onRankClick(View view) {
        // Passes the int extra "ID" to the rank screen.
        Router.newIntent(activity)
                .putInt("ID", 12)
                .to(FerrisWheelRankActivity.class)
                .launch();
    }

    /** Opens the greedy box game records. */
    private void onRecordClick(View view) {
        // Two string extras choose the record type and resource group.
        Router.newIntent(activity)
                .putString("ID", "greedyBoxRecord")
                .putString("RES_NAME", "greedyBox")
                .to(GameRecordActivity.class)
                .launch();
    }

    /** Identifies the clicked slot, sends a bet, or reveals a hint depending on selection mode. */
    private void onBoxClick(int index, int boxSize, View view) {
        // With 10 slots, indices 0 to 7 are bets, 8 is bird and 9 is chicken; e.g. tapping index 2
        // while selecting bets on fruit 3.
        if (index < boxSize - 2) {
            if (!selecting) {
                // Outside the selection phase a box tap does nothing, not even the pulse.
                return;
            }
            pulseView(boxViews.get(index));
            playRawSound(com.chat.voice.R.raw.ferris_wheel_ret);
            placeBet(index + 1);
        } else if (index < boxSize - 1) {
            pulseView(boxViews.get(index));
            binding.llChickenHint.setVisibility(View.GONE);
            if (binding.llBirdHint.getVisibility() == View.VISIBLE) {
                binding.llBirdHint.setVisibility(View.GONE);
            } else {
                binding.llBirdHint.setVisibility(View.VISIBLE);
            }
        } else {
            // The chicken slot mirrors the bird case.
            pulseView(boxViews.get(index));
            binding.llBirdHint.setVisibility(View.GONE);
            if (binding.llChickenHint.getVisibility() == View.VISIBLE) {
                binding.llChickenHint.setVisibility(View.GONE);
            } else {
                binding.llChickenHint.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onCloseClick(View view) {
        // Closing does not call stopGame here.
        dismissDialog();
    }

    private void placeBet(int position) {
        // Sends the fruit id with the latest selected price, which is 0 until a price is selected.
        FerrisWheelManager.getInstance().joinGame(position, selectedPrice);
    }

    private void hideHints(View view) {
        // Closes both hint panels.
        binding.llChickenHint.setVisibility(View.GONE);
        binding.llBirdHint.setVisibility(View.GONE);
    }

    private void onVoiceClick(View view) {
        // Flipped before playBgm, which checks muted and would stay silent otherwise.
        muted = !muted;
        if (muted) {
            // Muting pauses everything BgmPlayer is playing; unmuting restarts only the background
            // loop.
            BgmPlayer.getInstance().pauseAll();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            playBgm();
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        // Persisted so the next dialog starts with the same setting.
        SharedPref.getInstance(activity).putBoolean("GAME_BOX", muted);
    }

    private void initSoundButton() {
        // Defaults to sound on when nothing is saved.
        muted = SharedPref.getInstance(activity).getBoolean("GAME_BOX", false);
        binding.ivVoice.setOnClickListener(this::onVoiceClick);
        if (muted) {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
    }

    /**
     * A null view is ignored; X and Y scale to 1.2 and back together.
     */
    private void pulseView(View view) {
        if (view != null) {
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.2f, 1.0f).start();
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.2f, 1.0f).start();
        }
    }

    /** Loads a generated image path returned by AnimPathResolver into an ImageView. */
    private void loadBoxImage(String name, ImageView image) {
        // Empty names and null views are skipped.
        if (TextUtils.isEmpty(name) || image == null) {
            return;
        }
        // The path arrives through a callback and is then loaded into the view.
        AnimPathResolver.loadResource(activity, name + ".png", "greedyBox", path -> loadRemoteImage(image, path));
    }

    /** Plays the named SVGA animation once in the view and keeps its last frame. */
    private void playSvg(String name, SVGAImageView image) {
        if (TextUtils.isEmpty(name) || image == null) {
            return;
        }
        // Plays once; Forward fill keeps the final frame.
        image.setLoops(1);
        SvgBean svgBean = SvgBean.build(AnimPathResolver.resourceUrl(name + ".svga", "greedyBox"));
        SvgCacheAnimHelper.getInstance().playInView(svgBean, image);
        image.setFillMode(SVGAImageView.FillMode.Forward);
    }

    /** Loads one image URL into the active image-loading library. */
    private static void loadRemoteImage(ImageView image, String url) {
        // Loads with the library's default centered options.
        ILFactory.getLoader().loadNet(image, url, ILoader.Options.defaultCenterOptions());
    }

    /** Consumes the back key so it does not dismiss the dialog. */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed; every other key passes on.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Plays once without looping.
     */
    private void playRawSound(int id) {
        if (!muted) {
            BgmPlayer.getInstance().playResource(activity, id, false);
        }
    }

    private void playAudioAsset(String name) {
        if (!muted) {
            // Audio files come from the "fruitSlot" group, unlike images and SVGA files, which use
            // "greedyBox".
            AnimPathResolver.loadResource(activity, name, "fruitSlot", GreedyBoxDialog2::playAudioFile);
        }
    }

    /**
     * Resolved path from playAudioAsset, passed with false for the second flag.
     */
    private static void playAudioFile(String url) {
        ChatServiceProxy.prepareAudioDefault(url, false);
    }

    private void playBgm() {
        if (!muted) {
            // The background track is the only sound started with looping true.
            BgmPlayer.getInstance().playResource(activity, com.chat.voice.R.raw.greedy_box, true);
        }
    }

    /** Stops the finger animation, mutes sounds and cancels the countdown. */
    public void stopGame() {
        // Stops the finger loop at its next tick.
        running = false;
        // Silences later sounds without saving, so the stored mute setting is unchanged.
        muted = true;
        // Labels freeze at their last value because onFinish is not called after cancel.
        cancelCountdown();
    }

    /** Consumes clicks on the reward overlay. */
    private static void ignoreClick(View v) {
    }

    /**
     * Shows recent winning fruit ids as images; each item is a fruit id.
     */
    private class HistoryAdapter extends BaseVbAdapter<ItemGameCarHistoryBinding, Integer> {


        public HistoryAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_game_car_history, data);
        }


        @Override
        protected void convert(ItemGameCarHistoryBinding binding, Integer item, int position) {
            // Every row gets the same result background behind the fruit image.
            binding.ivCarHistory.setBackgroundResource(R.drawable.icon_g_d_result_bg);
            // Only the first row, the newest result, gets the red "new" tag; others hide it since
            // rows are reused.
            if (position == 0) {
                binding.tvNew.setVisibility(View.VISIBLE);
                binding.tvNew.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F9403F"), AppUtils.dpToPx(6)));
            } else {
                binding.tvNew.setVisibility(View.GONE);
            }
            // Uses the outer dialog's loader with the same png naming as the slots.
            loadBoxImage(String.valueOf(item), binding.ivCarHistory);

        }
    }
}
