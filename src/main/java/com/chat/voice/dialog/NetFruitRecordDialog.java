/*
 * Fruit game bottom sheet that reuses one RecyclerView for three lists: paged play records, rule
 * lines and a ranking. Pull-to-refresh and load-more only end their spinners and report to the
 * callback, with true for refresh and false for load-more. The caller then passes the page to
 * showRecords, which re-attaches the record adapter and re-enables paging if another list had
 * replaced it. showRank turns paging off, while showRule leaves it as it was.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogNetFruitRecordBinding;
import com.chat.voice.databinding.ItemFruitRankBinding;
import com.chat.voice.databinding.ItemFruitRuleBinding;
import com.chat.voice.ui.adapter.FruitRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.List;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class NetFruitRecordDialog extends BindingDialog<DialogNetFruitRecordBinding, Boolean> {
    /**
     * Created once in initViews and kept while rule or rank lists are shown, so loaded records
     * survive a switch back.
     */
    private FruitRecordAdapter recordAdapter;

    public NetFruitRecordDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    private void onRefresh(RefreshLayout ref) {
        // The spinner ends at once, before the callback asks for new data.
        binding.refreshLayout.finishRefresh();
        if (callback != null) callback.onCallBack(true);
    }

    private void onLoadMore(RefreshLayout ref) {
        binding.refreshLayout.finishLoadMore();
        if (callback != null) callback.onCallBack(false);
    }


    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * With refresh true the page replaces the list; with false it is appended. hasMore false shows
     * the no-more-data footer. A null list returns without showing.
     */
    public void showRecords(boolean hasMore, boolean refresh, List<NetFruitRecordBean> list) {
        if (list == null) return;
        // The identity check detects that a rule or rank adapter took the RecyclerView. Only then
        // are the record adapter and paging restored.
        if (binding.rvRecord.getAdapter() != recordAdapter) {
            binding.rvRecord.setAdapter(recordAdapter);
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            recordAdapter.setNewData(list);
        } else {
            recordAdapter.addData(list);
        }
        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        show();
    }

    /**
     * Replaces the record adapter; showRecords attaches it again when called afterwards.
     */
    public void showRule(RuleBean bean) {
        if (bean == null) return;
        // showRecords never sets the title, so this title stays when records are shown later.
        binding.tvTitle.setText(bean.tle);
        // Each string in bean.txt becomes one row.
        binding.rvRecord.setAdapter(new FruitRuleAdapter(activity, Arrays.asList(bean.txt)));
        show();
    }

    public void showRank(List<NetFruitRankResult.NetFruitRankBean> list) {
        if (list == null) return;
        binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_731));
        // Paging is turned off so pulls on the ranking do not reach the callback. showRecords
        // turns it back on.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.rvRecord.setAdapter(new FruitRankAdapter(activity, list));
        show();
    }

    @Override
    protected void initViews() {
        recordAdapter = new FruitRecordAdapter(activity);
        binding.rvRecord.setAdapter(recordAdapter);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        int radiusPx = AppUtils.dpToPx(20);
        // The eight radii round the two top corners by 20 dp and leave the bottom square.
        binding.llBg.setBackground(ShapeDrawables.verticalGradientRadii(
                Color.parseColor("#1721BF"), Color.parseColor("#4800B5"),
                new float[]{radiusPx, radiusPx, radiusPx, radiusPx, 0, 0, 0, 0}));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public static class FruitRankAdapter extends BaseVbAdapter<ItemFruitRankBinding, NetFruitRankResult.NetFruitRankBean> {
        public FruitRankAdapter(Context context, @Nullable List<NetFruitRankResult.NetFruitRankBean> data) {
            super(context, com.chat.voice.R.layout.item_fruit_rank, data);
        }

        @Override
        protected void convert(ItemFruitRankBinding binding, NetFruitRankResult.NetFruitRankBean item, int position) {
            // The rank is the 1-based row position: the first row shows "1". It does not come from
            // the bean.
            binding.tvRank.setText(String.valueOf(position + 1));
            if (item.userInfo != null) {
                binding.tvName.setText(item.userInfo.nickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
            }
            binding.tvValue.setText(item.value);
        }
    }

    /**
     * Shows one plain text row per rule line.
     */
    public static class FruitRuleAdapter extends BaseVbAdapter<ItemFruitRuleBinding, String> {
        public FruitRuleAdapter(Context context, @Nullable List<String> data) {
            super(context, com.chat.voice.R.layout.item_fruit_rule, data);
        }

        @Override
        protected void convert(ItemFruitRuleBinding binding, String item, int position) {
            binding.tvDesc.setText(item);
        }
    }

}
