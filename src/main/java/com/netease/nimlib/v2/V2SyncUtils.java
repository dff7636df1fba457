/*
 * Runs the post-login data sync as a chain of asynchronous requests. Each step starts the next
 * from inside the previous request's response callback, so the order is fixed: syncData, syncTeam,
 * optionally syncConversations, syncOtherData, processSyncResponse, then the team and super team
 * member syncs. One SyncTimeTags snapshot, read at the start, is passed down and used to build
 * both tag packets. Progress goes out through EventDispatcher data sync states for the main, team
 * member and super team member types. Member syncs pick the teams needing a refresh, split them
 * into batches and send one batch only after the previous one succeeded.
 */
package com.netease.nimlib.v2;

import android.util.Pair;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.BizSyncStore;
import com.netease.nimlib.biz.constant.BizSyncKeys.Key;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.ipc.model.SyncTimeTags;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.PluginInteractManager;
import com.netease.nimlib.push.SyncConfigHolder;
import com.netease.nimlib.push.net.request.PacketRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.report.SyncReporter;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamExtra;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamExtra;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.cache.SyncingConversationCache;
import com.netease.nimlib.v2.protocol.request.ConversationCursorRequest;
import com.netease.nimlib.v2.conversation.request.ConversationTimestampAckRequest;
import com.netease.nimlib.v2.conversation.request.ConversationTimestampRequest;
import com.netease.nimlib.v2.conversation.request.SyncRequest;
import com.netease.nimlib.v2.protocol.response.ConversationSyncResponse;
import com.netease.nimlib.v2.protocol.response.SyncTimestampResponse;
import com.netease.nimlib.v2.error.ErrorSyncResult;
import com.netease.nimlib.v2.notification.ConversationNotificationCenter;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;
import com.netease.nimlib.v2.notification.TeamNotificationCenter;
import com.netease.nimlib.v2.prefs.V2SyncPrefs;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.log.core.base.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class has only static methods and no fields. Any state carried along the chain lives in the
 * SyncTimeTags argument, the callback closures and the singletons they call.
 */
public class V2SyncUtils {

