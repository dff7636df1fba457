// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.helper.TeamMessageAckHelper (not served): team read
// acks.
// The link to the NetEase server is a plain stand-in that never connects (see BizDispatcher), so what goes to the
// server is answered at once with the "disconnected" code, as BizDispatcher answers every request.
package com.netease.nimlib.biz.helper;

public class TeamMessageAckHelper {

    public static void sendTeamMessageAck(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled, java.util.Set<java.lang.String> set, boolean enabled4) {
        if (callbackHandler != null) {
            callbackHandler.setCode(com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED).reply();
        }
    }

    /** The messages to ask the read state of, as they are. */
    public static java.util.List toAckQueryList(java.util.ArrayList<com.netease.nimlib.v2.message.internal.MessageInfo> arrayList) {
        return arrayList == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(arrayList);
    }
}
