/*
 * Shows a red packet bubble for Attachment61 messages and tracks whether the packet was already
 * opened by storing the key RED_PACKAGE_FETCH in the message's local extension. An unopened packet
 * is clickable and opens the red packet dialog through ChatServiceProxy. When the dialog's
 * callback reports true, the key is written and the message is saved through the SDK's MsgService,
 * so the opened state is found again on later binds.
 */
package com.netease.nim.uikit.session.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chat.common.helper.ChatServiceProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment61;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import callback.Callback2;

public class MsgViewHolder61 extends MsgViewHolderBase {
    public MsgViewHolder61(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_61;
    }

    @Override
    protected void inflateContentView() {
        View llRedPackageBg = findViewById(R.id.llRedPackageBg);
        TextView tvRedPackageMsg = findViewById(R.id.tvRedPackageMsg);
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof Attachment61) {
            Attachment61 attachment61 = (Attachment61) attachment;
            Map<String, Object> localExtension = message.getLocalExtension();
            // Only the presence of the key matters, not its value. An opened packet is dimmed to
            // 70% alpha, gets the alternate background and loses its click listener.
            if(localExtension!=null&&localExtension.containsKey("RED_PACKAGE_FETCH")){
                tvRedPackageMsg.setAlpha(0.7f);
                llRedPackageBg.setBackgroundResource(com.chat.common.R.drawable.icon_red_package_item_1);
                llRedPackageBg.setOnClickListener(null);
            }else{
                tvRedPackageMsg.setAlpha(1.0f);
                llRedPackageBg.setBackgroundResource(com.chat.common.R.drawable.icon_red_package_item_0);
                llRedPackageBg.setOnClickListener((view) -> {
                    // The message is captured at click time because the holder's message field may
                    // point to another message by the time the callback returns.
                    final IMMessage msg = message;
                    // context is cast to Activity, so this holder must be created with an Activity
                    // context.
                    ChatServiceProxy.showRedPacket((Activity) context, attachment61.bean, new Callback2<Boolean>() {
                        @Override
                        public void onCallBack(Boolean flag) {
                            if(flag){
                                Map<String, Object> localExtension = msg.getLocalExtension();
                                // A message that has no local extension yet gets a fresh map, so
                                // the flag is stored either way.
                                if(localExtension==null){
                                    localExtension = new HashMap<>();
                                }
                                localExtension.put("RED_PACKAGE_FETCH","1");
                                msg.setLocalExtension(localExtension);
                                NIMClient.getService(MsgService.class).updateIMMessage(msg);
                                // The listener is removed only if the holder still shows the same
                                // message. The dimming and the alternate background appear on the
                                // next bind, when the key is read above.
                                if (message == msg) {
                                    llRedPackageBg.setOnClickListener(null);
                                }
                            }
                        }
                    });
                });
            }
        }
        // The label is set outside the type check from two string resources joined by a line
        // break, so it appears for any attachment.
        tvRedPackageMsg.setText(
                context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_900)+"\n"+context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_901)
        );
    }

}
