/*
 * Lists tasks of one type and lets the user claim their rewards, with TaskPresenter doing both
 * loading and claiming. The type comes from the arguments packed by getInstance. loadTasks runs on
 * every onRefresh and onResume, and the results are passed in through taskList.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.TaskPresenter;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.TaskBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.TaskAdapter;

import java.util.List;

public class TaskFragment extends BaseFragment<FragmentRecycleViewBinding, TaskPresenter> {

    private int type;
    private TaskAdapter taskAdapter;

    public static TaskFragment getInstance(int type) {
        TaskFragment taskFragment = new TaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        // The adapter starts without data; its listener hands the tapped bean's task to the
        // presenter's claimTaskReward.
        taskAdapter = new TaskAdapter(context,null);
        taskAdapter.setListener(taskBean -> getP().claimTaskReward(taskBean.task));

        vb.recycleView.setHasFixedSize(true);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(taskAdapter);
        // Pull-to-refresh and load-more are both turned off, so reloads come only from onResume
        // and onRefresh.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);
    }



    @Override
    public void onRefresh(boolean isFirst) {
        getP().loadTasks(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        getP().loadTasks(type);
    }

    public void taskList(List<TaskBean> data) {
        // A null list is ignored, and the rows already shown stay.
        if (data != null) {
            taskAdapter.setNewData(data);
        }
    }

}
