// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.team.TeamMsgAckResponseBase (not served).
package com.netease.nimlib.biz.team;

public abstract class TeamMsgAckResponseBase {
}
