/*
 * Shows a club's task list for the type given in its arguments, with club level and daily and
 * monthly values above it. initData reads the type and sends reward claims to the presenter.
 * onResume reloads the list each time the screen returns, and finishTask reloads it after a claim.
 * taskList flattens the daily and cumulative groups into one adapter list with a header row before
 * each group.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;

import presenter.ClubTaskPresenter;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.voice.databinding.FragmentClubTaskBinding;
import com.chat.voice.ui.adapter.ClubTaskAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class ClubTaskFragment extends BaseFragment<FragmentClubTaskBinding, ClubTaskPresenter> {
    private int type;
    private ClubTaskAdapter taskAdapter;

    /**
     * The type goes into the arguments so it survives the fragment being recreated.
     */
    public static ClubTaskFragment getInstance(int type) {
        ClubTaskFragment fragment = new ClubTaskFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_club_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llTopBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(10)));
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        taskAdapter = new ClubTaskAdapter(context, null);
        taskAdapter.setListener(bean -> getP().claimTaskReward(bean.task));

        vb.rvClubTask.setAdapter(taskAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing argument leaves type at 0, and nothing is loaded.
        if (type > 0) {
            getP().loadTaskList(type);
        }
    }

    public void taskList(TaskResult data) {
        if (data != null) {
            if (data.grade != null) {
                vb.clubLevel.bindLevel(data.grade.clubId, data.grade);
            }
            vb.tvDailyValue.setText(data.daily);
            vb.tvMonthValue.setText(data.monthly);
            // Each non-empty group is preceded by a header bean with only its name set, so 3 daily
            // and 2 cumulative tasks give 7 rows; empty groups get no header.
            List<TaskBean> taskList = new ArrayList<>();
            if (data.list != null && data.list.size() > 0) {
                TaskBean taskHead = new TaskBean();
                taskHead.name = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_856);
                taskList.add(taskHead);
                taskList.addAll(data.list);
            }
            if (data.commulative != null && data.commulative.size() > 0) {
                TaskBean taskHead = new TaskBean();
                taskHead.name = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_859);
                taskList.add(taskHead);
                taskList.addAll(data.commulative);
            }

            taskAdapter.setNewData(taskList);
        }
    }

    public void finishTask() {
        getP().loadTaskList(type);
    }
}
