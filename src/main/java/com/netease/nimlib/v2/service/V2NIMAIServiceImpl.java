/*
 * Implements the AI service: listener registration is passed straight to AINotificationCenter.
 * Each remote call first passes checkV2Ready, then validates its params and builds a PushPacket.
 * It then dispatches a BizRequest tagged with getTransaction(). Failures found before sending are
 * reported through notifyFailure. AiRequestCache ties the calls together by request id: a
 * successful proxy call records its id so the same id is refused later, and a successful stop call
 * clears the cached state kept for that id.
 */
package com.netease.nimlib.v2.service;

import com.netease.nimlib.Account;
import com.netease.nimlib.ai.AiRequestCache;
import com.netease.nimlib.ai.constant.AIStreamChunkType;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener;
import com.netease.nimlib.sdk.v2.ai.V2NIMAIService;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.v2.conversation.request.AiAgentChatRequest;
import com.netease.nimlib.v2.conversation.request.AIModelStreamCallStopRequest;
import com.netease.nimlib.v2.conversation.request.GetAiUserByPageRequest;
import com.netease.nimlib.v2.notification.AINotificationCenter;
import com.netease.nimlib.v2.transfer.AiProtocolTransfer;

import java.util.List;

public class V2NIMAIServiceImpl extends BaseV2ServiceRemote implements V2NIMAIService {
    @Override
    public void addAIListener(V2NIMAIListener listener) {
        AINotificationCenter.addListener(listener);
    }

    @Override
    public void removeAIListener(V2NIMAIListener listener) {
        AINotificationCenter.removeListener(listener);
    }

    @Override
    public void getAIUserList(V2NIMSuccessCallback<List<V2NIMAIUser>> callback, V2NIMFailureCallback failureCallback) {
        // Returns at once when the service is not ready, so nothing is sent.
        if(!checkV2Ready("getAIUserList")) {
            return;
        }

        // The packet is left empty, so the request carries no fields of its own. This request is
        // dispatched with send and no callback, whereas the other calls use execute.
        PushPacket packet = new PushPacket();
        BizRequest bizRequest = new GetAiUserByPageRequest(packet);
        bizRequest.setRetry(true);
        bizRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(bizRequest);
    }

    @Override
    public void proxyAIModelCall(V2NIMProxyAIModelCallParams params, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if(!checkV2Ready("proxyAIModelCall")) {
            return;
        }

        // The null test comes first so isValid is never called on null.
        if(params == null || !params.isValid()) {
            Logger.f("V2NIMAIService", "proxyAIModelCall params is invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "proxyAIModelCall params is invalid");
            return;
        }

        String requestId = params.getRequestId();
        // Rejects a request id already recorded as recent. Ids are added only after a successful
        // response, so an id whose call failed can be used again.
        if(AiRequestCache.getInstance().isRecentId(requestId)) {
            Logger.f("V2NIMAIService", "proxyAIModelCall requestId has used");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "proxyAIModelCall requestId has used");
            return;
        }

        PushPacket packet = AiProtocolTransfer.toPacket(params);

        BizRequest bizRequest = new AiAgentChatRequest(packet);
        bizRequest.setRetry(true);
        bizRequest.setTransaction(getTransaction());

        // super.onResponse runs first so the base handling happens before the id is recorded.
        BizDispatcher.getInstance().execute(new BizRequestCallback(bizRequest) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if(response.isSuccess()) {
                    AiRequestCache.getInstance().addRecentId(requestId);
                }
            }
        });
    }

    @Override
    public void stopAIModelStreamCall(V2NIMAIModelStreamCallStopParams params, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if(!checkV2Ready("stopAIModelStreamCall")) {
            return;
        }

        // A null params and an invalid params are reported with different messages.
        if(params == null) {
            Logger.f("V2NIMAIService", "stopAIModelStreamCall params is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "stopAIModelStreamCall params is null");
            return;
        }

        if(!params.isValid()) {
            Logger.f("V2NIMAIService", "stopAIModelStreamCall params is invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "stopAIModelStreamCall params is invalid");
            return;
        }

        String requestId = params.getRequestId();
        // The packet holds four values: the request id, the current account, the agent stream
        // chunk type value and the account id from params.
        PushPacket packet = new PushPacket();
        packet.put(2, requestId);
        packet.put(4, Account.getCurrentAccount());
        packet.put(3, AIStreamChunkType.AI_STREAM_CHUNK_TYPE_AGENT.getValue());
        packet.put(6, params.getAccountId());

        BizRequest bizRequest = new AIModelStreamCallStopRequest(packet);
        // Unlike the other two requests, this one is not marked for retry.
        bizRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().execute(new BizRequestCallback(bizRequest) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                // Only on success are the id's cache entries updated: the cache is released, the
                // id is removed from the blacklist and added to the failed ids, and its request
                // and sorted items are removed.
                if(response.isSuccess()) {
                    AiRequestCache.getInstance().release();
                    AiRequestCache.getInstance().removeFromBlacklist(requestId);
                    AiRequestCache.getInstance().addFailedId(requestId);
                    AiRequestCache.getInstance().removeRequest(requestId);
                    AiRequestCache.getInstance().removeSortedItems(requestId);
                }
            }
        });
    }
}
