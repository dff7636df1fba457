/*
 * Shows the newcomer task checklist and sends the user to the first unfinished task. showTasks
 * loads every task into the list and takes the first one with status 0 to fill the progress text,
 * the hint and the action button. A tap on that button goes to onTaskClick, which turns the task
 * type into an enter-room event with one flag set, or opens the recharge screen, and then closes
 * the dialog. The list rows show finished tasks in the light style and unfinished ones in gray.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogNewerGuideBinding;
import com.chat.voice.databinding.ItemNewerGuideBinding;
import com.chat.voice.ui.activity.RechargeRewardActivity;

import java.util.List;

import app.util.AppUtils;

public class NewerGuideDialog extends BindingDialog<DialogNewerGuideBinding, String> {

    private GuideTaskAdapter taskAdapter;

    public NewerGuideDialog(Activity activity) {
        super(activity);
    }


    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * The checks run in order and the first type that matches wins. An enter-room task sends the
     * event with no flag set. A task matching no type only closes the dialog.
     */
    private void onTaskClick(TaskBean task, View view) {
        EnterRoomEvent event = new EnterRoomEvent();
        if (task.isEnterRoom()) {
            ChatViewHelper.notifyEnterRoom(event);
        } else if (task.isSayHi()) {
            event.isSayHi = true;
            ChatViewHelper.notifyEnterRoom(event);
        } else if (task.isOnMic()) {
            event.isOnMic = true;
            ChatViewHelper.notifyEnterRoom(event);
        } else if (task.isAddFriend()) {
            event.isAddFriend = true;
            ChatViewHelper.notifyEnterRoom(event);
        } else if (task.isSendGift()) {
            event.isSendGift = true;
            ChatViewHelper.notifyEnterRoom(event);
        } else if (task.isFirstRecharge()) {
            Router.newIntent(activity).to(RechargeRewardActivity.class)
                    .launch();
        }
        dismissDialog();
    }


    /**
     * This relies on taskAdapter, which initViews creates, so the views must be bound before this
     * is called. A null list leaves the dialog hidden.
     */
    public void showTasks(List<TaskBean> tasks) {
        if (tasks == null) {
            return;
        }
        taskAdapter.setNewData(tasks);
        // Only the first task with status 0 drives the header, and i + 1 is its one-based step.
        // With statuses [1, 1, 0, 0], the progress text gets "3". If every task is finished, the
        // header text and the button listener keep whatever an earlier call set.
        for (int i = 0, size = tasks.size(); i < size; i++) {
            TaskBean taskBean = tasks.get(i);
            if (taskBean.status == 0) {
                binding.tvGuideProgress.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_891), String.valueOf(i + 1)));
                binding.tvGuideHint.setText(taskBean.desc);
                binding.tvBtn.setText(taskBean.act);
                // Each call replaces the button listener, so a tap always acts on the task picked
                // by the latest call.
                binding.tvBtn.setOnClickListener(view -> onTaskClick(taskBean, view));
                break;
            }
        }
        show();
    }


    @Override
    protected void initViews() {
        binding.ivGuideClose.setOnClickListener(this::onCloseClick);
        taskAdapter = new GuideTaskAdapter(activity);
        binding.rvGuide.setAdapter(taskAdapter);
    }


    private static class GuideTaskAdapter extends BaseVbAdapter<ItemNewerGuideBinding, TaskBean> {

        public GuideTaskAdapter(Context activity) {
            super(activity, com.chat.voice.R.layout.item_newer_guide);
        }

        /**
         * Shows only the first reward of a task, and a task with no rewards keeps whatever the
         * reused row showed before. The step label is the one-based adapter position.
         */
        @Override
        protected void convert(ItemNewerGuideBinding item, TaskBean bean, int position) {
            List<RewardItemBean> rewardList = bean.reward;
            if (rewardList != null && !rewardList.isEmpty()) {
                item.tvGuideReward.setText(bean.reward.get(0).value);
                ILFactory.getLoader().loadNet(item.ivGuideReward, bean.reward.get(0).icon, ILoader.Options.defaultCenterOptions());
            }
            item.tvGuideStep.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HIMME_TRANSLATE_APP_893), String.valueOf(position + 1)));

            // Any status above 0 counts as finished and gets the light background, a check mark
            // and darker text. A status of 0 or less gets the gray style with the check mark
            // removed.
            if (bean.status > 0) {
                item.ivItemBg.setImageResource(R.drawable.icon_newer_guide_light);
                item.ivGuideFinish.setVisibility(View.VISIBLE);
                item.tvGuideReward.setTextColor(Color.parseColor("#333333"));
            } else {
                item.ivItemBg.setImageResource(R.drawable.icon_newer_guide_gray);
                item.tvGuideReward.setTextColor(Color.parseColor("#666666"));
                item.ivGuideFinish.setVisibility(View.GONE);
            }
        }
    }
}
