// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamMessageSender (not served).
package com.netease.nimlib.superteam;

public class SuperTeamMessageSender {

    public static void revokeMessage(com.netease.nimlib.invocation.CallbackHandler callbackHandler, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, java.lang.String text, java.lang.String text3, boolean enabled, java.lang.String text5, java.lang.String text6, java.lang.String text7, boolean enabled8) {
    }
}
