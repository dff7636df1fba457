/*
 * Shows blocked users with avatar, nickname and an unblock button. Pressing the button drops the
 * row from the list at once, then passes the user's id to the listener to carry out the unblock.
 * Nothing is passed when userInfo is null.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.R;

import java.util.List;

import callback.Callback2;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class BlackListAdapter extends RecycleViewAdapter<ListItemBean> {

    public BlackListAdapter(@Nullable List<ListItemBean> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item, int position) {
        ImageView imageView = helper.getView(R.id.iv_black_head);
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, imageView);
            helper.setText(R.id.tv_user_name, item.userInfo.nickname);
        }
        View tvUnBlack = helper.getView(R.id.tv_unblock);
        // The outline width here is the raw value 1, not a dp conversion like the 15dp radius.
        tvUnBlack.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(15),
                Color.parseColor("#5C42F7"), 1));
        tvUnBlack.setOnClickListener(v -> {
            // The row is removed before the listener runs, so the list has already shrunk when the
            // host receives the id.
            remove(position);
            notifyDataSetChanged();
            if (listener != null) {
                if (item.userInfo != null) {
                    listener.onCallBack(item.userInfo.userid);
                }
            }
        });
    }

    /**
     * This is stored as a raw type, but setListener only accepts a Callback2 of Long.
     */
    private Callback2 listener;

    public void setListener(Callback2<Long> listener) {
        this.listener = listener;
    }

}
