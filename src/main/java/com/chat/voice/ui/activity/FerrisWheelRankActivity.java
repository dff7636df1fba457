/*
 * Shows a single, non-paging ranking list. initData reads the "ID" extra, defaulting to 9, as the
 * play type and requests loadRank. listData then installs a new FerrisWheelRankAdapter for each
 * list it receives.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.FerrisWheelRankPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankListBean;
import com.chat.voice.databinding.ActivityListBinding;
import com.chat.voice.databinding.ItemFerrisWheelRankBinding;

import java.util.List;

public class FerrisWheelRankActivity extends BaseActivity<ActivityListBinding, FerrisWheelRankPresenter> {
    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int playType = getIntent().getIntExtra("ID", 9);
        vb.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_731));
        // Both gestures are off, so the list comes only from the one loadRank call.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        getP().loadRank(playType);
    }

    public void listData(List<RankListBean> records) {
        // Each call replaces the whole adapter rather than updating the existing one.
        vb.recycleView.setAdapter(new FerrisWheelRankAdapter(context, records));
    }

    public static class FerrisWheelRankAdapter extends BaseVbAdapter<ItemFerrisWheelRankBinding, RankListBean> {

        public FerrisWheelRankAdapter(Context context, @Nullable List<RankListBean> data) {
            super(context, com.chat.voice.R.layout.item_ferris_wheel_rank, data);
        }

        @Override
        protected void convert(ItemFerrisWheelRankBinding vb, RankListBean item, int i) {
            // Without userInfo the avatar and name are not set for this row.
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, vb.ivHead);
                vb.tvName.setText(item.userInfo.nickname);
            }
            // The shown number comes from the row position while the colour comes from item.rank,
            // so the two only agree when the list is in rank order.
            vb.tvRank.setText(String.valueOf(i + 1));

            vb.tvDiamonds.setText(item.value);
            // Ranks 1 to 3 get their own colours; any other value, including 0, uses the default
            // dark grey.
            switch (item.rank) {
                case 1:
                    vb.tvRank.setTextColor(Color.parseColor("#FFAE00"));
                    break;
                case 2:
                    vb.tvRank.setTextColor(Color.parseColor("#9B9A9A"));
                    break;
                case 3:
                    vb.tvRank.setTextColor(Color.parseColor("#9E754F"));
                    break;
                default:
                    vb.tvRank.setTextColor(Color.parseColor("#333333"));
                    break;
            }
        }

    }
}
