/*
 * Lists room themes from getRoomThemeListGetData page by page, appending each page and showing an
 * empty view when nothing has built up. refresh, also used by initData, resets paging and loads
 * page 1 at most once every 3 seconds. Load-more then requests later pages until page passes
 * totalPage, which each response updates. Adapter theme events are forwarded to the callback set
 * through setThemeCallback.
 */
package com.chat.voice.ui.fragment;

import android.view.View;

import com.chat.common.bean.RoomThemeListResult;
import com.chat.voice.databinding.FragmentThemeGetBinding;
import com.chat.voice.ui.adapter.ThemeFreePayAdapter;
import com.chat.voice.ui.viewmodel.ThemeFragmentViewModel;
import com.himmelive.himme.BaseMvvmFragment;

import callback.Callback2;

public class ThemeGetFragment extends BaseMvvmFragment<FragmentThemeGetBinding, ThemeFragmentViewModel> {
    private ThemeFreePayAdapter themeFreePayAdapter;

    private int page = 1;
    private int totalPage = 1;
    private Callback2<ThemeFreePayAdapter.ThemeCallbackType> themeCallback;
    /**
     * Time in milliseconds of the last accepted refresh; calls within 3 seconds of it are ignored.
     */
    private long lastRefreshTime = 0L;

    @Override
    public void initData() {
        refresh();
    }

    private void loadNextPage(){
        // page is the next page to request; once it passes totalPage, load-more only finishes
        // without a request.
        if (page <= totalPage) {
            viewModel.getRoomThemeListGetData(page);
            page++;
        }else {
            vb.srlFree.finishLoadMore(true);
        }
        vb.srlFree.finishLoadMore();
    }

    @Override
    public void initObserve() {
        viewModel.roomThemeListData.observe(this, this::updateRoomThemeListFreeData);
    }

    private void updateRoomThemeListFreeData(RoomThemeListResult data) {
        vb.srlFree.finishLoadMore(true);
        // totalPage is taken from each response, and props are added to the items from earlier
        // pages.
        totalPage = data.total;
        themeFreePayAdapter.dataList.addAll(data.props);
        themeFreePayAdapter.notifyDataUpdate();
        // The empty view checks the whole built-up list, so once any page has added items it stays
        // hidden until a refresh clears the list.
        vb.vEmpty.setVisibility(themeFreePayAdapter.dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        themeFreePayAdapter = new ThemeFreePayAdapter(context, vb.rvFree, 3);
        themeFreePayAdapter.setThemeCallback(new Callback2<ThemeFreePayAdapter.ThemeCallbackType>() {
            @Override
            public void onCallBack(ThemeFreePayAdapter.ThemeCallbackType themeCallbackType) {
                if (themeCallback != null) {
                    themeCallback.onCallBack(themeCallbackType);
                }
            }
        });
        vb.rvFree.setAdapter(themeFreePayAdapter);
        vb.srlFree.setEnableRefresh(false);
        vb.srlFree.setEnableLoadMore(true);
        vb.srlFree.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage();
        });
    }

    public void refresh() {
        // Calls made before initView creates the adapter do nothing and leave lastRefreshTime
        // unchanged.
        if (themeFreePayAdapter == null) {
            return;
        }
        // Example: after a refresh at 5000 ms, a call at 7000 ms is dropped, and one at 8000 ms
        // reloads from page 1.
        if (System.currentTimeMillis() - lastRefreshTime < 3 * 1000) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();

        page = 1;
        totalPage = 1;
        // Clearing the list first keeps the new first page from being appended to the old items.
        themeFreePayAdapter.setDataList(null);
        loadNextPage();
    }

    public void setThemeCallback(Callback2<ThemeFreePayAdapter.ThemeCallbackType> themeCallback) {
        this.themeCallback = themeCallback;
    }
}
