// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.helper.MessageReceiptHelper (not served): the read
// receipt of a P2P message goes to the server. The link to the NetEase server is a plain stand-in that never connects
// (see BizDispatcher), so it is answered at once with the "disconnected" code, as BizDispatcher answers every request.
package com.netease.nimlib.biz.helper;

public class MessageReceiptHelper {

    public static void sendP2PReadReceipt(com.netease.nimlib.invocation.CallbackHandler callbackHandler, java.lang.String text, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled) {
        if (callbackHandler != null) {
            callbackHandler.setCode(com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED).reply();
        }
    }
}
