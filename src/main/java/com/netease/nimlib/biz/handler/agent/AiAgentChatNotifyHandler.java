/*
 * Turns a pushed AI agent chat notification into an AiAgentChatResult and hands it to
 * AiNotificationCenter. handle reads fields 1 to 8 from the response's PushPacket and parses the
 * optional JSON content into a NIMAIModelCallContent. It then fills the result and calls
 * completeCall on both the streamed and the non-streamed path. completeCall clears the request's
 * timeout, pending entry and stream state in the shared AiRequestCache singleton before notifying,
 * so the request id is removed from the cache each time a notification for it arrives.
 */
package com.netease.nimlib.biz.handler.agent;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.ai.AiNotificationCenter;
import com.netease.nimlib.ai.AiRequestCache;
import com.netease.nimlib.ai.AiProtocolTransfer;
import com.netease.nimlib.ai.model.AiAgentChatResult;
import com.netease.nimlib.biz.response.BaseHandler;
import com.netease.nimlib.biz.response.ai.AIAgentChatNotify;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AiAgentChatNotifyHandler extends BaseHandler {

    @Override
    public void handle(BizResponse response) {
        // Failed responses are dropped without notifying listeners or touching the cache.
        if (!response.isSuccess()) {
            return;
        }
        AIAgentChatNotify nt = (AIAgentChatNotify) response;
        PushPacket property = nt.getProperty();
        if (property == null) {
            Logger.d("AIAgentChatNotifyHandler", "property is null");
            return;
        }
        int code = property.getInteger(1);
        String sessionId = property.getString(2);
        String requestId = property.getString(3);
        String content = property.getString(4);
        String dataJson = property.getString(5);
        List<NIMAIRAGInfo> ragInfoList = AiProtocolTransfer.ragListFromJson(dataJson);
        long seq = property.getLong(6);
        NIMAIModelStreamCallStatus aidlStreamCallStatus = NIMAIModelStreamCallStatus.typeOfValue(property.getInteger(7));
        int isStreamCall = property.getInteger(8);
        // Only the value 1 marks a streamed reply; 0 or any other value takes the non-streamed
        // path.
        boolean isAIStream = (isStreamCall == 1);
        Logger.d("AIAgentChatNotifyHandler", "processResponse isAIStream:" + isAIStream + ",aidlStreamCallStatus:" + aidlStreamCallStatus);
        NIMAIModelCallContent callContent = null;
        // Empty or unparsable content leaves callContent null, and the result is still built and
        // delivered with it; optString and optInt give an empty string and 0 when msg or type is
        // absent.
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                callContent = new NIMAIModelCallContent();
                callContent.setMsg(jsonObject.optString("msg"));
                callContent.setType(jsonObject.optInt("type"));
            } catch (JSONException e) {
                Logger.e("AIAgentChatNotifyHandler", "parse content error", e);
            }
        }
        AiAgentChatResult result = new AiAgentChatResult(code, sessionId, requestId, callContent);
        result.setRagInfoList(ragInfoList);
        result.setSeq(seq);
        result.setAIStream(isAIStream);
        result.setStreamCallStatus(aidlStreamCallStatus);
        if (isAIStream) {
            // The stream response is recorded before the timing and completion steps.
            AiRequestCache.getInstance().onStreamResponse(requestId);
            // 计算自请求发起以来的耗时
            long requestTs = AiRequestCache.getInstance().getRequestTime(requestId);
            long nowAt = SystemClock.elapsedRealtime();
            // For example, a request time of 1000 and a current elapsedRealtime of 1450 give a
            // delta of 450 ms; delta is used only for the log line.
            long delta = nowAt - requestTs;
            Logger.d("AIAgentStreamCall", "receive V2AiAgentChatNotify post, delta = " + delta);
            completeCall(requestId, result);
        } else {
            AiAgentChatNotifyHandler.completeCall(requestId, result);
        }
    }

    /**
     * Shared by both branches of handle, so a streamed chunk and a plain reply clean up the same
     * cache entries.
     */
    private static void completeCall(String requestId, AiAgentChatResult result) {
        AiRequestCache.getInstance().checkTimeout();
        AiRequestCache.getInstance().removeTimeout(requestId);
        AiRequestCache.getInstance().removeRequest(requestId);
        AiRequestCache.getInstance().removeStreamState(requestId);
        // Cleanup runs before notification, so listeners already see the request gone from
        // AiRequestCache.
        AiNotificationCenter.notifyModelCall(result);
    }
}
