/*
 * Turns a fetched-messages reply into local message objects and hands them to the callback of the
 * request that asked for them. handle filters out failed HTTP replies and other response types.
 * dispatchMessages parses each packet with MessageConverter, finds the originating request through
 * findTarget, and delivers the list in the V1 or V2 model depending on the callback's type.
 */
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.msgsync.FetchMessagesResponse;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.service2.ProgressAware;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.util.ArrayList;
import java.util.List;

public class PullMessagesHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse bizResponse) {
        if (!bizResponse.isHttpOk()) {
            dispatch(bizResponse, null);
            return;
        }
        // A response of any other class is ignored, and no callback is sent for it.
        if (bizResponse instanceof FetchMessagesResponse) {
            FetchMessagesResponse response = (FetchMessagesResponse) bizResponse;
            dispatchMessages(response);
        }
    }

    private void dispatchMessages(FetchMessagesResponse response) {
        // Packets are parsed before the request lookup, so parsing happens even when no callback
        // is found.
        ArrayList<IMMessageImpl> msgs = CollectionUtils2.mapToArrayList(response.getMessages(), true, pushPacket -> parseMessage(pushPacket));

        BizRequest request = findTarget(response);
        // With no matching request, or a callback that is not a CallbackHandler, the parsed
        // messages are discarded.
        if (request != null && request.getCallback() instanceof CallbackHandler) {
            CallbackHandler callbackHandler = (CallbackHandler) request.getCallback();
            // A callback that is also ProgressAware receives V2NIMMessage objects; any other
            // CallbackHandler gets the IMMessageImpl list as parsed.
            if (request.getCallback() instanceof ProgressAware) {
                List<V2NIMMessage> messages = new ArrayList<>();
                messages.addAll(CollectionUtils2.mapToList(msgs, new CollectionUtils2.Transformer<IMMessageImpl, V2NIMMessage>() {
                    @Override
                    public V2NIMMessage transform(IMMessageImpl o) {
                        // The transformer returns null for a null entry instead of passing it to
                        // the converter.
                        if (o != null) {
                            return SessionTypeConverter.toV2Message(o);
                        }
                        return null;
                    }
                }));
                callbackHandler.setResultCode(response.getStatusCode()).setResult(messages).send();
            } else {
                callbackHandler.setResultCode(response.getStatusCode()).setResult(msgs).send();
            }
        }
    }

    private IMMessageImpl parseMessage(PushPacket pushPacket) {
        return MessageConverter.toMessage(pushPacket, false, false, getName());
    }
}
