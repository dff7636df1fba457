/*
 * Builds the table that links each server response class to the object that processes it. It does
 * this by calling the inherited register method once per response class. startRegistration hands
 * registerHandlers to the biz work executor, so the whole table is filled on that executor's
 * thread after startRegistration has returned. Several handler objects are created once and
 * registered for more than one response class, and a number of classes are registered with null in
 * place of a handler. Plugin handlers from PluginManager are added partway through. A block of
 * conversation handlers is added only when two Config flags are both true at the moment the task
 * runs.
 */
package com.netease.nimlib.biz.response;

import com.netease.nimlib.Config;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.response.message.AckHandler;
import com.netease.nimlib.biz.response.message.RevokeMessageHandler;
import com.netease.nimlib.biz.response.message.SyncMapHandler;
import com.netease.nimlib.biz.response.message.SystemMessageHandler;
import com.netease.nimlib.biz.response.message.TeamMessageHandler;
import com.netease.nimlib.biz.response.message.TeamReceiptHandler;
import com.netease.nimlib.biz.response.team.KickMemberHandler;
import com.netease.nimlib.biz.response.team.MuteTeamHandler;
import com.netease.nimlib.biz.response.team.TeamInfoHandler;
import com.netease.nimlib.biz.e.sync.SyncUnreadMsgResponse;
import com.netease.nimlib.biz.protocol.message.P2PMessageSyncResponse;
import com.netease.nimlib.biz.protocol.message.SystemMessageResponse;
import com.netease.nimlib.biz.msgsync.RevokeMessageResponse;
import com.netease.nimlib.biz.protocol.message.SessionAckResponse;
import com.netease.nimlib.biz.protocol.message.DeleteMessageSyncResponse;
import com.netease.nimlib.biz.protocol.message.SendMessageResponse;
import com.netease.nimlib.biz.protocol.message.P2PMessageNotifyResponse;
import com.netease.nimlib.biz.protocol.message.SyncMapNotifyResponse;
import com.netease.nimlib.biz.protocol.message.TeamMessageNotifyResponse;
import com.netease.nimlib.biz.protocol.message.ReceiptResponse;
import com.netease.nimlib.biz.protocol.team.SyncTeamMemberResponse;
import com.netease.nimlib.biz.protocol.team.TeamAckResponse;
import com.netease.nimlib.biz.protocol.team.TransferTeamResponse;
import com.netease.nimlib.biz.protocol.team.UpdateMemberInfoResponse;
import com.netease.nimlib.biz.protocol.team.TeamReceiptAckResponse;
import com.netease.nimlib.biz.protocol.team.TeamMessageReceiptResponse;
import com.netease.nimlib.log.core.stat.StatisticsLog;
import com.netease.nimlib.plugin.PluginManager;
import com.netease.nimlib.push.core.response.BatchMessageResponse;
import com.netease.nimlib.v2.conversation.response.ConversationClearAckResponse;
import com.netease.nimlib.v2.conversation.response.UpdateConversationResponse;
import com.netease.nimlib.v2.conversation.response.ConversationGroupAckResponse;
import com.netease.nimlib.v2.conversation.response.ConversationAckResponse;

import java.util.Map;

/**
 * Package-private subclass of BaseResponseRegistry that adds two things: the fixed list of
 * register calls and an asynchronous startRegistration. The register method it calls, and any
 * lookup of registered handlers, are inherited. Nothing here removes an entry, so the table only
 * grows while registerHandlers runs.
 */
class ResponseHandlerRegistry extends BaseResponseRegistry {

    /**
     * Holder for the single shared registry. The JVM initializes a nested class the first time one
     * of its static fields is read. So the ResponseHandlerRegistry below is constructed on the
     * first access to InstanceHolder.instance, not when the outer class loads. Class
     * initialization also guarantees that the construction runs once, even if several threads
     * reach the field together.
     */
    public static class InstanceHolder {
        /**
         * The field is not final and has package access, so code in this package could reassign
         * it. Every reader that goes through this field sees whatever object it holds at that
         * moment.
         */
        static ResponseHandlerRegistry instance = new ResponseHandlerRegistry();
    }

