// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserSpecialTag (not served).
package com.netease.nimlib.user;

public class UserSpecialTag {

    public static com.netease.nimlib.user.UserSpecialTag fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private boolean black;

    public boolean isBlack() {
        return black;
    }
}
