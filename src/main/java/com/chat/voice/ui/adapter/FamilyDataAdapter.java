/*
 * Lists family members with avatar, name, ID and a value item, and supports a delete mode.
 * readyDeleteMember switches the mode and rebinds every row. In delete mode, each member who is
 * not the signed-in user shows a delete icon. Tapping that icon sends the member's user id to the
 * listener set by setListener and then removes the row locally.
 */
package com.chat.voice.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.voice.R;

import java.util.List;

import callback.Callback2;

import app.session.SessionManager;

public class FamilyDataAdapter extends BaseQuickAdapter<FamilyDataItemBean, BaseViewHolder> {

    /**
     * When true, convert shows the delete icon on rows that qualify.
     */
    private boolean isDeleteMember;
    private Callback2<Long> listener;

    public FamilyDataAdapter(@Nullable List<FamilyDataItemBean> data) {
        super(R.layout.item_family_data, data);
    }

    public void readyDeleteMember(boolean isDeleteMember) {
        this.isDeleteMember = isDeleteMember;
        notifyDataSetChanged();
    }

    public void setListener(Callback2<Long> listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyDataItemBean item) {
        ImageView iv_member_delete = helper.getView(R.id.iv_member_delete);
        // A row without userInfo, or the signed-in user's own row, never gets a delete icon.
        if (isDeleteMember && item.userInfo != null &&!SessionManager.getInstance().isCurrentUser(item.userInfo.userid)) {
            iv_member_delete.setVisibility(View.VISIBLE);
            iv_member_delete.setOnClickListener( v -> {
                if (listener != null && item.userInfo !=null) {
                    listener.onCallBack(item.userInfo.userid);
                }
                // The index is looked up when the click happens, because earlier removals shift
                // positions. The row is removed even when no listener is set.
                remove(getData().indexOf(item));
                notifyDataSetChanged();
            });
        } else {
            // The click handler is cleared as well as hidden, so a recycled view cannot trigger a
            // removal.
            iv_member_delete.setVisibility(View.GONE);
            iv_member_delete.setOnClickListener(null);
        }
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, helper.getView(R.id.iv_member));
            helper.setText(R.id.tv_member_name, item.userInfo.nickname);
            helper.setText(R.id.tv_member_id, "ID: " + item.userInfo.chatid);
        }
        if (item.item != null) {
            helper.setText(R.id.tv_valid_day, item.item.validDays);
            helper.setText(R.id.tv_valid_hours, item.item.validHours);
            helper.setText(R.id.tv_value, item.item.valueStr);
            // The value image is loaded from the network, centred by the default options.
            ILFactory.getLoader().loadNet(helper.getView(R.id.iv_value), item.item.valueImg, ILoader.Options.defaultCenterOptions());
        }
    }
}