    /**
     * Reports the main sync as SYNCING here. COMPLETED is dispatched only in processSyncResponse,
     * which runs whether or not the team sync succeeded.
     */
    public static void syncData() {
        Logger.debug("V2SyncUtils", "syncData");
        EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);
        // The tags are read once here, and the same object is passed through syncTeam to
        // syncOtherData. Both sync requests are therefore built from one snapshot.
        SyncTimeTags syncTags = BizSyncStore.getSyncTags();
        SyncReporter.reportStart();
        syncTeam(syncTags);
    }

    /**
     * Sends the team info and team list tags for both normal and super teams in one request. On
     * failure the chain goes straight on to syncOtherData.
     */
    private static void syncTeam(SyncTimeTags tags) {
        // The started notice goes out before the request is sent. Each response path below ends it
        // with either onSyncFailed or onSyncFinished.
        TeamNotificationCenter.onSyncStarted();
        Logger.debug("V2SyncUtils", "syncV2Team start");
        PushPacket pushPacket = new PushPacket();

        long teamInfoTag = tags.getTeamInfoTag();
        pushPacket.put(Key.TINFO.getValue(), teamInfoTag);

        long superTeamInfoTag = tags.getSuperTeamInfoTag();
        pushPacket.put(Key.SUPER_TINFO.getValue(), superTeamInfoTag);

        long myTeamListTag = tags.getMyTeamListTag();
        pushPacket.put(Key.MY_TLIST.getValue(), myTeamListTag);

        long superMyTeamListTag = tags.getMySuperTeamListTag();
        pushPacket.put(Key.MY_SUPER_TLIST.getValue(), superMyTeamListTag);

        PacketRequest request = new SyncRequest();
        request.setPacket(pushPacket);
        BizDispatcher.getInstance().send(false, new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (!response.isSuccess()) {
                    Logger.debug("V2SyncUtils", "syncV2Team fail");
                    // reportResult is called here with the failure, and syncOtherData's response
                    // reports again. A failed team sync therefore produces two result reports
                    // after one reportStart.
                    SyncReporter.reportResult(false, response.getStatusCode());
                    TeamNotificationCenter.onSyncFailed(new ErrorSyncResult(response.getStatusCode()));
                    syncOtherData(tags);
                } else {
                    TeamNotificationCenter.onSyncFinished();
                    Logger.debug("V2SyncUtils", "syncV2Team success");
                    // With cloud conversations enabled, syncOtherData waits for the conversation
                    // sync callback. Completing conversations from temporary team data runs only
                    // when that callback passes true; a false result still continues the chain.
                    if (Config.isV2CloudConversationEnabled()) {
                        syncConversations(result -> {
                            if (Boolean.TRUE.equals(result)) {
                                // 同步云端会话成功后，完善数据
                                ConversationCacheHelper.getInstance().completeDataByTempTeam();
                                ConversationCacheHelper.getInstance().completeDataByTempSuperTeam();
                            }
                            syncOtherData(tags);
                        });
                    } else {
                        Logger.debug("V2SyncUtils", "enableV2CloudConversation is false and syncV2OtherData directly");
                        syncOtherData(tags);
                    }
                }
            }
        });
    }

    /**
     * Pulls cloud conversations from the stored cursor and reports the outcome through callback,
     * which may be null. The SyncingConversationCache ready flag is raised before the request and
     * lowered in both branches, right after the callback runs. processSyncNotifies is called only
     * on success, after the finished notice.
     */
    public static void syncConversations(ResultCallback<Boolean> callback) {
        Logger.debug("V2SyncUtils", "syncV2Conversation start ");
        ConversationNotificationCenter.notifySyncStarted();
        SyncingConversationCache.getInstance().setReady(true);
        long cursor = V2SyncPrefs.getSyncConversationCursor();
        // After an encrypted database reset the local conversations are gone. The cursor drops to
        // 0, which forces a full pull instead of a delta from the old cursor, and the flag is
        // cleared only after that pull succeeds.
        final boolean sqlCipherReset = V2SyncPrefs.isSqlCipherReset();
        if (sqlCipherReset) {
            Logger.debug("V2SyncUtils", "syncConversations reset cursor");
            cursor = 0;
        }
        // Example: with a stored cursor of 1234 and the reset flag set, the request carries cursor
        // 0 instead of 1234.
        ConversationCursorRequest request = new ConversationCursorRequest(cursor);
        BizDispatcher.getInstance().send(false, new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (!response.isSuccess()) {
                    Logger.debug("V2SyncUtils", "syncV2Conversation fail");
                    if (callback != null) {
                        callback.onCallback(false);
                    }
                    SyncingConversationCache.getInstance().setReady(false);
                    ConversationNotificationCenter.notifySyncFailed(new ErrorSyncResult(response.getStatusCode()));
                } else {
                    Logger.debug("V2SyncUtils", "syncV2Conversation success");
                    // The cast requires the dispatcher to deliver a ConversationSyncResponse for
                    // this request; any other success response type would throw ClassCastException
                    // here.
                    ConversationSyncResponse conversationResponse = (ConversationSyncResponse) response;
                    // hasMore and the new cursor are handed to the cache. This method itself sends
                    // a single cursor request and does not loop on hasMore.
                    SyncingConversationCache.getInstance().updateCache(conversationResponse.getHasMore(),
                            conversationResponse.getCursor());
                    // The flag is cleared for the current account only here. After a failed pull
                    // it stays set, so the next call again starts from cursor 0.
                    if (sqlCipherReset) {
                        V2SyncPrefs.setSqlCipherReset(Account.getCurrentAccount(), false);
                    }
                    // Unread counts are refreshed before the callback runs. Code chained in the
                    // callback, such as the temp team completion in syncTeam, therefore runs after
                    // that refresh.
                    ConversationCacheHelper.getInstance().refreshAllUnread();
                    if (callback != null) {
                        callback.onCallback(true);
                    }
                    SyncingConversationCache.getInstance().setReady(false);
                    ConversationNotificationCenter.notifySyncFinished();
                    SyncingConversationCache.getInstance().processSyncNotifies();
                }
            }
        });
    }

    /**
     * Builds one request carrying the remaining time tags, all read from the same SyncTimeTags
     * snapshot that syncData took. Its response, success or failure, goes to processSyncResponse,
     * which closes the main sync.
     */
    private static void syncOtherData(SyncTimeTags syncTimeTags) {
        PushPacket pushPacket = new PushPacket();

        long beginTime = System.currentTimeMillis();
        Logger.debug("V2SyncUtils", "syncV2OtherData start");
        long deltaTime = System.currentTimeMillis() - beginTime;
        Logger.info("V2SyncUtils", "syncV2OtherData after get Data,cost time = " + deltaTime);
        long unreadMessageTag = syncTimeTags.getUnreadMessageTag();
        pushPacket.put(Key.UNREAD_MESSAGE.getValue(), unreadMessageTag);

        int uploadTagTag = 0;
        pushPacket.put(Key.YSF_UNREAD_MSG.getValue(), uploadTagTag);

        long dndPushTag = syncTimeTags.getDndPushTag();
        pushPacket.put(Key.DND_PUSH.getValue(), dndPushTag);

        long avchattag = syncTimeTags.getAvchatTag();
        pushPacket.put(Key.AVCHAT.getValue(), avchattag);

        long roamingMsgTag = syncTimeTags.getRoamingMsgTag();
        pushPacket.put(Key.ROAMING_MSG.getValue(), roamingMsgTag);

        long blackAndMuteTag = syncTimeTags.getBlackAndMuteTag();
        pushPacket.put(Key.BLACK_AND_MUTE.getValue(), blackAndMuteTag);

        long friendListTag = syncTimeTags.getFriendListTag();
        pushPacket.put(Key.FREIND_LIST.getValue(), friendListTag);

        long myInfoTag = syncTimeTags.getMyInfoTag();
        pushPacket.put(Key.MY_INFO.getValue(), myInfoTag);

        long friendInfoTag = syncTimeTags.getFriendInfoTag();
        pushPacket.put(Key.FRIEND_INFO.getValue(), friendInfoTag);

        long msgReadTag = syncTimeTags.getMsgReadTag();
        pushPacket.put(Key.MSG_READ.getValue(), msgReadTag);

        long donnopPushTag = syncTimeTags.getDonnopPushTag();
        pushPacket.put(Key.DONNOP_PUSH.getValue(), donnopPushTag);

        long roamDeleteMsgTag = syncTimeTags.getRoamDeleteMsgTag();
        pushPacket.put(Key.ROAM_DELETE_MSG.getValue(), roamDeleteMsgTag);

        // The normal team session ack list tag is sent only when sessionReadAck is on. Otherwise
        // the key is left out of the packet; the super team ack list below follows the same rule.
        if (Config.getOptions().sessionReadAck) {
            long sessionAckListTag = syncTimeTags.getSessionAckListTag();
            pushPacket.put(Key.SESSION_ACK_LIST.getValue(), sessionAckListTag);
            Logger.info("V2SyncUtils", "syncV2OtherData session ack list, syncTimeTag=" + sessionAckListTag);
        }

        long robotListTag = syncTimeTags.getRobotListTag();
        pushPacket.put(Key.ROBOT_LIST.getValue(), robotListTag);

        long broadcastMsgTag = syncTimeTags.getBroadcastMsgTag();
        pushPacket.put(Key.BROADCAST_MSG.getValue(), broadcastMsgTag);

        long signallingMsgTag = syncTimeTags.getSignallingMsgTag();
        pushPacket.put(Key.SIGNALLING_MSG.getValue(), signallingMsgTag);

        if (Config.getOptions().sessionReadAck) {
            long superTeamAckListTag = syncTimeTags.getSuperTeamSessionAckListTag();
            Logger.info("V2SyncUtils", "syncV2OtherData super team session ack list, syncTimeTag=" + superTeamAckListTag);
            pushPacket.put(Key.SUPERTEAM_SESSION_ACK_LIST.getValue(), superTeamAckListTag);
        }

        long msgDeleteSelfTag = syncTimeTags.getMsgDeleteSelfTag();
        pushPacket.put(Key.MSG_DELETE_SELF.getValue(), msgDeleteSelfTag);

        // The stick top session tag is included only when the notifyStickTopSession option is on.
        if (Config.getOptions().notifyStickTopSession) {
            long stickTopSessionTag = syncTimeTags.getStickTopSessionTag();
            pushPacket.put(Key.STICK_TOP_SESSION.getValue(), stickTopSessionTag);
        }

        long sessionHistoryMsgsDeleteTag = syncTimeTags.getSessionHistoryMsgsDeleteTag();
        pushPacket.put(Key.SESSION_HISTORY_MSGS_DELETE.getValue(), sessionHistoryMsgsDeleteTag);

        long superTeamRoamingMsgTag = syncTimeTags.getSuperRoamingMsgTag();
        pushPacket.put(Key.SUPER_ROAMING_MSG.getValue(), superTeamRoamingMsgTag);

        long superTeamRoamDeleteMsgTag = syncTimeTags.getRoamSuperTeamDeleteMsgTag();
        pushPacket.put(Key.ROAM_SUPERTEAM_DELETE_MSG.getValue(), superTeamRoamDeleteMsgTag);

        long p2pTeamModifyMMessageTag = syncTimeTags.getP2pTeamModifyMsgTag();
        pushPacket.put(Key.P2P_TEAM_MODIFY_MMESSAGE.getValue(), p2pTeamModifyMMessageTag);

        long superTeamModifyMMessageTag = syncTimeTags.getSuperTeamModifyMsgTag();
        pushPacket.put(Key.SUPERTEAM_MODIFY_MMESSAGE.getValue(), superTeamModifyMMessageTag);

        deltaTime = System.currentTimeMillis() - beginTime;
        Logger.info("V2SyncUtils", "syncV2OtherData before send request,cost time = " + deltaTime);

        Logger.debug("V2SyncUtils", "syncV2OtherData request sync time tags : " + syncTimeTags);
        // This started notice is paired with notifySyncFinished or notifySyncFailed in
        // processSyncResponse. When that method returns early on a zero timestamp, neither of
        // those is sent.
        LocalConversationNotificationCenter.notifySyncStarted();
        PacketRequest request = new SyncRequest();
        request.setPacket(pushPacket);
        BizDispatcher.getInstance().send(false, new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                // The result is reported for every response before processSyncResponse runs,
                // including a zero-timestamp one that processSyncResponse then ignores.
                SyncReporter.reportResult(response.isSuccess(), response.getStatusCode());
                Logger.debug("V2SyncUtils", "syncV2OtherData end,response is : " + response.isSuccess());
                processSyncResponse(response);

            }
        });
        Logger.debug("V2SyncUtils", "syncV2OtherData send login v2 sync data request");
    }

    /**
     * Closes the main sync. On success it saves the server timestamp and completes conversation
     * data; on failure it reports a failed local conversation sync. In both cases it marks login
     * sync complete, dispatches MAIN COMPLETED and may start the member syncs.
     */
    private static void processSyncResponse(BizResponse response) {
        Logger.debug("V2SyncUtils", "processV2SyncResponse start");

        // The mix push plugin is told that sync completed before the timestamp check. It is
        // notified even for a response that is then ignored.
        IMixPushInteract interact = PluginInteractManager.getInstance().getInteract(IMixPushInteract.class);
        if (interact != null) {
            interact.onSyncCompleted();
        }

        // This cast requires a SyncTimestampResponse for failed responses as well, since it runs
        // before isSuccess is checked.
        SyncTimestampResponse res = (SyncTimestampResponse) response;
        long syncTimeStamp = res.getSyncTimestamp();
        // A zero timestamp returns before Account data syncing is cleared and before MAIN
        // COMPLETED is dispatched. For that response this method leaves both untouched.
        if (syncTimeStamp == 0) {
            Logger.debug("V2SyncUtils", "this is fake sync response in ui process");
            return;
        }
        Account.setDataSyncing(false);
        if (response.isSuccess()) {
            // The timestamp is stored only on success, so a failed sync does not overwrite the
            // stored value.
            BizSyncStore.saveSyncTimestamp(syncTimeStamp);
            LocalConversationNotificationCenter.notifySyncFinished();
            // 更新全量同步时间
            SessionManager.getInstance().setSyncTime(syncTimeStamp);
            //更新本地会话的已读时间戳
            ConversationCacheHelper.getInstance().updateConversationLastReadTimes2();
            // 同步数据完成后，完善数据
            ConversationCacheHelper.getInstance().completeDataByTempFriend();
            // These team completions can already have run in syncTeam after a successful
            // conversation pull. Here they run again once the remaining data has arrived, together
            // with the friend completion.
            ConversationCacheHelper.getInstance().completeDataByTempTeam();
            ConversationCacheHelper.getInstance().completeDataByTempSuperTeam();

        } else {
            LocalConversationNotificationCenter.notifySyncFailed(new ErrorSyncResult(response.getStatusCode()));
        }
        Logger.debug("V2SyncUtils", "SDK login sync data completed");
        // Login sync completion and MAIN COMPLETED are dispatched for both successful and failed
        // responses.
        Account.notifyLoginSyncCompleted();
        EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);


        V2NIMDataSyncLevel syncLevel = SyncConfigHolder.getInstance().getSyncLevel();
        Logger.debug("V2SyncUtils", "syncV2OtherData syncLevel = " + syncLevel);
        // A null level counts as full. Under any other level neither member sync starts here. Both
        // calls pass a null conversation list, so batch order comes from map iteration alone.
        if (syncLevel == null || syncLevel == V2NIMDataSyncLevel.V2NIM_DATA_SYNC_TYPE_LEVEL_FULL) {
            syncTeamMembers((List<V2NIMConversation>) null);
            syncSuperTeamMembers((List<V2NIMConversation>) null);
        }
    }

    /**
     * Sends the super team member batches in order, each from the success callback of the previous
     * one. Reaching index equal to size dispatches COMPLETED with no error. A failed batch
     * dispatches COMPLETED with the error and stops, so later batches are never sent. A null or
     * empty list returns without dispatching any state.
     */
    private static void sendSuperTeamRequestOneByOne(List<List<Pair<String, Long>>> tagsList, final int index) {
        if (CollectionUtils2.isNullOrEmpty(tagsList)) {
            Logger.debug("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, teamTagList is empty");
            return;
        }

        // Example: with 3 batches, indices 0, 1 and 2 each succeed, the call with index 3 lands
        // here, and COMPLETED is dispatched once.
        if (index >= tagsList.size()) {
            Logger.debug("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, index =" + index + ", all request completed");
            EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            return;
        }

        List<Pair<String, Long>> currentTagList = tagsList.get(index);
        Logger.debug("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, index =" + index + ", currentTagList.size = " + currentTagList.size());

        ConversationTimestampRequest request = new ConversationTimestampRequest(currentTagList);
        BizRequestCallback callback = new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                Logger.debug("V2SyncUtils", "sendSyncSuperTeamRequestOneByOne, index =" + index + ", code=" + response.getStatusCode());
                if (response.isSuccess()) {
                    // 发送下一个请求
                    sendSuperTeamRequestOneByOne(tagsList, index + 1);
                } else {
                    EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, new ErrorSyncResult(response.getStatusCode()));
                }
            }
        };

        BizDispatcher.getInstance().send(false, callback);
    }

    /**
     * Selects teams whose members need syncing. A team with no stored member sync time (0) has its
     * local members cleared and is queued with 0. A team whose info update time is newer than its
     * member sync time is queued with that time. Example: syncTime 500 with updateTime 800 is
     * queued as 500; updateTime 300 is skipped.
     */
    private static void syncTeamMembers(List<V2NIMConversation> conversations) {
        Logger.debug("V2SyncUtils", "syncV2TeamMembers start");
        // When disabled, neither SYNCING nor COMPLETED is dispatched for team members.
        if (!Config.isTeamMemberSyncEnabled()) {
            Logger.debug("V2SyncUtils", "syncV2TeamMembers disable");
            return;
        }


        EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);

        //查询本地DB中所有群数据。
        List<Team> teams = TeamDBHelper.queryAllTeams();

        //遍历本地所有群数据。
        Map<String, Long> syncTimeMap = new HashMap<>();
        List<String> clearDataTeamIds = new ArrayList<>();
        for (Team t : teams) {
            //查询群成员同步时间。
            long syncTime = BizSyncStore.getTeamSyncTime(t.getId());
            //如果没有同步时间，则表明脏数据存在，需要清理。
            if (syncTime == 0L) {
                clearDataTeamIds.add(t.getId());
            }
            //群成员没有同步过 或者  群资料更新时间大于群成员同步时间。
            if (syncTime == 0L || ((TeamExtra) t).getUpdateTime() > syncTime) {
                syncTimeMap.put(t.getId(), syncTime);
            }
        }

        //清理脏数据。
        if (!clearDataTeamIds.isEmpty()) {
            // Clearing runs before any member request is sent, so teams with time 0 start from an
            // empty local member set.
            TeamDBHelper.clearTeamMembers(false, clearDataTeamIds);
        }
        Logger.debug("V2SyncUtils", "syncV2TeamMembers clear team member dirty data, size =" + clearDataTeamIds.size() + " , data = " + clearDataTeamIds);
        // If nothing is queued, COMPLETED is dispatched right after SYNCING and no request is
        // sent.
        if (syncTimeMap.isEmpty()) {
            EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger.debug("V2SyncUtils", "syncV2TeamMembers no need to sync team member info ");
            return;
        }
        // Batching removes entries matched through conversations from syncTimeMap, so the map is
        // changed by this call.
        List<List<Pair<String, Long>>> batches = buildTeamBatches(syncTimeMap, conversations);
        if (CollectionUtils2.isNotEmpty(batches)) {
            sendTeamRequestOneByOne(batches, 0);
            Logger.debug("V2SyncUtils", "syncV2TeamMembers, request amount = " + batches.size() + " , data = " + batches);
        } else {
            EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger.debug("V2SyncUtils", "syncV2TeamMembers, no need to sync super team member info ");
        }
    }

    /**
     * Selects super teams the same way as syncTeamMembers, then splits them by size. A memberLimit
     * above 2000 puts a team in the big map; 2000 or less puts it in the small map. Batching
     * limits big teams separately. Dirty data is cleared the same way.
     */
    private static void syncSuperTeamMembers(List<V2NIMConversation> conversations) {
        Logger.debug("V2SyncUtils", "syncV2SuperTeamMembers start");
        if (!Config.isSuperTeamMemberSyncEnabled()) {
            Logger.debug("V2SyncUtils", "syncV2SuperTeamMembers disable");
            return;
        }

        EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_SYNCING, null);
        //查询本地DB中所有超大群数据。
        List<SuperTeam> superTeams = SuperTeamDBHelper.queryAllSuperTeams();

        //遍历所有超大群数据。
        Map<String, Long> syncBigTimes = new HashMap<>();
        Map<String, Long> syncSmallTimes = new HashMap<>();
        List<String> clearDataSuperTeamIds = new ArrayList<>();
        for (SuperTeam t : superTeams) {
            long syncTime = BizSyncStore.getSuperTeamSyncTime(t.getId());
            //如果没有同步时间，则表明脏数据存在，需要清理。
            if (syncTime == 0L) {
                clearDataSuperTeamIds.add(t.getId());
            }
            //群成员没有同步过 或者  群资料更新时间大于群成员同步时间。
            if (syncTime == 0L || ((SuperTeamExtra) t).getUpdateTime() > syncTime) {
                if (t.getMemberLimit() > 2000) {
                    syncBigTimes.put(t.getId(), syncTime);
                } else {
                    syncSmallTimes.put(t.getId(), syncTime);
                }
            }
        }
        //清理脏数据。
        if (!clearDataSuperTeamIds.isEmpty()) {
            SuperTeamDBHelper.clearTeamMembers(false, clearDataSuperTeamIds);
        }

        if (syncBigTimes.isEmpty() && syncSmallTimes.isEmpty()) {
            EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger.debug("V2SyncUtils", "syncV2SuperTeamMembers, no need to sync team member info ");
            return;
        }

        List<List<Pair<String, Long>>> batches = buildSuperTeamBatches(syncBigTimes, syncSmallTimes, conversations);
        if (CollectionUtils2.isNotEmpty(batches)) {
            sendSuperTeamRequestOneByOne(batches, 0);
            Logger.debug("V2SyncUtils", "syncV2SuperTeamMembers, request amount = " + batches.size() + " , data = " + batches);
        } else {
            EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_SUPER_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            Logger.debug("V2SyncUtils", "syncV2SuperTeamMembers, no need to sync super team member info ");
        }
    }

    /**
     * Puts teams matched through conversations first, then the rest in HashMap iteration order.
     * Matched entries are removed from syncTimes as they are taken, so no team appears twice. The
     * list is then cut into slices of at most 2000. Example: 4500 teams give slices of 2000, 2000
     * and 500; zero teams give an empty result.
     */
    private static List<List<Pair<String, Long>>> buildTeamBatches(Map<String, Long> syncTimes, List<V2NIMConversation> conversations) {
        List<List<Pair<String, Long>>> result = new ArrayList<>();
        List<Pair<String, Long>> syncTimePairs = new ArrayList<>();
        //会话列表不为空时，其中的群排在前面。
        if (CollectionUtils2.isNotEmpty(conversations)) {
            for (V2NIMConversation conversation : conversations) {
                // Only conversations of the super team type are matched here; every other type is
                // skipped.
                if (conversation.getType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                    continue;
                }
                String conversationId = conversation.getConversationId();
                String accountId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
                if (syncTimes.containsKey(accountId)) {
                    syncTimePairs.add(new Pair<>(accountId, syncTimes.remove(accountId)));
                }
            }
        }
        if (syncTimes.size() > 0) {
            for (Map.Entry<String, Long> entry : syncTimes.entrySet()) {
                syncTimePairs.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }

        int total = syncTimePairs.size();
        int topBound = 2000;
        for (int i = 0; i < total; ) {
            int end = Math.min(total - i, topBound) + i;
            // subList returns views backed by syncTimePairs. The slices stay valid only while that
            // list is not structurally changed, and nothing changes it after this loop.
            result.add(syncTimePairs.subList(i, end));
            i = end;
        }
        return result;
    }

    /**
     * Orders big and small teams separately, in the same way as buildTeamBatches: conversation
     * matches first, removed from their map, then the rest in map order. It then packs batches
     * holding at most 10 big teams and at most 500 teams in total.
     */
    private static List<List<Pair<String, Long>>> buildSuperTeamBatches(Map<String, Long> syncBigTimes, Map<String, Long> syncSmallTimes, List<V2NIMConversation> conversations) {
        List<List<Pair<String, Long>>> result = new ArrayList<>();
        List<Pair<String, Long>> syncBigTimePairs = new ArrayList<>();
        List<Pair<String, Long>> syncSmallTimePairs = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(conversations)) {
            for (V2NIMConversation conversation : conversations) {
                if (conversation.getType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                    continue;
                }
                String conversationId = conversation.getConversationId();
                String accountId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
                if (syncBigTimes.containsKey(accountId)) {
                    syncBigTimePairs.add(new Pair<>(accountId, syncBigTimes.remove(accountId)));
                } else if (syncSmallTimes.containsKey(accountId)) {
                    syncSmallTimePairs.add(new Pair<>(accountId, syncSmallTimes.remove(accountId)));
                }
            }
        }
        if (syncBigTimes.size() > 0) {
            for (Map.Entry<String, Long> entry : syncBigTimes.entrySet()) {
                syncBigTimePairs.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }
        if (syncSmallTimes.size() > 0) {
            for (Map.Entry<String, Long> entry : syncSmallTimes.entrySet()) {
                syncSmallTimePairs.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }

        int totalBig = syncBigTimePairs.size();
        int totalSmall = syncSmallTimePairs.size();
        int bigIndex = 0;
        int smallIndex = 0;
        int bigTopBound = 10;
        int allTopBound = 500;
        // Each pass takes up to 10 big teams, then fills with small teams up to 500 minus the big
        // count. Example: 25 big and 1200 small give 10+490, 10+490, 5+220. Once big teams run
        // out, sizeBig is 0 and small teams fill whole batches of 500.
        while (bigIndex < totalBig || smallIndex < totalSmall) {
            List<Pair<String, Long>> pairs = new ArrayList<>();
            int sizeBig = Math.min(totalBig - bigIndex, bigTopBound);
            if (bigIndex < totalBig) {
                int end = bigIndex + sizeBig;
                // Each batch is a fresh list filled through addAll, so unlike buildTeamBatches
                // these batches are not views of the pair lists.
                pairs.addAll(syncBigTimePairs.subList(bigIndex, end));
                bigIndex = end;
            }
            int sizeSmall = Math.min(totalSmall - smallIndex, allTopBound - sizeBig);
            if (smallIndex < totalSmall) {
                int end = smallIndex + sizeSmall;
                pairs.addAll(syncSmallTimePairs.subList(smallIndex, end));
                smallIndex = end;
            }
            result.add(pairs);
        }
        return result;
    }

    /**
     * Follows the same sequencing as sendSuperTeamRequestOneByOne, but for normal teams, using the
     * ack request and the TEAM_MEMBER state. Every batch must succeed for COMPLETED to be
     * dispatched without an error.
     */
    private static void sendTeamRequestOneByOne(List<List<Pair<String, Long>>> tagsList, final int index) {
        if (CollectionUtils2.isNullOrEmpty(tagsList)) {
            Logger.debug("V2SyncUtils", "sendSyncTeamRequestOneByOne, teamTagList is empty");
            return;
        }
        if (index >= tagsList.size()) {
            Logger.debug("V2SyncUtils", "sendSyncTeamRequestOneByOne, index =" + index + ", all request completed");
            EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, null);
            return;
        }

        List<Pair<String, Long>> currentTagList = tagsList.get(index);
        Logger.debug("V2SyncUtils", "sendSyncTeamRequestOneByOne, index =" + index + ", currentTagList.size = " + currentTagList.size());
        ConversationTimestampAckRequest request = new ConversationTimestampAckRequest(currentTagList);
        BizRequestCallback callback = new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                Logger.debug("V2SyncUtils", "sendSyncTeamRequestOneByOne, index =" + index + ", code=" + response.getStatusCode());
                if (response.isSuccess()) {
                    // 发送下一个请求
                    sendTeamRequestOneByOne(tagsList, index + 1);
                } else {
                    EventDispatcher.dispatchDataSyncState(V2NIMDataSyncType.V2NIM_DATA_SYNC_TEAM_MEMBER, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_COMPLETED, new ErrorSyncResult(response.getStatusCode()));
                }
            }
        };
        BizDispatcher.getInstance().send(false, callback);
    }
}
