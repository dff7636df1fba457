/*
 * Fills a centered white card for Attachment65 messages with a user ID, an institution ID, an
 * administrator ID, a refund amount and a description taken from the bean, shown on an inner
 * rounded panel. The holder only sets text and adds no click handling.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment65;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgViewHolder65 extends MsgViewHolderBase {


    public MsgViewHolder65(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_65;
    }

    @Override
    protected void inflateContentView() {
        // The outer card corners use 10dp and the inner panel 8dp, so the panel sits as a slightly
        // tighter rounded block inside the card.
        findViewById(R.id.llBg).setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        findViewById(R.id.viewCenterBg).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F8FB"), AppUtils.dpToPx(8)));
        TextView tvUserIdValue =findViewById(R.id.tvUserIdValue);
        TextView tvInstitutionIdValue =findViewById(R.id.tvInstitutionIdValue);
        TextView tvRefundAmountValue =findViewById(R.id.tvRefundAmountValue);
        TextView tvDesc = findViewById(R.id.tvDesc);
        TextView tvInstitutionAdministratorIdValue =findViewById(R.id.tvInstitutionAdministratorIdValue);
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment65) {
            Attachment65 attachment65 = (Attachment65) attachment;
            // When the bean is null, the value labels keep whatever text the layout or an earlier
            // fill gave them.
            if (attachment65.bean != null) {
                // String.valueOf turns each field into text whatever its type. An object field
                // that is null shows as the word null rather than as a blank.
                tvUserIdValue.setText(String.valueOf(attachment65.bean.userid));
                tvInstitutionIdValue.setText(String.valueOf(attachment65.bean.family));
                tvInstitutionAdministratorIdValue.setText(String.valueOf(attachment65.bean.owner));
                tvRefundAmountValue.setText(String.valueOf(attachment65.bean.value));
                tvDesc.setText(String.valueOf(attachment65.bean.txt));
            }
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
