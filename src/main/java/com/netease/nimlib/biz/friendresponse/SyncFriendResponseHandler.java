/*
 * Applies friend sync batches and single friend push notifications to local storage. Types 5 and 6
 * carry packet batches: 6 saves user records and 5 saves friend records. Both register the
 * accounts as temporary friends in the conversation cache and then record the batch version
 * through SyncHelper. Types 101 to 103 handle an answered friend application, a deletion and an
 * info update for one account. The batch handlers record the version even when the batch holds no
 * packets.
 */
package com.netease.nimlib.biz.friendresponse;

import android.os.SystemClock;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.SyncHelper;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.reply.friend.FriendDeleteSync;
import com.netease.nimlib.biz.reply.friend.FriendInfoSync;
import com.netease.nimlib.biz.reply.friend.FriendRequestResponse;
import com.netease.nimlib.biz.reply.friend.FriendSyncBatch;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.friend.FriendAliasHelper;
import com.netease.nimlib.friend.FriendDBHelper;
import com.netease.nimlib.friend.FriendManager;
import com.netease.nimlib.friend.FriendRecord;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.user.UserRecord;
import com.netease.nimlib.user.UserStore;
import com.netease.nimlib.v2.PacketErrorMapper;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.friend.application.FriendAddApplicationImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友同步响应处理器
 */