    /**
     * Runs on the work executor thread, queued by startRegistration. Each register call pairs a
     * response class literal with a new or shared handler instance, or with null. The calls run
     * strictly in source order, so where two calls name the same class, they reach register in
     * that order. If any statement throws, such as a failed cast in the plugin loop, everything
     * after it is skipped, including the final log line.
     */
    private void registerHandlers() {
        // A ReceiveMessageHandler constructed with false. A second, separate instance built with
        // the same argument is registered later for OnlineMessageResponse. So these two response
        // classes do not share one handler object, and any fields of one are not seen by the
        // other.
        register(com.netease.nimlib.push.core.response.ReceiveMessageResponse.class, new com.netease.nimlib.push.core.handler.ReceiveMessageHandler(false));
        register(SyncUnreadMsgResponse.class, new com.netease.nimlib.biz.response.sync.SyncUnreadMsgHandler());
        register(com.netease.nimlib.biz.e.sync.SyncUnreadListResponse.class, new com.netease.nimlib.biz.response.sync.SyncUnreadListHandler());
        register(com.netease.nimlib.biz.protocol.link.LinkStateResponse.class, new com.netease.nimlib.biz.response.link.LinkStateHandler());
        // The batch handler and the sync handler below are also constructed with false. The
        // argument is set per instance, so changing it on one of these lines affects only the
        // response class registered on that line.
        register(BatchMessageResponse.class, new com.netease.nimlib.push.core.handler.BatchMessageHandler(false));
        register(com.netease.nimlib.push.core.response.SyncMessageResponse.class, new com.netease.nimlib.push.core.handler.SyncMessageHandler(false));
        register(SendMessageResponse.class, new com.netease.nimlib.biz.response.message.SendMessageHandler());
        register(ReceiptResponse.class, new com.netease.nimlib.biz.response.message.ReceiptHandler());
        // One NotifyEventHandler is created and passed to six register calls. All six notify and
        // mute response classes therefore reach the same instance, and any fields it keeps are
        // shared between them. A handler serving several classes has to tell them apart by the
        // response it is given, since registration records no extra tag.
        com.netease.nimlib.biz.event.NotifyEventHandler notifyEventHandler = new com.netease.nimlib.biz.event.NotifyEventHandler();
        register(com.netease.nimlib.biz.protocol.notify.NotifyEventResponse.class, notifyEventHandler);
        register(com.netease.nimlib.biz.protocol.notify.NotifyEventSyncResponse.class, notifyEventHandler);
        register(com.netease.nimlib.biz.protocol.notify.NotifyEventAckResponse.class, notifyEventHandler);
        register(com.netease.nimlib.biz.protocol.notify.NotifyEventBatchResponse.class, notifyEventHandler);
        register(com.netease.nimlib.biz.protocol.notify.MuteNotifyResponse.class, notifyEventHandler);
        register(com.netease.nimlib.biz.protocol.notify.MuteNotifyBatchResponse.class, notifyEventHandler);
        // Same sharing pattern: one SyncMapHandler serves the full sync response, the update and
        // delete responses, and SyncMapNotifyResponse.
        SyncMapHandler syncMapHandler = new SyncMapHandler();
        register(com.netease.nimlib.biz.e.sync.SyncMapResponse.class, syncMapHandler);
        register(com.netease.nimlib.biz.protocol.message.SyncMapUpdateResponse.class, syncMapHandler);
        register(com.netease.nimlib.biz.protocol.message.SyncMapDeleteResponse.class, syncMapHandler);
        register(SyncMapNotifyResponse.class, syncMapHandler);
        // HeartbeatResponse is registered with null instead of a handler object. The class still
        // goes through register like every other entry. Many ack-style classes below follow the
        // same pattern.
        register(com.netease.nimlib.biz.protocol.keepalive.HeartbeatResponse.class, null);
        // A single AckHandler serves both the session ack and the team ack responses.
        AckHandler ackHandler = new AckHandler();
        register(SessionAckResponse.class, ackHandler);
        register(TeamAckResponse.class, ackHandler);

        register(RevokeMessageResponse.class, new RevokeMessageHandler());
        register(com.netease.nimlib.biz.protocol.message.MessageAckResponse.class, new com.netease.nimlib.biz.response.message.MessageAckHandler());
        // One SystemMessageHandler covers both the pushed SystemMessageResponse and the synced
        // SyncSystemMessageResponse.
        SystemMessageHandler sysMsgHandler = new SystemMessageHandler();
        register(SystemMessageResponse.class, sysMsgHandler);
        register(com.netease.nimlib.biz.e.sync.SyncSystemMessageResponse.class, sysMsgHandler);
        // The team read-receipt response gets its own TeamReceiptHandler, while the three team
        // ack-style classes that follow are registered with null.
        register(TeamMessageReceiptResponse.class, new TeamReceiptHandler());
        register(com.netease.nimlib.biz.protocol.team.TeamNotifyAckResponse.class, null);
        register(TeamReceiptAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.team.TeamSyncAckResponse.class, null);
        // One PropertyHandler is shared by the pushed PropertyResponse and the synced
        // PropertyListResponse.
        com.netease.nimlib.biz.response.message.PropertyHandler propertyHandler = new com.netease.nimlib.biz.response.message.PropertyHandler();
        register(com.netease.nimlib.biz.event.push.PropertyResponse.class, propertyHandler);
        register(com.netease.nimlib.biz.e.sync.PropertyListResponse.class, propertyHandler);
        // One P2PMessageHandler receives the direct, notify and sync forms of peer-to-peer message
        // responses.
        com.netease.nimlib.biz.response.message.P2PMessageHandler p2pHandler = new com.netease.nimlib.biz.response.message.P2PMessageHandler();
        register(com.netease.nimlib.biz.protocol.message.P2PMessageResponse.class, p2pHandler);
        register(P2PMessageNotifyResponse.class, p2pHandler);
        register(P2PMessageSyncResponse.class, p2pHandler);
        // One TeamMessageHandler receives the direct, notify and sync forms of team message
        // responses, mirroring the peer-to-peer group above.
        TeamMessageHandler teamHandler = new TeamMessageHandler();
        register(com.netease.nimlib.biz.protocol.message.TeamMessageResponse.class, teamHandler);
        register(TeamMessageNotifyResponse.class, teamHandler);
        register(com.netease.nimlib.biz.protocol.message.TeamMessageSyncResponse.class, teamHandler);

        // From here most team operations get one dedicated handler each. The response classes come
        // from two packages, biz.team and biz.protocol.team. Whoever adds or moves an entry must
        // match the package in which the class actually lives.
        register(com.netease.nimlib.biz.team.CreateTeamResponse.class, new com.netease.nimlib.biz.response.team.CreateTeamHandler());
        register(com.netease.nimlib.biz.protocol.team.TeamInfoResponse.class, new TeamInfoHandler());
        register(com.netease.nimlib.biz.team.DismissTeamResponse.class, new com.netease.nimlib.biz.response.team.DismissTeamHandler());
        register(com.netease.nimlib.biz.team.UpdateTeamResponse.class, new com.netease.nimlib.biz.response.team.UpdateTeamHandler());
        register(com.netease.nimlib.biz.team.LeaveTeamResponse.class, new com.netease.nimlib.biz.response.team.LeaveTeamHandler());
        register(com.netease.nimlib.biz.protocol.team.KickMemberResponse.class, new KickMemberHandler());
        register(TransferTeamResponse.class, new com.netease.nimlib.biz.response.team.TransferTeamHandler());
        register(com.netease.nimlib.biz.protocol.team.AddManagerResponse.class, new com.netease.nimlib.biz.response.team.AddManagerHandler());
        register(com.netease.nimlib.biz.protocol.team.RemoveManagerResponse.class, new com.netease.nimlib.biz.response.team.RemoveManagerHandler());
        register(com.netease.nimlib.biz.team.MuteMemberResponse.class, new com.netease.nimlib.biz.response.team.MuteMemberHandler());
        register(com.netease.nimlib.biz.protocol.team.ApplyJoinResponse.class, new com.netease.nimlib.biz.response.team.ApplyJoinHandler());
        // The three invite ack and notify classes are registered with null. AcceptInviteResponse
        // and DeclineInviteResponse just below each get their own handler.
        register(com.netease.nimlib.biz.protocol.team.InviteMemberAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.team.InviteMemberNotifyResponse.class, null);
        register(com.netease.nimlib.biz.protocol.team.AcceptInviteNotifyResponse.class, null);
        register(com.netease.nimlib.biz.protocol.team.AcceptInviteResponse.class, new com.netease.nimlib.biz.response.team.AcceptInviteHandler());
        register(com.netease.nimlib.biz.protocol.team.DeclineInviteResponse.class, new com.netease.nimlib.biz.response.team.DeclineInviteHandler());
        register(com.netease.nimlib.biz.protocol.team.PassApplyResponse.class, new com.netease.nimlib.biz.response.team.PassApplyHandler());
        register(com.netease.nimlib.biz.protocol.team.RejectApplyResponse.class, new com.netease.nimlib.biz.response.team.RejectApplyHandler());
        register(com.netease.nimlib.biz.protocol.team.TeamMemberListResponse.class, new com.netease.nimlib.biz.response.team.TeamMemberListHandler());
        register(com.netease.nimlib.biz.protocol.team.TeamMemberInfoResponse.class, new com.netease.nimlib.biz.response.team.TeamMemberInfoHandler());
        // One SyncTeamHandler serves both the team sync and the team member sync responses.
        com.netease.nimlib.biz.response.team.SyncTeamHandler syncTeamHandler = new com.netease.nimlib.biz.response.team.SyncTeamHandler();
        register(com.netease.nimlib.biz.protocol.team.SyncTeamResponse.class, syncTeamHandler);
        register(SyncTeamMemberResponse.class, syncTeamHandler);
        register(UpdateMemberInfoResponse.class, new com.netease.nimlib.biz.response.team.UpdateMemberInfoHandler());
        register(com.netease.nimlib.biz.team.MuteTeamResponse.class, new MuteTeamHandler());
        register(com.netease.nimlib.biz.protocol.team.TeamListResponse.class, new com.netease.nimlib.biz.response.team.TeamListHandler());
        register(com.netease.nimlib.biz.protocol.team.TeamOperationNotifyResponse.class, new com.netease.nimlib.biz.response.team.TeamOperationNotifyHandler());
        register(com.netease.nimlib.biz.protocol.team.SearchTeamResponse.class, new com.netease.nimlib.biz.response.team.SearchTeamHandler());
        // One SystemNotifyHandler serves both SystemNotifyResponse and
        // TeamSystemNotifySyncResponse. The matching ack class right after it is registered with
        // null.
        com.netease.nimlib.biz.response.message.SystemNotifyHandler systemNotifyHandler = new com.netease.nimlib.biz.response.message.SystemNotifyHandler();
        register(com.netease.nimlib.biz.protocol.message.SystemNotifyResponse.class, systemNotifyHandler);
        register(com.netease.nimlib.biz.protocol.team.TeamSystemNotifySyncResponse.class, systemNotifyHandler);
        register(com.netease.nimlib.biz.protocol.message.SystemNotifyAckResponse.class, null);

        // The peer group gives each request, update, delete, list and info response its own
        // handler. Its request ack and list ack classes are registered with null.
        register(com.netease.nimlib.biz.protocol.peer.PeerRequestResponse.class, new com.netease.nimlib.biz.response.peer.PeerRequestHandler());
        register(com.netease.nimlib.biz.protocol.peer.PeerRequestAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.peer.PeerUpdateResponse.class, new com.netease.nimlib.biz.response.peer.PeerUpdateHandler());
        register(com.netease.nimlib.biz.protocol.peer.PeerDeleteResponse.class, new com.netease.nimlib.biz.response.peer.PeerDeleteHandler());
        register(com.netease.nimlib.biz.protocol.peer.PeerListResponse.class, new com.netease.nimlib.biz.response.peer.PeerListHandler());
        register(com.netease.nimlib.biz.protocol.peer.PeerListAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.peer.PeerInfoResponse.class, new com.netease.nimlib.biz.response.peer.PeerInfoHandler());

        // avatmsgHandler holds one FriendOperationHandler, registered for the add, delete, update
        // and list friend responses.
        com.netease.nimlib.biz.response.friend.FriendOperationHandler avatmsgHandler = new com.netease.nimlib.biz.response.friend.FriendOperationHandler();
        register(com.netease.nimlib.biz.protocol.friend.AddFriendResponse.class, avatmsgHandler);
        register(com.netease.nimlib.biz.protocol.friend.DeleteFriendResponse.class, avatmsgHandler);
        register(com.netease.nimlib.biz.protocol.friend.UpdateFriendResponse.class, avatmsgHandler);
        register(com.netease.nimlib.biz.protocol.friend.FriendListResponse.class, avatmsgHandler);

        // FriendSyncResponse goes to a separate FriendResponseHandler from another package, not to
        // the shared FriendOperationHandler above.
        register(com.netease.nimlib.biz.protocol.friend.FriendSyncResponse.class, new com.netease.nimlib.biz.friendresponse.FriendResponseHandler());

        // friendMsgHandler holds one UserRelationHandler, registered for the direct, sync, notify
        // and list user relation responses.
        com.netease.nimlib.biz.response.user.UserRelationHandler friendMsgHandler = new com.netease.nimlib.biz.response.user.UserRelationHandler();
        register(com.netease.nimlib.biz.protocol.user.UserRelationResponse.class, friendMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UserRelationSyncResponse.class, friendMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UserRelationNotifyResponse.class, friendMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UserRelationListResponse.class, friendMsgHandler);

        // userMsgHandler holds one UserInfoHandler, registered for eight response classes. Besides
        // the user info family, these include TimeTagResponse from the sync package and
        // SyncUserInfoResponse.
        com.netease.nimlib.biz.response.user.UserInfoHandler userMsgHandler = new com.netease.nimlib.biz.response.user.UserInfoHandler();
        register(com.netease.nimlib.biz.protocol.user.UserInfoResponse.class, userMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UpdateUserInfoResponse.class, userMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UserInfoListResponse.class, userMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UserInfoNotifyResponse.class, userMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UserInfoSyncResponse.class, userMsgHandler);
        register(com.netease.nimlib.biz.protocol.user.UserInfoBatchResponse.class, userMsgHandler);
        register(com.netease.nimlib.biz.e.sync.TimeTagResponse.class, userMsgHandler);
        register(com.netease.nimlib.biz.protocol.sync.SyncUserInfoResponse.class, userMsgHandler);

        register(com.netease.nimlib.biz.protocol.system.SystemConfigResponse.class, new com.netease.nimlib.biz.response.system.SystemConfigHandler());

        // AckNotifyResponse and NoopResponse are registered with null.
        register(com.netease.nimlib.push.core.response.AckNotifyResponse.class, null);
        register(com.netease.nimlib.biz.e.ack.NoopResponse.class, null);

        register(com.netease.nimlib.biz.e.sync.SyncListResponse.class, new com.netease.nimlib.biz.response.synclist.SyncListHandler());
        register(com.netease.nimlib.biz.protocol.peer.PeerBlockResponse.class, new com.netease.nimlib.biz.response.peer.PeerBlockHandler());

        register(com.netease.nimlib.biz.protocol.user.UserListResponse.class, new com.netease.nimlib.biz.response.user.UserListHandler());

        register(com.netease.nimlib.biz.protocol.peer.PeerMuteResponse.class, new com.netease.nimlib.biz.response.peer.PeerMuteHandler());
        register(com.netease.nimlib.biz.protocol.peer.PeerSyncResponse.class, new com.netease.nimlib.biz.response.peer.PeerSyncHandler());

        // Handlers contributed by plugins
        for (Map.Entry entry : PluginManager.getInstance().getResponseHandlers().entrySet()) {
            // Plugin handlers are inserted here, between built-in groups. The entries are raw
            // Map.Entry values, so the key and value are cast at run time. A key that is not a
            // Class, or a value that is not a BaseHandler, throws ClassCastException and ends
            // registerHandlers early. A null value passes the cast and is registered as null. All
            // built-in calls after this loop are made after every plugin entry.
            register((Class) entry.getKey(), (BaseHandler) entry.getValue());
        }
        // ToolResponse from the debug tool package is registered with null.
        register(com.netease.nimlib.debug.tool.ToolResponse.class, null);
        // User settings and peer notifications each get a dedicated handler.
        register(com.netease.nimlib.biz.protocol.user.UserSettingResponse.class, new com.netease.nimlib.biz.response.user.UserSettingHandler());
        register(com.netease.nimlib.biz.protocol.peer.PeerNotifyResponse.class, new com.netease.nimlib.biz.response.peer.PeerNotifyHandler());
        // Despite the variable name, this single DeleteMessageHandler is registered for all five
        // delete and clear response classes, including their notify and sync forms. No
        // session-type split is made at this point.
        com.netease.nimlib.biz.response.message.DeleteMessageHandler deleteP2PMsgHandler = new com.netease.nimlib.biz.response.message.DeleteMessageHandler();
        register(com.netease.nimlib.biz.protocol.message.DeleteMessageResponse.class, deleteP2PMsgHandler);
        register(com.netease.nimlib.biz.protocol.message.DeleteMessageNotifyResponse.class, deleteP2PMsgHandler);
        register(DeleteMessageSyncResponse.class, deleteP2PMsgHandler);
        register(com.netease.nimlib.biz.protocol.message.ClearMessageResponse.class, deleteP2PMsgHandler);
        register(com.netease.nimlib.biz.protocol.message.ClearMessageSyncResponse.class, deleteP2PMsgHandler);

        // Push settings and do-not-disturb settings each get their own handler.
        register(com.netease.nimlib.biz.protocol.setting.PushSettingResponse.class, new com.netease.nimlib.biz.response.setting.PushSettingHandler());
        register(com.netease.nimlib.biz.protocol.setting.DndSettingResponse.class, new com.netease.nimlib.biz.response.setting.DndSettingHandler());

        // The UpdateMessageHandler is registered for the update response, the stick-top sync and
        // the stick-top notify classes. The update ack and both stick-top ack classes are
        // registered with null instead.
        com.netease.nimlib.biz.response.message.UpdateMessageHandler updateMessageHandler = new com.netease.nimlib.biz.response.message.UpdateMessageHandler();
        register(com.netease.nimlib.biz.protocol.message.UpdateMessageAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.message.UpdateMessageResponse.class, updateMessageHandler);
        register(com.netease.nimlib.biz.e.sync.SyncStickTopSessionResponse.class, updateMessageHandler);
        register(com.netease.nimlib.biz.protocol.message.StickTopAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.message.StickTopNotifyResponse.class, updateMessageHandler);
        register(com.netease.nimlib.biz.protocol.message.StickTopRemoveAckResponse.class, null);
        // One MarkMessageReadHandler serves both the mark-read response and its notify form.
        com.netease.nimlib.biz.response.message.MarkMessageReadHandler markMsgReadHandler = new com.netease.nimlib.biz.response.message.MarkMessageReadHandler();
        register(com.netease.nimlib.biz.protocol.message.MarkMessageReadResponse.class, markMsgReadHandler);
        register(com.netease.nimlib.biz.protocol.message.MarkMessageReadNotifyResponse.class, markMsgReadHandler);

        // The Lixp2p responses are split across four handler objects: base connect and disconnect,
        // data channel control, audio-video control and timestamp events. A fifth object, for
        // sessions, follows. Each object is shared only within its own group.
        com.netease.nimlib.biz.response.lixp2p.Lixp2pBaseHandler lixp2pBaseHandler = new com.netease.nimlib.biz.response.lixp2p.Lixp2pBaseHandler();
        register(com.netease.nimlib.biz.protocol.lixp2p.Lixp2pConnectResponse.class, lixp2pBaseHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.Lixp2pDisconnectResponse.class, lixp2pBaseHandler);

        com.netease.nimlib.biz.response.lixp2p.Lixp2pDcCtrlHandler lixp2pDcCtrlHandler = new com.netease.nimlib.biz.response.lixp2p.Lixp2pDcCtrlHandler();
        register(com.netease.nimlib.biz.protocol.lixp2p.DcCtrlOpenResponse.class, lixp2pDcCtrlHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.DcCtrlCloseResponse.class, lixp2pDcCtrlHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.DcCtrlDataResponse.class, lixp2pDcCtrlHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.DcCtrlAckResponse.class, lixp2pDcCtrlHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.DcCtrlNotifyResponse.class, lixp2pDcCtrlHandler);

        // One Lixp2pAvCtrlHandler serves the start, stop, update and notify audio-video control
        // responses.
        com.netease.nimlib.biz.response.lixp2p.Lixp2pAvCtrlHandler lixp2pAvCtrlHandler = new com.netease.nimlib.biz.response.lixp2p.Lixp2pAvCtrlHandler();
        register(com.netease.nimlib.biz.protocol.lixp2p.AvCtrlStartResponse.class, lixp2pAvCtrlHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.AvCtrlStopResponse.class, lixp2pAvCtrlHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.AvCtrlUpdateResponse.class, lixp2pAvCtrlHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.AvCtrlNotifyResponse.class, lixp2pAvCtrlHandler);

        // One Lixp2pTimeStampEventHandler serves all seven timestamp response classes.
        com.netease.nimlib.biz.response.lixp2p.Lixp2pTimeStampEventHandler lixp2pTimeStampEventHandler = new com.netease.nimlib.biz.response.lixp2p.Lixp2pTimeStampEventHandler();
        register(com.netease.nimlib.biz.protocol.lixp2p.TimeStampEventResponse.class, lixp2pTimeStampEventHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.TimeStampSyncResponse.class, lixp2pTimeStampEventHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.TimeStampAckResponse.class, lixp2pTimeStampEventHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.TimeStampQueryResponse.class, lixp2pTimeStampEventHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.TimeStampNotifyResponse.class, lixp2pTimeStampEventHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.TimeStampUpdateResponse.class, lixp2pTimeStampEventHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.TimeStampResetResponse.class, lixp2pTimeStampEventHandler);

        // One Lixp2pSessionHandler serves session create, join and leave.
        com.netease.nimlib.biz.response.lixp2p.Lixp2pSessionHandler lixp2pSessionHandler = new com.netease.nimlib.biz.response.lixp2p.Lixp2pSessionHandler();
        register(com.netease.nimlib.biz.protocol.lixp2p.SessionCreateResponse.class, lixp2pSessionHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.SessionJoinResponse.class, lixp2pSessionHandler);
        register(com.netease.nimlib.biz.protocol.lixp2p.SessionLeaveResponse.class, lixp2pSessionHandler);

        // Multi-device sync, quick comment, pin and thread responses each get a fresh, unshared
        // handler.
        register(com.netease.nimlib.biz.protocol.sync.SyncMultiDeviceResponse.class, new com.netease.nimlib.biz.response.sync.SyncMultiDeviceHandler());
        register(com.netease.nimlib.biz.protocol.message.QuickCommentResponse.class, new com.netease.nimlib.biz.response.message.QuickCommentHandler());
        register(com.netease.nimlib.biz.protocol.message.PinMessageResponse.class, new com.netease.nimlib.biz.response.message.PinMessageHandler());
        register(com.netease.nimlib.biz.protocol.message.ThreadMessageResponse.class, new com.netease.nimlib.biz.response.message.ThreadMessageHandler());

        // The four peer ack classes are registered with null, alongside the earlier peer acks.
        register(com.netease.nimlib.biz.protocol.peer.PeerBlockAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.peer.PeerMuteAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.peer.PeerDeleteAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.peer.PeerUpdateAckResponse.class, null);

        // The chat room group gives handlers to enter, exit, info and member responses. Its ack
        // class is registered with null.
        register(com.netease.nimlib.biz.protocol.chatroom.ChatRoomEnterResponse.class, new com.netease.nimlib.biz.response.chatroom.ChatRoomEnterHandler());
        register(com.netease.nimlib.biz.protocol.chatroom.ChatRoomExitResponse.class, new com.netease.nimlib.biz.response.chatroom.ChatRoomExitHandler());
        register(com.netease.nimlib.biz.protocol.chatroom.ChatRoomInfoResponse.class, new com.netease.nimlib.biz.response.chatroom.ChatRoomInfoHandler());
        register(com.netease.nimlib.biz.protocol.chatroom.ChatRoomAckResponse.class, null);
        register(com.netease.nimlib.biz.protocol.chatroom.ChatRoomMemberResponse.class, new com.netease.nimlib.biz.response.chatroom.ChatRoomMemberHandler());
        // checkPermissionResponseHandler is one ChatRoomCheckPermissionHandler, registered for
        // both the chat room permission response and the v2 ConversationPermissionResponse. So one
        // object serves classes from two packages.
        com.netease.nimlib.biz.response.chatroom.ChatRoomCheckPermissionHandler checkPermissionResponseHandler = new com.netease.nimlib.biz.response.chatroom.ChatRoomCheckPermissionHandler();
        register(com.netease.nimlib.biz.protocol.chatroom.ChatRoomCheckPermissionResponse.class, checkPermissionResponseHandler);
        register(com.netease.nimlib.v2.conversation.response.ConversationPermissionResponse.class, checkPermissionResponseHandler);
        // markP2PMsgReadHandler holds a ChatRoomMarkReadHandler. It is shared by the chat room
        // mark-read response and the v2 ConversationMarkReadResponse.
        com.netease.nimlib.biz.response.chatroom.ChatRoomMarkReadHandler markP2PMsgReadHandler = new com.netease.nimlib.biz.response.chatroom.ChatRoomMarkReadHandler();
        register(com.netease.nimlib.biz.protocol.chatroom.ChatRoomMarkReadResponse.class, markP2PMsgReadHandler);
        register(com.netease.nimlib.v2.conversation.response.ConversationMarkReadResponse.class, markP2PMsgReadHandler);

        // One MarkMessagesReadHandler serves both the message and the team batch mark-read
        // responses.
        com.netease.nimlib.biz.response.message.MarkMessagesReadHandler markMsgsReadHandler = new com.netease.nimlib.biz.response.message.MarkMessagesReadHandler();
        register(com.netease.nimlib.biz.protocol.message.MarkMessagesReadResponse.class, markMsgsReadHandler);
        register(com.netease.nimlib.biz.protocol.team.TeamMarkMessagesReadResponse.class, markMsgsReadHandler);
        // The roaming-modify notify and the collect-message response each get a dedicated handler.
        register(com.netease.nimlib.biz.e.sync.ModifyMsgRoamNotify.class, new com.netease.nimlib.biz.response.message.ModifyMsgRoamHandler());
        register(com.netease.nimlib.biz.protocol.message.CollectMessageResponse.class, new com.netease.nimlib.biz.response.message.CollectMessageHandler());
        // A second ReceiveMessageHandler, built with the same false argument as the first one in
        // this method, but a distinct object.
        register(com.netease.nimlib.v2.conversation.response.OnlineMessageResponse.class, new com.netease.nimlib.push.core.handler.ReceiveMessageHandler(false));
        register(com.netease.nimlib.v2.conversation.response.ConversationChangeResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationChangeHandler());
        // These three conversation ack classes sit outside the Config check below. They are
        // registered with null whatever the flags are, as are the change and online-message
        // classes above.
        register(ConversationAckResponse.class, null);
        register(com.netease.nimlib.v2.conversation.response.ConversationDeleteAckResponse.class, null);
        register(ConversationClearAckResponse.class, null);
        // Both Config flags are read once, when this task runs on the executor. If either is
        // false, none of the classes in this block are registered. The entries before and after
        // the block are registered either way. Changing a flag after the task has run does not add
        // or remove these entries, because this method makes no other register calls for them.
        if (Config.isV2Enabled() && Config.isConversationEnabled()) {
            register(com.netease.nimlib.v2.conversation.response.OnlineSyncConversationResponse.class, new com.netease.nimlib.v2.conversation.handler.OnlineSyncConversationHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationGroupResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationGroupHandler());
            register(com.netease.nimlib.v2.conversation.response.SyncConversationResponse.class, new com.netease.nimlib.v2.conversation.handler.SyncConversationResponseHandler());
            // Inside the block, SyncConversationAckResponse and, further down,
            // ConversationGroupAckResponse are registered with null. The other classes in the
            // block each get their own new handler.
            register(com.netease.nimlib.v2.conversation.response.SyncConversationAckResponse.class, null);
            register(com.netease.nimlib.v2.conversation.response.CreateConversationResponse.class, new com.netease.nimlib.v2.conversation.handler.CreateConversationHandler());
            register(com.netease.nimlib.v2.conversation.response.DeleteConversationResponse.class, new com.netease.nimlib.v2.conversation.handler.DeleteConversationHandler());
            register(UpdateConversationResponse.class, new com.netease.nimlib.v2.conversation.handler.UpdateConversationHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationRemoveResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationRemoveHandler());
            register(com.netease.nimlib.v2.conversation.response.StickTopConversationResponse.class, new com.netease.nimlib.v2.conversation.handler.StickTopConversationHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationGroupCreateResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationGroupCreateHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationGroupDeleteResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationGroupDeleteHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationGroupUpdateResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationGroupUpdateHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationListResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationListHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationInfoResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationInfoHandler());
            register(ConversationGroupAckResponse.class, null);
            register(com.netease.nimlib.v2.conversation.response.ConversationReadTimeResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationReadTimeHandler());
            register(com.netease.nimlib.v2.conversation.response.LocalSessionResponse.class, new com.netease.nimlib.v2.conversation.handler.LocalSessionHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationGroupListResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationGroupListHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationGroupInfoResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationGroupInfoHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationGroupAddResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationGroupAddHandler());
            register(com.netease.nimlib.v2.conversation.response.ConversationUnreadResponse.class, new com.netease.nimlib.v2.conversation.handler.ConversationUnreadHandler());
            register(com.netease.nimlib.v2.conversation.response.ClearUnreadResponse.class, new com.netease.nimlib.v2.conversation.handler.ClearUnreadHandler());
            register(com.netease.nimlib.v2.conversation.response.ClearTotalUnreadResponse.class, new com.netease.nimlib.v2.conversation.handler.ClearTotalUnreadHandler());
            register(com.netease.nimlib.v2.conversation.response.ClearGroupUnreadResponse.class, new com.netease.nimlib.v2.conversation.handler.ClearGroupUnreadHandler());
            register(com.netease.nimlib.v2.conversation.response.ClearTypeUnreadResponse.class, new com.netease.nimlib.v2.conversation.handler.ClearTypeUnreadHandler());
        }

        // Registered after the conditional block, so these entries exist whatever the two Config
        // flags say.
        register(com.netease.nimlib.biz.protocol.friend.FriendAckResponse.class, null);
        register(com.netease.nimlib.v2.conversation.response.MessageUpdateResponse.class, null);
        // PassThroughResponse and OnlineSessionResponse each get a dedicated handler. They sit
        // outside the Config check, so they do not depend on the conversation flags.
        register(com.netease.nimlib.v2.conversation.response.PassThroughResponse.class, new com.netease.nimlib.biz.c.team.PassThroughHandler());
        register(com.netease.nimlib.v2.conversation.response.OnlineSessionResponse.class, new com.netease.nimlib.v2.conversation.handler.OnlineSessionHandler());
        // One SubscribeSystemMsgHandler serves the publish, query, subscribe and unsubscribe event
        // responses.
        com.netease.nimlib.v2.conversation.handler.SubscribeSystemMsgHandler subscribeSystemMsgHandler = new com.netease.nimlib.v2.conversation.handler.SubscribeSystemMsgHandler();
        register(com.netease.nimlib.v2.response.subscribe.PublishEventResponse.class, subscribeSystemMsgHandler);
        register(com.netease.nimlib.v2.response.subscribe.QuerySubscribeResponse.class, subscribeSystemMsgHandler);
        register(com.netease.nimlib.v2.response.subscribe.SubscribeEventResponse.class, subscribeSystemMsgHandler);
        register(com.netease.nimlib.v2.response.subscribe.UnSubscribeEventResponse.class, subscribeSystemMsgHandler);
        // BanNotifyResponse is the last class registered before the closing log line.
        register(com.netease.nimlib.v2.conversation.response.BanNotifyResponse.class, new com.netease.nimlib.v2.conversation.handler.BanNotifyHandler());
        // Written only after every earlier statement, including the plugin loop and the
        // conditional block, has completed without throwing. Its presence in the statistics log
        // therefore marks a full pass of registration.
        StatisticsLog.info("ResponseFactoryUI register handlers done");
    }

    /**
     * Overrides the base hook by handing registerHandlers to the work executor from BizDispatcher,
     * instead of running it on the caller's thread. The method returns once the task is handed
     * over, so the register calls happen later on the executor thread. A lookup made right after
     * startRegistration returns can run before the table is filled. Each call queues another full
     * pass of every register call.
     */
    @Override
    protected void startRegistration() {
        // Registration runs on the biz executor instead of the calling thread
        BizDispatcher.getInstance().getWorkExecutor().execute(new Runnable() {
            // The anonymous Runnable holds a reference to this registry, so registerHandlers runs
            // against this same instance.
            @Override
            public void run() {
                // Any exception thrown here is raised on the executor thread, not to the caller of
                // startRegistration.
                registerHandlers();
            }
        });
    }
}
