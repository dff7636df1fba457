/*
 * Shows a two-tab leaderboard, one tab per rank type, each with a today and a yesterday view.
 * initData reads the rank config, which may replace the two tab types and pick the starting tab,
 * then styles the views and wires the tab, day and help clicks. changeTag either renders a cached
 * result for the chosen tab and day or asks the presenter to load one. The presenter answers
 * through listData, which fills one of four caches and renders the result if its tab and day are
 * still shown. setData fills the yesterday-winner strip, the viewer's own row, a top-three podium,
 * a list of the remaining entries and the reward table.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.LuckyGiftRankPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RankListResult;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityLuckyGiftRankBinding;
import com.chat.voice.databinding.ItemLuckyRankBinding;
import com.chat.voice.databinding.ItemLuckyRewardBinding;
import com.chat.voice.dialog.RulesDialog;

import app.resource.UserManager;

import app.util.ShapeDrawables;
import app.util.AppUtils;

import app.session.SessionManager;

import app.chat.game.DeepLinkRouter;

public class LuckyGiftRankActivity extends BaseActivity<ActivityLuckyGiftRankBinding, LuckyGiftRankPresenter> {
    private LuckyRankAdapter adapter;
    private LuckyRewardAdapter rewardAdapter;
    private int type;
    // Defaults; replaced by the types from the rank config in initData
    private static int TYPE_LUCKY = 1;
    /**
     * Both type fields are static, so types written by initData stay in place for later instances
     * of this activity. listData and setData compare against these fields, not against the config.
     */
    private static int TYPE_GIVING = 2;
    /**
     * Four caches, one per tab and day: lucky today, lucky yesterday, giving today, giving
     * yesterday. A null cache means changeTag must request that list from the presenter.
     */
    private RankListResult listResult;
    private RankListResult lastListResult;
    private RankListResult givingResult;
    private RankListResult lastGivingResult;
    /**
     * True while the yesterday view is shown. changeTag passes it to the presenter as day flag 1,
     * or 0 for today.
     */
    private boolean isLast;
    /**
     * Set only by the day toggle so that changeTag runs again for the tab already shown. changeTag
     * clears it as soon as it passes its guard.
     */
    private boolean isChangeDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lucky_gift_rank;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.clBg);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        // With a null config the default types stay, no help icon is set and changeTag is not
        // called here. Nothing then loads until a tab is tapped.
        RankConfigBean rankConfig = UserManager.getInstance().getRankConfig(18);
        if (rankConfig != null) {
            if (rankConfig.items != null) {
                int count = rankConfig.items.size();
                if (count > 0) {
                    TYPE_LUCKY = rankConfig.items.get(0).type;
                    // The config index picks the starting tab by type. For example, with item
                    // types 5 and 7 and index 7, TYPE_LUCKY becomes 5, TYPE_GIVING becomes 7, and
                    // only changeTag(7) runs. If the index matches neither type, no tab is
                    // selected. The caches are all null at this point, so changeTag only requests
                    // a load and never reaches setData, which uses the adapters created at the end
                    // of this method.
                    if (rankConfig.index == TYPE_LUCKY) {
                        changeTag(TYPE_LUCKY);
                    }
                }
                if (count > 1) {
                    TYPE_GIVING = rankConfig.items.get(1).type;
                    if (rankConfig.index == TYPE_GIVING) {
                        changeTag(TYPE_GIVING);
                    }
                }
            }
            // An empty url means the help icon builds a RulesDialog from the tips, and only when
            // the tips are not empty. Otherwise the url opens as a web page.
            vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question, v -> {
                if (TextUtils.isEmpty(rankConfig.url)) {
                    if (rankConfig.tips != null && rankConfig.tips.length > 0) {
                        new RulesDialog(context)
                                .setRulesSecondary(rankConfig.tips);
                    }
                } else {
                    DeepLinkRouter.openWebPage(context, rankConfig.url);
                }
            });
        }
        vb.clBg.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#2D054C"), Color.parseColor("#0F0636"), 0));
        int bigRound = AppUtils.dpToPx(20);
        int round = AppUtils.dpToPx(16);
        // For an Arabic locale, the corner-radius arrays are mirrored and the two tab backgrounds
        // trade shapes. The rounded outer corners then match the right-to-left order of the tabs.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.tvYesterdayStar.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#1affffff"),
                    new float[]{0, 0, bigRound, bigRound, bigRound, bigRound, 0, 0}));
            vb.llGivingRank.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#31146B"),
                    new float[]{round, round, 0, 0, 0, 0, 0, 0}));
            vb.llWinningRank.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#31146B"),
                    new float[]{0, 0, round, round, 0, 0, 0, 0}));

        } else {
            vb.tvYesterdayStar.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#1affffff"),
                    new float[]{bigRound, bigRound, 0, 0, 0, 0, bigRound, bigRound}));
            vb.llWinningRank.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#31146B"),
                    new float[]{round, round, 0, 0, 0, 0, 0, 0}));
            vb.llGivingRank.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#31146B"),
                    new float[]{0, 0, round, round, 0, 0, 0, 0}));
        }
        vb.flMyRank.setBackground(ShapeDrawables.verticalGradientRadii(Color.parseColor("#7F46C8"),
                Color.parseColor("#492197"), new float[]{0, 0, 0, 0, round, round, round, round}));

        vb.viewTopThree.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#31146B"), Color.parseColor("#2C0864"), 0));

        vb.lineGivingRank.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FFFFB9"), Color.parseColor("#FFFF64"),
                AppUtils.dpToPx(3)));
        vb.lineWinningRank.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FFFFB9"), Color.parseColor("#FFFF64"),
                AppUtils.dpToPx(3)));

        vb.flRankReward.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#7F46C8"), Color.parseColor("#31146B"),
                AppUtils.dpToPx(22)));
        vb.tvRankReward.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#31146B"), Color.parseColor("#4F22AA"),
                AppUtils.dpToPx(22)));

        vb.rvReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#31146B"),
                AppUtils.dpToPx(16)));
        vb.llWinningRank.setOnClickListener(v -> {
            changeTag(TYPE_LUCKY);
        });
        vb.llGivingRank.setOnClickListener(v -> {
            changeTag(TYPE_GIVING);
        });
        // Flips between today and yesterday and relabels the button. isChangeDate must be set
        // before changeTag(type). Without it, index equals type and changeTag would return without
        // reloading or re-rendering the same tab for the new day.
        vb.tvYesterdayStar.setOnClickListener(v -> {
            isLast = !isLast;
            if (isLast) {
                vb.tvYesterdayStar.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1224));
            } else {
                vb.tvYesterdayStar.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1220));
            }
            isChangeDate = true;
            changeTag(type);
        });
        adapter = new LuckyRankAdapter(context);
        vb.rvRank.setAdapter(adapter);
        // The reward adapter takes the screen width so that each reward icon scales with it.
        rewardAdapter = new LuckyRewardAdapter(context, screenWidth);
        vb.rvReward.setAdapter(rewardAdapter);
    }

    /**
     * Runs only on a real tab change or a forced day change, so a repeated tap on the shown tab
     * does nothing. Any index other than TYPE_LUCKY takes the giving branch. Each branch
     * highlights its tab, then uses the cache for the current tab and day, or loads with day flag
     * 1 for yesterday and 0 for today.
     */
    private void changeTag(int index) {
        if (isChangeDate || index != type) {
            isChangeDate = false;
            if (index == TYPE_LUCKY) {
                vb.lineGivingRank.setVisibility(View.INVISIBLE);
                vb.lineWinningRank.setVisibility(View.VISIBLE);
                vb.tvWinningRank.setTextColor(Color.WHITE);
                vb.tvGivingRank.setTextColor(Color.parseColor("#80ffffff"));
                if (isLast) {
                    if (lastListResult == null) {
                        getP().loadRankList(index, 1);
                    } else {
                        setData(lastListResult);
                    }
                } else {
                    if (listResult == null) {
                        getP().loadRankList(index, 0);
                    } else {
                        setData(listResult);
                    }
                }
            } else {
                vb.lineGivingRank.setVisibility(View.VISIBLE);
                vb.lineWinningRank.setVisibility(View.INVISIBLE);
                vb.tvGivingRank.setTextColor(Color.WHITE);
                vb.tvWinningRank.setTextColor(Color.parseColor("#80ffffff"));
                if (isLast) {
                    if (lastGivingResult == null) {
                        getP().loadRankList(index, 1);
                    } else {
                        setData(lastGivingResult);
                    }
                } else {
                    if (givingResult == null) {
                        getP().loadRankList(index, 0);
                    } else {
                        setData(givingResult);
                    }
                }
            }
            // Assigned after the cache lookup or load request. listData renders a result only when
            // its type equals this field.
            type = index;
        }
    }

    /**
     * Presenter callback; stores the result in one of four caches chosen by type and day, then
     * shows it if that tab and day are still shown. A type matching neither tab type is not
     * cached, so the next visit to that tab loads it again.
     */
    public void listData(int type, boolean isLast, RankListResult listResult) {
        if (isLast) {
            if (type == TYPE_LUCKY) {
                lastListResult = listResult;
            } else if (type == TYPE_GIVING) {
                lastGivingResult = listResult;
            }
        } else {
            if (type == TYPE_LUCKY) {
                this.listResult = listResult;
            } else if (type == TYPE_GIVING) {
                givingResult = listResult;
            }
        }
        // Renders only when the result belongs to the tab and day now shown; setData returns
        // without touching the views when the result is null.
        if (type == this.type && isLast == this.isLast) {
            setData(listResult);
        }
    }

    private void setData(RankListResult result) {
        if (result == null) {
            return;
        }
        // Clears the yesterday-winner strip first, so a result without lastTop shows no avatars,
        // names or click targets left from a previous tab or day.
        vb.llLast1.setVisibility(View.GONE);
        vb.llLast2.setVisibility(View.GONE);
        // The day button shows in yesterday mode, or below whenever the result has yesterday
        // winners, so it stays reachable to switch back.
        if (isLast) {
            vb.tvYesterdayStar.setVisibility(View.VISIBLE);
        } else {
            vb.tvYesterdayStar.setVisibility(View.GONE);
        }
        vb.ivLastHead1.setOnClickListener(null);
        vb.ivLastHead2.setOnClickListener(null);
        vb.ivLastHead1.setBackgroundResource(0);
        vb.ivLastHead2.setBackgroundResource(0);
        vb.ivLastHead1.setImageResource(0);
        vb.ivLastHead2.setImageResource(0);
        vb.tvLastName1.setText("");
        vb.tvLastName2.setText("");
        vb.tvLastDiamonds1.setText("");
        vb.tvLastDiamonds2.setText("");
        // Each lastTop entry goes to slot 1 if its type is TYPE_LUCKY, or slot 2 if it is
        // TYPE_GIVING. Entries of other types are ignored, and a later entry of the same type
        // overwrites an earlier one. Both slots become visible even if only one is filled.
        if (result.lastTop != null && !result.lastTop.isEmpty()) {
            vb.llLast1.setVisibility(View.VISIBLE);
            vb.llLast2.setVisibility(View.VISIBLE);
            vb.tvYesterdayStar.setVisibility(View.VISIBLE);
            for (RankListBean bean : result.lastTop) {
                if (bean.type == TYPE_LUCKY) {
                    if (bean.userInfo != null) {
                        ILFactory.getLoader()
                                .loadCircle(bean.userInfo.avatar, vb.ivLastHead1);
                        vb.ivLastHead1.setBackground(ShapeDrawables.verticalOval(Color.parseColor("#FED995"),
                                Color.parseColor("#F1C98B")));
                        vb.tvLastName1.setText(bean.userInfo.nickname);
                        String userId = String.valueOf(bean.userInfo.userid);
                        vb.ivLastHead1.setOnClickListener(v -> goPersonalPage(userId));
                    }
                    vb.tvLastDiamonds1.setText(bean.value);
                    vb.tvLastDiamonds1.setVisibility(View.VISIBLE);
                } else if (bean.type == TYPE_GIVING) {
                    if (bean.userInfo != null) {
                        ILFactory.getLoader()
                                .loadCircle(bean.userInfo.avatar, vb.ivLastHead2);
                        vb.ivLastHead2.setBackground(ShapeDrawables.verticalOval(Color.parseColor("#FED995"),
                                Color.parseColor("#F1C98B")));
                        vb.tvLastName2.setText(bean.userInfo.nickname);
                        String userId = String.valueOf(bean.userInfo.userid);
                        vb.ivLastHead2.setOnClickListener(v -> goPersonalPage(userId));
                    }
                    vb.tvLastDiamonds2.setText(bean.value);
                    vb.tvLastDiamonds2.setVisibility(View.VISIBLE);
                }
            }
        }
        // When userData is null, the viewer's row keeps whatever the previous render put there.
        // When userData has no userInfo, the row shows the signed-in session user with a value of
        // "0".
        if (result.userData != null) {
            if (result.userData.userInfo != null) {
                ILFactory.getLoader()
                        .loadCircle(result.userData.userInfo.avatar, vb.ivMyHead);
                vb.ivMyName.setText(result.userData.userInfo.nickname);
                vb.tvMyValue.setText(result.userData.value);
            } else {
                ILFactory.getLoader()
                        .loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivMyHead);
                vb.ivMyName.setText(SessionManager.getInstance().getUserInfo().nickname);
                vb.tvMyValue.setText("0");
            }
        }
        // When pageData is null, the podium and list keep their previous content. Otherwise they
        // are cleared, and the list height is reset to WRAP_CONTENT so that a short result does
        // not keep an earlier fixed height.
        if (result.pageData != null) {
            vb.ivHead1.setImageResource(0);
            vb.ivHead1.setBackgroundResource(0);
            vb.tvName1.setText("");
            vb.tvDiamonds1.setText("");
            vb.ivHead2.setImageResource(0);
            vb.ivHead2.setBackgroundResource(0);
            vb.tvName2.setText("");
            vb.tvDiamonds2.setText("");
            vb.ivHead3.setImageResource(0);
            vb.ivHead3.setBackgroundResource(0);
            vb.tvName3.setText("");
            vb.tvDiamonds3.setText("");
            vb.ivHead1.setOnClickListener(null);
            vb.ivHead2.setOnClickListener(null);
            vb.ivHead3.setOnClickListener(null);
            adapter.setNewData(new ArrayList<>());
            ConstraintLayout.LayoutParams rankLp = (ConstraintLayout.LayoutParams) vb.rvRank.getLayoutParams();
            rankLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            vb.rvRank.setLayoutParams(rankLp);
            int size = result.pageData.size();
            // Entries 0, 1 and 2 fill the podium in order, each with its own ring colours. An
            // entry without userInfo still shows its value but gets no avatar, name or click.
            if (size > 0) {
                RankListBean bean = result.pageData.get(0);
                if (bean.userInfo != null) {
                    String userId = String.valueOf(bean.userInfo.userid);
                    ILFactory.getLoader()
                            .loadCircle(bean.userInfo.avatar, vb.ivHead1);
                    vb.tvName1.setText(bean.userInfo.nickname);
                    vb.ivHead1.setOnClickListener(v -> goPersonalPage(userId));
                    vb.ivHead1.setBackground(ShapeDrawables.verticalOval(Color.parseColor("#FFFD70"),
                            Color.parseColor("#FDC955")));
                }
                vb.tvDiamonds1.setText(bean.value);
                vb.tvDiamonds1.setVisibility(View.VISIBLE);
                if (size > 1) {
                    bean = result.pageData.get(1);
                    if (bean.userInfo != null) {
                        ILFactory.getLoader()
                                .loadCircle(bean.userInfo.avatar, vb.ivHead2);
                        vb.tvName2.setText(bean.userInfo.nickname);
                        String userId = String.valueOf(bean.userInfo.userid);
                        vb.ivHead2.setBackground(ShapeDrawables.verticalOval(Color.parseColor("#CFE9FF"),
                                Color.parseColor("#5262DC")));
                        vb.ivHead2.setOnClickListener(v -> goPersonalPage(userId));
                    }
                    vb.tvDiamonds2.setText(bean.value);
                    vb.tvDiamonds2.setVisibility(View.VISIBLE);
                    if (size > 2) {
                        bean = result.pageData.get(2);
                        if (bean.userInfo != null) {
                            String userId = String.valueOf(bean.userInfo.userid);
                            vb.ivHead3.setOnClickListener(v -> goPersonalPage(userId));
                            ILFactory.getLoader()
                                    .loadCircle(bean.userInfo.avatar, vb.ivHead3);
                            vb.tvName3.setText(bean.userInfo.nickname);
                            vb.ivHead3.setBackground(ShapeDrawables.verticalOval(Color.parseColor("#4CE18C"),
                                    Color.parseColor("#077537")));
                        }
                        vb.tvDiamonds3.setText(bean.value);
                        vb.tvDiamonds3.setVisibility(View.VISIBLE);
                        // Entries from index 3 onward go to the list, whose height is fixed at
                        // 50dp per row. For example, 8 entries leave 5 rows, so the height is 5 ×
                        // 50dp = 250dp.
                        if (size > 3) {
                            adapter.setNewData(result.pageData.subList(3, size));
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vb.rvRank.getLayoutParams();
                            lp.height = (result.pageData.size() - 3) * AppUtils.dpToPx(50);
                            vb.rvRank.setLayoutParams(lp);
                        }
                    }
                }
            }
        }
        // Runs for every non-null result, even one without pageData, so the reward table always
        // follows the latest result rendered.
        rewardAdapter.setNewData(result.reward);
    }

    private void goPersonalPage(String userId) {
        ChatServiceProxy.showUserCard(context, String.valueOf(userId));
    }

    /**
     * Renders one row per rank reward. The row's reward items are built in code as columns, each
     * an icon over a value.
     */
    private static class LuckyRewardAdapter extends BaseVbAdapter<ItemLuckyRewardBinding, RankListResult.LuckyReward> {
        private final int itemWidth;
        private final String rankText;
        private final int spacing;
        private final int padding;

        public LuckyRewardAdapter(Context context, int screenWidth) {
            super(context, R.layout.item_lucky_reward, false);
            rankText = context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_500);
            // The icon width is 70 units of a 375-unit-wide screen. For example, on a 1080 px
            // screen, 1080 × 70 / 375 = 201.6, which truncates to 201 px.
            itemWidth = (int) (screenWidth * 70 / 375f);
            spacing = AppUtils.dpToPx(10);
            padding = AppUtils.dpToPx(15);
        }

        @Override
        protected void convert(ItemLuckyRewardBinding binding, RankListResult.LuckyReward bean, int position) {
            // rankText comes from a string resource, and the rank number replaces its placeholder.
            binding.tvRankNum.setText(AppUtils.replacePlaceholder(rankText, String.valueOf(bean.rank)));
            if (bean.reward != null) {
                // Removes the columns from an earlier bind of this row before adding the new ones,
                // so they do not pile up.
                binding.llRewards.removeAllViews();
                int count = bean.reward.size();
                for (int i = 0; i < count; i++) {
                    LinearLayout layout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The start margin goes only between columns, so the first column sits flush
                    // with the row start.
                    if (i > 0) {
                        layoutParams.setMarginStart(spacing);
                    }
                    layout.setLayoutParams(layoutParams);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setGravity(Gravity.CENTER);
                    ImageView imageView = new ImageView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                    imageView.setBackgroundResource(com.chat.common.R.drawable.icon_luck_star_reward_bg);
                    imageView.setPadding(padding, padding, padding, padding);
                    ILFactory.getLoader().loadNet(imageView, bean.reward.get(i).icon,
                            ILoader.Options.defaultCenterOptions());
                    imageView.setLayoutParams(lp);
                    layout.addView(imageView);
                    TextView textView = new TextView(mContext);
                    textView.setGravity(Gravity.CENTER);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setTextColor(Color.parseColor("#C1B8D2"));
                    textView.setTextSize(11);
                    textView.setPadding(0, spacing, 0, 0);
                    textView.setText(bean.reward.get(i).value);
                    layout.addView(textView);
                    binding.llRewards.addView(layout);
                }
            }
        }
    }

    /**
     * Lists leaderboard entries after the podium. setData fills it with pageData from index 3
     * onward.
     */
    private static class LuckyRankAdapter extends BaseVbAdapter<ItemLuckyRankBinding, RankListBean> {
        public LuckyRankAdapter(Context context) {
            super(context, R.layout.item_lucky_rank, false);
        }

        @Override
        protected void convert(ItemLuckyRankBinding binding, RankListBean rankListBean, int position) {
            // The rank comes from the entry itself, not from the adapter position, which starts at
            // 0 for what is the fourth place overall.
            binding.tvRank.setText(String.valueOf(rankListBean.rank));
            if (rankListBean.userInfo != null) {
                ILFactory.getLoader()
                        .loadCircle(rankListBean.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(rankListBean.userInfo.nickname);
            }
            // The listener is set on every bind, replacing the one from the previous entry on this
            // view. It checks userInfo at tap time, so an entry without userInfo ignores taps.
            binding.ivHead.setOnClickListener(v -> {
                if (rankListBean.userInfo != null) {
                    ChatServiceProxy.showUserCard(mContext, String.valueOf(rankListBean.userInfo.userid));
                }
            });
            binding.tvValue.setText(rankListBean.value);
            if (position < getData().size()) {
                binding.viewLine.setVisibility(View.VISIBLE);
            } else {
                binding.viewLine.setVisibility(View.GONE);
            }
        }
    }
}
