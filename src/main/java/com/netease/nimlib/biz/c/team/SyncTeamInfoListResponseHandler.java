/*
 * Applies a team-info sync result to local storage. A failed response changes nothing, not even
 * the time tag. Packets with field 8 or field 13 equal to zero go down a removal path: they are
 * deleted, removed or marked invalid locally. The remaining packets are saved, pushed into the
 * conversation cache and, when V2 conversations are on, into the mute cache. The sync time tag is
 * saved last.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.Config;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.team.SyncTeamInfoResponse;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamImpl;
import com.netease.nimlib.team.TeamManager;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.conversation.cache.ConversationMuteCache;
import com.netease.nimlib.v2.team.V2TeamHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同步高级群信息请求协议响应
 */
public class SyncTeamInfoListResponseHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response)
    {
        // 如果请求失败就不管了
        if (!response.isHttpOk())
        {
            return;
        }

        // A response of any other type would throw ClassCastException here.
        SyncTeamInfoResponse rsp = (SyncTeamInfoResponse) response;

        // 获取解析后请求到的高级群
        List<TeamImpl> fetchedTeams = new ArrayList<>();

        for (PushPacket team : rsp.getTeams())
        {
            // A zero in either field 8 or field 13 sends the packet down the removal path instead
            // of into fetchedTeams.
            if (team.getInteger(8) == 0 || team.getInteger(13) == 0)
            {
                // 已解散或已不在其中的群
                String tid = team.getString(1);
                // This is true only when field 8 is zero. If only field 13 is zero it stays false,
                // which picks removeTeam below instead of deleteTeam.
                boolean isMyTeam = team.getInteger(8) == 0;

                TeamImpl localTeam = TeamDBHelper.queryTeam(tid);
                // With no local copy, the packet is still parsed and stored, and then its tid is
                // marked invalid, using the same isMyTeam value.
                if (localTeam == null)
                {
                    TeamDBHelper.saveTeam(TeamImpl.fromProperty(team));
                    TeamManager.markTeamInvalid(tid, isMyTeam);
                }
                else
                {
                    // For an existing local team, field 8 equal to zero deletes it and any other
                    // case removes it. Both helper calls pass false.
                    if (isMyTeam)
                    {
                        V2TeamHelper.deleteTeam(localTeam, false);
                    }
                    else
                    {
                        V2TeamHelper.removeTeam(localTeam, false);
                    }
                }
            }
            else
            {
                // 正常的高级群
                fetchedTeams.add(TeamImpl.fromProperty(team));
            }
        }

        // 自己的高级群
        if (fetchedTeams.size() > 0)
        {
            // Teams are saved before the conversation cache is updated from the same list.
            TeamManager.saveTeams(fetchedTeams);
            ConversationCache.getInstance().updateTeamConversations(fetchedTeams);

            if (Config.isV2ConversationEnabled()) {
                // 维护本地群通知类型
                Map<String, Boolean> dataMap = new HashMap<>();
                for (TeamImpl team : fetchedTeams) {
                    TeamMessageNotifyTypeEnum notifyType = team.getMessageNotifyType();
                    // A null notify type counts as not muted, and any value other than All counts
                    // as do-not-disturb. For example, a team with a non-All type maps its
                    // conversation id to true.
                    boolean doNotDisturb = notifyType != null && notifyType != TeamMessageNotifyTypeEnum.All;
                    String convId = V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
                    // Keys are team conversation ids, so if a team id repeats in the batch, only
                    // its last state is kept.
                    dataMap.put(convId, doNotDisturb);
                }
                ConversationMuteCache.getInstance().updateMuteStates(dataMap);
            }

            NimLog.logTeam("save team info and size is " + fetchedTeams.size());
        }

        // 保存同步时间戳
        PushSettings.saveTeamInfoTimeTag(rsp.getTimeTag());
    }
}
