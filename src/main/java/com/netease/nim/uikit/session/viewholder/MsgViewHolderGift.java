/*
 * Builds a gift message row showing the recipient's nickname, the count as "x N" and the gift
 * image. All of this is done in inflateContentView from the message's GiftAttachment, while
 * bindContentView is empty. Alignment, margins, text colors and background depend on whether the
 * recipient is the current user, whether setChatBg applied a background, isTeam() and
 * isArbLocale(). A gift received by the current user is also handed to GiftMsgAnimHelper unless
 * the message's local extension holds MSG_ANIM.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ImageLoadHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.helper.GiftMsgAnimHelper;
import com.netease.nim.uikit.session.attchment.GiftAttachment;

import java.util.Map;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 礼物消息
 */
public class MsgViewHolderGift extends MsgViewHolderBase {

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gift_new;
    }

    @Override
    protected void inflateContentView() {
        View direction = view.findViewById(R.id.ivDirection);
        // The direction arrow is mirrored around its vertical axis when isArbLocale() is true.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            direction.setRotationY(180);
        }
        View gift_content = view.findViewById(R.id.fl_gift_content);
        gift_content.setPadding(AppUtils.dpToPx(5), AppUtils.dpToPx(10), AppUtils.dpToPx(5), AppUtils.dpToPx(5));
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        TextView tv_gift_count = view.findViewById(R.id.tv_gift_count);
        ImageView iv_gift = view.findViewById(R.id.iv_gift);

        int margin = AppUtils.dpToPx(10);
        GiftAttachment attachment = (GiftAttachment) message.getAttachment();
        if (attachment.bean != null) {
            tv_gift_count.setText("x " + attachment.bean.num);
            if (attachment.bean.toUser != null) {
                tv_user_name.setText(attachment.bean.toUser.nickname);
                int trr = AppUtils.dpToPx(7);
                // Margins are reset to 0 first, because the branches below set them only when
                // setChatBg returns true.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gift_content.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.setMarginStart(0);
                // A gift to the current user aligns to the end; a gift to anyone else aligns to
                // the start.
                if (ChatServiceProxy.isCurrentUser(attachment.bean.toUser.userid)) {
                    layoutParams.gravity = Gravity.END;
                    // When setChatBg returns true, negative margins pull the content out by 10 dp
                    // on the top and both sides, and both labels turn white.
                    if (setChatBg(gift_content, null)) {
                        layoutParams.topMargin = -margin;
                        layoutParams.setMarginStart(-margin);
                        layoutParams.setMarginEnd(-margin);
                        tv_user_name.setTextColor(Color.WHITE);
                        tv_gift_count.setTextColor(Color.WHITE);
                    } else {
                        tv_user_name.setTextColor(Color.parseColor("#333333"));
                        tv_gift_count.setTextColor(Color.parseColor("#333333"));
                        // The two radii arrays differ only in which of the first two corner pairs
                        // is 0, so the shape is mirrored when isArbLocale() is true.
                        if (LanguageChangeHelper.getHelper().isArbLocale()) {
                            gift_content.setBackground(ShapeDrawables.horizontalStrokeRadiiRect(Color.WHITE, Color.parseColor("#74C0F7"), 1, new float[]{trr, trr, 0, 0, trr, trr, trr, trr}));
                        } else {
                            gift_content.setBackground(ShapeDrawables.horizontalStrokeRadiiRect(Color.WHITE, Color.parseColor("#74C0F7"), 1, new float[]{0, 0, trr, trr, trr, trr, trr, trr}));
                        }
                    }
                    Map<String, Object> localExtension = message.getLocalExtension();
                    // The message is queued only when it has no local extension or its extension
                    // lacks the MSG_ANIM key, so a message carrying that key is not queued.
                    if (localExtension == null || !localExtension.containsKey("MSG_ANIM")) {
                        GiftMsgAnimHelper.getInstance().addGiftMsg(message);
                    }
                } else {
                    layoutParams.gravity = Gravity.START;
                    if (setChatBg(gift_content, null)) {
                        layoutParams.topMargin = -margin;
                        layoutParams.setMarginStart(-margin);
                        layoutParams.setMarginEnd(-margin);
                        tv_user_name.setTextColor(Color.WHITE);
                        tv_gift_count.setTextColor(Color.WHITE);
                    } else {
                        // Without a chat background, team sessions use the #333333 text color and
                        // other sessions use white.
                        if (isTeam()) {
                            tv_user_name.setTextColor(Color.parseColor("#333333"));
                            tv_gift_count.setTextColor(Color.parseColor("#333333"));

                        } else {
                            tv_user_name.setTextColor(Color.WHITE);
                            tv_gift_count.setTextColor(Color.WHITE);
                        }
                        // The zero corner pair here is the opposite one from the current-user
                        // branch, so the two sides of the chat mirror each other.
                        if (LanguageChangeHelper.getHelper().isArbLocale()) {
                            gift_content.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), new float[]{0, 0, trr, trr, trr, trr, trr, trr}));
                        } else {
                            gift_content.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), new float[]{trr, trr, 0, 0, trr, trr, trr, trr}));
                        }
                    }
                }
                gift_content.setLayoutParams(layoutParams);
            }
            // The gift image loads whenever bean exists, even when toUser is null.
            ImageLoadHelper.getInstance().loadGift(attachment.bean.gimg, iv_gift);
        }
    }

    @Override
    protected void bindContentView() {

    }
}
