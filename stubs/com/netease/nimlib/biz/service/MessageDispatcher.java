// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.service.MessageDispatcher (not served).
package com.netease.nimlib.biz.service;

public class MessageDispatcher {

    public static boolean canRevokeOthersMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
        return false;
    }

    public static void deleteLocalMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled) {
    }

    public static void dispatchVoiceToText(java.lang.String text, long value, Object obj, com.netease.nimlib.invocation.CallbackHandler callbackHandler, boolean enabled) {
    }

    public static void revokeMessage(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.String text, java.lang.String text3, boolean enabled, java.lang.String text5, java.lang.String text6, java.lang.String text7, boolean enabled8) {
    }

    public static void sendMarkRead(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.String text, boolean enabled) {
    }

    public static void sendMarkReadBatch(com.netease.nimlib.invocation.CallbackHandler callbackHandler, java.util.List<com.netease.nimlib.v2.message.internal.MessageInfo> list, java.lang.String text, boolean enabled, boolean enabled4) {
    }
}
