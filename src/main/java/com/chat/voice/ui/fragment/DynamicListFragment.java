/*
 * Shows one list of moments with pull-to-refresh and load-more, either for a menu entry filtered
 * by country or for a single user. getList tracks the page number and picks the presenter call by
 * whether a menu entry is present; listData takes the results back, replacing the data on refresh
 * and appending items with unseen ids on load-more. A timestamp plus an emptiness test decide
 * whether onRefresh reloads, and reset zeroes that timestamp so the next check reloads. A
 * gift-update event patches the matching card in place.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.DynamicListPresenter;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.DynamicBean;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.event.DynamicTimelineGiftUpdate;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.ui.activity.MyDynamicsActivity;
import com.chat.voice.ui.adapter.DynamicListAdapter;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态列表
 */
public class DynamicListFragment extends BaseFragment<FragmentRecycleViewBinding,
        DynamicListPresenter> {
    private DynamicListAdapter listAdapter;
    private MenuListBean bean;
    /**
     * Page number of the last request; set to 1 on refresh and raised by one per load-more.
     */
    private int page;
    private String userId;
    /**
     * Set by listData from each reply; false at start, so load-more before the first result does
     * nothing.
     */
    private boolean hasMore;
    private String country;
    /**
     * Time of the last reload decision; zero forces the next checkRefresh to reload.
     */
    private long currentTime;
    /**
     * Set after autoRefresh so the refresh listener skips the one pull that autoRefresh raises
     * instead of sending a second request.
     */
    private boolean isAutoRefresh;

    /**
     * Null, empty or non-numeric text yields 0; for example "abc" gives 0 and "42" gives 42.
     */
    private long parseLongSafely(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return 0L;
        }
        try {
            return Long.parseLong(raw);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Apply a gift update to the matching timeline card in the list
     * so gifts/value update immediately without a full list refresh.
     */
    private void applyTimelineGiftUpdate(DynamicTimelineGiftUpdate update) {
        if (listAdapter == null || update == null || TextUtils.isEmpty(update.timelineId)) {
            return;
        }
        List<DynamicResult> data = listAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            DynamicResult item = data.get(i);
            if (item == null || !TextUtils.equals(update.timelineId, item.getDynamicId())) {
                continue;
            }
            // A matching id without timelineInfo is skipped and the search goes on to later items.
            if (item.timelineInfo == null) {
                continue;
            }

            // Prefer the aggregated total when present.
            if (update.totalGifts > 0) {
                item.timelineInfo.gifts = update.totalGifts;
            } else {
                // Without a total, the sent count is added; for example 5 gifts plus a sentNum of
                // 2 gives 7.
                item.timelineInfo.gifts = item.timelineInfo.gifts + update.sentNum;
            }
            long oldValue = parseLongSafely(item.timelineInfo.giftsValue);
            // Negative sent values are clamped to zero. For example, giftsValue "120" plus 30
            // gives "150", and an unreadable old value counts as 0, giving "30".
            item.timelineInfo.giftsValue = String.valueOf(oldValue + Math.max(0L, update.sentGiftValue));
            // Only the first usable matching card is changed and redrawn.
            listAdapter.notifyItemChanged(i);
            return;
        }
    }

    /**
     * Reloads when the list is empty or more than 60000 ms (one minute) have passed since
     * currentTime. For example, 61 s after the last load it reloads, while at 59 s it reloads only
     * if the list is empty.
     */
    private void checkRefresh() {
        if (isEmpty() || System.currentTimeMillis() - currentTime > 1 * 60 * 1000) {
            currentTime = System.currentTimeMillis();
            getList(true, bean);
        }
    }

    /**
     * Zeroing makes the elapsed time huge, so the next checkRefresh always reloads.
     */
    public void reset() {
        currentTime = 0;
    }

    public void updateCountry(String country) {
        this.country = country;
        reset();
    }

    /**
     * Factory for a menu page; the country is stored under the "TYPE" key and read back in
     * initData.
     */
    public static DynamicListFragment getInstance(int position, MenuListBean bean, String country) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putString("TYPE", country);
        bundle.putParcelable("PARCELABLE", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for a user page: no POSITION is stored, so the position read in initData is 0 and
     * the list loads at once; pull-to-refresh is turned off for this page.
     */
    public static DynamicListFragment getInstance(String userId) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Closes any running refresh animation before asking for page 1. Load-more stops here when
     * hasMore is false, and the whole call does nothing while the view is gone.
     */
    private void getList(boolean isRefresh, MenuListBean bean) {
        if (vb != null) {
            if (isRefresh) {
                vb.refreshLayout.finishRefresh();
                page = 1;
            } else {
                if (!hasMore) {
                    return;
                }
                page += 1;
            }
            //有bean则按菜单加载
            if (bean != null) {
                // Writes the country as a small JSON object into the shared menu entry before each
                // menu request.
                bean.mixData = "{\"country\":\"" + country + "\"}";
                getP().loadDynamicListByMenu(isRefresh, page, bean);
            } else {
                //无bean则按userId加载
                getP().loadDynamicList(userId, page);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    /**
     * Reloads page 1 with no staleness check.
     */
    public void forceRefresh() {
        getList(true, bean);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the timer now, so within the first minute only an empty list lets checkRefresh
        // reload.
        currentTime = System.currentTimeMillis();
        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            userId = getArguments().getString("ID");
            country = getArguments().getString("TYPE");
            if (TextUtils.isEmpty(userId)) {
                // A pull by the user reloads page 1, while the first pull raised by autoRefresh in
                // onRefresh is swallowed once.
                vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    refreshLayout.finishRefresh();
                    if (isAutoRefresh) {
                        isAutoRefresh = false;
                    } else {
                        getList(true, bean);
                    }
                });
            } else {
                vb.refreshLayout.setEnableRefresh(false);
            }
            listAdapter = new DynamicListAdapter(screenWidth, context);
            vb.recycleView.setAdapter(listAdapter);
            vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
            vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false, bean));
            RxBus.getDefault().subscribe(this, new RxBus.Callback<DynamicTimelineGiftUpdate>() {
                @Override
                public void onEvent(DynamicTimelineGiftUpdate value) {
                    applyTimelineGiftUpdate(value);
                }
            });
            if (getArguments().getInt("POSITION") == 0) {
                //位置为0（或未设置位置）时立即加载
                getList(true, bean);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops gift updates from reaching the list once the view is gone.
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh(boolean isUpdate) {
        if (vb != null) {
            checkRefresh();
            if (isUpdate) {
                vb.recycleView.scrollToPosition(0);
                vb.refreshLayout.autoRefresh();
                isAutoRefresh = true;
            }
        }
    }

    /**
     * With no adapter yet, the list counts as empty.
     */
    private boolean isEmpty() {
        boolean isEmpty = true;
        if (listAdapter != null) {
            //isRoomAboutMe 的列表需多于一条才算非空
            if (bean != null && bean.isRoomAboutMe()) {
                isEmpty = listAdapter.getData().size() <= 1;
            } else {
                isEmpty = listAdapter.getData().isEmpty();
            }
        }
        return isEmpty;
    }

    /**
     * Stores hasMore for the next load-more, then either replaces the data on refresh or appends
     * it on load-more.
     */
    public void listData(boolean isRefresh, boolean hasMore, List<DynamicResult> dynamicList) {
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            listAdapter.setNewData(dynamicList);
        } else {
            // Load-more keeps only items whose id is not already shown. For example, shown A,B
            // plus received B,C adds only C; a null page adds nothing.
            List<DynamicResult> list = new ArrayList<>();
            if (dynamicList != null) {
                List<DynamicResult> currentList = listAdapter.getData();
                for (DynamicResult temp : dynamicList) {
                    boolean isExist = false;
                    for (DynamicResult item : currentList) {
                        if (TextUtils.equals(item.getDynamicId(), temp.getDynamicId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        list.add(temp);
                    }
                }
                listAdapter.addData(list);
            }
        }
        // Ends the load-more animation and marks the end of the list when hasMore is false.
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        //在我的动态页中根据列表是否为空显示空视图
        if (context instanceof MyDynamicsActivity){
            ((MyDynamicsActivity) context).showEmptyView(CollectionUtils.isEmpty(listAdapter.getData()));
        }
    }
}
