// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.service.MessageDispatcher (not served): the message
// operations that go to the server (mark read, revoke, voice to text); a local delete goes to the local store
// (MsgDBHelper), and revoking another's message is not allowed without the server's word.
// The link to the NetEase server is a plain stand-in that never connects (see BizDispatcher), so what goes to the
// server is answered at once with the "disconnected" code, as BizDispatcher answers every request.
package com.netease.nimlib.biz.service;

public class MessageDispatcher {

    public static boolean canRevokeOthersMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
        return false;
    }

    public static void deleteLocalMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled) {
        com.netease.nimlib.session.AccountListCodec.deleteMessages(java.util.Collections.singletonList(messageImpl), enabled);
    }

    public static void dispatchVoiceToText(java.lang.String text, long value, Object obj, com.netease.nimlib.invocation.CallbackHandler callbackHandler, boolean enabled) {
        if (callbackHandler != null) {
            callbackHandler.setCode(com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED).reply();
        }
    }

    public static void revokeMessage(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.String text, java.lang.String text3, boolean enabled, java.lang.String text5, java.lang.String text6, java.lang.String text7, boolean enabled8) {
        if (callbackHandler != null) {
            callbackHandler.setCode(com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED).reply();
        }
    }

    public static void sendMarkRead(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.String text, boolean enabled) {
        if (callbackHandler != null) {
            callbackHandler.setCode(com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED).reply();
        }
    }

    public static void sendMarkReadBatch(com.netease.nimlib.invocation.CallbackHandler callbackHandler, java.util.List<com.netease.nimlib.v2.message.internal.MessageInfo> list, java.lang.String text, boolean enabled, boolean enabled4) {
        if (callbackHandler != null) {
            callbackHandler.setCode(com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED).reply();
        }
    }
}
