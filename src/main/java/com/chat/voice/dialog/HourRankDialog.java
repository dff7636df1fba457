/*
 * Shows a ranking dialog with two tabs: a list of ranked rooms and the rewards for the first three
 * places. loadRoomRank or loadRankList fetches the rank data, and onNext shows the dialog only
 * when the response carries data. It then fills a header view with the first three entries and
 * puts any later entries in the rank list below it. It also fills the current user's own row and
 * collects the first three entries' reward lists into rewardLists for the reward tab. switchTab
 * swaps which RecyclerView is visible and which tab label is styled as selected.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogHourRankBinding;
import com.chat.voice.databinding.ItemHourRankBinding;
import com.chat.voice.databinding.ItemHourRankRewardBinding;
import com.chat.voice.databinding.ItemHourRankRewardItemBinding;
import com.chat.voice.databinding.ViewHourRankTopThreeBinding;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class HourRankDialog extends BindingDialog<DialogHourRankBinding, String> {
    /**
     * Rule texts for RulesDialog, built on the first question-mark click and reused on every later
     * click.
     */
    private String[] tabTitles;
    /**
     * Reward lists of the first, second and third entries in rank order, so it holds at most three
     * lists. It is cleared and refilled on each successful load, and the same instance is handed
     * to each new RankRewardAdapter.
     */
    private List<List<RewardItemBean>> rewardLists;

    public HourRankDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    private void showRankTab(View v) {
        switchTab(true);
    }

    private void showRewardTab(View v) {
        switchTab(false);
    }

    private void onQuestionClick(View v) {
        if (tabTitles == null) {
            tabTitles = new String[3];
            tabTitles[0] = activity.getString(R.string.HIMME_TRANSLATE_APP_1289);
            tabTitles[1] = activity.getString(R.string.HIMME_TRANSLATE_APP_1290);
            tabTitles[2] = activity.getString(R.string.HIMME_TRANSLATE_APP_1291);
        }
        new RulesDialog(activity).setRules(tabTitles);
    }

    /**
     * The selected label gets a white rounded background with radius 19dp, dark bold text; the
     * other label loses its background and gets white, normal text. Showing rewards hides the rank
     * list with INVISIBLE, so it keeps its layout space, while showing ranks removes the reward
     * list with GONE.
     */
    private void switchTab(boolean showRank) {
        if (showRank) {
            binding.tvRank.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(19)));
            binding.tvReward.setBackgroundResource(0);
            binding.tvRank.setTextColor(Color.parseColor("#333333"));
            binding.tvReward.setTextColor(Color.WHITE);
            binding.tvRank.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvReward.setTypeface(Typeface.DEFAULT);
            binding.rvReward.setVisibility(View.GONE);
            binding.rvRank.setVisibility(View.VISIBLE);
        } else {
            binding.rvRank.setVisibility(View.INVISIBLE);
            binding.tvReward.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(19)));
            binding.tvRank.setBackgroundResource(0);
            binding.tvReward.setTextColor(Color.parseColor("#333333"));
            binding.tvReward.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvRank.setTextColor(Color.WHITE);
            binding.tvRank.setTypeface(Typeface.DEFAULT);
            binding.rvReward.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // Called first so the rank tab starts out selected before any data arrives.
        switchTab(true);
        binding.tvRank.setOnClickListener(this::showRankTab);
        binding.tvReward.setOnClickListener(this::showRewardTab);
        int dp = AppUtils.dpToPx(18);
        // Only the top corners are rounded
        binding.viewBg.setBackground(ShapeDrawables.solidRadiiRect(0xFFFFFFFF, new float[]{dp, dp, dp, dp, 0, 0, 0, 0}));
        // 0x4d is the alpha byte, so the tab track is white at about 30% opacity behind the
        // selected white label.
        binding.viewTabBg.setBackground(ShapeDrawables.solidRoundRect(0x4dFFFFFF, AppUtils.dpToPx(19)));
        binding.ivQuestion.setOnClickListener(this::onQuestionClick);
    }

    /**
     * One row per place; the row's item is that place's whole reward list, which a nested
     * RewardItemAdapter lays out.
     */
    private static class RankRewardAdapter extends BaseVbAdapter<ItemHourRankRewardBinding, List<RewardItemBean>> {
        public RankRewardAdapter(Context context, @Nullable List<List<RewardItemBean>> list) {
            super(context, com.chat.voice.R.layout.item_hour_rank_reward, list);
        }

        /**
         * Position 0 gives "TOP.1", position 2 gives "TOP.3".
         */
        private String topLabel(int position) {
            return "TOP." + (position + 1);
        }

        /**
         * Returns 0 for any position above 2. That case does not come up here, because rewardLists
         * never holds more than three lists.
         */
        private int rewardIcon(int position) {
            int icon = 0;
            if (position == 0) {
                icon = R.drawable.icon_reward_hour_1;
            } else if (position == 1) {
                icon = R.drawable.icon_reward_hour_2;
            } else if (position == 2) {
                icon = R.drawable.icon_reward_hour_3;
            }
            return icon;
        }

        @Override
        protected void convert(ItemHourRankRewardBinding holder, List<RewardItemBean> item, int position) {
            holder.tvTop.setText(topLabel(position));
            holder.ivRewardBg.setImageResource(rewardIcon(position));
            // A new nested adapter is built on every bind, so a recycled row never keeps the
            // previous place's rewards.
            RewardItemAdapter adapter = new RewardItemAdapter(mContext, item);
            holder.rvReward.setAdapter(adapter);
        }

        private static class RewardItemAdapter extends BaseVbAdapter<ItemHourRankRewardItemBinding, RewardItemBean> {

            public RewardItemAdapter(Context context, @Nullable List<RewardItemBean> list) {
                super(context, com.chat.voice.R.layout.item_hour_rank_reward_item, list);
            }

            @Override
            protected void convert(ItemHourRankRewardItemBinding holder, RewardItemBean item, int position) {
                ILFactory.getLoader().loadNet(holder.ivItemRewardIcon, item.icon, ILoader.Options.defaultCenterOptions());
                holder.tvItemRewardDesc.setText(item.value);
            }
        }
    }

    /**
     * Rows for entries after the first three. A row whose roomInfo is null is made INVISIBLE
     * rather than GONE, so it still takes up its row height.
     */
    private static class RankListAdapter extends BaseVbAdapter<ItemHourRankBinding, RankListBean> {
        public RankListAdapter(Context context, List<RankListBean> list) {
            super(context, com.chat.voice.R.layout.item_hour_rank, list);
        }

        @Override
        protected void convert(ItemHourRankBinding holder, RankListBean item, int position) {
            if (item.roomInfo != null) {
                holder.tvRank.setText(String.valueOf(item.rank));
                holder.tvItemName.setText(item.roomInfo.name);
                ILFactory.getLoader().loadCorner(item.roomInfo.cover, holder.ivItemHead, AppUtils.dpToPx(10));
                if (TextUtils.isEmpty(item.roomInfo.countryImg)) {
                    holder.ivItemCountry.setVisibility(View.GONE);
                } else {
                    holder.ivItemCountry.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(holder.ivItemCountry, item.roomInfo.countryImg, ILoader.Options.defaultCenterOptions());
                }
                holder.tvItemValue.setText(item.value);
                holder.clItem.setVisibility(View.VISIBLE);
            } else {
                holder.clItem.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Fixed request values 1, 3 and 5 are passed through unchanged. roomId is inserted into the
     * JSON without quotes, so roomId "123" yields {"roomid": 123 }.
     */
    public void loadRoomRank(String roomId) {
        loadRankList(1, 3, 5, "{\"roomid\": " + roomId + " }");
    }

    /**
     * Only attached by fillRankItem when roomInfo is non-null, so bean.roomInfo is set whenever
     * this runs.
     */
    private static void onRoomClick(RankListBean bean, View v) {
        ChatServiceProxy.joinRoomWithPassword(bean.roomInfo.roomid);
    }

    /**
     * A null bean leaves the views untouched. Ranks 1 to 3 get a 2dp border in a colour of their
     * own around the head image; any other rank leaves the head background as it was. The country
     * flag is only made visible, never hidden, and the value is shown even when roomInfo is null.
     */
    private void fillRankItem(RankListBean bean, ImageView ivHead, TextView tvName, ImageView ivCountry, TextView tvValue) {
        if (bean != null) {
            switch (bean.rank) {
                case 1:
                    ivHead.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), 0, Color.parseColor("#FFD877"), AppUtils.dpToPx(2)));
                    break;
                case 2:
                    ivHead.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), 0, Color.parseColor("#B3C0CF"), AppUtils.dpToPx(2)));
                    break;
                case 3:
                    ivHead.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), 0, Color.parseColor("#AA523B"), AppUtils.dpToPx(2)));
                    break;
            }
            if (bean.roomInfo != null) {
                ILFactory.getLoader().loadCorner(bean.roomInfo.cover, ivHead, AppUtils.dpToPx(10));
                tvName.setText(bean.roomInfo.name);
                if (!TextUtils.isEmpty(bean.roomInfo.countryImg)) {
                    ivCountry.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(ivCountry, bean.roomInfo.countryImg, ILoader.Options.defaultCenterOptions());
                }
                ivHead.setOnClickListener((v) -> onRoomClick(bean, v));
            }
            tvValue.setVisibility(View.VISIBLE);
            tvValue.setText(bean.value);
        }

    }

    /**
     * The response goes through the XApi transformer and scheduler before reaching onNext. Nothing
     * in this subscriber reacts to a null model or null data, so the dialog stays hidden in that
     * case.
     */
    public void loadRankList(int type, int size, int pageSize, String param) {
        ApiClient.getService().getRankData(type, size, pageSize, param)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {

                    @Override
                    public void onNext(BaseModel<RankListResult> model) {
                        if (model != null && model.data != null) {
                            // The dialog is shown before its views are filled, and every
                            // successful load repeats the whole fill from scratch.
                            show();
                            if (rewardLists == null) {
                                rewardLists = new ArrayList<>();
                            } else {
                                rewardLists.clear();
                            }
                            // A fresh header is inflated on each load, so values from an earlier
                            // load do not carry into a new one.
                            View head = ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.view_hour_rank_top_three);
                            // Two empty placeholder rows, replaced once more than three entries arrive
                            List<RankListBean> initList = new ArrayList<>();
                            initList.add(new RankListBean());
                            initList.add(new RankListBean());
                            BaseQuickAdapter<RankListBean, BaseViewHolder> rankAdapter = new RankListAdapter(activity, initList);
                            // The header is attached before the adapter is set, so the top three
                            // sit above all list rows.
                            rankAdapter.addHeaderView(head);
                            binding.rvRank.setAdapter(rankAdapter);
                            if (model.data.userData != null) {
                                binding.clMyItem.setVisibility(View.VISIBLE);
                                fillRankItem(model.data.userData, binding.ivMineHead, binding.tvMineName, binding.ivMyCountry, binding.tvMineValue);
                            } else {
                                binding.clMyItem.setVisibility(View.GONE);
                            }
                            if (model.data.pageData != null) {
                                final int listSize = model.data.pageData.size();
                                ViewHourRankTopThreeBinding rankTop = ViewHourRankTopThreeBinding.bind(head);
                                // For example, with 5 entries: entries 0 to 2 fill header slots 1
                                // to 3, rewardLists gets three lists, and the list shows entries 3
                                // and 4. With 2 entries, only slots 1 and 2 are filled,
                                // rewardLists gets two lists and the two placeholder rows stay.
                                if (listSize > 0) {
                                    rewardLists.add(model.data.pageData.get(0).rewards);
                                    fillRankItem(model.data.pageData.get(0), rankTop.ivHead1, rankTop.tvName1, rankTop.ivCountry1, rankTop.tvValue1);
                                    if (listSize > 1) {
                                        rewardLists.add(model.data.pageData.get(1).rewards);
                                        fillRankItem(model.data.pageData.get(1), rankTop.ivHead2, rankTop.tvName2, rankTop.ivCountry2, rankTop.tvValue2);
                                        if (listSize > 2) {
                                            rewardLists.add(model.data.pageData.get(2).rewards);
                                            fillRankItem(model.data.pageData.get(2), rankTop.ivHead3, rankTop.tvName3, rankTop.ivCountry3, rankTop.tvValue3);
                                            if (listSize > 3) {
                                                // subList is a view backed by pageData, not a copy.
                                                rankAdapter.setNewData(model.data.pageData.subList(3, listSize));
                                            }
                                        }
                                    }
                                    // Set only when pageData has at least one entry; an empty page
                                    // leaves the reward tab's adapter as it was.
                                    binding.rvReward.setAdapter(new RankRewardAdapter(activity, rewardLists));
                                }
                            }
                        }
                    }
                });
    }
}
