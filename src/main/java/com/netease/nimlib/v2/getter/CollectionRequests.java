/*
 * Validates collection operations and turns them into server requests: adding a collection,
 * removing several, updating one's extension, and paged queries. Each method reports bad input by
 * finishing the callback with an error code and returns early. Otherwise it builds a BizRequest,
 * attaches the caller's callback, marks it as V2 and sends it through BizDispatcher, so the server
 * response reaches that callback. Both public query variants share queryCollections, which
 * validates the option, derives the time bounds from an optional anchor collection and builds a
 * SessionOptionsRequest.
 */
package com.netease.nimlib.v2.getter;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.AddCollectRequest;
import com.netease.nimlib.biz.request.MessageRangeRequest;
import com.netease.nimlib.biz.request.SessionOptionsRequest;
import com.netease.nimlib.biz.request.collection.UpdateCollectionExtensionRequest;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams;
import com.netease.nimlib.v2.message.impl.CollectionImpl;
import com.netease.nimlib.v2.service.V2MessageParamChecker;

import java.util.ArrayList;
import java.util.List;

public class CollectionRequests {

    /**
     * Checks run in order: null params, then a non-positive collection type, then empty collection
     * data. Each failure finishes the callback with INVALID_PARAMETER before any request is built.
     */
    public static void addCollection(final CallbackHandler callback, V2NIMAddCollectionParams params) {
        if (params == null) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMAddCollectionParams is null").finish();
            return;
        }
        if (params.getCollectionType() <= 0) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMAddCollectionParams is invalid:" + params).finish();
            return;
        }
        if (TextUtils.isEmpty(params.getCollectionData())) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMAddCollectionParams getCollectionData isEmpty:" + params).finish();
            return;
        }
        BizRequest request = new AddCollectRequest(
                params.getCollectionType(),
                params.getCollectionData(),
                params.getServerExtension(),params.getUniqueId()
        );
        request.setCallback(callback);
        request.setFromV2(true);
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Same path as fetchCollections, but passes true as the reversed flag to queryCollections.
     */
    public static void queryCollectionsReversed(CallbackHandler callback, V2NIMCollectionOption option) {
        queryCollections(callback, option, true);
    }

    /**
     * An anchor supplies the upper bound only for a DESC query whose end time was left at 0. For
     * example, anchor createTime 500, DESC, endTime 0 resolves to 500. Any other combination keeps
     * the option's own end time.
     */
    private static long resolveEndTime(V2NIMCollectionOption option) {
        if (option.getAnchorCollection() != null && option.getDirection() == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC
                && option.getEndTime() == 0) {
                return option.getAnchorCollection().getCreateTime();
        }
        return option.getEndTime();
    }
    /**
     * Mirror of resolveEndTime for ASC queries: a zero begin time is replaced by the anchor's
     * create time. Otherwise the option's begin time is used unchanged.
     */
    private static long resolveBeginTime(V2NIMCollectionOption option) {
        if (option.getAnchorCollection() != null && option.getDirection() == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_ASC
                && option.getBeginTime() == 0) {
            return option.getAnchorCollection().getCreateTime();
        }
        return option.getBeginTime();
    }

    /**
     * Each collection becomes a pair of its numeric collection id and its create time, and all
     * pairs go out in a single MessageRangeRequest. The cast requires every element to be a
     * CollectionImpl.
     */
    public static void removeCollections(CallbackHandler callback, List<V2NIMCollection> collections) {
        if (!V2MessageParamChecker.checkCollections(callback, collections)) {
            return;
        }
        List<Pair<Long, Long>> rangeList = new ArrayList<>();
        for (V2NIMCollection collection : collections) {
            rangeList.add(new Pair<>(((CollectionImpl) collection).getCollectionIdLong(), collection.getCreateTime()));
        }
        BizRequest request = new MessageRangeRequest(rangeList);
        request.setCallback(callback);
        request.setFromV2(true);
        BizDispatcher.getInstance().send(request);
    }

    /**
     * The update is keyed by the collection id together with the create time. The cast requires
     * the collection to be a CollectionImpl.
     */
    public static void updateCollectionExtension(CallbackHandler callback, V2NIMCollection collection, String ext) {
        if (!V2MessageParamChecker.checkCollection(callback, collection)) {
            return;
        }
        BizRequest request = new UpdateCollectionExtensionRequest(
                ((CollectionImpl) collection).getCollectionId(),
                collection.getCreateTime(),
                ext
        );
        request.setCallback(callback);
        request.setFromV2(true);
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Non-reversed variant of the shared query path.
     */
    public static void fetchCollections(final CallbackHandler callback, V2NIMCollectionOption option) {
        queryCollections(callback, option, false);
    }

    /**
     * @param isReversed 指定是否逆序查询
     */
    public static void queryCollections(final CallbackHandler callback,
                                        V2NIMCollectionOption option, boolean isReversed) {
        // A null option is checked here, before isCollectionOptionValid, because that method
        // dereferences the option without a null check.
        if (option == null) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMCollectionOption is null").finish();
            return;
        }

        if (!isCollectionOptionValid(option)) {
            callback.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMCollectionOption is invalid: " + option).finish();
            return;
        }

        // Every direction other than DESC, including an unset one, produces an ascending query.
        boolean isAsc = option.getDirection() == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC ? false : true;


        // The anchor's server id is sent only when the anchor is a CollectionImpl. With no anchor,
        // or another implementation, the request carries null, while the anchor's create time can
        // still shape the time bounds.
        Long anchorServerId = option.getAnchorCollection() instanceof CollectionImpl ?
                ((CollectionImpl) option.getAnchorCollection()).getCollectionIdLong() :
                null;
        BizRequest request = new SessionOptionsRequest(
                resolveBeginTime(option),
                resolveEndTime(option),
                anchorServerId,
                option.getLimit(),
                isAsc,
                option.getCollectionType(),
                true,
                isReversed);
        request.setCallback(callback);
        request.setFromV2(true);
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Rejects the option when the limit is not positive or either time is negative. It also
     * rejects a begin time that is not below the end time, but only when the end time is positive.
     * For example, begin 100 with end 50 fails, while begin 100 with end 0 passes this check.
     */
    private static boolean isCollectionOptionValid(V2NIMCollectionOption option) {
        if (option.getLimit() <= 0) {
            return false;
        }
        if (option.getBeginTime() < 0) {
            return false;
        }
        if (option.getEndTime() < 0) {
            return false;
        }
        if (option.getBeginTime() >= option.getEndTime() && option.getEndTime() > 0) {
            return false;
        }
        // The same range rule is applied again after anchor resolution. For example, begin 600,
        // end 0, DESC with an anchor created at 500 resolves the end to 500, and 600 >= 500 fails.
        long beginTime = resolveBeginTime(option);
        long endTime = resolveEndTime(option);
        if (beginTime >= endTime && endTime > 0) {
            return false;
        }
        //时间范围合法性校验
        if (option.getAnchorCollection() != null) {
            // With an anchor, an explicit bound on the anchor side must be 0 or equal to the
            // anchor's create time. For example, DESC with endTime 400 and an anchor created at
            // 500 is invalid.
            if (option.getDirection() == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC) {
                if (option.getEndTime() != 0 && option.getEndTime() != option.getAnchorCollection().getCreateTime()) {
                    return false;
                }
            } else if (option.getDirection() == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_ASC) {
                if (option.getBeginTime() != 0 && option.getBeginTime() != option.getAnchorCollection().getCreateTime()) {
                    return false;
                }
            }
        }

        return true;
    }
}
