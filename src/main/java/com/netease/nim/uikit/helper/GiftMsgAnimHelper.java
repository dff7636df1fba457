/*
 * Queues gift messages and plays their animations one at a time through a registered listener.
 * addGiftMsg drops messages whose UUID was already accepted, appends the rest and calls startAnim.
 * startAnim takes the oldest queued message, sets MSG_ANIM to 1 in its local extension, saves that
 * through the message service and hands the attachment's animation to the listener. The
 * isAnimStart flag blocks a second animation until the listener's callback clears it and pulls the
 * next message.
 */
package com.netease.nim.uikit.helper;

import com.chat.common.bean.AnimBean;
import com.netease.nim.uikit.model.GiftAttachmentBean;
import com.netease.nim.uikit.session.attchment.GiftAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.Callback2;

public class GiftMsgAnimHelper {
    /**
     * UUIDs already accepted, kept after their messages leave the queue, so adding the same
     * message twice queues it only once per instance.
     */
    private final Map<String, IMMessage> giftMsg = new HashMap<>();
    private final List<IMMessage> giftMsgList = new ArrayList<>();
    private static GiftMsgAnimHelper helper = null;
    private OnAnimListener listener;
    private boolean isAnimStart;

    private GiftMsgAnimHelper() {

    }

    public static GiftMsgAnimHelper getInstance() {
        if (helper == null) helper = new GiftMsgAnimHelper();
        return helper;
    }

    private void startAnim() {
        if (giftMsgList.isEmpty()) {
            isAnimStart = false;
            return;
        }
        if (isAnimStart) return;
        isAnimStart = true;
        IMMessage message = giftMsgList.remove(0);
        Map<String, Object> localExtension = message.getLocalExtension();
        if (localExtension == null) localExtension = new HashMap<>();
        localExtension.put("MSG_ANIM", 1);
        message.setLocalExtension(localExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        // Every queued message must carry a GiftAttachment, or this cast throws.
        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
        GiftAttachmentBean bean = giftAttachment.bean;
        if (bean != null) {
            if (listener != null)
                listener.onAnim(bean.animate, s -> {
                    isAnimStart = false;
                    startAnim();
                });
        } else {
            // A gift whose bean is null is skipped at once by clearing the flag and moving on to
            // the next queued message.
            isAnimStart = false;
            startAnim();
        }
    }

    public void addGiftMsg(IMMessage msg) {
        if (msg == null) return;
        if (!giftMsg.containsKey(msg.getUuid())) {
            giftMsg.put(msg.getUuid(), msg);
            giftMsgList.add(msg);
        }
        startAnim();
    }

    public void onDestroy() {
        isAnimStart = false;
        giftMsg.clear();
        // Dropping the static reference makes the next getInstance build a fresh helper with empty
        // queues and no listener.
        helper = null;
        listener = null;
    }

    public interface OnAnimListener {
        void onAnim(AnimBean url, Callback2<String> callback);
    }

    public void setOnAnimListener(OnAnimListener listener) {
        this.listener = listener;
    }
}
