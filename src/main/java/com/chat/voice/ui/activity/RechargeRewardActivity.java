/*
 * Runs a recharge reward screen with two tabs, a first-recharge view and a daily, weekly and
 * monthly card view, plus a this-month or last-month ranking, a constantly scrolling list of
 * recent records and a repeating slide animation on a top reward icon. initData asks the view
 * model to load, initObserve routes each LiveData to one update method, and the click handlers
 * post new LiveData values and request matching reloads. A go-recharge click sets needRefresh
 * before opening the purse screen, and onResume uses it to reload the visible tab and ranking
 * once. One main-looper Handler drives both repeating loops, and onDestroy clears it.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.RechargeDailyResult;
import com.chat.common.bean.RechargeInitResult;
import com.chat.voice.databinding.ActivityRechargeRewardBinding;
import com.chat.voice.dialog.HomePageDialog;
import com.chat.voice.dialog.TopRechargeRewardDialog;
import com.chat.voice.ui.adapter.FirstRechargeRewardLevelAdapter;
import com.chat.voice.ui.adapter.FirstRechargeRewardRewardAdapter;
import com.chat.voice.ui.adapter.FirstRechargeRewardRewardScrollAdapter;
import com.chat.voice.ui.adapter.MonthSpeedAdapter;
import com.chat.voice.ui.adapter.RechargeRewardRecentlyAdapter;
import com.chat.voice.ui.viewmodel.RechargeRewardViewModel;
import com.himmelive.himme.BaseMvvmActivity;

import java.util.List;

import app.util.SlideAnimator;
import app.util.AppUtils;
import app.util.RecyclerViewHelper;

/**
 * 充值礼包
 */
public class RechargeRewardActivity extends BaseMvvmActivity<ActivityRechargeRewardBinding, RechargeRewardViewModel> {
    /**
     * Filled by updateRechargeInitResult and read by the scroll loop, which only moves the list
     * while this adapter has items.
     */
    private RechargeRewardRecentlyAdapter rechargeRewardRecentlyAdapter;
    /**
     * Shared by the marquee loop and the icon animation loop; onDestroy removes every callback
     * posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pixels the recent list has been pushed left from item 0. It grows by 2 each tick and returns
     * to 0 once the end of the content is reached.
     */
    private int scrollOffset = 0;
    /**
     * Set by each go-recharge button just before the purse screen opens. onResume consumes it
     * once.
     */
    private boolean needRefresh = false;

