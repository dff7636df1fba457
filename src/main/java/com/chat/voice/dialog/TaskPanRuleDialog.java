/*
 * Serves one layout in three roles: a block of rule text, a grid of task rewards, or a grid of
 * lucky-draw results. Each entry point makes visible only the views it fills and then shows the
 * dialog. The two grids share the item layout item_room_task_pan_reward through the two adapters
 * at the bottom. initViews wires the close icon to dismiss and sets a vertical gradient background
 * with a 1dp white stroke.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomTaskPanRuleBinding;
import com.chat.voice.databinding.ItemRoomTaskPanRewardBinding;

import java.util.List;

public class TaskPanRuleDialog extends BindingDialog<DialogRoomTaskPanRuleBinding, String> {

    public TaskPanRuleDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * Appends rather than replacing, so a second call adds to the earlier text. Each rule is
     * followed by a blank line. Only null is rejected, so an empty array still shows the dialog
     * with no rules.
     */
    public void setRules(String[] rules) {
        if (rules != null) {
            binding.tvRule.setVisibility(View.VISIBLE);
            for (String rule : rules) {
                binding.tvRule.append(rule);
                binding.tvRule.append("\n");
                binding.tvRule.append("\n");
            }
            show();
        }
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.flBg.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(12), Color.parseColor("#FF43D6"), Color.parseColor("#883EE5"), Color.WHITE, AppUtils.dpToPx(1)));
    }

    /**
     * Columns are capped at three, so two tasks give two columns and five give three columns over
     * two rows. A null or empty list leaves the dialog hidden.
     */
    public void showRewards(String title, boolean isLargeIcons, List<RewardItemBean> tasks) {
        if (tasks != null && !tasks.isEmpty()) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.rvRewards.setVisibility(View.VISIBLE);
            binding.rvRewards.setLayoutManager(new GridLayoutManager(activity, Math.min(tasks.size(), 3)));
            binding.rvRewards.setAdapter(new RewardAdapter2(activity, isLargeIcons, tasks));
            show();
        }
    }

    /**
     * tvTitle is made visible but no text is set, so it shows whatever text it already holds. Up
     * to four columns are used here.
     */
    public void showLuckyDraw(List<LuckyDrawResult.LuckyDrawBean> results) {
        if (results != null && !results.isEmpty()) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.rvRewards.setVisibility(View.VISIBLE);
            binding.rvRewards.setLayoutManager(new GridLayoutManager(activity, Math.min(results.size(), 4)));
            binding.rvRewards.setAdapter(new LuckyDrawAdapter(activity, results));
            show();
        }
    }

    /**
     * large is fixed for the adapter's life, and a new adapter is made on each showRewards call.
     * Recycled rows within one adapter therefore never need their icon size reset.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemRoomTaskPanRewardBinding, RewardItemBean> {
        private final boolean large;

        public RewardAdapter2(Context context, boolean large, @Nullable List<RewardItemBean> data) {
            super(context, R.layout.item_room_task_pan_reward, data);
            this.large = large;
        }

        @Override
        protected void convert(ItemRoomTaskPanRewardBinding binding, RewardItemBean item, int position) {
            // Replaces the icon's layout params with an 80dp square and adds a light rounded
            // background; otherwise the size from the item layout is kept.
            if (large) {
                binding.ivReward.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(80), AppUtils.dpToPx(80)));
                binding.ivReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FBF4FC"), AppUtils.dpToPx(8)));
            }
            // Loads the icon from its URL through the library's image loader with its default
            // centred options.
            ILFactory.getLoader().loadNet(binding.ivReward, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvReward.setText(item.value);
        }
    }

    private static class LuckyDrawAdapter extends BaseVbAdapter<ItemRoomTaskPanRewardBinding, LuckyDrawResult.LuckyDrawBean> {

        public LuckyDrawAdapter(Context context, @Nullable List<LuckyDrawResult.LuckyDrawBean> data) {
            super(context, R.layout.item_room_task_pan_reward, data);
        }

        @Override
        protected void convert(ItemRoomTaskPanRewardBinding binding, LuckyDrawResult.LuckyDrawBean item, int position) {
            // Every row gets the dark rounded background, and the count is prefixed with "x", so a
            // count of 3 shows as "x3".
            binding.ivReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#480093"), AppUtils.dpToPx(8)));
            ILFactory.getLoader().loadNet(binding.ivReward, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvReward.setText(item.getDesc());
            binding.tvCount.setText("x" + item.count);
        }
    }
}
