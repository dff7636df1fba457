/*
 * Shows the blocked-users list through RecycleViewActivity, requesting module "blacklist" and
 * using a vertical list. Each row's remove action is passed to the presenter's removeItem.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.adapter.BlackListAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

public class BlackListActivity extends RecycleViewActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setCenterTitle(com.chat.common.R.string.HIMME_TRANSLATE_APP_43);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MenuListBean getParamsBean() {
        MenuListBean bean = new MenuListBean();
        bean.module = "blacklist";
        return bean;
    }

    @Override
    protected RecycleViewAdapter getAdapter() {
        BlackListAdapter blackListAdapter = new BlackListAdapter(null);
        // The adapter only reports which item was tapped; the presenter performs the removal.
        blackListAdapter.setListener(item -> getP().removeItem(item));
        return blackListAdapter;
    }
}
