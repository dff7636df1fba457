/*
 * Shows a paged history list of either cash records or recharge flow, chosen once from the
 * "BOOLEAN" intent extra. Pull-to-refresh and load-more both go through getMyAgent, which sets the
 * shared page field and asks the presenter for that page. infoResult then replaces or appends rows
 * and stores hasMore, which later load-more calls check before asking for another page. The
 * adapter uses the same flag to choose how each row is labelled.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.AgentHistoryPresenter;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAgentHistoryBinding;
import com.chat.voice.databinding.ItemBillHistoryBinding;

import java.util.List;

public class AgentHistoryActivity extends BaseActivity<ActivityAgentHistoryBinding, AgentHistoryPresenter> {

    /**
     * One-based number of the last page requested; reset to 1 on every refresh.
     */
    private int page;
    /**
     * Set by infoResult; while false, load-more requests nothing.
     */
    private boolean hasMore = true;
    private boolean isIncomeHistory;
    private AgentHistoryAdapter historyAdapter;

    /**
     * Example: after a refresh page is 1, and two load-more gestures then ask for pages 2 and 3;
     * if hasMore is false the call returns early and page stays as it was. The refresh spinner is
     * closed at once, before the request is made.
     */
    private void getMyAgent(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page += 1;
        }
        if (isIncomeHistory) {
            getP().loadCashRecords(page);
        } else {
            getP().loadRechargeFlow(page);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_history;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    /**
     * isFirst selects replace over append, so a first-page result clears old rows; the footer
     * switches to its no-more-data state when hasMore is false.
     */
    public void infoResult(boolean isFirst, boolean hasMore, List<AgentHistoryBean> list) {
        this.hasMore = hasMore;
        if (isFirst) {
            historyAdapter.setNewData(list);
        } else {
            historyAdapter.addData(list);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing extra means recharge flow, and the default title is kept.
        isIncomeHistory = getIntent().getBooleanExtra("BOOLEAN", false);
        if (isIncomeHistory) {
            vb.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_106));
        }
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMyAgent(true);
        });
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getMyAgent(false);
        });
        // The adapter must exist before the first getMyAgent call below, because infoResult writes
        // into it; it starts with no data.
        historyAdapter = new AgentHistoryAdapter(context, isIncomeHistory, null);
        vb.recycleView.setAdapter(historyAdapter);

        getMyAgent(true);
    }

    public static class AgentHistoryAdapter extends BaseVbAdapter<ItemBillHistoryBinding, AgentHistoryBean> {
        private final boolean isIncomeHistory;

        public AgentHistoryAdapter(Context context, boolean isIncomeHistory, @Nullable List<AgentHistoryBean> data) {
            super(context, R.layout.item_bill_history, data);
            this.isIncomeHistory = isIncomeHistory;
        }

        @Override
        protected void convert(ItemBillHistoryBinding binding, AgentHistoryBean item, int position) {
            // The type icon is hidden for both kinds of row.
            binding.ivType.setVisibility(View.GONE);
            if (isIncomeHistory) {
                binding.tvBillName.setText(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_107));
                binding.tvCount.setText(item.name);
                // Income rows show the name and the amount prefixed with a dollar sign; other rows
                // show the chat id and the amount followed by a unit string.
                binding.tvDesc.setText("$" + item.num);
            } else {
                binding.tvBillName.setText(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_817));
                binding.tvCount.setText(item.chatid);
                binding.tvDesc.setText(item.num + " " + mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_102));
            }
            binding.tvTime.setText(item.created_at);
        }
    }
}
