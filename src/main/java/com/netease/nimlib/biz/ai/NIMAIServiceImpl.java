/*
 * Implements the AI service. Listener registration goes to AiNotificationCenter, and each remote
 * call builds a PushPacket-based BizRequest, attaches the callback from createResponse() and hands
 * it to the BizDispatcher singleton. Proxy model calls and stream-stop calls check their params
 * first; on bad input they finish the response with code 414 and send nothing. Both calls share
 * AiRequestCache: a proxy call is refused if its request id is already among the recent ids, and
 * the id is added there once the server answers OK. A successful stop updates the cache entries
 * for the stopped id.
 */
package com.netease.nimlib.biz.ai;

import com.netease.nimlib.Account;
import com.netease.nimlib.ai.AiNotificationCenter;
import com.netease.nimlib.ai.AiProtocolTransfer;
import com.netease.nimlib.ai.AiRequestCache;
import com.netease.nimlib.ai.constant.AIStreamChunkType;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.ai.AIAgentChatRequest;
import com.netease.nimlib.biz.request.ai.GetAIUserByPageRequest;
import com.netease.nimlib.biz.request.ai.StopAIStreamRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.invocation.ProtocolMessage;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ai.NIMAIListener;
import com.netease.nimlib.sdk.ai.NIMAIService;
import com.netease.nimlib.sdk.ai.model.NIMAIUser;
import com.netease.nimlib.sdk.ai.params.NIMAIModelStreamCallStopParams;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;

import java.util.List;

public class NIMAIServiceImpl extends ProtocolMessage implements NIMAIService {

    @Override
    public void addAIListener(NIMAIListener listener) {
        AiNotificationCenter.addListener(listener);
    }

    @Override
    public void removeAIListener(NIMAIListener listener) {
        AiNotificationCenter.removeListener(listener);
    }

    @Override
    public InvocationFuture<List<NIMAIUser>> getAIUserList() {
        // The packet is left empty, so this request carries no paging fields; the reply goes to
        // the callback created by createResponse().
        PushPacket packet = new PushPacket();
        BizRequest bizRequest = new GetAIUserByPageRequest(packet);
        bizRequest.setCallback(createResponse());
        BizDispatcher.getInstance().send(bizRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> proxyAIModelCall(NIMProxyAIModelCallParams params) {
        // Null or invalid params finish the response at once with code 414 and no request is sent;
        // the null check comes first, so isValid() is never called on null.
        if (params == null || !params.isValid()) {
            Logger.log("NIMAIService", "proxyAIModelCall params is invalid");
            createResponse().failure(414).finish();
            return null;
        }
        String requestId = params.getRequestId();

        // A request id already among the recent ids is refused with the same 414 code, so an id
        // that was answered OK cannot start a second call.
        if (AiRequestCache.getInstance().isRecentId(requestId)) {
            Logger.log("NIMAIService", "proxyAIModelCall requestId has used,requestId = " + requestId);
            createResponse().failure(414, "proxyAIModelCall requestId has used,requestId = " + requestId).finish();
            return null;
        }
        BizRequest bizRequest = new AIAgentChatRequest(AiProtocolTransfer.buildAiModelCallPacket(params));
        bizRequest.setCallback(createResponse());
        BizDispatcher.getInstance().send(new BizRequestCallback(bizRequest) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                // The base handling runs first; the id is recorded only on an OK response, so a
                // failed call leaves the id free for a retry.
                super.onResponse(bizResponse);
                if (bizResponse.isHttpOk()) {
                    // remember the id so that it cannot be used again
                    AiRequestCache.getInstance().addRecentId(requestId);
                }
            }
        });
        return null;
    }

    @Override
    public InvocationFuture<Void> stopAIModelStreamCall(NIMAIModelStreamCallStopParams params) {
        // Null and invalid params are reported separately, with different messages but the same
        // code 414.
        if (params == null) {
            Logger.log("NIMAIService", "stopAIModelStreamCall params is null");
            createResponse().failure(414, "stopAIModelStreamCall params is null").finish();
            return null;
        } else if (!params.isValid()) {
            Logger.log("NIMAIService", "stopAIModelStreamCall params is invalid");
            createResponse().failure(414, "stopAIModelStreamCall params is invalid").finish();
            return null;
        }
        String requestId = params.getRequestId();
        // packet keys: 2 request id, 4 current account, 3 chunk type, 6 target account
        PushPacket packet = new PushPacket();
        packet.put(2, requestId);
        packet.put(4, Account.getCurrentAccount());
        packet.put(3, AIStreamChunkType.AI_STREAM_CHUNK_TYPE_AGENT.getValue());
        packet.put(6, params.getAccountId());
        BizRequest bizRequest = new StopAIStreamRequest(packet);
        bizRequest.setCallback(createResponse());
        BizDispatcher.getInstance().send(new BizRequestCallback(bizRequest) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                super.onResponse(bizResponse);
                // Only an OK reply changes AiRequestCache: after release() runs, the stopped id is
                // removed from the blacklist, request and sorted-item entries and added as a
                // failed id.
                if (bizResponse.isHttpOk()) {
                    AiRequestCache.getInstance().release();
                    AiRequestCache.getInstance().removeFromBlacklist(requestId);
                    AiRequestCache.getInstance().addFailedId(requestId);
                    AiRequestCache.getInstance().removeRequest(requestId);
                    AiRequestCache.getInstance().removeSortedItems(requestId);
                }
            }
        });
        return null;
    }
}
