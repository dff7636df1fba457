/*
 * Validates arguments for message, collection and message-refer operations before any work is
 * done. Each check returns true when the argument passes; on failure it reports
 * V2NIM_ERROR_CODE_INVALID_PARAMETER with a description through the handler's
 * setError(...).sendResult() and returns false, so a caller should stop when it gets false. The
 * list checks reject a null or empty list, then run the single-item check on each element in order
 * and stop at the first failure. Because of that, one call reports at most one error.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.message.impl.CollectionImpl;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl.V2NIMMessageReferImpl;

import java.util.List;

public class V2MessageParamChecker {

    /**
     * Validity is decided entirely by V2NIMConversationIdUtil. The error description carries both
     * the rejected id and the current account. The handler is used without a null check, so it
     * must be non-null here.
     */
    public static boolean checkConversationId(CallbackHandler handler, String conversationId) {
        if (!V2NIMConversationIdUtil.isConversationIdValid(conversationId)) {
            String desc = "conversationId is invalid: " + conversationId + " account: " + Account.getCurrentAccount();
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc)
                    .sendResult();
            return false;
        }
        return true;
    }

    public static boolean checkMessage(CallbackHandler handler, V2NIMMessage message) {
        // Checks only that the message is a MessageImpl; neither the server id nor the client id
        // is checked.
        return checkMessage(handler, message, false);
    }

    public static boolean checkMessage(CallbackHandler handler, V2NIMMessage message, boolean checkServerId) {
        // Adds the optional server id check but never checks the client id.
        return checkMessage(handler, message, checkServerId, false);
    }

    /**
     * @param handler          回调handler
     * @param message          消息
     * @param checkServerId    是否检查serverId
     * @param checkClientMsgId 是否检查clientMsgId
     * @return true:参数校验通过，false:参数校验不通过
     */
    public static boolean checkMessage(CallbackHandler handler, V2NIMMessage message, boolean checkServerId, boolean checkClientMsgId) {
        // instanceof is false for null, so a null message is rejected here. That is what lets the
        // later branches cast and call getters without a separate null check. Unlike most checks
        // in this class, the message variants accept a null handler: they still log the failure
        // but send no result.
        if (!(message instanceof MessageImpl)) {
            String desc = "Message is not V2NIMMessageImpl: " + message;
            Logger.e("V2MessageParamChecker", desc);
            if (handler != null) {
                handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            }
            return false;
        } else if (checkServerId && ((MessageImpl) message).getServerIdV1() <= 0) {
            String desc = "checkServerId invalid: " + message;
            Logger.e("V2MessageParamChecker", desc);
            if (handler != null) {
                handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            }
            return false;
        } else if (checkClientMsgId && TextUtils.isEmpty(message.getMessageClientId())) {
            String desc = "checkClientId invalid: " + message;
            Logger.e("V2MessageParamChecker", desc);
            if (handler != null) {
                handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            }
            return false;
        }
        return true;
    }

    public static boolean checkMessages(CallbackHandler handler, List<V2NIMMessage> messages) {
        // Validates the list without the server id check.
        return checkMessages(handler, messages, false);
    }

    public static boolean checkMessages(CallbackHandler handler, List<V2NIMMessage> messages, boolean checkServerId) {
        // Here the handler is dereferenced without a null check, unlike checkMessage, so callers
        // of the list form must pass a real handler.
        if (messages == null || messages.isEmpty()) {
            String desc = "List<V2NIMMessage> messages is empty: " + messages;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        }

        for (V2NIMMessage message : messages) {
            // Each element goes through the three-argument checkMessage. The first failing element
            // sends its own error and ends the loop, so later elements are never checked.
            if (!checkMessage(handler, message, checkServerId)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkCollection(CallbackHandler handler, V2NIMCollection collection) {
        // A null collection also fails this instanceof test, which guards the getter calls in the
        // branches below.
        if (!(collection instanceof CollectionImpl)) {
            String desc = "V2NIMCollection is not V2NIMCollectionImpl: " + collection;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        } else if (TextUtils.isEmpty(collection.getCollectionId())) {
            String desc = "collectionId invalid: " + collection;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        } else if (collection.getCollectionType() <= 0) {
            String desc = "collectionType invalid: " + collection;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        } else if (collection.getCreateTime() <= 0) {
            String desc = "createTime invalid: " + collection;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        }
        return true;
    }

    public static boolean checkCollections(CallbackHandler handler, List<V2NIMCollection> collection) {
        // The same rule as checkMessages applies: a null or empty list is rejected with one error,
        // and the handler must be non-null.
        if (collection == null || collection.isEmpty()) {
            String desc = "List<V2NIMCollection> collections is empty: " + collection;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        }

        for (V2NIMCollection collectionItem : collection) {
            // Stops at the first invalid collection, whose own branch has already sent the error.
            if (!checkCollection(handler, collectionItem)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkMessageRefer(CallbackHandler handler, V2NIMMessageRefer refer) {
        // Only the implementation type is checked; a null refer fails here because instanceof is
        // false for null.
        if (!(refer instanceof V2NIMMessageReferImpl)) {
            String desc = "messageRefer is not V2NIMMessageReferImpl: " + refer;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        }
        return true;
    }

    public static boolean checkMessageRefers(CallbackHandler handler, List<V2NIMMessageRefer> refers) {
        if (refers == null || refers.isEmpty()) {
            String desc = "messageRefers is empty: " + refers;
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            return false;
        }

        for (V2NIMMessageRefer refer : refers) {
            // Uses the type-only refer check for each element, with no server id or client id
            // checks.
            if (!checkMessageRefer(handler, refer)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param handler          回调handler
     * @param refer            消息
     * @param checkServerId    是否检查serverId
     * @param checkClientMsgId 是否检查clientMsgId
     * @return true:参数校验通过，false:参数校验不通过
     */
    public static boolean checkMessageRefer(CallbackHandler handler, V2NIMMessageRefer refer, boolean checkServerId, boolean checkClientMsgId) {
        // Mirrors the four-argument checkMessage for refers. A null handler is tolerated here, and
        // the server id is read through getServerIdLong after the cast.
        if (!(refer instanceof V2NIMMessageReferImpl)) {
            String desc = "Message is not V2NIMMessageReferImpl: " + refer;
            Logger.e("V2MessageParamChecker", desc);
            if (handler != null) {
                handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            }
            return false;
        } else if (checkServerId && ((V2NIMMessageReferImpl) refer).getServerIdLong() <= 0) {
            String desc = "checkServerId invalid: " + refer;
            Logger.e("V2MessageParamChecker", desc);
            if (handler != null) {
                handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            }
            return false;
        } else if (checkClientMsgId && TextUtils.isEmpty(refer.getMessageClientId())) {
            String desc = "checkClientId invalid: " + refer;
            Logger.e("V2MessageParamChecker", desc);
            if (handler != null) {
                handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), desc).sendResult();
            }
            return false;
        }
        return true;
    }
}
