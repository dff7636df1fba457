// Stand-in for the NetEase IM SDK response SendTeamMessageReceiptsResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.receipt;

public class SendTeamMessageReceiptsResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.Set<java.lang.String> clientIds;

    public java.util.Set<java.lang.String> getClientIds() {
        return clientIds;
    }
}
