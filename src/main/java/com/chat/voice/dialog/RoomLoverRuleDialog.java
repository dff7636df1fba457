/*
 * Renders a couple's level-task dialog: five level buttons, a vertical overall progress bar, time
 * and gift bars with percent labels, a reward list, both avatars and the rule text. bindTaskDetail
 * is the entry point. It stores the task list, lights the level icons, selects the current level,
 * sizes the overall bar from the gift value, and then shows the dialog. Tapping a level button
 * calls selectLevel with a 0-based index, which enlarges that button and rebinds the bars and
 * rewards from the stored task entry. rewardAdapter comes from initViews and is used by every
 * bindTaskProgress call.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LoverTaskDetailResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoomCpTaskBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogRoomLoverRuleBinding;
import com.chat.voice.databinding.ItemRoomLoverTaskRewardBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomLoverRuleDialog extends BindingDialog<DialogRoomLoverRuleBinding, String> {

    private RewardAdapter2 rewardAdapter;

    /**
     * Entry i holds the task for level index i. It stays null until bindTaskDetail, so level taps
     * before then only rescale the buttons.
     */
    private List<RoomCpTaskBean.TaskItemBean> taskList;

    public RoomLoverRuleDialog(Activity context) {
        super(context);
        setupWindow();
        setDefaultHeight();
    }

    @Override
    protected void initViews() {
        rewardAdapter = new RewardAdapter2(activity);
        binding.rvTaskReward.setAdapter(rewardAdapter);
        // All backgrounds are built in code from fixed colours and dp radii. The progress views
        // pair a dark track with a gradient fill.
        binding.viewRingRed.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(
                8), Color.parseColor("#4dE13C66"), Color.parseColor("#FFAAD8"), AppUtils.dpToPx(2)));
        binding.viewBottomRed.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FF6FAA"), Color.parseColor("#FF3C72"), AppUtils.dpToPx(8)));
        binding.clTaskTime.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FF6FAA"), Color.parseColor("#FF3C72"), AppUtils.dpToPx(10)));
        binding.clTaskGift.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FF6FAA"), Color.parseColor("#FF3C72"), AppUtils.dpToPx(10)));
        binding.loverProgressBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#AA0D39"), AppUtils.dpToPx(2)));
        binding.loverProgress.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dpToPx(2)));
        binding.viewTaskTimeBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#AA0D39"), AppUtils.dpToPx(6)));
        binding.viewTaskTimeProgressBg.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dpToPx(6)));
        binding.viewTaskGiftBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#AA0D39"), AppUtils.dpToPx(6)));
        binding.viewTaskGiftProgressBg.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dpToPx(6)));
        binding.tvProgressTime.setBackground(ShapeDrawables.horizontalGradientStrokeRect(Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dpToPx(1), Color.parseColor("#80ffffff"), AppUtils.dpToPx(7)));
        binding.tvProgressGift.setBackground(ShapeDrawables.horizontalGradientStrokeRect(Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dpToPx(1), Color.parseColor("#80ffffff"), AppUtils.dpToPx(7)));
        binding.clRule.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#A53556"),AppUtils.dpToPx(10)));
        binding.rvTaskReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#A53556"), AppUtils.dpToPx(10)));
        binding.ivHead1.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(1)));
        binding.ivHead2.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(1)));
        // The five buttons map to indexes 0 to 4 in selectLevel.
        binding.tvLoverLevel1.setOnClickListener(this::onLevel1Click);
        binding.tvLoverLevel2.setOnClickListener(this::onLevel2Click);
        binding.tvLoverLevel3.setOnClickListener(this::onLevel3Click);
        binding.tvLoverLevel4.setOnClickListener(this::onLevel4Click);
        binding.tvLoverLevel5.setOnClickListener(this::onLevel5Click);

        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onLevel1Click(View view) {
        selectLevel(0);
    }

    private void onLevel2Click(View view) {
        selectLevel(1);
    }

    private void onLevel3Click(View view) {
        selectLevel(2);
    }

    private void onLevel4Click(View view) {
        selectLevel(3);
    }

    private void onLevel5Click(View view) {
        selectLevel(4);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Resets all five icons to gray, then colours buttons 1 through level. For example, level 3
     * colours buttons 1 to 3 and leaves 4 and 5 gray. Level 0 or below leaves all gray, and 5 or
     * more colours all.
     */
    private void updateLevelIcons(int level) {
        binding.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        binding.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);

        if (level > 0) {
            binding.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_1, 0, 0);

            if (level > 1) {
                binding.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_2, 0, 0);

                if (level > 2) {
                    binding.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_3, 0, 0);

                    if (level > 3) {
                        binding.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_4, 0, 0);

                        if (level > 4) {
                            binding.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_5, 0, 0);
                        }
                    }
                }
            }
        }

    }

    /**
     * Sizes each bar as its rate times (screenWidth minus 112 dp), shows or hides its percent
     * label, and swaps in the task's rewards. A null item leaves the views unchanged.
     */
    private void bindTaskProgress(RoomCpTaskBean.TaskItemBean item) {
        if (item == null) {
            return;
        }

        float time = item.getTimeRate();
        float gift = item.getValueRate();

        binding.tvTaskTimeDesc.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_1245), item.getMinute()));
        binding.tvTaskGiftDesc.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_1246), item.getGiftValue()));

        // Example: screenWidth 1080 px at 3x density gives 1080 - 336 = 744, and a rate of 0.5
        // gives a width of 372 px. A width that truncates to 0 hides both the bar and its label.
        int timeW = (int) ((screenWidth - AppUtils.dpToPx(112)) * time);
        if (timeW > 0) {
            binding.viewTaskTimeProgressBg.setVisibility(View.VISIBLE);
            binding.tvProgressTime.setVisibility(View.VISIBLE);
            // The computed length is applied as width and also used as the label's start margin,
            // so the label sits at the end of the bar.
            AppUtils.setViewWidth(binding.viewTaskTimeProgressBg, timeW);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvProgressTime.getLayoutParams();
            params.setMarginStart(timeW);
            binding.tvProgressTime.setLayoutParams(params);
        } else {
            binding.viewTaskTimeProgressBg.setVisibility(View.GONE);
            binding.tvProgressTime.setVisibility(View.GONE);
        }

        int giftW = (int) ((screenWidth - AppUtils.dpToPx(112)) * gift);
        if (giftW > 0) {
            binding.viewTaskGiftProgressBg.setVisibility(View.VISIBLE);
            binding.tvProgressGift.setVisibility(View.VISIBLE);
            AppUtils.setViewWidth(binding.viewTaskGiftProgressBg, giftW);
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) binding.tvProgressGift.getLayoutParams();
            p.setMarginStart(giftW);
            binding.tvProgressGift.setLayoutParams(p);
        } else {
            binding.tvProgressGift.setVisibility(View.GONE);
            binding.viewTaskGiftProgressBg.setVisibility(View.GONE);
        }

        // Runs after the width step, so it decides the label's final visibility. At a rate of 1 or
        // more the bar stays visible but the label is hidden. A rate of 0.375 gives the label
        // "37%".
        if (gift > 0 && gift < 1) {
            binding.tvProgressGift.setVisibility(View.VISIBLE);
            binding.tvProgressGift.setText(String.valueOf((int) (gift * 100)).concat("%"));
        } else {
            binding.tvProgressGift.setVisibility(View.GONE);
        }

        if (time > 0 && time < 1) {
            binding.tvProgressTime.setVisibility(View.VISIBLE);
            binding.tvProgressTime.setText(String.valueOf((int) (time * 100)).concat("%"));
        } else {
            binding.tvProgressTime.setVisibility(View.GONE);
        }

        // The rewards are replaced, not appended, on every level switch.
        rewardAdapter.setNewData(item.reward);
    }

    /**
     * Resets every button to scale 1 before enlarging the selected one to 1.2. Indexes 4 and 5
     * both enlarge the fifth button.
     */
    private void selectLevel(int index) {
        binding.tvLoverLevel1.setScaleX(1);
        binding.tvLoverLevel1.setScaleY(1);

        binding.tvLoverLevel2.setScaleX(1);
        binding.tvLoverLevel2.setScaleY(1);

        binding.tvLoverLevel3.setScaleX(1);
        binding.tvLoverLevel3.setScaleY(1);

        binding.tvLoverLevel4.setScaleX(1);
        binding.tvLoverLevel4.setScaleY(1);

        binding.tvLoverLevel5.setScaleX(1);
        binding.tvLoverLevel5.setScaleY(1);

        switch (index) {
            case 0:
                binding.tvLoverLevel1.setScaleX(1.2f);
                binding.tvLoverLevel1.setScaleY(1.2f);
                break;
            case 1:
                binding.tvLoverLevel2.setScaleX(1.2f);
                binding.tvLoverLevel2.setScaleY(1.2f);
                break;
            case 2:
                binding.tvLoverLevel3.setScaleX(1.2f);
                binding.tvLoverLevel3.setScaleY(1.2f);
                break;
            case 3:
                binding.tvLoverLevel4.setScaleX(1.2f);
                binding.tvLoverLevel4.setScaleY(1.2f);
                break;
            case 4:
            case 5:
                binding.tvLoverLevel5.setScaleX(1.2f);
                binding.tvLoverLevel5.setScaleY(1.2f);
                break;
        }

        // An index past the end of the list binds the last task instead. An empty or null list
        // skips the progress update.
        if (taskList != null && !taskList.isEmpty()) {
            if (index >= taskList.size()) {
                bindTaskProgress(taskList.get(taskList.size() - 1));

                return;
            }

            bindTaskProgress(taskList.get(index));
        }

    }

    /**
     * taskResult.level indexes both taskList and the buttons. giftValue is the accumulated value
     * that positions the overall bar between level thresholds.
     */
    public void bindTaskDetail(LoverTaskDetailResult taskResult, long giftValue) {
        if (taskResult == null) {
            return;
        }

        taskList = taskResult.list;

        int currentLevel = taskResult.level;

        // The icons run one level ahead once both rates of the current level's task reach 1. This
        // read is skipped when the list is null or has no entry for the level.
        if (currentLevel < 5 && taskList != null && currentLevel < taskList.size()) {
            RoomCpTaskBean.TaskItemBean taskItemBean = taskList.get(taskResult.level);

            if (taskItemBean.getTimeRate() >= 1 && taskItemBean.getValueRate() >= 1) {
                currentLevel = taskResult.level + 1;
            }
        }

        // The icons may use the advanced level, while the selection and the bar below use the raw
        // level.
        updateLevelIcons(currentLevel);
        selectLevel(taskResult.level);

        if (taskList != null) {
            int level = taskResult.level;

            // The full height of the overall bar, which is split into four equal quarters.
            int marginBottom = AppUtils.dpToPx(224);

            // Reset to 1 px first, so level 0, or a level with no entry in the list, leaves the
            // bar almost empty.
            AppUtils.setViewHeight(binding.loverProgress, 1);

            if (level >= 5) {
                AppUtils.setViewHeight(binding.loverProgress, marginBottom);
            } else {
                if (level > 0 && level < taskList.size()) {
                    RoomCpTaskBean.TaskItemBean item = taskList.get(level);

                    // Example with a bar of 672 px: level 2, previous gift 1000, next gift 3000,
                    // giftValue 2000 gives 1*672/4 = 168 plus 672*1000/2000/4 = 84, so 252 px. The
                    // share is computed in long arithmetic, which truncates before the division by
                    // 4.
                    long preGiftValue = taskList.get(level - 1).gift;
                    long nextGiftValue = item.gift;
                    int symbol = level - 1;

                    // finished levels each take a quarter of the bar, the current one adds its share of gift progress
                    int progressHeight = (int) (symbol * marginBottom / 4f + marginBottom * (giftValue - preGiftValue) / (nextGiftValue - preGiftValue) / 4f);

                    // Capped at the full bar, because giftValue can exceed the next threshold.
                    AppUtils.setViewHeight(binding.loverProgress, Math.min(progressHeight, marginBottom));
                }
            }
        }

        if (taskResult.userInfo != null) {
            ILFactory.getLoader().loadCircle(taskResult.userInfo.avatar, binding.ivHead1);
            binding.tvName1.setText(taskResult.userInfo.nickname);
            // The listener captures taskResult and is set only when userInfo was non-null at bind
            // time.
            binding.ivHead1.setOnClickListener(v -> onUserAvatarClick(taskResult, v));
        }

        if (taskResult.loverInfo != null) {
            ILFactory.getLoader().loadCircle(taskResult.loverInfo.avatar, binding.ivHead2);
            binding.tvName2.setText(taskResult.loverInfo.nickname);
            binding.ivHead2.setOnClickListener(v -> onLoverAvatarClick(taskResult, v));
        }

        if (taskResult.rule != null) {
            binding.tvTitle.setText(taskResult.rule.tle);
            // Cleared first so rebinding does not stack text. Each txt entry is followed by a
            // newline, including the last one.
            binding.tvDesc.setText("");
            if (null != taskResult.rule.txt) {
                for (String text : taskResult.rule.txt) {
                    binding.tvDesc.append(text);
                    binding.tvDesc.append("\n");
                }
            }
        }

        // Called on every bind, including when the dialog is already visible.
        show();
    }

    private void onUserAvatarClick(LoverTaskDetailResult taskResult, View v) {
        // The user id is passed to showUserCard as a string; ChatServiceProxy decides what it opens.
        ChatServiceProxy.showUserCard(activity, String.valueOf(taskResult.userInfo.userid));
    }

    /**
     * Set only when loverInfo was non-null at bind time. It opens the card for the second avatar's
     * user id.
     */
    private void onLoverAvatarClick(LoverTaskDetailResult taskResult, View v) {
        ChatServiceProxy.showUserCard(activity, String.valueOf(taskResult.loverInfo.userid));
    }

    /**
     * Binds each reward's icon through the network loader with centred default options, and shows
     * its value as text.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemRoomLoverTaskRewardBinding, RewardItemBean> {

        public RewardAdapter2(Context context) {
            super(context, com.chat.voice.R.layout.item_room_lover_task_reward);
        }

        @Override
        protected void convert(ItemRoomLoverTaskRewardBinding binding, RewardItemBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivTaskReward, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvTaskRewardDesc.setText(item.value);
        }
    }
}
