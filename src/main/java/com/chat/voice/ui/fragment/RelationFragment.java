/*
 * Shows a paged list of relation entries for one relation type, with pull-to-refresh and load-more
 * on a refresh layout. The type comes from the fragment arguments. getList keeps the page counter
 * and asks the presenter for that page. listData receives a page of results, then either replaces
 * or appends the adapter rows. It also stores the more flag that the next load-more checks, so
 * page and hasMore carry state between the two paths.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.RelationPresenter;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.FriendListAdapter;

import java.util.List;

public class RelationFragment extends BaseFragment<FragmentRecycleViewBinding, RelationPresenter> {
    private FriendListAdapter listAdapter;
    /**
     * Relation type read from the "TYPE" argument and passed unchanged with every presenter
     * request.
     */
    private int type;
    /**
     * Starts true so the first load-more is allowed; after that each listData call overwrites it.
     */
    private boolean hasMore = true;
    /**
     * One-based page number: reset to 1 on refresh, incremented on each permitted load-more.
     */
    private int page;
    public static RelationFragment getInstance(int type) {
        RelationFragment fragment = new RelationFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, type stays 0 and no first request is sent, so the list fills only
        // after a manual refresh.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
            getList(true);
        }

        listAdapter = new FriendListAdapter(null);
        listAdapter.setEmptyView(EmptyViewHelper.createEmptyView(context));
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.recycleView.setAdapter(listAdapter);

        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(false);
        });
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getList(true);
        });
    }

    /**
     * The pull indicator is closed when the request is sent, not when data arrives. Example: after
     * page 2 comes back with more=true, load-more requests page 3; if it came back with
     * more=false, load-more returns without a request.
     */
    private void getList(boolean loadFirst) {
        if (loadFirst){
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore){
                return;
            }
            page++;
            vb.refreshLayout.finishLoadMore();
        }
        getP().loadRelations(type, page);
    }

    /**
     * first=true replaces all rows, otherwise the data is appended. more=false switches the footer
     * to the no-more-data state.
     */
    public void listData(boolean first, boolean more, List<ListItemBean> data) {
        hasMore = more;
        if (first){
            listAdapter.setNewData(data);
        } else {
            listAdapter.addData(data);
        }
        if (more) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
