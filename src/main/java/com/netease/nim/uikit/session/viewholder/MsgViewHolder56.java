/*
 * Fills a white rounded card for messages carrying an Attachment56 with a cover image, a
 * description, a room ID and a button label from the bean, and makes the whole card open the
 * attachment's link. Everything is done in inflateContentView.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment56;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgViewHolder56 extends MsgViewHolderBase {
    public MsgViewHolder56(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_56;
    }

    @Override
    protected void inflateContentView() {
        View ll_call_fans = findViewById(R.id.ll_call_fans);
        ImageView iv_cover = findViewById(R.id.iv_cover);
        TextView tv_desc = findViewById(R.id.tv_desc);
        TextView tv_id = findViewById(R.id.tv_id);
        TextView tv_go = findViewById(R.id.tv_go);
        // The card background is applied before the type check, so the card is styled even when
        // the attachment is not an Attachment56.
        ll_call_fans.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment56) {
            Attachment56 attachment56 = (Attachment56) attachment;
            if(attachment56.bean!=null){
                // Cover corners are rounded by 8dp, slightly tighter than the card's 10dp.
                ILFactory.getLoader().loadCorner(attachment56.bean.cover, iv_cover, AppUtils.dpToPx(8));
                tv_desc.setText(attachment56.bean.content);
                tv_id.setText("ID: " + attachment56.bean.roomid);
                tv_go.setText(attachment56.bean.txt);
            }
            // The click listener is set outside the bean check, so a card whose bean is null still
            // opens the link.
            ll_call_fans.setOnClickListener(v -> {
                ChatServiceProxy.openLink(context, attachment56.link);
            });
        }
    }

}
