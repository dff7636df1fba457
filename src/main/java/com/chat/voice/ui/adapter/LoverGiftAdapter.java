/*
 * Renders gift choices as cards, each with an icon from the gift image URL and its price text. A
 * tapped gift is passed to a single callback set through setListener. The callback is read when
 * the click happens, so it can be set before or after binding.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.GiftItemBean;
import com.chat.voice.R;

import java.util.List;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class LoverGiftAdapter extends BaseQuickAdapter<GiftItemBean, BaseViewHolder> {
    /**
     * Optional. While it is null, taps on gifts are ignored.
     */
    private Callback2<GiftItemBean> listener;
    public LoverGiftAdapter(@Nullable List<GiftItemBean> data) {
        super(R.layout.item_lover_gift, data);
    }

    public void setListener(Callback2<GiftItemBean> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftItemBean item) {
        View fl_gift_item = holder.getView(R.id.fl_gift_item);
        fl_gift_item.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FEF0F3"), AppUtils.dpToPx(8)));

        ImageView ivGiftIcon = (ImageView) holder.getView(R.id.iv_gift_icon);
        ILFactory.getLoader().loadNet(ivGiftIcon,
                item.gimg,
                ILoader.Options.defaultCenterOptions());

        holder.setText(R.id.tv_gift_price, item.price);

        // Captures the item from this bind, so a recycled row reports the gift it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(item);
            }
        });
    }
}
