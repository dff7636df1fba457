/*
 * Applies a sync of the current user's team member records. Each returned packet becomes a member
 * info, team member bits are set through the team helper, team conversations are refreshed with
 * the teams it returns, and the response time tag is saved. A failed response returns before
 * anything, including the time tag, is touched.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.team.SyncMyTeamMemberResponse;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.team.TeamEntity;
import com.netease.nimlib.team.TeamMemberInfo;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.team.V2TeamHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步群成员信息请求协议响应
 */
public class SyncTeamMemberListResponseHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response)
    {
        // 如果请求失败就不管了
        if (!response.isHttpOk())
        {
            return;
        }

        SyncMyTeamMemberResponse rsp = (SyncMyTeamMemberResponse) response;
        long timeTag = rsp.getTimeTag();

        // 获取解析后请求到的群成员(自己的群成员)
        List<TeamMemberInfo> teamMembers = new ArrayList<>();
        // rsp.getMembers() is iterated directly, so a null list would throw here.
        for (PushPacket member : rsp.getMembers())
        {
            teamMembers.add(TeamMemberInfo.fromProperty(member));
        }

        NimLog.info("ui", "sync my team member size=" + teamMembers.size() + ", response timetag=" + timeTag);

        // 自己的群成员
        if (teamMembers.size() > 0)
        {
            // Both flags are false here. The team entities returned feed the conversation cache
            // update, and the whole step is skipped when no members came back.
            List<TeamEntity> fetchedTeams = V2TeamHelper.setTeamMemberBits(teamMembers, false, false);
            ConversationCache.getInstance().updateTeamConversations(fetchedTeams);
        }

        // 保存同步时间戳
        PushSettings.saveMyTeamMemberTimeTag(timeTag);
    }
}
