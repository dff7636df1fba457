/*
 * Answers a fetch of conversations by id: the originating request supplies the requested ids, the
 * response supplies per-id operation results, and the cache builds the dispatched conversation
 * list from both; failures dispatch null.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.request.GetConversationListByIdsRequest;
import com.netease.nimlib.v2.conversation.response.GetConversationListByIdsResponse;

import java.util.List;

public class ConversationOperationResultHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        // findTarget must yield a GetConversationListByIdsRequest, because the ids are taken from
        // that request rather than from the response.
        GetConversationListByIdsRequest request = (GetConversationListByIdsRequest) findTarget(response);
        GetConversationListByIdsResponse r = (GetConversationListByIdsResponse) response;
        List<String> cids = request.getConversationIds();
        List<V2NIMConversationOperationResult> operationResults = r.getConversationResults();
        dispatch(response,
                ConversationCacheHelper.getInstance().getConversationsExcludingOperated(cids, operationResults));
    }
}
