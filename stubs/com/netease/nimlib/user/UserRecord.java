// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserRecord (not served).
package com.netease.nimlib.user;

public class UserRecord {

    public static com.netease.nimlib.user.UserRecord fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }
}
