// Stand-in for the NetEase IM UIKit (not served): the rows of a conversation. A text message gets a text row, a custom
// message the row registered for its attachment class (NimUIKit.registerMsgItemViewHolder), an attachment with no row of its own a blank row.
package com.netease.nim.uikit.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBlank;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    // View type = index of the attachment class here; null stands for a text message.
    private final List<Class<?>> viewTypes = new ArrayList<>();

    public MsgAdapter(List<IMMessage> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        MsgAttachment attachment = data.get(position).getAttachment();
        Class<?> type = attachment == null ? null : attachment.getClass();
        if (!viewTypes.contains(type)) {
            viewTypes.add(type);
        }
        return viewTypes.indexOf(type);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<?> type = viewTypes.get(viewType);
        Class<? extends MsgViewHolderBase> row = NimUIKit.getMsgItemViewHolder(type);
        MsgViewHolderBase holder;
        try {
            holder = type == null ? new MsgViewHolderText(this) : row == null ? new MsgViewHolderBlank(this)
                    : row.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        View item = holder.createItemView(parent);
        item.setTag(holder);
        return new BaseViewHolder(item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((MsgViewHolderBase) holder.itemView.getTag()).bind(data.get(position));
    }
}
