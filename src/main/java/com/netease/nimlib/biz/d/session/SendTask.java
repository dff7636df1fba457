/*
 * Wraps a P2PSendRequest as a callback task that marks the request's payload with tag 13 set to 1
 * just before sending.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.task.Priority;
import com.netease.nimlib.push.packet.property.PushPacket;

public class SendTask extends BizRequestCallback {

    private PushPacket payload;

    public SendTask(P2PSendRequest request, Priority priority) {
        super(request, priority);
        // The payload reference is taken at construction, so setPayload must be called on the
        // request before this task is built.
        payload = request.getPayload();
    }

    @Override
    public void handleResponse(BizResponse response) {

    }

    @Override
    public boolean prepareSend() {
        // Mutates the request's own packet, so the flag is already present when buildPacket
        // serializes it.
        payload.put(13, 1);

        return super.prepareSend();
    }
}
