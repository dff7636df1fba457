/*
 * Serves as the base screen for pull-to-refresh lists backed by RecycleViewPresenter2. Subclasses
 * supply the layout manager and adapter; initData attaches them to the RecyclerView and refresh
 * layout, then loads the first page. getList tracks the page number and hasMore, and, depending on
 * getListType, asks the presenter either for a paged menu list (type 1) or a single unpaged list
 * (type 2). Results arrive through listData, which filters them, sorts type-2 refreshes by first
 * letter, fills the adapter, updates the load-more footer and asks UserInfoCache to load the users
 * in the batch. An optional side bar is placed on the other side for the Arabic locale.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import presenter.RecycleViewPresenter2;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.view.WaveSideBar;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRecycleViewBinding;
import com.chat.voice.ui.adapter.RecycleViewAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RecycleViewActivity extends XActivity<RecycleViewPresenter2> {
    /**
     * Created in getViewBinding; autoRefresh checks it for null because it may run before the
     * binding exists.
     */
    private ActivityRecycleViewBinding binding;
    private RecycleViewAdapter adapter;
    /**
     * Updated by every listData call; once it is false, load-more requests stop until a refresh
     * arrives.
     */
    private boolean hasMore = true;
    /**
     * Set to 1 on refresh and incremented on each load-more request.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_view;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRecycleViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(getStatusColor())
                .statusBarDarkFont(true)
                .navigationBarColor(cn.droidlover.xdroidmvp.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        binding.recycleView.setHasFixedSize(true);
        // The title stays hidden until a subclass calls setCenterTitle.
        binding.titleView.setVisibility(View.GONE);
        // getLayoutManager is called before getAdapter, so a subclass can read intent extras there
        // and use them when building its adapter.
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Returning a null layout manager skips the adapter, the refresh listeners and the first
        // load entirely.
        if (layoutManager != null) {
            binding.recycleView.setLayoutManager(layoutManager);
            adapter = getAdapter();
            if (adapter != null) {
                adapter.setEmptyView(EmptyViewHelper.createEmptyViewWithMessageRes(context, getEmptyHint()));
                binding.recycleView.setAdapter(adapter);
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
                getList(true);
            }
        }
        getChangeHelper().setLayoutDirection(binding.recycleView,binding.rlContainer);
        // Side bar position 1 is used for the Arabic locale and position 0 otherwise.
        if(getChangeHelper().isArbLocale()){
            binding.sideBar.setPosition(1);
        }else{
            binding.sideBar.setPosition(0);
        }
    }

    /**
     * Returns 0 by default, meaning no empty-view message resource; subclasses override it to
     * supply text.
     */
    protected @StringRes
    int getEmptyHint() {
        return 0;
    }

    /**
     * Hook applied to every incoming batch, for both refreshes and load-mores, before any sorting
     * or display.
     */
    protected List<ListItemBean> getFilterList(List<ListItemBean> list) {
        return list;
    }

    /**
     * Null by default; the value is passed as-is to the presenter on every menu-list page request.
     */
    protected MenuListBean getParamsBean(){
        return null;
    }

    /**
     * A refresh resets the page to 1 and stops the refresh spinner right away. A load-more returns
     * early without touching the page when hasMore is false; otherwise it advances, for example
     * from page 3 to page 4.
     */
    protected void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            page++;
        }

        // Return values other than 1 and 2 make no request here.
        switch (getListType()) {
            case 1:
                getP().loadMenuList(isRefresh, page, getParamsBean());
                break;
            case 2:
                getP().loadList();
                // Type 2 loads everything at once, so load-more is switched off while refresh
                // stays on.
                setEnableRefreshAndLoadMore(true, false);
                break;
        }

    }

    //获取列表类型，菜单列表默认loadMenuList，需要自定义加载方式的写自己的逻辑并返回非1的值
    protected int getListType() {
        return 1;
    }

    /**
     * Scrolls to the top and then starts the refresh layout's refresh, which fires the listener
     * registered in initData and so reloads page 1.
     */
    protected void autoRefresh() {
        if (null == binding) return;
        binding.recycleView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract RecycleViewAdapter getAdapter();
    /**
     * Items returned here are placed before the first page on every refresh. The returned list is
     * extended in place with addAll, so an override should return a new mutable list each time.
     */
    protected List<ListItemBean> getInitData(){
        return null;
    }

    protected void setRightImgClick(int res, View.OnClickListener listener) {
        binding.titleView.setRightIcon(res, listener);
    }

    protected void showSideBar(WaveSideBar.OnSelectIndexItemListener listener) {
        binding.sideBar.setVisibility(View.VISIBLE);
        binding.sideBar.setOnSelectIndexItemListener(listener);
    }

    public void listData(boolean isRefresh, boolean hasMore, List<ListItemBean> list) {
        // Stored first so that the next getList(false) respects the server's answer.
        this.hasMore = hasMore;
        XLog.d("listData................", " hasMore :" + hasMore);
        list = getFilterList(list);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            if (getListType() == 2) {
                // Letter sorting applies only to type-2 lists on refresh, after filtering.
                list = needSort(list);
            }
            List<ListItemBean> initData = getInitData();
            if(initData != null && initData.size() > 0){
                if(list != null ){
                    // The fetched items go after the init items in one list handed to the adapter.
                    initData.addAll(list);
                }
                adapter.setNewData(initData);
            }else{
                adapter.setNewData(list);
            }

        } else {
            // Load-more pages are appended without sorting.
            adapter.addData(list);
        }

        if (hasMore) {
            XLog.d("listData.........listData .......", " hasMore :" + hasMore);
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // User ids are taken only from the fetched batch, not from the init items, and entries
        // without userInfo are skipped.
        List<Long> uids = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (ListItemBean item : list) {
                UserInfoBean userInfo = item.userInfo;
                if (null != userInfo) uids.add(userInfo.userid);
            }
        }
        if (uids.size() > 0) {
            UserInfoCache.getInstance().loadUserInfos(uids.toArray(new Long[0]));
        }
    }

    protected void setEnableRefreshAndLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * Returns a sorted copy of the list. Each item with userInfo gets an index: the first
     * character of its nickname, upper-cased except in the Arabic locale, if the side bar contains
     * it; otherwise "#". An empty nickname also gives "#". Items keep their old index when
     * userInfo is null. For example, nicknames "bob", "Al" and "" get B, A and # and sort as Al,
     * bob, "".
     */
    private List<ListItemBean> needSort(List<ListItemBean> list) {
        List<ListItemBean> sortList = new ArrayList<>();
        if (list != null) {
            sortList.addAll(list);
            for (ListItemBean item : sortList) {
                if (null != item.userInfo) {
                    String nickname = item.userInfo.nickname;
                    if (TextUtils.isEmpty(nickname)) {
                        item.index = "#";
                        continue;
                    }
                    for (int i = 0; i < nickname.length(); i++) {
                        String currentStr = nickname.substring(0, 1);
                        if (!LanguageChangeHelper.getHelper(context).isArbLocale()){
                            currentStr = currentStr.toUpperCase();
                        }
                        if (binding.sideBar.containsIndex(currentStr)) {
                            item.index = currentStr;
                        } else {
                            item.index = "#";
                        }
                    }
                }
            }
            // Different indexes sort in string order, with "#" after letters and a null index
            // last. Equal indexes sort by nickname, with a missing nickname after a present one.
            Collections.sort(sortList, (o1, o2) -> {
                if (TextUtils.equals(o1.index, o2.index)) {
                    String n1 = o1.userInfo == null ? null : o1.userInfo.nickname;
                    String n2 = o2.userInfo == null ? null : o2.userInfo.nickname;
                    if (n1 == null || n2 == null) {
                        return n1 == null ? (n2 == null ? 0 : 1) : -1;
                    }
                    return n1.compareTo(n2);
                } else {
                    if (o1.index == null || o2.index == null) {
                        return o1.index == null ? 1 : -1;
                    }
                    if ("#".equals(o1.index)) {
                        return 1;
                    } else if ("#".equals(o2.index)) {
                        return -1;
                    }
                    return o1.index.compareTo(o2.index);
                }
            });
        }
        return sortList;
    }

    /**
     * Sets the title and reveals the title view that initData hides.
     */
    protected void setCenterTitle(String text) {
        binding.titleView.setTitle(text);
        binding.titleView.setVisibility(View.VISIBLE);
    }

    protected void setCenterTitle(int res) {
        binding.titleView.setTitle(getResources().getString(res));
        binding.titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public RecycleViewPresenter2 newP() {
        return new RecycleViewPresenter2();
    }
}
