/*
 * Binds PropBean items into item_prop rows, and shopType picks one of two display modes. With
 * shopType 3 a row shows its remaining time and an in-use badge driven by each item's used flag.
 * With any other shopType a row shows a single-selection outline driven by isSelect, and for types
 * 0 and 1 it also shows the first kit entry's price. cateId, read on every bind, sets the icon
 * size. A row tap changes the selection fields on the shared data list, redraws every row and then
 * passes the item to listener, while the play icon sends the item's animateShow to animListener.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PropBean;
import com.chat.voice.R;

import java.util.List;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 道具
 */

public class PropAdapter extends BaseQuickAdapter<PropBean, BaseViewHolder> {

    /**
     * Fixed at construction; the value 3 selects the remaining-time and in-use branch both in
     * convert and in the row click handler.
     */
    private final int shopType;
    private Callback2<PropBean> listener;//点击子条目的回调
    /**
     * Receives item.animateShow when a row's play icon is tapped; while it is null those taps do
     * nothing.
     */
    private Callback2<AnimBean> animListener;
    /**
     * Defaults to 0, which falls into the 100x100 dp icon branch; a new value only affects rows
     * bound after it is set.
     */
    private int cateId;

    public PropAdapter(int shopType, @Nullable List<PropBean> data) {
        super(R.layout.item_prop, data);
        this.shopType = shopType;
    }

    public void setAnimListener(Callback2<AnimBean> animListener) {
        this.animListener = animListener;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setListener(Callback2<PropBean> listener) {
        this.listener = listener;
    }

    /**
     * Sets used to type on the first item whose pid equals id and redraws only that row; it stops
     * at the first match and does nothing when no pid matches.
     */
    public void updateData(int id, int type) {
        List<PropBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).pid == id) {
                data.get(i).used = type;
                notifyItemChanged(i);
                return;
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, final PropBean item) {
        ImageView ivTag = helper.getView(R.id.ivTag);
        if (TextUtils.isEmpty(item.func)) {
            // Resource 0 clears a tag image left over from a recycled row.
            ivTag.setImageResource(0);
        } else {
            ILFactory.getLoader().loadNet(ivTag, item.func);
        }
        ImageView ivImageView = helper.getView(R.id.iv_prop_icon);
        TextView tvTime = helper.getView(R.id.tv_rest_time);
        TextView tvPrice = helper.getView(R.id.tv_prop_price);
        // Price and in-use views are hidden on every bind because holders are reused, and only the
        // branches below show them again.
        tvPrice.setVisibility(View.GONE);
        View flRoot = helper.getView(R.id.fl_prop_item);
        View tvInUse = helper.getView(R.id.tv_in_use);
        tvInUse.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivImageView.getLayoutParams();
        // Icon size by category: 4 gives a 150x40 dp strip, 2 gives 60x60 dp, and any other value
        // gives 100x100 dp.
        if (cateId == 4) {
            layoutParams.width = AppUtils.dpToPx(150);
            layoutParams.height = AppUtils.dpToPx(40);
        } else if (cateId == 2) {
            layoutParams.height = AppUtils.dpToPx(60);
            layoutParams.width = AppUtils.dpToPx(60);
        } else {
            layoutParams.width = AppUtils.dpToPx(100);
            layoutParams.height = AppUtils.dpToPx(100);
        }
        ivImageView.setLayoutParams(layoutParams);
        if (shopType == 3) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.remain);
            if (item.isUsed()) {
                tvInUse.setVisibility(View.VISIBLE);
                int dpToPx = AppUtils.dpToPx(10);
                int solidColor = Color.parseColor("#7592F6");
                tvInUse.setBackground(ShapeDrawables.solidRadiiRect(solidColor, new float[]{dpToPx, dpToPx, 0, 0, dpToPx, dpToPx, 0, 0}));
                flRoot.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#f7f7f7"), Color.parseColor("#7592F6"), AppUtils.dpToPx(1)));
            } else {
                flRoot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dpToPx(10)));
            }
        } else {
            tvTime.setVisibility(View.GONE);
            if (item.isSelect) {
                flRoot.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#f7f7f7"), Color.parseColor("#7592F6"), AppUtils.dpToPx(1)));
            } else {
                flRoot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dpToPx(10)));
            }
            // The price appears only when kit has at least one entry and shopType is 0 or 1, and
            // it is taken from the first entry alone.
            if (item.kit != null && !item.kit.isEmpty() && (shopType == 1 || shopType == 0)) {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(item.kit.get(0).coins);
            }
        }
        ILFactory.getLoader().loadNet(ivImageView, item.propIcon, ILoader.Options.defaultCenterOptions());
        ImageView iv_prop_start = helper.getView(R.id.iv_prop_start);
        // animateShow is dereferenced here, so it must be non-null; an empty svgaDir hides the
        // play icon.
        if (TextUtils.isEmpty(item.animateShow.svgaDir)) {//无动画
            iv_prop_start.setVisibility(View.GONE);
        } else {
            iv_prop_start.setVisibility(View.VISIBLE);
            iv_prop_start.setOnClickListener(v -> {
                if (animListener != null) {
                    animListener.onCallBack(item.animateShow);
                }
            });
        }
        helper.itemView.setOnClickListener(v -> {
            if (shopType == 3) {
                // In mode 3, tapping a row that is not in use resets used to 0 on every item, the
                // tapped one included; updateData is the method here that sets a nonzero used
                // value. Tapping a row already in use changes nothing but still redraws and calls
                // listener.
                if (!item.isUsed()) {
                    for (PropBean bean : getData()) {
                        bean.used = 0;
                    }
                }
            } else {
                // Clearing every isSelect flag before setting the tapped one keeps at most one row
                // selected.
                for (PropBean bean : getData()) {
                    bean.isSelect = false;
                }
                item.isSelect = true;
            }
            // The whole list is redrawn because the outline or badge of any row may have changed.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCallBack(item);
            }
        });
    }
}
