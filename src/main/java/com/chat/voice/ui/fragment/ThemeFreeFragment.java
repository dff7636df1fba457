/*
 * Lists free room themes page by page and appends each page the view model returns. initData
 * resets paging and requests page 1. Load-more requests later pages until page passes totalPage,
 * which each response updates. Adapter theme events are forwarded to the callback stored by
 * setThemeCallback.
 */
package com.chat.voice.ui.fragment;

import com.chat.common.bean.RoomThemeListResult;
import com.chat.voice.databinding.FragmentThemeFreeBinding;
import com.chat.voice.ui.adapter.ThemeFreePayAdapter;
import com.chat.voice.ui.viewmodel.ThemeFragmentViewModel;
import com.himmelive.himme.BaseMvvmFragment;

import callback.Callback2;

public class ThemeFreeFragment extends BaseMvvmFragment<FragmentThemeFreeBinding, ThemeFragmentViewModel> {
    private ThemeFreePayAdapter themeFreePayAdapter;

    /**
     * The next page to request, not the last page loaded.
     */
    private int page = 1;
    private int totalPage = 1;
    private Callback2<ThemeFreePayAdapter.ThemeCallbackType> themeCallback;

    @Override
    public void initData() {
        page = 1;
        totalPage = 1;
        themeFreePayAdapter.setDataList(null);
        loadNextPage();
    }

    private void loadNextPage(){
        // Example with total 2: page 1 is requested and page becomes 2; load-more requests page 2
        // and page becomes 3; the next load-more finds 3 > 2 and only finishes the load-more.
        if (page <= totalPage) {
            viewModel.getRoomThemeListFreeData(page);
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
        // Each response replaces totalPage and appends its props, so items add up across pages
        // until initData clears the list.
        totalPage = data.total;
        themeFreePayAdapter.dataList.addAll(data.props);
        themeFreePayAdapter.notifyDataUpdate();
    }

    @Override
    public void initView() {
        themeFreePayAdapter = new ThemeFreePayAdapter(context, vb.rvFree, 4);
        themeFreePayAdapter.setThemeCallback(new Callback2<ThemeFreePayAdapter.ThemeCallbackType>() {
            @Override
            public void onCallBack(ThemeFreePayAdapter.ThemeCallbackType themeCallbackType) {
                // Events that arrive before setThemeCallback is called are dropped.
                if (themeCallback != null) {
                    themeCallback.onCallBack(themeCallbackType);
                }
            }
        });
        vb.rvFree.setAdapter(themeFreePayAdapter);
        // Only load-more is on; the list restarts from page 1 only through initData.
        vb.srlFree.setEnableRefresh(false);
        vb.srlFree.setEnableLoadMore(true);
        vb.srlFree.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage();
        });
    }

    public void setThemeCallback(Callback2<ThemeFreePayAdapter.ThemeCallbackType> themeCallback) {
        this.themeCallback = themeCallback;
    }
}
