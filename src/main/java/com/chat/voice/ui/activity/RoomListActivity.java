/*
 * Shows a paged two-column grid of rooms, titled with the "ID" extra. Its query comes from the
 * "TYPE" extra, which defaults to 2, and from "USER_ID". Pull-to-refresh resets to page 1, and
 * load-more advances the page only while hasMore is true. The presenter answers through listData,
 * which replaces or appends items and sets the footer state that later load-more calls depend on.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import presenter.RoomListPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomListBinding;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

/**
 * 房间列表
 **/
public class RoomListActivity extends BaseActivity<ActivityRoomListBinding, RoomListPresenter> {

    private RoomListLinearAdapter roomAdapter;
    /**
     * Stays 0 until the first refresh sets it to 1.
     */
    private int page;
    /**
     * Set by each listData call; when false, getList(false) returns without sending a request.
     */
    private boolean hasMore = true;
    private int type;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_list;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.main);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userId=getIntent().getStringExtra("USER_ID");
        vb.titleView.setTitle(getIntent().getStringExtra("ID"));
        type = getIntent().getIntExtra("TYPE", 2);
        vb.recycleView.setLayoutManager(new GridLayoutManager(context, 2));
        // Adds 10dp spacing around the two grid columns and passes the right-to-left locale flag
        // from LanguageChangeHelper.
        vb.recycleView.addItemDecoration(new XGridSpacingItemDecoration(2, AppUtils.dpToPx(10), true, LanguageChangeHelper.getHelper().isArbLocale()));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        roomAdapter = new RoomListLinearAdapter(context, null);
        vb.recycleView.setAdapter(roomAdapter);
        getList(true);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    private void getList(boolean refresh) {
        if (refresh) {
            this.page = 1;
            // Stops the refresh indicator as the request is sent; listData stops it again when
            // data arrives.
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            // Advanced before the request, so the first load-more after a refresh asks for page 2.
            this.page++;
        }
        getP().loadRoomList(refresh, page, getParamsBean(type));
    }

    protected MenuListBean getParamsBean(int type) {
        MenuListBean bean = new MenuListBean();
        bean.module = "veroom";
        // Any non-zero type is sent as it stands. Type 0 becomes type 4 with mixData holding JSON
        // of the form {"targetUserid": userId}, which limits the query to that user.
        if (type != 0) {
            bean.type = type;
        } else {
            bean.type = 4;
            Map<String, Object> map = new HashMap<>();
            map.put("targetUserid", userId);
            bean.mixData = App.getGson().toJson(map);
        }
        return bean;
    }

    public void listData(boolean refresh, boolean hasMore, List<ListItemBean> list) {
        this.hasMore = hasMore;
        // A refresh replaces the list and a load-more appends to it; the footer then shows either
        // ready for more or no more data.
        if (refresh) {
            vb.refreshLayout.finishRefresh();
            roomAdapter.setNewData(list);
        } else {
            roomAdapter.addData(list);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
