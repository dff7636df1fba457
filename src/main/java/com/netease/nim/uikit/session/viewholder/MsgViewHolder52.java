/*
 * Binds a chat row that shares a room as a card with a cover, name, id line and action text, all
 * filled in inflateContentView from the Attachment52 bean. Tapping the card opens the attachment's
 * link through ChatServiceProxy. The layout depends on direction: for received messages the cover
 * sits at the start with a white card and dark text, and for sent messages the cover sits at the
 * end on a purple card with light text. bindContentView does nothing, so all per-message work
 * happens while inflating.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.Attachment52Bean;
import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment52;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class MsgViewHolder52 extends MsgViewHolderBase {
    public MsgViewHolder52(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_52;
    }

    @Override
    protected void inflateContentView() {
        // Every child view is looked up inside the fl_room container.
        View content_view = findViewById(R.id.fl_room);
        View room_info = content_view.findViewById(R.id.ll_room_info);
        ImageView iv_room_cover = content_view.findViewById(R.id.iv_room_cover);
        // The cover gets a white 1px outline with 10dp rounded corners behind the image, which is
        // loaded with the same 10dp corner.
        iv_room_cover.setBackground(
                ShapeDrawables.horizontalStrokeRect(
                        AppUtils.dpToPx(10),
                        Color.WHITE,
                        1
                )
        );
        TextView tv_room_name = content_view.findViewById(R.id.tv_room_name);
        TextView tv_room_id = content_view.findViewById(R.id.tv_room_id);
        TextView tv_roomid = content_view.findViewById(R.id.tv_go);
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment52) {
            Attachment52 at = (Attachment52) attachment;
            if (at != null && at.bean != null) {
                Attachment52Bean bean = at.bean;
                ILFactory.getLoader().loadCorner(bean.cover, iv_room_cover, AppUtils.dpToPx(10));
                tv_room_name.setText(bean.name);
                // For example, a roomid of 123 is shown as "ID: 123".
                tv_room_id.setText("ID: " + bean.roomid);
                tv_roomid.setText(bean.txt);
            }
            // The click listener is set whenever the attachment is an Attachment52, even if its
            // bean is null, and it opens at.link.
            content_view.setOnClickListener(v -> {
                ChatServiceProxy.openLink(context, at.link);
            });
        }
        // These casts require that both views sit directly in a FrameLayout.
        FrameLayout.LayoutParams cover_lp = (FrameLayout.LayoutParams) iv_room_cover.getLayoutParams();
        FrameLayout.LayoutParams info_lp = (FrameLayout.LayoutParams) room_info.getLayoutParams();

        // Received and sent messages swap the cover and info gravities, so the cover always lies
        // on the bubble's outer side.
        if (isReceivedMessage()) {
            cover_lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            info_lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            tv_room_name.setTextColor(Color.parseColor("#333333"));
            tv_room_id.setTextColor(Color.parseColor("#a6a6a6"));
            tv_roomid.setTextColor(Color.parseColor("#7592F6"));
            content_view.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        } else {
            cover_lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            info_lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            tv_room_name.setTextColor(Color.WHITE);
            tv_roomid.setTextColor(Color.parseColor("#F6CE83"));
            tv_room_id.setTextColor(Color.WHITE);
            content_view.setBackground(
                    ShapeDrawables.horizontalGradientRect(
                            Color.parseColor("#5C42F7"),
                            Color.parseColor("#5C42F7"),
                            AppUtils.dpToPx(10)
                    )
            );
        }
        // The edited params are assigned back so the new gravity takes effect in layout.
        iv_room_cover.setLayoutParams(cover_lp);
        room_info.setLayoutParams(info_lp);
    }

    @Override
    protected void bindContentView() {

    }
}
