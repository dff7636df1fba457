// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamInfoRequest (not served).
package com.netease.nimlib.biz.request.superteam;

public class SuperTeamInfoRequest extends com.netease.nimlib.biz.request.team.TeamInfoRequest {
}
