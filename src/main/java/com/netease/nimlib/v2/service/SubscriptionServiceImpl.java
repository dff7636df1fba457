/*
 * Implements the V2 user status subscription API: subscribe, unsubscribe, publish a custom status
 * and query existing subscriptions, plus listener registration on the subscription notification
 * center. The first three validate their option, convert it to a packet with UserStatusConverter
 * and send a V2 request that carries the current callback handler. Querying takes one of two
 * paths. With no account ids, a single request is sent and its response is converted in
 * onQueryUserStatusResult. With ids, queryUserStatusInBatches chains slices of at most 100 and
 * gathers all results into one shared list that is delivered when the last slice succeeds. In both
 * paths the handler is captured before sending, because the replies are made later from inside
 * dispatcher callbacks.
 */
package com.netease.nimlib.v2.service;

import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscriptionService;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.params.V2NIMCustomUserStatusParams;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMCustomUserStatusPublishResult;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.request.event.PublishEventRequest;
import com.netease.nimlib.v2.request.event.QuerySubscribeRequest;
import com.netease.nimlib.v2.request.event.SubscribeEventRequest;
import com.netease.nimlib.v2.request.event.UnsubscribeEventRequest;
import com.netease.nimlib.v2.response.subscribe.QuerySubscribeResponse;
import com.netease.nimlib.v2.subscription.UserStatusConverter;
import com.netease.nimlib.v2.notification.SubscriptionNotificationCenter;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionServiceImpl extends BaseV2ServiceRemote implements V2NIMSubscriptionService {
    @Override
    public void addSubscribeListener(V2NIMSubscribeListener v2NIMSubscribeListener) {
        // Delegates without any V2 mode or null check.
        SubscriptionNotificationCenter.addListener(v2NIMSubscribeListener);
    }

    @Override
    public void subscribeUserStatus(V2NIMSubscribeUserStatusOption v2NIMSubscribeUserStatusOption, V2NIMSuccessCallback<List<String>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("subscribeUserStatus")) {
            return;
        }
        // A null option and one failing isValid() both reply invalid-parameter with the stock
        // description.
        if (v2NIMSubscribeUserStatusOption == null || !v2NIMSubscribeUserStatusOption.isValid()) {
            Logger.error(V2NIMSubscriptionService.class.getSimpleName(), "subscribeUserStatus" + "subscribeUserStatus option is invalid");
            V2NIMErrorCode v2NIMErrorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            replyFailure(v2NIMErrorCode.getCode(), v2NIMErrorCode.getDescription());
            return;
        }
        // The account ids go into the request alongside the converted packet, not only inside it.
        BizRequest subscribeEventRequest = new SubscribeEventRequest(v2NIMSubscribeUserStatusOption.getAccountIds(), UserStatusConverter.toSubscribePacket(v2NIMSubscribeUserStatusOption));
        subscribeEventRequest.setV2Api(true);
        subscribeEventRequest.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(subscribeEventRequest);
    }

    @Override
    public void unsubscribeUserStatus(V2NIMUnsubscribeUserStatusOption v2NIMUnsubscribeUserStatusOption, V2NIMSuccessCallback<List<String>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("unsubscribeUserStatus")) {
            return;
        }
        if (v2NIMUnsubscribeUserStatusOption == null || !v2NIMUnsubscribeUserStatusOption.isValid()) {
            Logger.error(V2NIMSubscriptionService.class.getSimpleName(), "unsubscribeUserStatus" + "unsubscribeUserStatus option is invalid");
            V2NIMErrorCode v2NIMErrorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            replyFailure(v2NIMErrorCode.getCode(), v2NIMErrorCode.getDescription());
            return;
        }
        // Same shape as subscribeUserStatus, with the unsubscribe converter and request type.
        BizRequest unsubscribeEventRequest = new UnsubscribeEventRequest(v2NIMUnsubscribeUserStatusOption.getAccountIds(), UserStatusConverter.toUnsubscribePacket(v2NIMUnsubscribeUserStatusOption));
        unsubscribeEventRequest.setV2Api(true);
        unsubscribeEventRequest.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(unsubscribeEventRequest);
    }

    @Override
    public void publishCustomUserStatus(V2NIMCustomUserStatusParams v2NIMCustomUserStatusParams, V2NIMSuccessCallback<V2NIMCustomUserStatusPublishResult> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("publishCustomUserStatus")) {
            return;
        }
        if (v2NIMCustomUserStatusParams == null || !v2NIMCustomUserStatusParams.isValid()) {
            Logger.error(V2NIMSubscriptionService.class.getSimpleName(), "publishCustomUserStatus" + "publishCustomUserStatus option is invalid");
            V2NIMErrorCode v2NIMErrorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            replyFailure(v2NIMErrorCode.getCode(), v2NIMErrorCode.getDescription());
            return;
        }
        // Unlike subscribe and unsubscribe, the request is built from the converted packet alone.
        BizRequest publishEventRequest = new PublishEventRequest(UserStatusConverter.toCustomStatusPacket(v2NIMCustomUserStatusParams));
        publishEventRequest.setV2Api(true);
        publishEventRequest.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(publishEventRequest);
    }

    @Override
    public void removeSubscribeListener(V2NIMSubscribeListener v2NIMSubscribeListener) {
        SubscriptionNotificationCenter.removeListener(v2NIMSubscribeListener);
    }

    @Override
    public void queryUserStatusSubscriptions(List<String> list, V2NIMSuccessCallback<List<V2NIMUserStatusSubscribeResult>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("queryUserStatusSubscriptions")) {
            return;
        }
        // A null list is allowed; only sizes above 3000 are rejected. For example 3001 ids fail,
        // while 3000 go on to 30 batches of 100.
        if (list != null && list.size() > 3000) {
            Logger.error(V2NIMSubscriptionService.class.getSimpleName(), "queryUserStatusSubscriptions" + "queryUserStatusSubscriptions accountIds size > " + 3000);
            V2NIMErrorCode v2NIMErrorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            replyFailure(v2NIMErrorCode.getCode(), v2NIMErrorCode.getDescription());
            return;
        }
        // Held in a local so that the anonymous callbacks, which run after this method returns,
        // reply to this call's handler.
        CallbackHandler handler = getCallbackHandler();
        PushPacket pushPacket = new PushPacket();
        // Property key 1 is set to 1, the same value each batch request sets.
        pushPacket.putInt(1, 1);
        // This request is sent only in the null-or-empty branch; the batch path builds its own
        // request for each slice.
        BizRequest querySubscribeRequest = new QuerySubscribeRequest(list, pushPacket);
        querySubscribeRequest.setV2Api(true);
        // With a null or empty list, a single request goes out carrying that list unchanged.
        if (CollectionUtils2.isNullOrEmpty(list)) {
            BizDispatcher.getInstance().sendWithCallback(new BizRequestCallback(querySubscribeRequest) {
                @Override
                public void onResponse(BizResponse bizResponse) {
                    // The base callback handling runs first; the response is then cast and
                    // converted for the captured handler.
                    super.onResponse(bizResponse);
                    SubscriptionServiceImpl.this.onQueryUserStatusResult(handler, (QuerySubscribeResponse) bizResponse);
                }
            });
        } else {
            // query the given accounts in batches of at most 100
            queryUserStatusInBatches(list, new ArrayList(), new RequestCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // The batch helper passes its accumulated results list, which is cast back to
                    // the typed list here.
                    onResult((List) obj);
                }

                public void onResult(List<V2NIMUserStatusSubscribeResult> list) {
                    // Replies only if a handler was captured; with no handler, results and errors
                    // are dropped silently.
                    if (handler != null) {
                        handler.setResult(list).reply();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // Receives the status code of the first failing batch; any results already
                    // gathered from earlier batches are discarded.
                    if (handler != null) {
                        handler.setErrorCode(code).reply();
                    }
                }

                @Override
                public void onException(Throwable th) {
                    if (handler != null) {
                        handler.setException(th).reply();
                    }
                }
            });
        }
    }

    /**
     * Sends one request per slice of at most 100 ids and starts the next slice only after the
     * current one succeeds. For example, 250 ids become requests of 100, 100 and 50. Results
     * accumulate in results in batch order. A null or empty list sends nothing and never calls
     * requestCallback.
     */
    private void queryUserStatusInBatches(List<String> accountIds, List<V2NIMUserStatusSubscribeResult> results, RequestCallback<List<V2NIMUserStatusSubscribeResult>> requestCallback) {
        if (accountIds != null && !accountIds.isEmpty()) {
            int size = accountIds.size();
            boolean hasMore = true;
            // Exactly 100 ids still fit one batch, since only sizes above 100 set hasMore.
            if (size <= 100) {
                hasMore = false;
            }
            // subList returns a view of the caller's list, not a copy. A structural change to that
            // list while batches are in flight makes later subList access throw
            // ConcurrentModificationException.
            List<String> subList = accountIds.subList(0, hasMore ? 100 : accountIds.size());
            PushPacket pushPacket = new PushPacket();
            pushPacket.putInt(1, 1);
            BizRequest querySubscribeRequest = new QuerySubscribeRequest(subList, pushPacket);
            querySubscribeRequest.setV2Api(true);
            // An effectively final copy is needed so the anonymous callback below can read it.
            final boolean hasMoreBatches = hasMore;
            BizDispatcher.getInstance().sendWithCallback(new BizRequestCallback(querySubscribeRequest) {
                @Override
                public void onResponse(BizResponse bizResponse) {
                    // A failed response stops the chain: no further slices are sent, and onFailed
                    // gets the status code.
                    if (bizResponse.isSuccess()) {
                        List<PushPacket> packets = ((QuerySubscribeResponse) bizResponse).getResults();
                        // A successful slice with no result packets adds nothing but does not stop
                        // the remaining slices.
                        if (CollectionUtils2.isNotEmpty(packets)) {
                            List arrayList = new ArrayList(packets.size());
                            for (PushPacket packet : packets) {
                                arrayList.add(UserStatusConverter.toSubscribeResult(packet));
                            }
                            results.addAll(arrayList);
                        }
                        if (hasMoreBatches) {
                            // Recurses on a view of everything after index 100; each level takes a
                            // subList of the previous view. For example, for 250 ids the views are
                            // 250, then 150, then 50 long.
                            SubscriptionServiceImpl.this.queryUserStatusInBatches(accountIds.subList(100, accountIds.size()), results, requestCallback);
                            return;
                        }
                        // With a null callback the final results are silently discarded.
                        if (requestCallback != null) {
                            requestCallback.onSuccess(results);
                            return;
                        }
                        return;
                    }
                    if (requestCallback != null) {
                        requestCallback.onFailed(bizResponse.getStatusCode());
                    }
                }
            });
        }
    }

    private void onQueryUserStatusResult(CallbackHandler callbackHandler, QuerySubscribeResponse querySubscribeResponse) {
        // A failed response goes to the captured handler with its status code and a fixed message.
        if (!querySubscribeResponse.isSuccess()) {
            notifyFailure(callbackHandler, querySubscribeResponse.getStatusCode(), "queryUserStatusSubscriptions failed");
            return;
        }
        List<PushPacket> packets = querySubscribeResponse.getResults();
        // A successful response with null or no result packets replies an empty list rather than a
        // failure.
        if (packets == null || packets.isEmpty()) {
            replySuccessTo(callbackHandler, new ArrayList());
            return;
        }
        ArrayList arrayList = new ArrayList(packets.size());
        // Each packet is converted to one result, keeping the response's order.
        for (PushPacket pushPacket : packets) {
            arrayList.add(UserStatusConverter.toSubscribeResult(pushPacket));
        }
        replySuccessTo(callbackHandler, arrayList);
    }
}
