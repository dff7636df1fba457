/*
 * Shows a centered notice for Attachment62 messages. Its text is a localized template with the
 * bean's nickname filled in, drawn in a rounded bubble whose fill and text colors come from the
 * bean's color strings.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment62;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgViewHolder62 extends MsgViewHolderBase {
    public MsgViewHolder62(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_62;
    }

    @Override
    protected void inflateContentView() {
        TextView tv_text_hint = this.findViewById(R.id.tvTextHint);
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment62) {
            Attachment62 attachment62 = (Attachment62) attachment;
            if (attachment62.bean != null) {
                try {
                    // The text is set before any color is parsed, so a malformed bg or clr string
                    // still leaves the text in place. The exception is only printed.
                    tv_text_hint.setText(AppUtils.replacePlaceholder(
                            context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_941),attachment62.bean.nickname
                    ));
                    // The corner radius is 10dp. There is no empty-bg branch here, so any bg that
                    // parseColor rejects, including an empty one, lands in the catch block.
                    Drawable drawable = ShapeDrawables.solidRoundRect(Color.parseColor(attachment62.bean.bg), AppUtils.dpToPx(10));
                    tv_text_hint.setBackground(drawable);
                    tv_text_hint.setTextColor(Color.parseColor(attachment62.bean.clr));
                } catch (Exception e) {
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
