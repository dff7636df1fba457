/*
 * Builds a full-width dialog anchored to the bottom of the screen. It shows either a ranking of
 * users with today and yesterday tabs, or a list of poker hand rules drawn with card views, using
 * the one RecyclerView for both. initViews creates the two backing lists and the rank adapter,
 * then selects the today tab. The owner pushes rows through setTodayRankList, which also shows the
 * dialog, or calls showRules to swap in a rule adapter and hide the tab strip. Picking yesterday
 * with nothing cached fires the callback so the owner can fetch and supply that list through
 * setYesterdayRankList. currentTab decides whether newly supplied data is painted at once.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogPokerRankBinding;
import com.chat.voice.databinding.ItemPokerRankBinding;
import com.chat.voice.databinding.ItemPokerRuleBinding;
import com.chat.voice.ui.view.PokerCardView;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.ArrayList;
import java.util.List;

public class PokerRankDialog extends BindingDialog<DialogPokerRankBinding, String> {
    private PokerRankAdapter rankAdapter;
    /**
     * Created in initViews and then only cleared and refilled, never replaced, so a setter called
     * before initViews would throw on the null list.
     */
    private List<UserBean> todayRankList;
    private List<UserBean> yesterdayRankList;
    /**
     * 0 means today and 1 means yesterday; switchTab treats any value other than 1 as today.
     */
    private int currentTab;

    public PokerRankDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setWindowAnimations(R.style.dialogBottomAnim);
        setGravity(Gravity.BOTTOM);
    }

    private void onTodayClick(View view) {
        switchTab(0);
    }

    private void onYesterdayClick(View view) {
        switchTab(1);
    }

    /**
     * Records the tab, repaints the list, and restyles both labels so the chosen one gets a white
     * rounded background with dark text. The two radii arrays mirror each other, so each label is
     * rounded on opposite sides, using the same 17dp radius as the llDate outline drawn in
     * initViews.
     */
    private void switchTab(int tab) {
        int r = AppUtils.dpToPx(17);
        currentTab = tab;
        if (tab == 1) {
            // With an empty yesterday cache the adapter is left on whatever it showed before,
            // usually today's rows, until setYesterdayRankList arrives. Each further click while
            // the cache is still empty fires the callback again.
            if (yesterdayRankList.size() > 0) {
                rankAdapter.setNewData(yesterdayRankList);
            } else {
                // no cached data for yesterday, ask the owner to load it
                if (callback != null) {
                    // An empty string is the only value this dialog ever passes to its callback,
                    // so the owner can treat any call as a request for yesterday's rows.
                    callback.onCallBack("");
                }
            }
            binding.tvYesterday.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{0, 0, r, r, r, r, 0, 0}));
            binding.tvYesterday.setTextColor(Color.parseColor("#232031"));
            binding.tvToday.setBackgroundResource(0);
            binding.tvToday.setTextColor(Color.parseColor("#F8F8F8"));
        } else {
            rankAdapter.setNewData(todayRankList);
            binding.tvToday.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{r, r, 0, 0, 0, 0, r, r}));
            binding.tvToday.setTextColor(Color.parseColor("#232031"));
            binding.tvYesterday.setBackgroundResource(0);
            binding.tvYesterday.setTextColor(Color.parseColor("#F8F8F8"));
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Null is ignored and the dialog is not shown. Otherwise the contents are replaced in place
     * and repainted only when the today tab is selected, so rows that arrive while yesterday is on
     * screen wait until the user switches back. Because it calls show() every time, this doubles
     * as the entry point for the ranking view.
     */
    public void setTodayRankList(List<UserBean> list) {
        if (list == null) return;
        todayRankList.clear();
        todayRankList.addAll(list);
        if (currentTab == 0) {
            rankAdapter.setNewData(todayRankList);
        }
        show();
    }

    /**
     * Null rules return without showing anything. Otherwise the list switches to a fresh rule
     * adapter and the tab strip is hidden. rankAdapter and currentTab are left as they were.
     */
    public void showRules(List<FriedInitBean.Rule> rules) {
        if (rules == null) return;
        binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_757));
        binding.llDate.setVisibility(View.GONE);
        binding.rvRank.setAdapter(new PokerRuleAdapter(activity, rules));
        show();
    }

    /**
     * This does not call show(). It is meant to answer the "" callback while the dialog is already
     * open.
     */
    public void setYesterdayRankList(List<UserBean> list) {
        // Null is ignored. Rows are repainted only when the yesterday tab is current, matching the
        // branch in switchTab that waits for this data.
        if (list == null) return;
        yesterdayRankList.clear();
        yesterdayRankList.addAll(list);
        if (currentTab == 1) {
            rankAdapter.setNewData(yesterdayRankList);
        }
    }

    @Override
    protected void initViews() {
        int r = AppUtils.dpToPx(15);
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#3B3651"), new float[]{r, r, r, r, 0, 0, 0, 0}));
        // The lists must exist before switchTab(0) at the end, which hands todayRankList to the
        // adapter.
        todayRankList = new ArrayList<>();
        yesterdayRankList = new ArrayList<>();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        rankAdapter = new PokerRankAdapter(activity);
        binding.rvRank.setAdapter(rankAdapter);
        binding.tvToday.setOnClickListener(this::onTodayClick);
        binding.tvYesterday.setOnClickListener(this::onYesterdayClick);
        binding.llDate.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17), Color.WHITE, 1));
        // Must stay last because it needs rankAdapter, both lists and the bound tab labels set up
        // above.
        switchTab(0);
    }

    public static class PokerRankAdapter extends BaseVbAdapter<ItemPokerRankBinding, UserBean> {
        public PokerRankAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_poker_rank);
        }

        @Override
        protected void convert(ItemPokerRankBinding binding, UserBean item, int position) {
            // Rank comes from the row position, not from the bean, so the first row shows "1" and
            // the list order is the ranking.
            binding.tvRank.setText(String.valueOf(position + 1));
            // Without userInfo the avatar and name views are left untouched, and only the value
            // text is set.
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
            }
            binding.tvValue.setText(item.value);
        }
    }

    public static class PokerRuleAdapter extends BaseVbAdapter<ItemPokerRuleBinding, FriedInitBean.Rule> {

        public PokerRuleAdapter(Context context, @Nullable List<FriedInitBean.Rule> dataList) {
            super(context, com.chat.voice.R.layout.item_poker_rule, dataList);
        }

        @Override
        protected void convert(ItemPokerRuleBinding binding, FriedInitBean.Rule item, int pos) {
            binding.tvRuleTitle.setText(item.tle);
            // A rule with a null or empty map shows only its title, and the card box is hidden.
            if (item.map == null || item.map.size() <= 0) {
                binding.llPokerRule.setVisibility(View.GONE);
            } else {
                binding.llPokerRule.setVisibility(View.VISIBLE);
                // Clears earlier children first, because binding the same row again would
                // otherwise stack a duplicate copy of the cards under the old ones.
                binding.llPokerRule.removeAllViews();
                binding.llPokerRule.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dpToPx(3)));
                binding.llPokerRule.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(15), AppUtils.dpToPx(10), AppUtils.dpToPx(15));
                // Each map entry adds a caption TextView and then a horizontal row with one
                // PokerCardView per deck element. For example, two entries with three decks each
                // give four children: text, row of 3, text, row of 3.
                int size = item.map.size();

                for (int i = 0; i < size; i++) {
                    TextView textView = new TextView(mContext);
                    textView.setText(item.map.get(i).txt);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(12);
                    textView.setPadding(0, 0, 0, AppUtils.dpToPx(5));
                    binding.llPokerRule.addView(textView);
                    LinearLayout linearLayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout.setLayoutParams(layoutParams);
                    // The 15dp bottom gap goes only between groups, so the last row sits directly
                    // on the 15dp box padding.
                    if (i < size - 1)
                        linearLayout.setPadding(0, 0, 0, AppUtils.dpToPx(15));
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    for (int j = 0, count = item.map.get(i).deck.size(); j < count; j++) {
                        PokerCardView cardView = new PokerCardView(mContext);
                        cardView.setLayoutParams(cardParams);
                        cardView.fillCards(item.map.get(i).deck.get(j), false);
                        linearLayout.addView(cardView);
                        if (j > 0) {
                            cardParams.setMarginStart(AppUtils.dpToPx(5));
                        }
                    }
                    binding.llPokerRule.addView(linearLayout);
                }
            }
        }
    }
}
