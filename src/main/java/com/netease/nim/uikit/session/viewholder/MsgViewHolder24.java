/*
 * Binds a chat row that shows a lover request card and lets the user accept or refuse it.
 * bindContentView fills the title, description, price and gift image from the Attachment24 bean.
 * It then reads the message's local extension: if a LOVER_DEAL status is already stored, the
 * buttons only show the outcome; otherwise they are wired to dealLover. On success, dealLover
 * plays the gift animation for an accept, stores the status in the local extension, and saves the
 * message through MsgService, so a later bind shows the outcome. The two button fields are shared
 * by bindContentView, dealStatus and the async callback, so bindContentView must have run before
 * either of those touches them.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.AnimBean;
import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.session.attchment.Attachment24;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class MsgViewHolder24 extends MsgViewHolderBase{

    public MsgViewHolder24(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_24;
    }

    @Override
    protected void inflateContentView() {

    }


    /**
     * These are set in every bind and read later by dealStatus, including from the answer
     * callback.
     */
    private TextView tv_accept, tv_refuse;

    @Override
    protected void bindContentView() {
        View ll_lover = findViewById(R.id.ll_lover);
        View ivLoverHeart = findViewById(R.id.iv_lover_heart);
        TextView tv_lover_title = findViewById(R.id.tv_lover_title);
        TextView tv_lover_gift = findViewById(R.id.tv_lover_gift);
        TextView tv_lover_desc = findViewById(R.id.tv_lover_desc);
        tv_accept = findViewById(R.id.tv_accept);
        tv_refuse = findViewById(R.id.tv_refuse);
        ImageView iv_lover_gift = findViewById(R.id.iv_lover_gift);
        View fl_lover = findViewById(R.id.fl_lover);


        tv_refuse.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22),Color.parseColor("#CCCCCC"),1));
        tv_accept.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"),Color.parseColor("#5C42F7"),AppUtils.dpToPx(22)));
        fl_lover.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FEF0F3"),AppUtils.dpToPx(8)));
        int bo = AppUtils.dpToPx(1);
        int ro = AppUtils.dpToPx(8);
        // In the Arabic locale the heart image is mirrored and the small 1dp corner moves from the
        // first radius pair to the second. This keeps the bubble's pointed corner on the mirrored
        // side.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            ivLoverHeart.setRotationY(180f);
            ll_lover.setBackground(ShapeDrawables.horizontalStrokeRadii(
                    Color.parseColor("#F9B4B5"), 1,
                    new float[]{
                            ro, ro,
                            bo, bo,
                            ro, ro,
                            ro, ro
                    }
            ));
        } else {
            ll_lover.setBackground(ShapeDrawables.horizontalStrokeRadii(Color.parseColor("#F9B4B5"), 1,
                    new float[]{
                            bo, bo,
                            ro, ro,
                            ro, ro,
                            ro, ro
                    }));
        }
        // Holders are reused, so listeners, visibility and texts are reset first. Without this,
        // buttons left hidden or wired by an earlier message would carry over to this row.
        tv_accept.setOnClickListener(null);
        tv_refuse.setOnClickListener(null);
        tv_accept.setVisibility(View.VISIBLE);
        tv_refuse.setVisibility(View.VISIBLE);
        tv_accept.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_19));
        tv_refuse.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_18));
        // When there is no local extension, an empty map stands in for it, which means no decision
        // has been recorded.
        Map<String, Object> ext = message.getLocalExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        if (message.getAttachment() instanceof Attachment24) {
            Attachment24 at = (Attachment24) message.getAttachment();
            if (at != null && at.bean != null) {
                tv_lover_title.setText(at.bean.tle);
                tv_lover_desc.setText(at.bean.desc);
                tv_lover_gift.setText(at.bean.price);
                ILFactory.getLoader().loadNet(iv_lover_gift, at.bean.gimg, ILoader.Options.defaultCenterOptions());
                // The stored value is the Integer that dealLover puts, either 1 for accept or 2
                // for refuse.
                if (ext.containsKey("LOVER_DEAL")) {
                    int deal = (int) ext.get("LOVER_DEAL");
                    dealStatus(deal);
                } else {
                    // Status 1 accepts the request and passes the bean's animation, which is
                    // played once the answer succeeds. Status 2 refuses it and has no animation.
                    tv_accept.setOnClickListener(v -> {
                        dealLover(at.bean.payId, 1, at.bean.animate);
                    });
                    tv_refuse.setOnClickListener(v -> {
                        dealLover(at.bean.payId, 2, null);
                    });
                }
            }
        }
    }

    /**
     * Sends the answer for payId. Only a successful answer changes anything, so after a failure
     * the buttons stay active and the user can try again.
     */
    private void dealLover(String payId, int status, AnimBean animBean) {
        // The message is captured now because the holder may be rebound to another message before
        // the callback runs.
        final IMMessage msg = message;
        ChatServiceProxy.answerLoverApply(payId, status, success -> {
            if (success) {
                if (status == 1) {
                    //播放动画
                    if (context instanceof BaseMessageActivity) {
                        ((BaseMessageActivity) context).showGiftAnim(animBean, null);
                    }
                }
                // The status is always saved on the captured message, even when the holder now
                // shows a different message.
                Map<String, Object> ext = msg.getLocalExtension();
                if (ext == null) {
                    ext = new HashMap<>();
                }
                ext.put("LOVER_DEAL", status);
                msg.setLocalExtension(ext);
                NIMClient.getService(MsgService.class).updateIMMessage(msg);
                // The buttons are redrawn only if this holder still shows the same message, so
                // another row is never overwritten.
                if (message == msg) {
                    dealStatus(status);
                }
            }
        });
    }

    /**
     * A status of 1 leaves only the accept button, now showing the accepted text. Any other value
     * leaves only the refuse button, showing the refused text.
     */
    private void dealStatus(int status) {
        if (status == 1) {
            tv_accept.setVisibility(View.VISIBLE);
            tv_refuse.setVisibility(View.GONE);
            tv_accept.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_424));
        } else {
            tv_refuse.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_425));
            tv_accept.setVisibility(View.GONE);
            tv_refuse.setVisibility(View.VISIBLE);
        }
    }
}
