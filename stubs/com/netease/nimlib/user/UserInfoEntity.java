// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfoEntity (not served).
package com.netease.nimlib.user;

public class UserInfoEntity {

    public static com.netease.nimlib.user.UserInfoEntity fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }

    private java.lang.Object account;

    public java.lang.Object getAccount() {
        return account;
    }

    public com.netease.nimlib.sdk.v2.user.V2NIMUser toV2User() {
        return null;
    }
}
