// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.protocol.team.TeamListResponse (not served).
package com.netease.nimlib.biz.protocol.team;

public class TeamListResponse {
}
