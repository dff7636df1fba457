/*
 * Lists activities of one type with pull-to-refresh and paged load-more, starting at page 1 on
 * creation. The presenter's results come back through listData. A callback registered under the
 * host activity's class name plus the type keeps the list in step with single-item updates,
 * replacing the item with the same aid or inserting it at the top. onDestroyView removes that
 * callback with the same key.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.ActivityListPresenter;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.ActivityAdapter;

import java.util.List;

public class EventListFragment extends BaseFragment<FragmentRecycleViewBinding, ActivityListPresenter> {
    /**
     * True at start, so load-more works before the first reply.
     */
    private boolean hasMore = true;
    private ActivityAdapter activityAdapter;
    private int page;
    /**
     * Defaults to 1; replaced by the "TYPE" argument, which reads 0 if arguments exist but the key
     * is missing.
     */
    private int type = 1;

    public static EventListFragment getInstance(int type) {
        EventListFragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Refresh resets to page 1; load-more raises the page only while hasMore holds. It reads vb
     * without a null check, so it needs the view to exist.
     */
    private void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page += 1;
        }
        getP().loadActivityList(type, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        activityAdapter = new ActivityAdapter(context, screenWidth, null);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(activityAdapter);
        if (getActivity() != null) {
            // The key ties the callback to this host and type; onDestroyView rebuilds the same key
            // to unregister.
            String key = getActivity().getLocalClassName() + type;
            ChatViewHelper.registerActivityCallback(key,
                    activityBean -> {
                        XLog.d("ActivityBean", " ActivityBean");
                        // Items without an aid are ignored.
                        if (activityBean == null || TextUtils.isEmpty(activityBean.aid)) {
                            return;
                        }
                        int size = activityAdapter.getData().size();
                        for (int i = 0; i < size; i++) {
                            ActivityBean temp = activityAdapter.getData().get(i);
                            if (TextUtils.equals(activityBean.aid, temp.aid)) {
                                activityAdapter.setData(i, activityBean);
                                return;
                            }
                        }
                        // An aid not already shown is inserted at the top.
                        activityAdapter.addData(0, activityBean);
                    });
        }
        getList(true);
    }

    public void listData(boolean isRefresh, boolean hasMore, List<ActivityBean> list) {
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            activityAdapter.setNewData(list);
        } else {
            // Load-more appends items as received, with no duplicate check.
            activityAdapter.addData(list);
        }

        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            String key = getActivity().getLocalClassName() + type;
            ChatViewHelper.unregisterActivityCallback(key);
        }
    }

    @Override
    public void onRefresh() {
        getList(true);
    }
}
