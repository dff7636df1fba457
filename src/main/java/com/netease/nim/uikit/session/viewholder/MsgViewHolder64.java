/*
 * Renders a centered white notice card for Attachment64 messages with a title, a description, a
 * time, an optional banner image and an optional action button. The button appears only when the
 * attachment carries a usable link, and a tap on it opens that link. The banner appears only when
 * the bean has an image URL.
 */
package com.netease.nim.uikit.session.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment64;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class MsgViewHolder64 extends MsgViewHolderBase {

    public MsgViewHolder64(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_64;
    }

    @Override
    protected void inflateContentView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        View llBg = findViewById(R.id.llBg);
        llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        TextView tv_time = findViewById(R.id.tvTime);
        TextView tvDesc = findViewById(R.id.tvDesc);
        TextView tvBtn = findViewById(R.id.tvBtn);
        ImageView ivBanner = findViewById(R.id.ivBanner);
        // context is cast to Activity to read the screen width, so this holder needs an Activity
        // context.
        int width = AppUtils.getScreenWidth((Activity) context);
        // The banner width is the screen width minus 128dp, while the height scales the full
        // screen width by 332/375. For a 1080px screen the height is 1080 * 332 / 375 = 956.16,
        // truncated to 956px.
        AppUtils.setViewSize(ivBanner, width - AppUtils.dpToPx(128), (int) ((float) width * 332 / 375));
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment64) {
            Attachment64 attachment64 = (Attachment64) attachment;
            if (attachment64.bean != null) {
                tvTitle.setText(attachment64.bean.title);
                tvDesc.setText(attachment64.bean.txt);
                // The null test comes first, so a missing link and a link for which hasLink is
                // false both hide the button.
                if (attachment64.link != null && attachment64.link.hasLink()) {
                    tvBtn.setVisibility(View.VISIBLE);
                    tvBtn.setText(attachment64.bean.btn);
                    tvBtn.setOnClickListener((view) -> {
                        ChatServiceProxy.openLink(context, attachment64.link);
                    });
                } else {
                    tvBtn.setVisibility(View.GONE);
                }
                // An empty or null img sets the banner to GONE, so no space is kept for a blank
                // image.
                if (TextUtils.isEmpty(attachment64.bean.img)) {
                    ivBanner.setVisibility(View.GONE);
                } else {
                    ivBanner.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(ivBanner, attachment64.bean.img, ILoader.Options.defaultCenterOptions());
                }
                // The time is copied as given from the bean, with no formatting here.
                tv_time.setText(attachment64.bean.time);
            }
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
