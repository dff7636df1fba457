/*
 * Holds typed, non-null references to the views of the activity_recharge_reward layout, whose top
 * element is a FrameLayout. The two inflate methods build the view tree and hand its root to bind.
 * bind resolves each child by resource id below that root and calls the private constructor only
 * after every lookup has returned a view. If any lookup fails, bind throws a NullPointerException
 * that names the missing id. All fields are final and assigned once, so an instance always
 * describes one inflated tree and never changes which views it points to.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRechargeRewardBinding implements ViewBinding {

    /**
     * Field order here differs from both the constructor's parameter order and bind's lookup
     * order. When adding or renaming a view, match fields, parameters and lookups by name rather
     * than by position.
     */
    @NonNull
    public final LinearLayout llDailyTab;
    @NonNull
    public final FrameLayout flDaily;
    @NonNull
    public final LinearLayout llDaily;
    @NonNull
    public final LinearLayout llFirstTab;
    @NonNull
    public final FrameLayout flFirst;
    @NonNull
    public final TextView tvLastMonth;
    @NonNull
    public final TextView tvThisMonth;
    /**
     * Declared as FrameLayout, while clThisMonth is a ConstraintLayout. The type here must be the
     * class (or a superclass) of the view the layout declares under this id, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout clLastMonth;
    @NonNull
    public final ConstraintLayout clThisMonth;
    @NonNull
    public final ImageView ivKingGender;
    @NonNull
    public final ImageView ivKingCountry;
    @NonNull
    public final TextView tvKingName;
    @NonNull
    public final TextView tvUserCoin;
    @NonNull
    public final FrameLayout flMonthGoRecharge;
    /**
     * RoundBorderLinearLayout comes from the shared com.chat.common.view package. The lookup in
     * bind succeeds only if the layout uses that class, or a subclass of it, under this id.
     */
    @NonNull
    public final RoundBorderLinearLayout rbllMonthSpeed;
    @NonNull
    public final RecyclerView rvMonthSpeedReward;
    /**
     * Filled from the constructor parameter rbllMontSpeedBg, which bind supplies with the view
     * found under id rbllMonthSpeedBg.
     */
    @NonNull
    public final RoundBorderLinearLayout rbllMonthSpeedBg;
    @NonNull
    public final ImageView ivSecondGender;
    @NonNull
    public final ImageView ivSecondCountry;
    @NonNull
    public final ImageView ivFirstGender;
    @NonNull
    public final ImageView ivFirstCountry;
    @NonNull
    public final ImageView ivThirdGender;
    @NonNull
    public final ImageView ivThirdCountry;
    @NonNull
    public final RecyclerView rvMonthReward;
    @NonNull
    public final FrameLayout flFirstRank;
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final RecyclerView rvFirstRechargeRewardRewardScroll;
    @NonNull
    public final RecyclerView rvFirstRechargeRewardLevel;
    @NonNull
    public final RecyclerView rvRecently;
    @NonNull
    public final TextView tvDailyGoRecharge;
    /**
     * TitleView is a project view type, so the same class-match rule as for the other custom views
     * applies to the id titleView.
     */
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvFirstGoRecharge;
    @NonNull
    public final TextView tvWeekGoRecharge;
    @NonNull
    public final RecyclerView rvWeekReward;
    @NonNull
    public final LinearLayout llMonth;
    @NonNull
    public final TextView tvThirdName;
    @NonNull
    public final TextView tvSecondName;
    @NonNull
    public final TextView tvFirstName;
    @NonNull
    public final ImageView ivThirdAvatar;
    @NonNull
    public final ImageView ivFirstAvatar;
    @NonNull
    public final ImageView ivSecondAvatar;
    /**
     * One of four separate countdown text views: day, hour, minute and second. The binding only
     * exposes them, so any code that shows a countdown must update each of the four itself.
     */
    @NonNull
    public final TextView tvCountdownSecond;
    @NonNull
    public final RecyclerView rvDailyReward;
    @NonNull
    public final RoundBorderLinearLayout rbllDaily;
    @NonNull
    public final RoundBorderLinearLayout rbllFirst;
    @NonNull
    public final ImageView ivKingAvatar;
    /**
     * Private and reachable only through getRoot. It is the same View that was passed to bind,
     * cast to FrameLayout there. A layout whose top element is not a FrameLayout therefore fails
     * in bind with ClassCastException, but only after all child lookups have succeeded.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout llWeek;
    @NonNull
    public final TextView tvRechargeReward;
    @NonNull
    public final TextView tvRewardWeek;
    @NonNull
    public final TextView tvRewardDaily;
    @NonNull
    public final TextView tvCountdownMinute;
    @NonNull
    public final TextView tvCountdownHour;
    @NonNull
    public final TextView tvCountdownDay;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ImageView ivTop1Reward;
    @NonNull
    public final LinearLayout llTop1Reward;
    @NonNull
    public final LinearLayout llWeekToday;

    /**
     * Private, so instances come only from bind, which never passes null. Many parameters share a
     * type (TextView, ImageView, RecyclerView), so two swapped arguments would still compile but
     * wire fields to the wrong views. The argument list in bind must follow this parameter order
     * exactly.
     */
    private ActivityRechargeRewardBinding(FrameLayout rootView, LinearLayout llDailyTab, FrameLayout flDaily,
                                          LinearLayout llDaily, LinearLayout llFirstTab, FrameLayout flFirst, TextView tvLastMonth,
                                          TextView tvThisMonth, FrameLayout clLastMonth, ConstraintLayout clThisMonth, ImageView ivKingGender,
                                          ImageView ivKingCountry, TextView tvKingName, TextView tvUserCoin,
                                          FrameLayout flMonthGoRecharge, RoundBorderLinearLayout rbllMonthSpeed,
                                          RecyclerView rvMonthSpeedReward, RoundBorderLinearLayout rbllMontSpeedBg,
                                          ImageView ivSecondGender, ImageView ivSecondCountry, ImageView ivFirstGender,
                                          ImageView ivFirstCountry, ImageView ivThirdGender, ImageView ivThirdCountry, RecyclerView rvMonthReward,
                                          FrameLayout flFirstRank, ImageView ivUserAvatar, TextView tvUserName,
                                          RecyclerView rvFirstRechargeRewardRewardScroll,
                                          RecyclerView rvFirstRechargeRewardLevel, RecyclerView rvRecently, TextView tvDailyGoRecharge,
                                          TitleView titleView, TextView tvFirstGoRecharge, TextView tvWeekGoRecharge,
                                          RecyclerView rvWeekReward,
                                          LinearLayout llMonth, TextView tvThirdName, TextView tvSecondName, TextView tvFirstName,
                                          ImageView ivThirdAvatar, ImageView ivFirstAvatar, ImageView ivSecondAvatar,
                                          TextView tvCountdownSecond, RecyclerView rvDailyReward, RoundBorderLinearLayout rbllDaily,
                                          RoundBorderLinearLayout rbllFirst, ImageView ivKingAvatar, LinearLayout llWeek, TextView tvRechargeReward,
                                          TextView tvRewardWeek, TextView tvRewardDaily, TextView tvCountdownMinute, TextView tvCountdownHour,
                                          TextView tvCountdownDay, FrameLayout flTitle, LinearLayout llContent, ImageView ivTop1Reward,
                                          LinearLayout llTop1Reward, LinearLayout llWeekToday) {
        this.rootView = rootView;
        this.llDailyTab = llDailyTab;
        this.flDaily = flDaily;
        this.llDaily = llDaily;
        this.llFirstTab = llFirstTab;
        this.flFirst = flFirst;
        this.tvLastMonth = tvLastMonth;
        this.tvThisMonth = tvThisMonth;
        this.clLastMonth = clLastMonth;
        this.clThisMonth = clThisMonth;
        this.ivKingGender = ivKingGender;
        this.ivKingCountry = ivKingCountry;
        this.tvKingName = tvKingName;
        this.tvUserCoin = tvUserCoin;
        this.flMonthGoRecharge = flMonthGoRecharge;
        this.rbllMonthSpeed = rbllMonthSpeed;
        this.rvMonthSpeedReward = rvMonthSpeedReward;
        // Receives the view that bind found under id rbllMonthSpeedBg, even though the parameter
        // name differs from the field name.
        this.rbllMonthSpeedBg = rbllMontSpeedBg;
        this.ivSecondGender = ivSecondGender;
        this.ivSecondCountry = ivSecondCountry;
        this.ivFirstGender = ivFirstGender;
        this.ivFirstCountry = ivFirstCountry;
        this.ivThirdGender = ivThirdGender;
        this.ivThirdCountry = ivThirdCountry;
        this.rvMonthReward = rvMonthReward;
        this.flFirstRank = flFirstRank;
        this.ivUserAvatar = ivUserAvatar;
        this.tvUserName = tvUserName;
        this.rvFirstRechargeRewardRewardScroll = rvFirstRechargeRewardRewardScroll;
        this.rvFirstRechargeRewardLevel = rvFirstRechargeRewardLevel;
        this.rvRecently = rvRecently;
        this.tvDailyGoRecharge = tvDailyGoRecharge;
        this.titleView = titleView;
        this.tvFirstGoRecharge = tvFirstGoRecharge;
        this.tvWeekGoRecharge = tvWeekGoRecharge;
        this.rvWeekReward = rvWeekReward;
        this.llMonth = llMonth;
        this.tvThirdName = tvThirdName;
        this.tvSecondName = tvSecondName;
        this.tvFirstName = tvFirstName;
        this.ivThirdAvatar = ivThirdAvatar;
        this.ivFirstAvatar = ivFirstAvatar;
        this.ivSecondAvatar = ivSecondAvatar;
        this.tvCountdownSecond = tvCountdownSecond;
        this.rvDailyReward = rvDailyReward;
        this.rbllDaily = rbllDaily;
        this.rbllFirst = rbllFirst;
        this.ivKingAvatar = ivKingAvatar;
        this.llWeek = llWeek;
        this.tvRechargeReward = tvRechargeReward;
        this.tvRewardWeek = tvRewardWeek;
        this.tvRewardDaily = tvRewardDaily;
        this.tvCountdownMinute = tvCountdownMinute;
        this.tvCountdownHour = tvCountdownHour;
        this.tvCountdownDay = tvCountdownDay;
        this.flTitle = flTitle;
        this.llContent = llContent;
        this.ivTop1Reward = ivTop1Reward;
        this.llTop1Reward = llTop1Reward;
        this.llWeekToday = llWeekToday;
    }

    /**
     * The covariant return type narrows ViewBinding's View to FrameLayout, so callers can use the
     * root as a FrameLayout without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters written on the root element are not turned
     * into LayoutParams. The caller attaches the root itself, for example by passing getRoot() to
     * an Activity's setContentView.
     */
    @NonNull
    public static ActivityRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it. When attachToParent is false, parent may be null and is used only during
     * inflation.
     */
    @NonNull
    public static ActivityRechargeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent in use only for generating the root's LayoutParams. The
        // inflater then returns the layout's own root rather than the parent, and bind needs that
        // root, because it casts it to FrameLayout and searches below it.
        View root = inflater.inflate(com.chat.voice.R.layout.activity_recharge_reward, parent, false);
        // Attaching happens before bind runs. If bind then throws because a view is missing, the
        // root has already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the first one missing is reported by its resource name.
    @NonNull
    public static ActivityRechargeRewardBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup. When a lookup returns null and breaks out of the
        // block, id still holds the resource that failed, and the throw after the block reports
        // that resource.
        int id;
        // A labelled block serves as a single exit for failures: each break missingId skips the
        // remaining lookups and the return, and jumps to the throw. Normal completion of the block
        // never falls through, because the block ends in a return.
        missingId:
        {
            // Lookups run in this fixed sequence, and the first missing one stops the method. If
            // both clLastMonth and tvUserName were absent, the message would name clLastMonth and
            // tvUserName would never be checked.
            id = com.chat.voice.R.id.clLastMonth;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id. Its generic result is cast to the declared local type, so a view of
            // another class under this id throws ClassCastException rather than taking the
            // missing-view path.
            FrameLayout clLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (clLastMonth == null) break missingId;
            id = com.chat.voice.R.id.clThisMonth;
            ConstraintLayout clThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (clThisMonth == null) break missingId;
            id = com.chat.voice.R.id.flDaily;
            FrameLayout flDaily = ViewBindings.findChildViewById(rootView, id);
            if (flDaily == null) break missingId;
            id = com.chat.voice.R.id.flFirst;
            FrameLayout flFirst = ViewBindings.findChildViewById(rootView, id);
            if (flFirst == null) break missingId;
            id = com.chat.voice.R.id.flFirstRank;
            FrameLayout flFirstRank = ViewBindings.findChildViewById(rootView, id);
            if (flFirstRank == null) break missingId;
            // The resource id is snake_case, while the local variable and field are camelCase. The
            // failure message is built from the resource name, so here it would end in
            // id/fl_month_go_recharge, not in the field name.
            id = com.chat.voice.R.id.fl_month_go_recharge;
            FrameLayout flMonthGoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (flMonthGoRecharge == null) break missingId;
            id = com.chat.voice.R.id.flTitle;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) break missingId;
            id = com.chat.voice.R.id.ivFirstAvatar;
            ImageView ivFirstAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstAvatar == null) break missingId;
            id = com.chat.voice.R.id.ivFirstCountry;
            ImageView ivFirstCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstCountry == null) break missingId;
            id = com.chat.voice.R.id.ivFirstGender;
            ImageView ivFirstGender = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstGender == null) break missingId;
            id = com.chat.voice.R.id.ivKingAvatar;
            ImageView ivKingAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivKingAvatar == null) break missingId;
            id = com.chat.voice.R.id.ivKingCountry;
            ImageView ivKingCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivKingCountry == null) break missingId;
            id = com.chat.voice.R.id.ivKingGender;
            ImageView ivKingGender = ViewBindings.findChildViewById(rootView, id);
            if (ivKingGender == null) break missingId;
            id = com.chat.voice.R.id.ivSecondAvatar;
            ImageView ivSecondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondAvatar == null) break missingId;
            id = com.chat.voice.R.id.ivSecondCountry;
            ImageView ivSecondCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondCountry == null) break missingId;
            id = com.chat.voice.R.id.ivSecondGender;
            ImageView ivSecondGender = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondGender == null) break missingId;
            id = com.chat.voice.R.id.ivThirdAvatar;
            ImageView ivThirdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdAvatar == null) break missingId;
            id = com.chat.voice.R.id.ivThirdCountry;
            ImageView ivThirdCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdCountry == null) break missingId;
            id = com.chat.voice.R.id.ivThirdGender;
            ImageView ivThirdGender = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdGender == null) break missingId;
            id = com.chat.voice.R.id.ivTop1Reward;
            ImageView ivTop1Reward = ViewBindings.findChildViewById(rootView, id);
            if (ivTop1Reward == null) break missingId;
            id = com.chat.voice.R.id.ivUserAvatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) break missingId;
            // llContent, like every lookup here, has its own null check. Nesting in the layout
            // does not matter, because findChildViewById searches the whole subtree below
            // rootView.
            id = com.chat.voice.R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) break missingId;
            id = com.chat.voice.R.id.llDaily;
            LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
            if (llDaily == null) break missingId;
            id = com.chat.voice.R.id.llDailyTab;
            LinearLayout llDailyTab = ViewBindings.findChildViewById(rootView, id);
            if (llDailyTab == null) break missingId;
            id = com.chat.voice.R.id.llFirstTab;
            LinearLayout llFirstTab = ViewBindings.findChildViewById(rootView, id);
            if (llFirstTab == null) break missingId;
            id = com.chat.voice.R.id.llMonth;
            LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
            if (llMonth == null) break missingId;
            id = com.chat.voice.R.id.llTop1Reward;
            LinearLayout llTop1Reward = ViewBindings.findChildViewById(rootView, id);
            if (llTop1Reward == null) break missingId;
            id = com.chat.voice.R.id.llWeek;
            LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
            if (llWeek == null) break missingId;
            id = com.chat.voice.R.id.llWeekToday;
            LinearLayout llWeekToday = ViewBindings.findChildViewById(rootView, id);
            if (llWeekToday == null) break missingId;
            id = com.chat.voice.R.id.rbllDaily;
            RoundBorderLinearLayout rbllDaily = ViewBindings.findChildViewById(rootView, id);
            if (rbllDaily == null) break missingId;
            id = com.chat.voice.R.id.rbllFirst;
            RoundBorderLinearLayout rbllFirst = ViewBindings.findChildViewById(rootView, id);
            if (rbllFirst == null) break missingId;
            id = com.chat.voice.R.id.rbllMonthSpeed;
            RoundBorderLinearLayout rbllMonthSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rbllMonthSpeed == null) break missingId;
            // The local variable carries the field's name. It is passed positionally into the
            // constructor slot named rbllMontSpeedBg, which is why the argument order in the final
            // call matters.
            id = com.chat.voice.R.id.rbllMonthSpeedBg;
            RoundBorderLinearLayout rbllMonthSpeedBg = ViewBindings.findChildViewById(rootView, id);
            if (rbllMonthSpeedBg == null) break missingId;
            // RecyclerView lookups only confirm that the view exists. No adapter or layout manager
            // is set here, so the code that uses the binding must supply both before the lists
            // show items.
            id = com.chat.voice.R.id.rv_daily_reward;
            RecyclerView rvDailyReward = ViewBindings.findChildViewById(rootView, id);
            if (rvDailyReward == null) break missingId;
            id = com.chat.voice.R.id.rv_first_recharge_reward_level;
            RecyclerView rvFirstRechargeRewardLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvFirstRechargeRewardLevel == null) break missingId;
            id = com.chat.voice.R.id.rv_first_recharge_reward_reward_scroll;
            RecyclerView rvFirstRechargeRewardRewardScroll = ViewBindings.findChildViewById(rootView, id);
            if (rvFirstRechargeRewardRewardScroll == null) break missingId;
            id = com.chat.voice.R.id.rv_month_reward;
            RecyclerView rvMonthReward = ViewBindings.findChildViewById(rootView, id);
            if (rvMonthReward == null) break missingId;
            id = com.chat.voice.R.id.rv_month_speed_reward;
            RecyclerView rvMonthSpeedReward = ViewBindings.findChildViewById(rootView, id);
            if (rvMonthSpeedReward == null) break missingId;
            id = com.chat.voice.R.id.rvRecently;
            RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
            if (rvRecently == null) break missingId;
            id = com.chat.voice.R.id.rv_week_reward;
            RecyclerView rvWeekReward = ViewBindings.findChildViewById(rootView, id);
            if (rvWeekReward == null) break missingId;
            // TitleView is a project type. The cast succeeds only if the layout declares that
            // class, or a subclass of it, under this id.
            id = com.chat.voice.R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) break missingId;
            // The four countdown text views are looked up as separate ids. Removing any one of
            // them from the layout makes bind fail, even if the others are present.
            id = com.chat.voice.R.id.tvCountdownDay;
            TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownDay == null) break missingId;
            id = com.chat.voice.R.id.tvCountdownHour;
            TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownHour == null) break missingId;
            id = com.chat.voice.R.id.tvCountdownMinute;
            TextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownMinute == null) break missingId;
            id = com.chat.voice.R.id.tvCountdownSecond;
            TextView tvCountdownSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownSecond == null) break missingId;
            id = com.chat.voice.R.id.tv_daily_go_recharge;
            TextView tvDailyGoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyGoRecharge == null) break missingId;
            id = com.chat.voice.R.id.tv_first_go_recharge;
            TextView tvFirstGoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstGoRecharge == null) break missingId;
            id = com.chat.voice.R.id.tvFirstName;
            TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) break missingId;
            id = com.chat.voice.R.id.tvKingName;
            TextView tvKingName = ViewBindings.findChildViewById(rootView, id);
            if (tvKingName == null) break missingId;
            id = com.chat.voice.R.id.tvLastMonth;
            TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvLastMonth == null) break missingId;
            id = com.chat.voice.R.id.tv_recharge_reward;
            TextView tvRechargeReward = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeReward == null) break missingId;
            id = com.chat.voice.R.id.tv_reward_daily;
            TextView tvRewardDaily = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardDaily == null) break missingId;
            id = com.chat.voice.R.id.tv_reward_week;
            TextView tvRewardWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardWeek == null) break missingId;
            id = com.chat.voice.R.id.tvSecondName;
            TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondName == null) break missingId;
            id = com.chat.voice.R.id.tvThirdName;
            TextView tvThirdName = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdName == null) break missingId;
            id = com.chat.voice.R.id.tvThisMonth;
            TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvThisMonth == null) break missingId;
            id = com.chat.voice.R.id.tvUserCoin;
            TextView tvUserCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCoin == null) break missingId;
            id = com.chat.voice.R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) break missingId;
            id = com.chat.voice.R.id.tv_week_go_recharge;
            TextView tvWeekGoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekGoRecharge == null) break missingId;
            // Reached only after every lookup above returned non-null. The cast requires the root
            // to be a FrameLayout. The arguments are positional and must follow the constructor's
            // parameter order, not this method's lookup order.
            return new ActivityRechargeRewardBinding((FrameLayout) rootView, llDailyTab, flDaily,
                    llDaily, llFirstTab, flFirst, tvLastMonth,
                    tvThisMonth, clLastMonth, clThisMonth, ivKingGender,
                    ivKingCountry, tvKingName, tvUserCoin,
                    flMonthGoRecharge, rbllMonthSpeed,
                    rvMonthSpeedReward, rbllMonthSpeedBg,
                    ivSecondGender, ivSecondCountry, ivFirstGender,
                    ivFirstCountry, ivThirdGender, ivThirdCountry, rvMonthReward,
                    flFirstRank, ivUserAvatar, tvUserName,
                    rvFirstRechargeRewardRewardScroll,
                    rvFirstRechargeRewardLevel, rvRecently, tvDailyGoRecharge,
                    titleView, tvFirstGoRecharge, tvWeekGoRecharge,
                    rvWeekReward,
                    llMonth, tvThirdName, tvSecondName, tvFirstName,
                    ivThirdAvatar, ivFirstAvatar, ivSecondAvatar,
                    tvCountdownSecond, rvDailyReward, rbllDaily,
                    rbllFirst, ivKingAvatar, llWeek, tvRechargeReward,
                    tvRewardWeek, tvRewardDaily, tvCountdownMinute, tvCountdownHour,
                    tvCountdownDay, flTitle, llContent, ivTop1Reward,
                    llTop1Reward, llWeekToday);
        }
        // Reached only through break missingId. getResourceName turns the int id into
        // package:type/entry form, so a missing tvUserCoin would produce a message ending in
        // id/tvUserCoin. The thrown type is NullPointerException, so any code that catches binding
        // failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
