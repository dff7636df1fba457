/*
 * Validates arguments and dispatches three kinds of business requests. The first is an
 * UpdateCollectRequest built from a message, an operation time, an operator account and optional
 * push settings. The second is a MessageReceiptRequest built from a message reference, and the
 * third a QuickCommentSyncRequest over a list of messages. Each method returns early when
 * V2MessageParamChecker rejects its input, and the first two also fail when the operation time is
 * not positive. Every request gets the caller's CallbackHandler and the sync flag before it is
 * handed to BizDispatcher.
 */
package com.netease.nimlib.v2.getter;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.MessageReceiptRequest;
import com.netease.nimlib.biz.request.QuickCommentSyncRequest;
import com.netease.nimlib.biz.request.UpdateCollectRequest;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl.V2NIMMessageReferImpl;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.service.V2MessageParamChecker;

import java.util.List;

public class MessageSender3 {

    public static void pushMessageWithConfig(final CallbackHandler handler, final V2NIMMessage message, long opeTime, String opeAccountId, V2NIMMessageQuickCommentPushConfig config) {
        if (!V2MessageParamChecker.checkMessage(handler, message, true)) {
            return;
        }
        // Example: an opeTime of 0 completes the handler with INVALID_PARAMETER and the text
        // "index invalid: 0", and no request is sent.
        if (opeTime <= 0) {
            handler.failWith(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "index invalid: " + opeTime).complete();
            return;
        }
        BizRequest request;
        // Push fields are forwarded only when a config exists and push is enabled. Otherwise the
        // request carries push and badge off and a null title, content and payload, whatever else
        // the config holds.
        if (config != null && config.getPushEnabled()) {
            // The cast assumes the message is a MessageImpl; any other V2NIMMessage implementation
            // throws ClassCastException here.
            request = new UpdateCollectRequest((MessageImpl) message, opeTime,
                    opeAccountId, config.getPushEnabled(), config.getNeedBadge(), config.getPushTitle(), config.getPushContent(), config.getPushPayload(), Account.getCurrentAccount());
        } else {
            request = new UpdateCollectRequest((MessageImpl) message, opeTime,
                    opeAccountId, false, false, (String) null, (String) null, (String) null, Account.getCurrentAccount());
        }
        request.setCallbackHandler(handler);
        request.setSyncRequest(true);
        BizDispatcher.getInstance().dispatch(request);
    }

    public static void pushMessageRefer(final CallbackHandler handler, V2NIMMessageRefer messageRefer, long opeTime, String opeAccountId) {
        if (!V2MessageParamChecker.checkMessageRefer(handler, messageRefer, true, false)) {
            return;
        }
        // Same positive-time rule as pushMessageWithConfig, checked only after the reference
        // passes V2MessageParamChecker.
        if (opeTime <= 0) {
            handler.failWith(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "index invalid: " + opeTime).complete();
            return;
        }
        BizRequest request = new MessageReceiptRequest(opeTime, opeAccountId, Account.getCurrentAccount(), (V2NIMMessageReferImpl) messageRefer);
        request.setCallbackHandler(handler);
        request.setSyncRequest(true);
        BizDispatcher.getInstance().dispatch(request);
    }

    public static void pushMessageList(final CallbackHandler handler, List<V2NIMMessage> messagesDeleted) {
        if (!V2MessageParamChecker.checkMessages(handler, messagesDeleted, true)) {
            return;
        }
        // Each V2NIMMessage is cast to MessageImpl and passed on as a MessageInfo; an element that
        // is not a MessageImpl throws ClassCastException.
        BizRequest request = new QuickCommentSyncRequest(CollectionUtils2.mapToList(messagesDeleted, new CollectionUtils2.Transformer<V2NIMMessage, MessageInfo>() {
            @Override
            public MessageInfo transform(V2NIMMessage obj) {
                return (MessageImpl) obj;
            }
        }));
        request.setCallbackHandler(handler);
        request.setSyncRequest(true);
        BizDispatcher.getInstance().dispatch(request);

    }
}
