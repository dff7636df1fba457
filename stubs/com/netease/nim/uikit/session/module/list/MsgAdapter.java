// Stand-in for the NetEase IM UIKit (not served): the rows of a conversation. A text message gets a text row, a custom
// message the row made for its attachment class, an attachment with no row of its own a blank row.
package com.netease.nim.uikit.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment24;
import com.netease.nim.uikit.session.attchment.Attachment52;
import com.netease.nim.uikit.session.attchment.Attachment53;
import com.netease.nim.uikit.session.attchment.Attachment54;
import com.netease.nim.uikit.session.attchment.Attachment55;
import com.netease.nim.uikit.session.attchment.Attachment56;
import com.netease.nim.uikit.session.attchment.Attachment59;
import com.netease.nim.uikit.session.attchment.Attachment60;
import com.netease.nim.uikit.session.attchment.Attachment61;
import com.netease.nim.uikit.session.attchment.Attachment62;
import com.netease.nim.uikit.session.attchment.Attachment63;
import com.netease.nim.uikit.session.attchment.Attachment64;
import com.netease.nim.uikit.session.attchment.Attachment65;
import com.netease.nim.uikit.session.attchment.Attachment66;
import com.netease.nim.uikit.session.attchment.Attachment67;
import com.netease.nim.uikit.session.attchment.BannerAttachment;
import com.netease.nim.uikit.session.attchment.CommonContentAttachment;
import com.netease.nim.uikit.session.attchment.GiftAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder24;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder52;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder53;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder54;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder55;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder56;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder59;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder61;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder62;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder64;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder65;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder67;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBanner;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBlank;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderCommonContent;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderGift;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private static final Map<Class<?>, Function<MsgAdapter, MsgViewHolderBase>> HOLDERS = new HashMap<>();

    static {
        HOLDERS.put(Attachment24.class, MsgViewHolder24::new);
        HOLDERS.put(Attachment52.class, MsgViewHolder52::new);
        HOLDERS.put(Attachment53.class, MsgViewHolder53::new);
        HOLDERS.put(Attachment54.class, MsgViewHolder54::new);
        HOLDERS.put(Attachment60.class, MsgViewHolder54::new);
        HOLDERS.put(Attachment63.class, MsgViewHolder54::new);
        HOLDERS.put(Attachment66.class, MsgViewHolder54::new);
        HOLDERS.put(Attachment55.class, MsgViewHolder55::new);
        HOLDERS.put(Attachment56.class, MsgViewHolder56::new);
        HOLDERS.put(Attachment59.class, MsgViewHolder59::new);
        HOLDERS.put(Attachment61.class, MsgViewHolder61::new);
        HOLDERS.put(Attachment62.class, MsgViewHolder62::new);
        HOLDERS.put(Attachment64.class, MsgViewHolder64::new);
        HOLDERS.put(Attachment65.class, MsgViewHolder65::new);
        HOLDERS.put(Attachment67.class, MsgViewHolder67::new);
        HOLDERS.put(BannerAttachment.class, MsgViewHolderBanner::new);
        HOLDERS.put(GiftAttachment.class, MsgViewHolderGift::new);
        HOLDERS.put(CommonContentAttachment.class, MsgViewHolderCommonContent::new);
    }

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
        MsgViewHolderBase holder = type == null ? new MsgViewHolderText(this)
                : HOLDERS.getOrDefault(type, MsgViewHolderBlank::new).apply(this);
        View row = holder.createItemView(parent);
        row.setTag(holder);
        return new BaseViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((MsgViewHolderBase) holder.itemView.getTag()).bind(data.get(position));
    }
}
