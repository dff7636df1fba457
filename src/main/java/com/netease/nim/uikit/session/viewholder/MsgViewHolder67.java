/*
 * Shows a room activity card for Attachment67 messages with an image, a title and content text.
 * Taps are forwarded to the static callback, if one has been set. The holder performs no
 * navigation itself and only hands the activity ID and room ID to that callback.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment67;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolder67 extends MsgViewHolderBase {
    /**
     * Receives the context of the tapped card together with the bean's aid and roomid.
     */
    public interface MsgViewHolder67Callback {
        void onRoomActDetailClick(Context context, String aid, String roomid);
    }

    /**
     * The field is static, so one handler is shared by every instance of this holder. While it is
     * null, taps on the card do nothing.
     */
    public static MsgViewHolder67Callback callback;

    public MsgViewHolder67(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_67;
    }

    @Override
    protected void inflateContentView() {
        ImageView iv = view.findViewById(R.id.ivRoomActBg);
        TextView name = view.findViewById(R.id.tvRoomActName);
        TextView txt = view.findViewById(R.id.tvRoomActTxt);
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment67) {
            Attachment67 attachment67 = (Attachment67) attachment;
            if (attachment67.bean != null) {
                ILFactory.getLoader().loadNet(iv, attachment67.bean.img);
                name.setText(attachment67.bean.title);
                txt.setText(attachment67.bean.content);
                // The click listener is attached only when the bean exists, so a card without a
                // bean gets no click handling from this code.
                view.findViewById(R.id.llBg).setOnClickListener((v) -> {
                    if (callback != null) {
                        callback.onRoomActDetailClick(view.getContext(), attachment67.bean.aid, attachment67.bean.roomid);
                    }
                });
            }
        }
    }

}