public class SyncFriendResponseHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        // Types 5 and 6 both cast to FriendSyncBatch but go to different handlers. Unlisted codes
        // are ignored.
        switch (response.getType()) {
            case 6:
                handleUserSyncBatch((FriendSyncBatch) response);
                break;
            case 101:
                handleFriendRequestResponse((FriendRequestResponse) response);
                break;
            case 5:
                handleFriendSyncBatch((FriendSyncBatch) response);
                break;
            case 102:
                handleFriendDeleteSync((FriendDeleteSync) response);
                break;
            case 103:
                handleFriendInfoSync((FriendInfoSync) response);
                break;
            default:
                break;
        }
    }

    /**
     * One UserRecord is built per packet. Saving and addTempFriends happen only when at least one
     * record exists, but the user sync version is marked in every case.
     */
    private void handleUserSyncBatch(FriendSyncBatch batch) {
        List<PushPacket> packets = batch.getPackets();
        List<UserRecord> records = new ArrayList<>(packets.size());
        List<String> friendAccounts = new ArrayList<>(packets.size());

        for (PushPacket packet : packets) {
            UserRecord record = UserRecord.fromPacket(packet);
            records.add(record);
            friendAccounts.add(record.getAccount());
        }
        if (records.size() > 0) {
            UserStore.saveUsers(records);
            ConversationCacheHelper.getInstance().addTempFriends(friendAccounts);
        }
        SyncHelper.markUserSynced(batch.getVersion());
    }

    /**
     * Every record is saved. Friend type 0 sends the account to oneWayDeleteList, and any other
     * type sends it to both updateFriendList and friendList. Example: packets with types 0, 1 and
     * 1 give one one-way account, two updated accounts and three saved records.
     */
    private void handleFriendSyncBatch(FriendSyncBatch batch) {
        List<PushPacket> packets = batch.getPackets();
        List<FriendRecord> records = new ArrayList<>(packets.size());
        List<Friend> friendList = new ArrayList<>();
        List<String> oneWayDeleteList = new ArrayList<>();
        List<String> friendAccounts = new ArrayList<>(packets.size());
        List<String> updateFriendList = new ArrayList<>(packets.size());

        for (PushPacket packet : packets) {
            FriendRecord record = FriendRecord.fromPacket(packet);
            records.add(record);
            friendAccounts.add(record.getAccount());
            if (record.getFriendType() == 0) {//单向好友
                oneWayDeleteList.add(record.getAccount());
            } else {//双向好友
                updateFriendList.add(record.getAccount());
                friendList.add(record);
            }
        }
        // Start time for the cost logged after the transaction.
        long setSystemMessageStatusBatchWithTransactionStartTime = SystemClock.elapsedRealtime();
        Logger.d("SyncFriendResponseHandler", "before setSystemMessageStatusBatchWithTransaction，updateFriendAccounts.size = " + updateFriendList.size());
        // All AddFriend system messages from two-way friends are set to passed in one transaction.
        // This call runs even when the list is empty.
        MsgDBHelper.setSystemMessageStatusBatchWithTransaction(updateFriendList, SystemMessageType.AddFriend.getValue(), SystemMessageStatus.passed, false);
        Logger.d("SyncFriendResponseHandler", "after setSystemMessageStatusBatchWithTransaction,cost = " + (SystemClock.elapsedRealtime()-setSystemMessageStatusBatchWithTransactionStartTime));
        if (records.size() > 0) {
            // Transient batch packets are saved through saveFriendsV2, all others through
            // saveFriends.
            if (PacketErrorMapper.isTransientPacket(batch.getPacket())) {
                FriendDBHelper.saveFriendsV2(records);
            } else {
                FriendDBHelper.saveFriends(records);
            }
            ConversationCacheHelper.getInstance().addTempFriends(friendAccounts);
        }
        // The version is marked after saving. The change notice is dispatched last, even for an
        // empty batch, and then carries two empty lists.
        SyncHelper.markFriendSynced(batch.getVersion());
        EventDispatcher.dispatchFriendChanged(
                new FriendChangedNotify(friendList, oneWayDeleteList));
    }

    /**
     * 好友申请应答
     */
    private void handleFriendRequestResponse(FriendRequestResponse response) {
        // Status 1 has no break and shares the status 3 block. The inner check picks directAdd for
        // 1 and passed for 3, and both then add the friend.
        switch (response.getStatus()) {
            case 1:
                //同步直接添加
            case 3:
                //同意好友
                if (response.getStatus() == 1) {
                    MsgDBHelper.setSystemMessageStatus(SystemMessageType.AddFriend.getValue(), response.getAccount(), SystemMessageStatus.directAdd, false);
                } else {
                    MsgDBHelper.setSystemMessageStatus(SystemMessageType.AddFriend.getValue(), response.getAccount(), SystemMessageStatus.passed, false);
                }
                PushPacket packet = response.getExtraPacket();
                //别名类型
                int type = packet.readInt(0);
                String alias = null;
                if (type == 1) {
                    alias = packet.readString(1);
                }
                FriendManager.addFriend(response.getAccount(), alias, PacketErrorMapper.isTransientPacket(response.getPacket()));
                break;
            case 4:
                //他人拒绝
                MsgDBHelper.setSystemMessageStatus(SystemMessageType.AddFriend.getValue(), response.getAccount(), SystemMessageStatus.declined, false);
                // The rejected application names the current account in two places and uses the
                // reply's message. Its time is the packet timestamp converted by ServerTimeUtil.
                EventDispatcher.postEvent(new FriendAddApplicationImpl(
                        response.getAccount(),
                        Account.getCurrentAccount(),
                        Account.getCurrentAccount(),
                        response.getMessage(),V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_REJECTED,
                        ServerTimeUtil.getElapsedTimeMillis(true, response.getPacket().getTimestamp()),true, null, -1L
                ));
                break;
            default:
                break;
        }
    }

    /**
     * 好友删除通知
     */
    private void handleFriendDeleteSync(FriendDeleteSync response) {
        // No success check here. The cache refresh, removeFriend and database refresh run in the
        // same order as the delete reply in FriendResponseHandler, except this path calls
        // removeFriend where that one calls deleteFriend and passes no timestamp.
        String account = response.getAccount();
        String aliasKey = FriendAliasHelper.toAliasKey(account);
        V2LocalConversationCacheHelper.getInstance().completeDataByFriendNick(account, aliasKey, null, true);
        FriendManager.removeFriend(account);
        V2ConversationDBHelper.getInstance().completeDataByFriendNick(account, aliasKey, null, true);
    }

    /**
     * 好友信息更新通知
     */
    private void handleFriendInfoSync(FriendInfoSync response) {
        // Only a successful notice updates local friend info, passing whether the packet is
        // transient.
        if (response.isSuccess()) {
            //更新本地
            FriendManager.updateFriendInfo(response.getAccount(), PacketErrorMapper.isTransientPacket(response.getPacket()));
        }
    }
}
