/*
 * Lists the live rooms of one country in a two-column grid, with pull-to-refresh and paged
 * loading. The country code and the title come from a SelectCountryBean passed under "PARCELABLE";
 * without it no refresh listeners are attached and nothing is requested. getList sends the page
 * and the country to the presenter, which answers through listData. The two methods share page and
 * hasMore, so load-more stops after listData reports there is no more data.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import presenter.CountryLivePresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.databinding.ActivityCountryLiveBinding;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;

import java.util.List;

import app.util.AppUtils;

public class CountryLiveActivity extends BaseActivity<ActivityCountryLiveBinding, CountryLivePresenter> {
    private RoomListLinearAdapter liveListAdapter;
    private int page;
    private String country;
    private boolean hasMore=true;
    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_country_live;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.main);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SelectCountryBean selectCountryBean=getIntent().getParcelableExtra("PARCELABLE");
        // The refresh listeners and the first load are set up only when a country was supplied.
        if (selectCountryBean!=null){
            country=selectCountryBean.country;
            vb.titleView.setTitle(selectCountryBean.name);
            vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
            vb.refreshLayout.setOnLoadMoreListener(refreshLayout ->getList(false));
            getList(true);
        }
        vb.recycleView.setLayoutManager(new GridLayoutManager(context, 2));
        // Two columns with 10dp spacing; the last flag comes from the helper's isArbLocale check.
        vb.recycleView.addItemDecoration(new XGridSpacingItemDecoration(2, AppUtils.dpToPx(10), true, LanguageChangeHelper.getHelper().isArbLocale()));
        liveListAdapter = new RoomListLinearAdapter(context, null);
        vb.recycleView.setAdapter(liveListAdapter);

    }
    /**
     * Refresh resets to page 1; load-more adds 1 only while hasMore is true, otherwise it returns
     * without a request.
     */
    private void getList(boolean isRefresh) {
        if (isRefresh){
            page=1;
        }else{
            if (!hasMore){
                return;
            }
            page++;
        }
        getP().loadCountryRooms(isRefresh,page,country);
    }
    /**
     * Replaces or appends the grid's data, stores hasMore for getList, and switches the footer to
     * "no more data" once hasMore is false.
     */
    public void listData(boolean isRefresh, boolean hasMore, List<ListItemBean> data) {
        this.hasMore=hasMore;
        if (isRefresh){
            // The pull indicator is ended only when refresh data arrives here.
            vb.refreshLayout.finishRefresh();
            liveListAdapter.setNewData(data);
        } else {
            liveListAdapter.addData(data);
        }
        if (hasMore){
            vb.refreshLayout.finishLoadMore();
        }else{
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
