// Stand-in for the NetEase IM SDK response TeamNotifyResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.team;

public class TeamNotifyResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private Object teamInfo;

    public Object getTeamInfo() {
        return teamInfo;
    }
}
