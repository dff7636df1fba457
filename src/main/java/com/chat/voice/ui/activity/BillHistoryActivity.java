/*
 * Lists bill records for the "stars" module through RecycleViewActivity, with a filter dialog that
 * sets a record type, an increase/decrease direction and an optional time range. The listener
 * stores the dialog's choices in fields and calls autoRefresh. getParamsBean sends the type and
 * time range with the request, while getFilterList applies the direction locally to the loaded
 * items.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.MixData;
import com.chat.voice.dialog.ChooseFilterDialog;
import com.chat.voice.ui.adapter.BillHistoryAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillHistoryActivity extends RecycleViewActivity {
    private int type;

    private BillHistoryAdapter historyAdapter;

    private ChooseFilterDialog filterDialog;

    /**
     * Direction filter read by getFilterList: 2 keeps only increases, 3 only decreases, and 1 or
     * any other value keeps everything.
     */
    private int increaseReduceType = 1;

    /**
     * Start and end of the time filter, or null when no range is set.
     */
    private long[] time;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before super.initData so the intent's type is already in place for anything the base
        // setup calls, such as getAdapter.
        type = getIntent().getIntExtra("TYPE", 1);
        super.initData(savedInstanceState);
        setCenterTitle(com.chat.common.R.string.HIMME_TRANSLATE_APP_106);
        setRightImgClick(com.chat.common.R.drawable.icon_record_filter, view -> showChooseFilterDialog());
    }

    private void showChooseFilterDialog() {
        // The dialog and its listener are created once and reused on every open.
        if (filterDialog == null) {
            filterDialog = new ChooseFilterDialog(context);
            filterDialog.setOnFilterListener((type, increase, start, end) -> {
                this.type = type;
                this.increaseReduceType = increase;
                // A range is used only when both ends are non-zero; otherwise the time filter is
                // cleared.
                if (start != 0 && end != 0) {
                    time = new long[]{start, end};
                } else {
                    time = null;
                }
                if (historyAdapter != null) {
                    historyAdapter.updateType(type);
                }
                autoRefresh();
            });
        }
        // Passes the current type to the dialog on every open.
        filterDialog.setFilterType(type);
    }

    @Override
    protected int getEmptyHint() {
        return super.getEmptyHint();
    }

    @Override
    protected RecycleViewAdapter getAdapter() {
        // The adapter is created once with the type current at that time; later type changes reach
        // it through updateType.
        if (historyAdapter == null) {
            historyAdapter = new BillHistoryAdapter(type, null);
        }
        return historyAdapter;
    }

    @Override
    protected List<ListItemBean> getFilterList(List<ListItemBean> oldList) {
        List<ListItemBean> list = new ArrayList<>();
        if (oldList != null) {
            if (increaseReduceType == 2) {
                for (ListItemBean bean : oldList) {
                    if (bean.isIncrease()) {
                        list.add(bean);
                    }
                }
            } else if (increaseReduceType == 3) {
                for (ListItemBean bean : oldList) {
                    if (!bean.isIncrease()) {
                        list.add(bean);
                    }
                }
            } else {
                list.addAll(oldList);
            }
        }
        return list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MenuListBean getParamsBean() {
        MenuListBean bean = new MenuListBean();
        bean.type = type;
        bean.module = "stars";
        if (time != null) {
            // mixData is sent only when a time range exists.
            bean.mixData = new MixData(time).toString();
        }
        return bean;
    }
}
