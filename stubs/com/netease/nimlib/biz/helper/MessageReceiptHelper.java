// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.helper.MessageReceiptHelper (not served).
package com.netease.nimlib.biz.helper;

public class MessageReceiptHelper {

    public static void sendP2PReadReceipt(com.netease.nimlib.invocation.CallbackHandler callbackHandler, java.lang.String text, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled) {
    }
}