    /**
     * Lets updateFirstResult switch to the daily tab on its first delivery only, not on the
     * reloads that follow.
     */
    private boolean isFirstOpen = true;
    private FirstRechargeRewardLevelAdapter firstRechargeRewardLevelAdapter;
    private FirstRechargeRewardRewardScrollAdapter firstRechargeRewardRewardScrollAdapter;
    /**
     * The daily, weekly and monthly rows use separate instances of the same adapter class, so each
     * one keeps its own data list.
     */
    private FirstRechargeRewardRewardAdapter dailyRewardAdapter;
    private FirstRechargeRewardRewardAdapter weekRewardAdapter;
    private FirstRechargeRewardRewardAdapter monthRewardAdapter;
    /**
     * Lists the monthly stages. Selecting one replaces the contents of monthRewardAdapter with
     * that stage's rewards.
     */
    private MonthSpeedAdapter monthSpeedAdapter;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_recharge_reward;
    }

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initData() {
        // Nothing is returned here. Results arrive through the LiveData fields observed in
        // initObserve.
        viewModel.updateData();
    }

    @Override
    public void initObserve() {
        viewModel.isThisMonth.observe(this, this::updateMonth);
        viewModel.rechargeInitResultData.observe(this, this::updateRechargeInitResult);
        viewModel.isFirst.observe(this, this::updateIsFirst);
        viewModel.rechargeFirstResultData.observe(this, this::updateFirstResult);
        // updateRankResult reads isThisMonth directly and draws nothing while that value is still
        // null.
        viewModel.rankResultData.observe(this, this::updateRankResult);
        viewModel.rechargeDailyData.observe(this, this::updateDailyData);
        // Receives the remaining milliseconds from the countdown that updateDailyData starts with
        // startCountDown.
        viewModel.countdownData.observe(this, this::updateCountdown);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the title content below the status bar.
        vb.flTitle.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        rechargeRewardRecentlyAdapter = new RechargeRewardRecentlyAdapter(context);
        vb.rvRecently.setAdapter(rechargeRewardRecentlyAdapter);

        // The intercept method returns true for every event, and onTouchEvent ignores them all.
        // The items and the list's own scrolling therefore never respond to touch, and only
        // startLooperScroll moves the list.
        vb.rvRecently.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        firstRechargeRewardLevelAdapter = new FirstRechargeRewardLevelAdapter(vb.getRoot().getContext());
        vb.rvFirstRechargeRewardLevel.setAdapter(firstRechargeRewardLevelAdapter);
        firstRechargeRewardRewardScrollAdapter = new FirstRechargeRewardRewardScrollAdapter(vb.getRoot().getContext());
        vb.rvFirstRechargeRewardRewardScroll.setAdapter(firstRechargeRewardRewardScrollAdapter);
        // When the pager snaps to a page, it is aligned on that position and the level row's
        // selection follows it.
        RecyclerViewHelper.attachPageSnap(vb.rvFirstRechargeRewardRewardScroll, selectedPosition -> {
            vb.rvFirstRechargeRewardRewardScroll.scrollToPosition(selectedPosition);
            firstRechargeRewardLevelAdapter.setSelectPosition(selectedPosition);
        });

        dailyRewardAdapter = new FirstRechargeRewardRewardAdapter(vb.getRoot().getContext());
        vb.rvDailyReward.setAdapter(dailyRewardAdapter);

        weekRewardAdapter = new FirstRechargeRewardRewardAdapter(vb.getRoot().getContext());
        vb.rvWeekReward.setAdapter(weekRewardAdapter);

        monthRewardAdapter = new FirstRechargeRewardRewardAdapter(vb.getRoot().getContext());
        vb.rvMonthReward.setAdapter(monthRewardAdapter);

        monthSpeedAdapter = new MonthSpeedAdapter(vb.getRoot().getContext());
        vb.rvMonthSpeedReward.setAdapter(monthSpeedAdapter);

        // Each go-recharge button sets needRefresh before leaving, so returning to this screen
        // reloads the current tab and ranking.
        vb.tvFirstGoRecharge.setOnClickListener(v -> {
            needRefresh = true;
            Router.newIntent(vb.getRoot().getContext()).to(MyPurseActivity.class).launch();
        });
        vb.tvDailyGoRecharge.setOnClickListener(v -> {
            needRefresh = true;
            Router.newIntent(vb.getRoot().getContext()).to(MyPurseActivity.class).launch();
        });
        vb.tvWeekGoRecharge.setOnClickListener(v -> {
            needRefresh = true;
            Router.newIntent(vb.getRoot().getContext()).to(MyPurseActivity.class).launch();
        });
        vb.flMonthGoRecharge.setOnClickListener(v -> {
            needRefresh = true;
            Router.newIntent(vb.getRoot().getContext()).to(MyPurseActivity.class).launch();
        });

        // postValue delivers the new flag asynchronously, and updateMonth restyles the tabs when
        // it arrives. updateRank asks for the matching ranking.
        vb.tvThisMonth.setOnClickListener(v -> {
            viewModel.isThisMonth.postValue(true);
            viewModel.updateRank(true);
        });
        vb.tvLastMonth.setOnClickListener(v -> {
            viewModel.isThisMonth.postValue(false);
            viewModel.updateRank(false);
        });
        // The first tab posts true and reloads first-recharge data. The daily tab below posts
        // false and reloads the daily data.
        vb.flFirst.setOnClickListener(v -> {
            viewModel.isFirst.postValue(true);
            viewModel.updateFirstRechargeData();
        });
        vb.flDaily.setOnClickListener(v -> {
            viewModel.isFirst.postValue(false);
            viewModel.updateDailyData();
        });
        // Both loops start once here and keep rescheduling themselves until onDestroy clears the
        // handler.
        startLooperScroll();

        startLooperTop1RewardAnim();
    }

    /**
     * Marquee loop. Every 10 ms it places item 0 scrollOffset pixels to the left of the start, so
     * the row appears to glide. range minus extent is the farthest the content can move. For
     * example, with a range of 1000 and an extent of 360, the row resets after an offset of 640,
     * which is 320 ticks of 2 px.
     */
    private void startLooperScroll() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An empty list is skipped, but the runnable still reschedules, so scrolling
                // begins as soon as history data arrives.
                if (rechargeRewardRecentlyAdapter.getItemCount() != 0) {
                    scrollOffset = scrollOffset + 2;
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) vb.rvRecently.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(0, -scrollOffset);

                    int range = vb.rvRecently.computeHorizontalScrollRange();
                    int extend = vb.rvRecently.computeHorizontalScrollExtent();
                    // Jumps back to the first item so the marquee starts over instead of stopping
                    // at the end.
                    if (scrollOffset >= range - extend) {
                        scrollOffset = 0;
                        mLayoutManager.scrollToPositionWithOffset(0, -scrollOffset);
                    }
                }
                // Reposted on every run whether or not it scrolled. Only
                // removeCallbacksAndMessages stops it.
                handler.postDelayed(this, 10);
            }
        });
    }

    private void startLooperTop1RewardAnim() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // scheduleRepeat is handed to SlideAnimator.slide as a callback. Each time it is
                // invoked, this same runnable is posted again 1000 ms later, so the loop continues
                // only as long as slide calls it.
                SlideAnimator.slide(vb.ivTop1Reward, 100, 0.05f, 3, this::scheduleRepeat);
            }
            private void scheduleRepeat() {
                handler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Every adapter is cleared first, so old rewards disappear even when the result is null. After
     * that, the daily, weekly and monthly sections are each shown or set to GONE according to
     * their own data.
     */
    private void updateDailyData(RechargeDailyResult rechargeDailyResult) {
        // 初始化
        dailyRewardAdapter.dataList.clear();
        dailyRewardAdapter.notifyDataUpdate();
        weekRewardAdapter.dataList.clear();
        weekRewardAdapter.notifyDataUpdate();
        monthRewardAdapter.dataList.clear();
        monthRewardAdapter.notifyDataUpdate();

        if (rechargeDailyResult == null) {
            return;
        }
        // 日卡模式展示
        if (rechargeDailyResult.dailyList != null && !rechargeDailyResult.dailyList.isEmpty()) {
            vb.llDaily.setVisibility(View.VISIBLE);
            // Only the first daily entry is displayed, even if the list holds more.
            RechargeDailyResult.Daily daily = rechargeDailyResult.dailyList.get(0);
            dailyRewardAdapter.dataList.addAll(daily.reward);
            dailyRewardAdapter.notifyDataUpdate();
            vb.tvRewardDaily.setText(getDailyText(daily));
            // A status of 0 leaves the button active. Any other value shows the done style and
            // disables it.
            setTextButtonStatus(vb.tvDailyGoRecharge, daily.status);
        } else {
            vb.llDaily.setVisibility(View.GONE);
        }
        // 周卡模式展示
        if (rechargeDailyResult.continuous != null && rechargeDailyResult.continuous.reward != null && !rechargeDailyResult.continuous.reward.isEmpty()) {
            vb.llWeek.setVisibility(View.VISIBLE);
            weekRewardAdapter.dataList.addAll(rechargeDailyResult.continuous.reward);
            weekRewardAdapter.notifyDataUpdate();
            vb.tvRewardWeek.setText(getWeekText(rechargeDailyResult.continuous));

            // The markers are rebuilt from scratch on each reload, so days from an earlier result
            // never pile up.
            vb.llWeekToday.removeAllViews();
            // One 36dp marker is drawn per day of the total. Days up to continuous.day get the
            // done background with no text, and later days show their number. For example, with
            // total 7 and day 3, markers 1 to 3 are done and 4 to 7 show their numbers.
            for (int i = 0; i < rechargeDailyResult.continuous.total; i++) {
                TextView textView = new TextView(vb.getRoot().getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(36), AppUtils.dpToPx(36));
                layoutParams.setMarginStart(AppUtils.dpToPx(12));
                layoutParams.setMarginEnd(AppUtils.dpToPx(12));
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, AppUtils.dpToPx(9), 0, 0);
                if (i + 1 <= rechargeDailyResult.continuous.day) {
                    textView.setBackgroundResource(R.drawable.icon_recharge_reward_act_week_done);
                } else {
                    textView.setText((i + 1) + "");
                    textView.setTextSize(14);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(Color.parseColor("#D00063"));
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.icon_recharge_reward_act_week_wait);
                }
                vb.llWeekToday.addView(textView);
            }

            // The week button counts as done (status 1) only when every day is completed. Until
            // then, status 0 keeps it active.
            setTextButtonStatus(vb.tvWeekGoRecharge, rechargeDailyResult.continuous.total == rechargeDailyResult.continuous.day ? 1 : 0);
        } else {
            vb.llWeek.setVisibility(View.GONE);
        }
        // 月榜展示
        if (rechargeDailyResult.monthRecharge == null || rechargeDailyResult.monthRecharge.list == null || rechargeDailyResult.monthRecharge.list.isEmpty()) {
            vb.llMonth.setVisibility(View.GONE);
        } else {
            vb.llMonth.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCorner(rechargeDailyResult.monthRecharge.userInfo.avatar, vb.ivUserAvatar, AppUtils.dpToPx(90));
            vb.tvUserName.setText(rechargeDailyResult.monthRecharge.userInfo.nickname);
            vb.tvUserCoin.setText(rechargeDailyResult.monthRecharge.value);
            // timeRange is converted to milliseconds. The long literal makes the product a long,
            // so a large timeRange does not overflow int.
            viewModel.startCountDown(rechargeDailyResult.monthRecharge.timeRange * 1000L);

            // The listener captures this result and is installed before setMonthSpeed selects
            // position 0. Choosing a stage loads that stage's rewards into the month row.
            monthSpeedAdapter.setOnSelectListener(position -> {
                monthRewardAdapter.setDataList(rechargeDailyResult.monthRecharge.list.get(position).reward);
                monthRewardAdapter.notifyDataUpdate();
            });
            setMonthSpeed(rechargeDailyResult.monthRecharge);
        }

    }

    /**
     * Counts the stages with a non-zero status to size the progress bar, then reloads the stage
     * adapter and selects the first stage.
     */
    private void setMonthSpeed(RechargeDailyResult.MonthRecharge monthRecharge) {
        // 设定mode的进度
        int count = 0;
        for (RechargeDailyResult.MonthRechargeStatus item : monthRecharge.list) {
            if (item.status != 0) {
                count++;
            }
        }
        // The filled bar width is proportional to the finished stages. For example, 2 of 4 done on
        // a 300 px track gives 150 px. The track's width is read after its next layout pass, so a
        // block that was just made visible has been measured first.
        final int doneCount = count;
        vb.rbllMonthSpeedBg.post(() -> {
            int width = doneCount * vb.rbllMonthSpeedBg.getWidth() / monthRecharge.list.size();
            ViewGroup.LayoutParams layoutParams = vb.rbllMonthSpeed.getLayoutParams();
            // With no stages finished, a fixed 10dp stub is drawn instead of a zero-width bar.
            if (doneCount == 0) {
                layoutParams.width = AppUtils.dpToPx(10);
            } else {
                layoutParams.width = width;
            }
            vb.rbllMonthSpeed.setLayoutParams(layoutParams);
        });

        // The selection is reset to -1 before the reload, so the later setSelectPosition(0) refers
        // to the new list.
        monthSpeedAdapter.dataList.clear();
        monthSpeedAdapter.setSelectPosition(-1);
        if (monthRecharge.list != null && !monthRecharge.list.isEmpty()) {
            monthSpeedAdapter.setDataList(monthRecharge.list);
            monthSpeedAdapter.notifyDataUpdate();
            monthSpeedAdapter.setSelectPosition(0);
        }
    }

    /**
     * Shared by all four tabs' buttons. 0 means the button can still be used, and anything else
     * locks it in the done style.
     */
    private void setTextButtonStatus(TextView textView, int status) {
        if (status == 0) {
            textView.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_1405));
            textView.setBackgroundResource(R.drawable.shape_first_recharge_reward_go_recharge);
            textView.setEnabled(true);
        } else {
            textView.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_398));
            textView.setBackgroundResource(R.drawable.shape_first_recharge_reward_go_recharge_done);
            textView.setEnabled(false);
        }
    }

    /**
     * Splits a millisecond count into days, hours, minutes and seconds with no zero padding. For
     * example, 90061000 gives 1, 1, 1, 1. A null value is treated as 0.
     */
    private void updateCountdown(Long data) {
        if (data == null) {
            data = 0L;
        }
        // 1000*60*60*24 is 86,400,000, which fits in an int. Because data is a Long, each division
        // is done in long arithmetic.
        String day = String.valueOf(data / (1000 * 60 * 60 * 24));
        String hour = String.valueOf(data / (1000 * 60 * 60) % 24);
        String minute = String.valueOf(data / (1000 * 60) % 60);
        String second = String.valueOf(data / 1000 % 60);
        vb.tvCountdownDay.setText(day);
        vb.tvCountdownHour.setText(hour);
        vb.tvCountdownMinute.setText(minute);
        vb.tvCountdownSecond.setText(second);
    }

    /**
     * A null result is ignored, and the previous top reward and history stay on screen.
     */
    private void updateRechargeInitResult(RechargeInitResult rechargeInitResult) {
        if (rechargeInitResult == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (rechargeInitResult.reward == null || rechargeInitResult.reward.isEmpty()) {
            // 没有Top1的奖励需要展示
            vb.llTop1Reward.setVisibility(View.INVISIBLE);
        } else {
            vb.llTop1Reward.setVisibility(View.VISIBLE);
            vb.llTop1Reward.setOnClickListener(v -> {
                TopRechargeRewardDialog topRechargeRewardDialog = new TopRechargeRewardDialog();
                // The dialog is given only the first reward entry.
                topRechargeRewardDialog.show(getSupportFragmentManager(), rechargeInitResult.reward.get(0));
            });
        }

        rechargeRewardRecentlyAdapter.setDataList(rechargeInitResult.history);
        rechargeRewardRecentlyAdapter.notifyDataUpdate();
    }

    /**
     * true selects the first-recharge tab. Each mode hides its own highlight view with INVISIBLE,
     * so tab sizes do not change, and sets the other tab's content to GONE.
     */
    private void updateIsFirst(boolean data) {
        if (data) {
            // 首充模式
            vb.rbllFirst.setVisibility(View.INVISIBLE);
            vb.rbllDaily.setVisibility(View.VISIBLE);
            vb.llFirstTab.setVisibility(View.VISIBLE);
            vb.llDailyTab.setVisibility(View.GONE);
        } else {
            // 日卡模式
            vb.rbllFirst.setVisibility(View.VISIBLE);
            vb.rbllDaily.setVisibility(View.INVISIBLE);
            vb.llFirstTab.setVisibility(View.GONE);
            vb.llDailyTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selected month tab gets the highlight background and white text. The other tab loses its
     * background (resource 0) and is dimmed.
     */
    private void updateMonth(boolean isThisMonth) {
        if (isThisMonth) {
            // 本月榜单
            vb.tvThisMonth.setBackgroundResource(R.drawable.icon_recharge_reward_act_tab_select);
            vb.tvThisMonth.setTextColor(Color.parseColor("#FFFFFF"));
            vb.tvLastMonth.setBackgroundResource(0);
            vb.tvLastMonth.setTextColor(Color.parseColor("#C57676"));
        } else {
            // 上月榜单
            vb.tvThisMonth.setBackgroundResource(0);
            vb.tvThisMonth.setTextColor(Color.parseColor("#C57676"));
            vb.tvLastMonth.setBackgroundResource(R.drawable.icon_recharge_reward_act_tab_select);
            vb.tvLastMonth.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Draws the ranking for whichever month the flag currently holds. This month shows a
     * three-slot podium, and last month shows only the top entry.
     */
    private void updateRankResult(List<RechargeInitResult.RankInfo> rankInfos) {
        Boolean isThisMonth = viewModel.isThisMonth.getValue();
        if (isThisMonth == null) {
            return;
        }
        if (isThisMonth) {
            vb.clThisMonth.setVisibility(View.VISIBLE);
            vb.clLastMonth.setVisibility(View.GONE);

            // The three podium slots are reset to defaults first, so a ranking with fewer than
            // three users leaves the unused slots blank.
            vb.ivFirstAvatar.setImageResource(R.drawable.icon_recharge_reward_act_user_dft);
            vb.tvFirstName.setText("");
            vb.ivFirstGender.setImageResource(0);
            vb.ivFirstCountry.setImageResource(0);
            vb.ivSecondAvatar.setImageResource(R.drawable.icon_recharge_reward_act_user_dft);
            vb.tvSecondName.setText("");
            vb.ivSecondGender.setImageResource(0);
            vb.ivSecondCountry.setImageResource(0);
            vb.ivThirdAvatar.setImageResource(R.drawable.icon_recharge_reward_act_user_dft);
            vb.tvThirdName.setText("");
            vb.ivThirdGender.setImageResource(0);
            vb.ivThirdCountry.setImageResource(0);

            // The size checks let an empty or short list fill only the slots it has.
            RechargeInitResult.RankInfo rankInfo1 = rankInfos.size() > 0 ? rankInfos.get(0) : null;
            if (rankInfo1 != null) {
                // Tapping an avatar opens the profile dialog for that user's id.
                vb.ivFirstAvatar.setOnClickListener(v -> new HomePageDialog(RechargeRewardActivity.this).showUserIdString(rankInfo1.userInfo.userid));
                ILFactory.getLoader().loadCorner(rankInfo1.userInfo.avatar, vb.ivFirstAvatar, AppUtils.dpToPx(90));
                vb.tvFirstName.setText(rankInfo1.userInfo.nickname);
                // A gender of 1 shows the male icon, and any other value shows the female icon.
                vb.ivFirstGender.setImageResource(rankInfo1.userInfo.gender == 1 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
                ILFactory.getLoader().loadNet(vb.ivFirstCountry, rankInfo1.userInfo.countryImg);
            }

            RechargeInitResult.RankInfo rankInfo2 = rankInfos.size() > 1 ? rankInfos.get(1) : null;
            if (rankInfo2 != null) {
                vb.ivSecondAvatar.setOnClickListener(v -> new HomePageDialog(RechargeRewardActivity.this).showUserIdString(rankInfo2.userInfo.userid));
                ILFactory.getLoader().loadCorner(rankInfo2.userInfo.avatar, vb.ivSecondAvatar, AppUtils.dpToPx(90));
                vb.tvSecondName.setText(rankInfo2.userInfo.nickname);
                vb.ivSecondGender.setImageResource(rankInfo2.userInfo.gender == 1 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
                ILFactory.getLoader().loadNet(vb.ivSecondCountry, rankInfo2.userInfo.countryImg);
            }

            RechargeInitResult.RankInfo rankInfo3 = rankInfos.size() > 2 ? rankInfos.get(2) : null;
            if (rankInfo3 != null) {
                vb.ivThirdAvatar.setOnClickListener(v -> new HomePageDialog(RechargeRewardActivity.this).showUserIdString(rankInfo3.userInfo.userid));
                ILFactory.getLoader().loadCorner(rankInfo3.userInfo.avatar, vb.ivThirdAvatar, AppUtils.dpToPx(90), ILoader.Options.defaultOptions());
                vb.tvThirdName.setText(rankInfo3.userInfo.nickname);
                vb.ivThirdGender.setImageResource(rankInfo3.userInfo.gender == 1 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
                ILFactory.getLoader().loadNet(vb.ivThirdCountry, rankInfo3.userInfo.countryImg);
            }
        } else {
            vb.clThisMonth.setVisibility(View.GONE);
            vb.clLastMonth.setVisibility(View.VISIBLE);

            // Only the first entry is used for last month's display.
            RechargeInitResult.RankInfo rankInfo = rankInfos.size() > 0 ? rankInfos.get(0) : null;
            if (rankInfo != null) {
                ILFactory.getLoader().loadCorner(rankInfo.userInfo.avatar, vb.ivKingAvatar, AppUtils.dpToPx(90));
                vb.ivKingAvatar.setOnClickListener(v -> new HomePageDialog(RechargeRewardActivity.this).showUserIdString(rankInfo.userInfo.userid));
                vb.tvKingName.setText(rankInfo.userInfo.nickname);
                vb.ivKingGender.setImageResource(rankInfo.userInfo.gender == 1 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
                ILFactory.getLoader().loadNet(vb.ivKingCountry, rankInfo.userInfo.countryImg);
            }
        }
    }

    /**
     * Rebuilds the level row and reward pager from the tiers. receiveIndex ends as the last tier
     * with a non-zero status. When such a tier exists, the pager holds only that tier's rewards
     * and the selection is locked on it.
     */
    private void updateFirstResult(List<RechargeInitResult.FirstReward> firstRewards) {
        // 初始化
        firstRechargeRewardLevelAdapter.setSelectPosition(-1);
        firstRechargeRewardLevelAdapter.dataList.clear();
        firstRechargeRewardLevelAdapter.notifyDataUpdate();
        firstRechargeRewardRewardScrollAdapter.dataList.clear();
        firstRechargeRewardRewardScrollAdapter.notifyDataUpdate();
        if (firstRewards == null || firstRewards.isEmpty()) {
            return;
        }
        //  填充数据
        int receiveIndex = -1;
        // Later matches overwrite earlier ones. For example, statuses [0,1,0] give receiveIndex 1,
        // so the pager shows one page and level 1 is selected.
        for (int i = 0; i < firstRewards.size(); i++) {
            RechargeInitResult.FirstReward firstReward = firstRewards.get(i);
            firstRechargeRewardLevelAdapter.dataList.add(firstReward.level);
            firstRechargeRewardRewardScrollAdapter.dataList.add(firstReward.reward);
            if (firstReward.status != 0) {
                receiveIndex = i;
            }
        }

        if (receiveIndex != -1) {
            firstRechargeRewardRewardScrollAdapter.dataList.clear();
            firstRechargeRewardRewardScrollAdapter.dataList.add(firstRewards.get(receiveIndex).reward);
        }
        firstRechargeRewardLevelAdapter.notifyDataUpdate();
        firstRechargeRewardRewardScrollAdapter.notifyDataUpdate();
        // Selecting a level strips the "$" from its value, rebuilds the headline and sets the
        // button state. The pager scrolls only when both lists are the same length, which is not
        // true in locked mode, where the pager holds a single page.
        firstRechargeRewardLevelAdapter.onSelectListener = position -> {
            RechargeInitResult.FirstReward firstReward = firstRewards.get(position);
            String value = firstReward.value.replace("$", "");
            initFormatData(value, firstReward.coins);
            setTextButtonStatus(vb.tvFirstGoRecharge, firstReward.status);

            // 数据一致才能进行此操作，避免问题
            if (firstRechargeRewardLevelAdapter.dataList.size() == firstRechargeRewardRewardScrollAdapter.dataList.size()) {
                vb.rvFirstRechargeRewardRewardScroll.scrollToPosition(position);
            }
        };
        // Index 0 is selected when no tier has been received. enableSelect lets the user change
        // levels only in that case.
        firstRechargeRewardLevelAdapter.setSelectPosition(receiveIndex == -1 ? 0 : receiveIndex);
        firstRechargeRewardLevelAdapter.enableSelect = receiveIndex == -1;
        // On the first delivery only, a received tier opens the daily tab by simulating its click.
        // That click posts false to isFirst and loads the daily data. Later reloads, for example
        // from onResume, do not switch tabs.
        if (isFirstOpen) {
            isFirstOpen = false;
            if (receiveIndex != -1) {
                vb.flDaily.callOnClick();
            }
        }
    }

    /**
     * Builds the first-recharge headline. The "${^#^}" token is replaced before "{^#^}" because
     * the second token sits inside the first. Replacing "{^#^}" first would also consume part of
     * "${^#^}" and leave a stray "$".
     */
    private void initFormatData(String value, String coins) {
        String format = getResources().getString(R.string.HIMME_TRANSLATE_APP_1422);
        String value$ = "$" + value;
        String cons = "@ " + coins;
        String replace = format.replace("${^#^}", value$).replace("{^#^}", cons);

        SpannableString spannableString = new SpannableString(replace);
        // The dollar value gets colour, a 1.2x size and bold style, all over the span from index1
        // to index1 plus its length.
        int index1 = replace.indexOf(value$);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FFFF23"));
        spannableString.setSpan(foregroundColorSpan1, index1, index1 + value$.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(1.2f), index1, index1 + value$.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index1, index1 + value$.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The "@" at index2 is covered by a coin image. The rest of cons, from index2+1, is
        // coloured and enlarged. For example, with coins "500" and index2 20, the image covers 20
        // and the text style covers 21 to 25.
        int index2 = replace.indexOf(cons);
        Drawable drawable = vb.getRoot().getResources().getDrawable(R.drawable.icon_coin);
        drawable.setBounds(0, 0, AppUtils.dpToPx(14), AppUtils.dpToPx(14));
        // Custom draw places the icon 3dp above the line bottom. For example, with a bottom of 60,
        // bounds.bottom of 42 and 3dp equal to 9, translationY is 9. save and restore keep the
        // translation from affecting later drawing.
        ImageSpan imageSpan = new ImageSpan(drawable) {
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                Drawable b = drawable;
                Rect bounds = b.getBounds();
                canvas.save();
                int translationY = bottom - bounds.bottom - AppUtils.dpToPx(3);
                canvas.translate(x, translationY);
                b.draw(canvas);
                canvas.restore();
            }
        };
        spannableString.setSpan(imageSpan, index2, index2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFF23"));
        spannableString.setSpan(foregroundColorSpan2, index2 + 1, index2 + cons.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), index2 + 1, index2 + cons.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvRechargeReward.setText(spannableString);
    }

    /**
     * Inserts the daily value into the "${^#^}" token and styles the first place that value occurs
     * in the result.
     */
    private SpannableString getDailyText(RechargeDailyResult.Daily daily) {
        String raw = getResources().getString(R.string.HIMME_TRANSLATE_APP_1424);
        String replaced = raw.replace("${^#^}", daily.value);
        int start = replaced.indexOf(daily.value);
        int end = start + daily.value.length();

        SpannableString ss = new SpannableString(replaced);

        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF23")), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new RelativeSizeSpan(1.2f), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Inserts the total day count into the "{^#^}" token. For example, a total of 7 styles the
     * first "7" found in the text.
     */
    private SpannableString getWeekText(RechargeDailyResult.Continuous continuous) {
        String raw = getResources().getString(R.string.HIMME_TRANSLATE_APP_1401);
        String target = String.valueOf(continuous.total);

        String replaced = raw.replace("{^#^}", target);

        int start = replaced.indexOf(target);
        int end = start + target.length();

        SpannableString ss = new SpannableString(replaced);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF23")), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new RelativeSizeSpan(1.2f), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable, so neither loop touches the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so the reload happens once per trip to the purse screen. The
        // tab's data reloads according to isFirst, and the ranking reloads for the selected month.
        if (needRefresh) {
            needRefresh = false;
            Boolean isFirst = viewModel.isFirst.getValue();
            if (isFirst != null) {
                if (isFirst) {
                    viewModel.updateFirstRechargeData();
                } else {
                    viewModel.updateDailyData();
                }
            }
            Boolean isThisMonth = viewModel.isThisMonth.getValue();
            if (isThisMonth != null) {
                viewModel.updateRank(isThisMonth);
            }
        }
    }
}
