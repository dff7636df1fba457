/*
 * Lists gift recipients. Rows with userInfo show that user's nickname in grey; rows without it
 * show item.nickname in white, with a divider under every such row except the last. A click passes
 * the item to OnSelectListener with a type code: 2 for user rows, 3 for a non-user row at index 0,
 * and 1 for any other non-user row.
 */
package com.chat.common.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.bean.ListItemBean;

import java.util.List;

public class SendGiftUserAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    private OnSelectListener listener;

    public SendGiftUserAdapter(@Nullable List<ListItemBean> data) {
        super(R.layout.item_send_gift_user, data);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        TextView tv_gift_user = helper.getView(R.id.tv_gift_user);
        if (item.userInfo != null) {
            tv_gift_user.setText(item.userInfo.nickname);
            tv_gift_user.setTextColor(Color.parseColor("#CCCCCC"));
            tv_gift_user.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSelect(2, item);
                }
            });
        } else {
            // The index comes from indexOf over the whole list, so index 0 means the first item
            // overall. Equal beans share the first match's index.
            int index = getData().indexOf(item);
            View line = helper.getView(R.id.view_line);
            line.setVisibility(index == getData().size() - 1 ? View.GONE : View.VISIBLE);
            tv_gift_user.setText(item.nickname);
            tv_gift_user.setTextColor(Color.parseColor("#FFFFFF"));
            tv_gift_user.setOnClickListener(view -> {
                if (listener != null) {
                    // Example: the first row sends type 3, and a non-user row at index 2 sends
                    // type 1.
                    listener.onSelect(index == 0 ? 3 : 1, item);
                }
            });
        }
    }

    /**
     * Receives the type code chosen in convert together with the clicked item.
     */
    public interface OnSelectListener {
        void onSelect(int type, ListItemBean data);
    }
}
