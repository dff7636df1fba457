/*
 * Binds a chat row that shows a prop or gift card from an Attachment53 bean, with a title, two
 * description lines and an image. For received messages the title comes from toTle and the small
 * 1dp corner is in the first radius pair; for sent messages the title comes from fromTle and the
 * small corner moves to the second pair. Tapping the card opens the attachment's link. All binding
 * happens in inflateContentView, and bindContentView is empty.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment53;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class MsgViewHolder53 extends MsgViewHolderBase{
    public MsgViewHolder53(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_53;
    }

    @Override
    protected void inflateContentView() {
        View ll_send_bg = findViewById(R.id.ll_send_bg);
        TextView tv_gift_title = findViewById(R.id.tv_gift_title);
        TextView tv_prop_desc = findViewById(R.id.tv_prop_desc);
        TextView tv_prop_bag = findViewById(R.id.tv_prop_bag);
        ImageView iv_prop = findViewById(R.id.iv_prop);
        MsgAttachment attachment = (MsgAttachment) message.getAttachment();
        // Any other attachment type leaves the views exactly as inflated and without a click
        // listener.
        if (attachment instanceof Attachment53) {
            Attachment53 at = (Attachment53) attachment;
            if (at.bean != null) {
                // ro is the normal 8dp corner and bo the 1dp corner that marks the bubble's tail.
                int ro = AppUtils.dpToPx(8);
                int bo = AppUtils.dpToPx(1);
                if (isReceivedMessage()) {
                    tv_gift_title.setText(at.bean.toTle);
                    // The white fill with a pink 1px stroke is the same for both directions; only
                    // the position of the small corner differs.
                    ll_send_bg.setBackground(ShapeDrawables.horizontalStrokeRadiiRect(Color.WHITE, Color.parseColor("#FF5BAD"), 1,
                            new float[]{
                                    bo, bo,
                                    ro, ro,
                                    ro, ro,
                                    ro, ro
                            }));
                } else {
                    ll_send_bg.setBackground(ShapeDrawables.horizontalStrokeRadiiRect(Color.WHITE, Color.parseColor("#FF5BAD"), 1,
                            new float[]{
                                    ro, ro,
                                    bo, bo,
                                    ro, ro,
                                    ro, ro
                            }));
                    tv_gift_title.setText(at.bean.fromTle);
                }
                tv_prop_desc.setText(at.bean.desc1);
                tv_prop_bag.setText(at.bean.desc2);
                ILFactory.getLoader().loadNet(iv_prop, at.bean.img, ILoader.Options.defaultCenterOptions());
            }
            // The listener is set even when the bean is null, because only the link is needed.
            ll_send_bg.setOnClickListener(v -> {
                ChatServiceProxy.openLink(context, at.link);
            });
        }
    }

    @Override
    protected void bindContentView() {

    }
}
