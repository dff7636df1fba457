/*
 * Lists the rooms related to one user, taken from the USER_ID extra, through RecycleViewActivity's
 * menu-list loading with a RoomListAdapter.
 */
package com.chat.voice.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.R;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.App;
import com.chat.voice.ui.adapter.RecycleViewAdapter;
import com.chat.voice.ui.adapter.RoomListAdapter;

import java.util.HashMap;
import java.util.Map;

public class RelativeRoomActivity extends RecycleViewActivity {
    private String userId;
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        setCenterTitle(getString(R.string.HIMME_TRANSLATE_APP_354));
        userId = getIntent().getStringExtra("USER_ID");
        return new LinearLayoutManager(context);
    }

    @Override
    protected RecycleViewAdapter getAdapter() {
        RoomListAdapter adapter = new RoomListAdapter(screenWidth,null);
        adapter.setCurrentUserId(userId);
        return adapter;
    }

    /**
     * Builds a fresh bean for every page request: module "veroom", type 4, and mixData as a JSON
     * object holding targetUserid.
     */
    @Override
    protected MenuListBean getParamsBean() {
        MenuListBean paramsBean = new MenuListBean();
        paramsBean.module = "veroom";
        paramsBean.type = 4;
        Map<String,String> map = new HashMap<>();
        map.put("targetUserid",userId);
        paramsBean.mixData = App.getGson().toJson(map);
        return paramsBean;
    }
}
