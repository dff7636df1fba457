/*
 * Shows the paid room themes as a paged grid that only supports pull-up loading. `loadNextPage`
 * asks the view model for the current page and advances the counter. The `roomThemeListData`
 * observer appends each result and sets `totalPage` from `result.total`, which stops further
 * requests. Theme events from the adapter go to whatever callback the host registered.
 */
package com.chat.voice.ui.fragment;

import com.chat.common.bean.RoomThemeListResult;
import com.chat.voice.databinding.FragmentThemePayBinding;
import com.chat.voice.ui.adapter.ThemeFreePayAdapter;
import com.chat.voice.ui.viewmodel.ThemeFragmentViewModel;
import com.himmelive.himme.BaseMvvmFragment;

import callback.Callback2;

public class ThemePayFragment extends BaseMvvmFragment<FragmentThemePayBinding, ThemeFragmentViewModel> {

    /**
     * Set by the host through `setThemeCallback`. Adapter theme events are dropped while it is
     * null.
     */
    private Callback2<ThemeFreePayAdapter.ThemeCallbackType> themeCallback;

    private ThemeFreePayAdapter themeFreePayAdapter;

    private int page = 1;
    private int totalPage = 1;

    @Override
    public void initData() {
        page = 1;
        totalPage = 1;
        // Clears the rows left from an earlier load, so the first page is not appended after them.
        themeFreePayAdapter.setDataList(null);
        loadNextPage();
    }

    private void loadNextPage() {
        // Example: the first response has `total` 1, so `page` is now 2 and `totalPage` is 1. The
        // next pull-up sends no request and only closes the loading indicator.
        if (page <= totalPage) {
            viewModel.getRoomThemeListPayData(page);
            page = page + 1;
        } else {
            vb.srlFree.finishLoadMore(true);
        }
        vb.srlFree.finishLoadMore();
    }

    @Override
    public void initView() {
        themeFreePayAdapter = new ThemeFreePayAdapter(context, vb.rvFree, 3);

        themeFreePayAdapter.setThemeCallback(type -> {
            if (themeCallback != null) {
                themeCallback.onCallBack(type);
            }
        });
        vb.rvFree.setAdapter(themeFreePayAdapter);

        vb.srlFree.setEnableRefresh(false);
        vb.srlFree.setEnableLoadMore(true);
        vb.srlFree.setOnLoadMoreListener(layout -> {
            loadNextPage();
        });
    }

    @Override
    public void initObserve() {
        viewModel.roomThemeListData.observe(this, result -> {
            updateRoomThemeListFreeData(result);
        });
    }

    private void updateRoomThemeListFreeData(RoomThemeListResult result) {
        vb.srlFree.finishLoadMore(true);
        // `total` is used as the page count that `loadNextPage` compares `page` against.
        totalPage = result.total;
        themeFreePayAdapter.dataList.addAll(result.props);
        themeFreePayAdapter.notifyDataUpdate();
    }

    public void setThemeCallback(Callback2<ThemeFreePayAdapter.ThemeCallbackType> themeCallback) {
        this.themeCallback = themeCallback;
    }
}
