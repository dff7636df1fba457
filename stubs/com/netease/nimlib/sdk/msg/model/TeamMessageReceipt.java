// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.TeamMessageReceipt (not served).
package com.netease.nimlib.sdk.msg.model;

public class TeamMessageReceipt {

    public TeamMessageReceipt(com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo teamMsgAckInfo) {
    }
}
