/*
 * Handles friend-service replies, where type 1 is an add, 2 a delete and 3 an info update. Each
 * handler first applies success effects to local state. That means FriendManager, AddFriend system
 * message status, and the conversation cache and database. Then it calls dispatch(response, null)
 * as its final step, whether the reply succeeded or failed. Local changes are therefore in place
 * before anything dispatch reaches sees the reply.
 */
package com.netease.nimlib.biz.friendresponse;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.request.friend.FriendAddRequest;
import com.netease.nimlib.biz.request.friend.FriendDeleteRequest;
import com.netease.nimlib.biz.request.friend.FriendSetInfoRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.reply.friend.FriendResponse;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.friend.FriendAliasHelper;
import com.netease.nimlib.friend.FriendManager;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.v2.PacketErrorMapper;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.friend.application.FriendAddApplicationImpl;

/**
 * 好友服务Response处理器
 */

public class FriendResponseHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        byte type = response.getType();
        // Codes other than 1, 2 and 3 are dropped without calling dispatch.
        switch (type) {
            case 1:
                handleFriendAddResponse((FriendResponse) response);
                break;
            case 2:
                handleFriendDelete((FriendResponse) response);
                break;
            case 3:
                handleFriendInfoUpdate((FriendResponse) response);
                break;
            default:
                break;
        }
    }

    /**
     * findTarget runs before the success check because the request's type and system-message flag
     * are needed on failure too. The cast requires the target to be a FriendAddRequest.
     */
    private void handleFriendAddResponse(FriendResponse response) {
        FriendAddRequest addRequest = (FriendAddRequest) findTarget(response);
        if (response.isSuccess()) {
            // Request types 1 and 3 add the friend locally, passing whether the reply packet is
            // transient. Type 4 instead posts a rejected application naming the current account
            // twice, with the packet timestamp turned into elapsed time by ServerTimeUtil. Any
            // other type changes no friend state.
            if (addRequest.getType() == 1
                    || addRequest.getType() == 3) {
                FriendManager.addFriend(addRequest.getSessionId(), null, PacketErrorMapper.isTransientPacket(response.getPacket()));
            }else if (addRequest.getType()==4){
                // 用户拒绝了别人的添加好友请求
                EventDispatcher.postEvent(new FriendAddApplicationImpl(
                        addRequest.getSessionId(),
                        Account.getCurrentAccount(),
                        Account.getCurrentAccount(),
                        addRequest.getContent(), V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED,
                        ServerTimeUtil.getElapsedTimeMillis(true, response.getPacket().getTimestamp()),true, null, -1L
                ));
            }
        }

        // System message status is touched only when the request came from a system message; the
        // empty first branch makes direct adds skip the whole chain. On failure the error code
        // decides the outcome. Example: a rate-limit error or 503 keeps the current status, while
        // a code such as 404 marks the message expired.
        if (!addRequest.isFromSystemMessage()) {
            // 直接添加好友，不需要设置服务器消息
        } else if (response.isSuccess()) {
            if (addRequest.getType() == 1) {
                MsgDBHelper.setSystemMessageStatus(SystemMessageType.AddFriend.getValue(),
                        addRequest.getSessionId(), SystemMessageStatus.directAdd, false);
            } else if (addRequest.getType() == 3) {
                // 同意别人的请求添加好友
                MsgDBHelper.setSystemMessageStatus(SystemMessageType.AddFriend.getValue(),
                        addRequest.getSessionId(), SystemMessageStatus.passed, false);
            }else if (addRequest.getType() == 4) {
                // 用户拒绝了别人的添加好友请求
                MsgDBHelper.setSystemMessageStatus(SystemMessageType.AddFriend.getValue(),
                        addRequest.getSessionId(), SystemMessageStatus.declined, false);
            }
        } else if (response.getErrorCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_FRIEND_ALREADY_EXIST.getCode()) {
            // An already existing friend is only logged, and the system message status stays
            // unchanged.
            Logger.d("FriendResponseHandler", "on add friend: " + addRequest.getSessionId() + ", already exist");
        } else if (response.getErrorCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_FRIEND_OPERATION_RATE_LIMIT.getCode()
                || (response.getErrorCode() >= 190000 && response.getErrorCode() <= 199999)
                || (response.getErrorCode() >= 500 && response.getErrorCode() <= 599)) {
            // 操作过于频繁或服务端错误，保持原状态
        } else {
            //添加好友的时候，如果E直接失败，那么该请求已经过期
            MsgDBHelper.setSystemMessageStatus(SystemMessageType.AddFriend.getValue(),
                    addRequest.getSessionId(), SystemMessageStatus.expired, false);
        }

        // Dispatch is last so that success and failure both go through it after the local updates
        // above.
        dispatch(response, null);
    }


    /**
     * findTarget is only called on success, so a failed delete just dispatches.
     */
    private void handleFriendDelete(FriendResponse response) {
        if (response.isSuccess()) {
            FriendDeleteRequest deleteRequest = (FriendDeleteRequest) findTarget(response);
            String account = deleteRequest.getUserId();
            String aliasKey = FriendAliasHelper.toAliasKey(account);
            // The friend nickname data is refreshed in the in-memory conversation cache before
            // FriendManager deletes the friend with the request's timestamp. The conversation
            // database is refreshed afterwards. Both refreshes use the alias key FriendAliasHelper
            // derives from the account.
            V2LocalConversationCacheHelper.getInstance().completeDataByFriendNick(account, aliasKey, null, true);
            FriendManager.deleteFriend(account, deleteRequest.getTimestamp(), true);
            Logger.d("FriendResponseHandler", "on delete friend: " + account);
            V2ConversationDBHelper.getInstance().completeDataByFriendNick(account, aliasKey, null, true);
        }
        dispatch(response, null);
    }

    private void handleFriendInfoUpdate(FriendResponse response) {
        if (response.isSuccess()) {
            //更新本地
            FriendSetInfoRequest friendSetInfoRequest = (FriendSetInfoRequest) findTarget(response);
            // The account comes from the originating FriendSetInfoRequest, and the transient flag
            // from the reply packet.
            FriendManager.updateFriendInfo(friendSetInfoRequest.getAccount(), PacketErrorMapper.isTransientPacket(response.getPacket()));
        }
        dispatch(response, null);
    }

}
