// Stand-in for the NetEase IM SDK response GetTeamMessageReceiptsResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.receipt;

public class GetTeamMessageReceiptsResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo> ackInfos;

    public java.util.List<com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo> getAckInfos() {
        return ackInfos;
    }
}
