/*
 * Base fragment for a paged list inside a refresh layout. A subclass supplies the layout manager
 * and adapter, and may override getParams, getListType and dealData. initData wires these up and
 * hooks pull-to-refresh and load-more to getList. getList tracks the page number and calls the
 * presenter, which answers through listData; hasMore from the last answer decides whether a later
 * load-more sends a request.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import presenter.RecycleViewPresenter;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;

public abstract class RecycleViewFragment<T extends ListItemBean> extends XFragment<RecycleViewPresenter> {

    protected int getEmptyHint() {
        return 0;
    }

    /**
     * Created in getViewBinding and used by the other methods, so none of them may run before it.
     */
    private FragmentRecycleViewBinding binding;
    private RecycleViewAdapter<T> adapter;
    private boolean hasMore = true;
    /**
     * Starts at 0, so a load-more before any refresh requests page 1.
     */
    private int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentRecycleViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // dealData runs before the layout manager and adapter are asked for.
        dealData();
        binding.recycleView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // A missing layout manager or adapter shows a toast and stops setup, so the refresh
        // listeners are never attached.
        if (layoutManager == null) {
            ToastUtil.showToast(context, "LayoutManager 没有哦");
            return;
        }
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = getAdapter();
        if (adapter == null) {
            ToastUtil.showToast(context, "adapter 没有哦");
            return;
        }
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(context));
        binding.recycleView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
    }

    protected void dealData() {

    }

    public void getList(boolean isRefresh) {
        MenuListBean bean = getParams();
        // Refresh resets to page 1, and load-more increments the page only while hasMore is true.
        // For example, a refresh asks for page 1 and two load-mores ask for pages 2 and 3; after a
        // last page, further pulls send nothing.
        if (isRefresh) {
            page = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (hasMore) {
                page++;
            } else {
                return;
            }
        }
        // Type 1 requests a page with params, type 2 calls loadList with no paging, and any other
        // type sends no request.
        switch (getListType()) {
            case 1:
                getP().loadListPage(isRefresh, page, bean);
                break;
            case 2:
                getP().loadList();
                break;
            default:
                break;
        }
    }

    public void listData(boolean isRefresh, boolean hasMore, List<T> list) {
        // hasMore is kept for the next getList call and also switches the footer to its
        // no-more-data state.
        this.hasMore = hasMore;
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // User ids from items that carry userInfo are handed to the cache in one call.
        List<Long> uids = new ArrayList<>();
        for (T data : list) {
            if (data.userInfo != null) {
                uids.add(data.userInfo.userid);
            }
        }
        UserInfoCache.getInstance().loadUserInfos(uids.toArray(new Long[uids.size()]));
    }

    protected MenuListBean getParams() {
        return null;
    }

    protected int getListType() {
        return 1;
    }

    @Override
    public void onRefresh() {
        if (binding != null) {
            // Starts a refresh from code and scrolls to the top; it is skipped while the binding
            // is null.
            binding.refreshLayout.autoRefresh(0, 500, 1, false);
            binding.recycleView.scrollToPosition(0);
        }
    }

    protected void setEnableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    protected void setRecycleViewPadding(int left, int top) {
        // left is applied to both sides, and top to both top and bottom.
        binding.recycleView.setPadding(left, top, left, top);
    }

    protected abstract RecycleViewAdapter<T> getAdapter();

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public RecycleViewPresenter newP() {
        return new RecycleViewPresenter();
    }
}
