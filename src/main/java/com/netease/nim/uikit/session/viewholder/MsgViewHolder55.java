/*
 * Renders a centered hint bubble for messages carrying an Attachment55. It picks one of two texts
 * depending on whether the current user is the sender, styles the bubble from color strings in the
 * attachment's bean, and opens the attachment's link on tap. All of the work happens in
 * inflateContentView, and bindContentView stays empty.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment55;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgViewHolder55 extends MsgViewHolderBase {
    public MsgViewHolder55(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_55;
    }

    @Override
    protected void inflateContentView() {
        TextView tv_text_hint = this.findViewById(R.id.tv_text_hint);
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment55) {
            Attachment55 attachment55 = (Attachment55) attachment;
            if (attachment55.bean != null) {
                // 10dp serves as both the corner radius and the inner padding of a colored bubble.
                int padding = AppUtils.dpToPx(10);
                tv_text_hint.setOnClickListener(v -> {
                    ChatServiceProxy.openLink(context, attachment55.link);
                });
                // When txt2 is empty, every viewer sees txt. Otherwise the sender (fromuserid
                // matches the current user) sees txt and everyone else sees txt2, so one event can
                // read differently on each side.
                if(TextUtils.isEmpty(attachment55.bean.txt2)){
                    tv_text_hint.setText(attachment55.bean.txt);
                }else{
                    if(ChatServiceProxy.isCurrentUser(attachment55.bean.fromuserid)){
                        tv_text_hint.setText(attachment55.bean.txt);
                    }else{
                        tv_text_hint.setText(attachment55.bean.txt2);
                    }
                }
                // Color.parseColor throws on a malformed color string. Because bg and clr share
                // one try block, a bad bg also skips setting the text color, while the text set
                // above stays in place.
                try {
                    // An empty bg means no bubble: the background is transparent and the padding
                    // is zero.
                    if(TextUtils.isEmpty(attachment55.bean.bg)){
                        tv_text_hint.setBackgroundColor(Color.TRANSPARENT);
                        tv_text_hint.setPadding(0,0,0,0);
                    }else{
                        Drawable drawable = ShapeDrawables.solidRoundRect(Color.parseColor(attachment55.bean.bg), padding);
                        tv_text_hint.setBackground(drawable);
                        tv_text_hint.setPadding(padding, padding, padding, padding);
                    }
                    tv_text_hint.setTextColor(Color.parseColor(attachment55.bean.clr));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
