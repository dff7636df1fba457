/*
 * Lets the user add an agent by id and lists their current agents page by page with pull to
 * refresh and load more. The add button is enabled only while the id field has text. The presenter
 * is driven through addAgent, loadAgentList and removeAgent, and it reports back through
 * infoResult and addSuccess. page and hasMore are shared between getMyAgent and infoResult. The
 * title's right icon toggles an edit mode that the adapter uses to show per-row delete icons.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.AddAgentPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAddAgentBinding;
import com.chat.voice.databinding.ItemMyAgentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import listener.SimpleTextWatcher;

import app.util.ShapeDrawables;

import app.util.AppUtils;

public class AddAgentActivity extends BaseActivity<ActivityAddAgentBinding, AddAgentPresenter> {

    private MyAgentAdapter agentAdapter;
    /**
     * The current 1-based page: it is reset to 1 on refresh and moved forward on load more.
     */
    private int page;
    /**
     * Set by each infoResult and read by getMyAgent to decide whether load more may ask for
     * another page.
     */
    private boolean hasMore = true;
    private boolean isEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_agent;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llId.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(5), Color.parseColor("#CCCCCC"), 1));
        vb.etId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, including text that is only spaces,
                // because isEmpty checks only for zero length.
                if (!TextUtils.isEmpty(s.toString())) {
                    vb.tvAdd.setEnabled(true);
                    vb.tvAdd.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
                } else {
                    vb.tvAdd.setEnabled(false);
                    vb.tvAdd.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
                }
            }
        });
        // The watcher fires only after a change, so the starting disabled state has to be set
        // here.
        vb.tvAdd.setEnabled(false);
        vb.tvAdd.setOnClickListener(v -> {
            // The raw text goes to the presenter unchanged; the field is cleared only when
            // addSuccess is called.
            getP().addAgent(vb.etId.getText().toString());
        });
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getMyAgent(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMyAgent(false));

        agentAdapter = new MyAgentAdapter(context, null);
        // The presenter removes the agent by userid, while the adapter drops the row from its own
        // list.
        agentAdapter.setListener(simpleData -> {
            getP().removeAgent(simpleData.userid);
        });
        vb.recycleView.setAdapter(agentAdapter);
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_agent_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon alpha of 0.5 marks edit mode as on, and the adapter then redraws its
                // rows to match.
                isEdit = !isEdit;
                vb.titleView.getRightIv().setAlpha(isEdit ? 0.5f : 1.0f);
                agentAdapter.updateEditStatus(isEdit);
            }
        });
        getMyAgent(true);
    }

    /**
     * On refresh, page is reset to 1. On load more, page goes up only while hasMore is true;
     * otherwise no request is sent. For example, if page 2 reported no more data, a later load
     * more returns here and page stays 2.
     */
    private void getMyAgent(boolean init) {
        if (init) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else if (hasMore) {
            page++;
        } else {
            return;
        }
        getP().loadAgentList(page);
    }

    /**
     * init replaces the list and otherwise appends to it. The stored hasMore drives the next
     * getMyAgent and decides whether the footer shows the no-more-data state.
     */
    public void infoResult(boolean init, boolean hasMore, List<AgentHistoryBean> infoBeans) {
        this.hasMore = hasMore;
        if (init) {
            agentAdapter.setNewData(infoBeans);
        } else {
            agentAdapter.addData(infoBeans);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void addSuccess() {
        vb.etId.setText("");
    }

    /**
     * One isEdit flag applies to every row; convert reads it on each bind to show or hide the
     * delete icon.
     */
    public static class MyAgentAdapter extends BaseVbAdapter<ItemMyAgentBinding, AgentHistoryBean> {

        private boolean isEdit;

        public MyAgentAdapter(Context context, @Nullable List<AgentHistoryBean> data) {
            super(context, R.layout.item_my_agent, data);
        }

        public void updateEditStatus(boolean isEdit) {
            this.isEdit = isEdit;
            // All rows are rebound so that convert reapplies the delete icon visibility.
            notifyItemRangeChanged(0, getData().size());
        }

        @Override
        protected void convert(ItemMyAgentBinding vb, AgentHistoryBean item, int pos) {
            ILFactory.getLoader().loadCircle(item.avatar, vb.ivAgentHead);
            vb.tvAgentName.setText(item.nickname);
            vb.tvAgentAmount.setText(item.agentCoins);
            vb.ivAgentHead.setOnClickListener(v -> ChatServiceProxy.showUserCard(mContext, String.valueOf(item.userid)));
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout in
            // both modes.
            if (isEdit) {
                vb.ivDelete.setVisibility(View.VISIBLE);
                vb.ivDelete.setOnClickListener(view -> {
                    // The listener gets the item before the row at the bound position is removed
                    // from the adapter data.
                    if (simpleListener != null) {
                        simpleListener.onCallBack(item);
                    }
                    remove(pos);
                });
            } else {
                vb.ivDelete.setVisibility(View.INVISIBLE);
            }
        }
    }
}
