// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfoEntity (not served): a user's record as the
// server sends it (a property map: 1 account, 3 name, 4 avatar, 5 sign, 6 gender, 7 email, 8 birthday, 9 mobile,
// 10 server extension, 12 create time, 13 update time) and as the V2 API shows it.
package com.netease.nimlib.user;

import com.netease.nimlib.push.packet.property.PushPacket;

public class UserInfoEntity extends UserInfo {

    private final PushPacket properties;

    private UserInfoEntity(PushPacket properties) {
        this.properties = properties;
    }

    public static com.netease.nimlib.user.UserInfoEntity fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return pushPacket == null ? null : new UserInfoEntity(pushPacket);
    }

    @Override
    public java.lang.String getAccount() {
        return properties.getString(1);
    }

    @Override
    public java.lang.String getName() {
        return properties.getString(3);
    }

    @Override
    public java.lang.String getAvatar() {
        return properties.getString(4);
    }

    public com.netease.nimlib.v2.user.model.NimUserImpl toV2User() {
        return new com.netease.nimlib.v2.user.model.NimUserImpl(getAccount(), getName(), getAvatar(), properties.getString(5),
                properties.getString(7), properties.getString(8), properties.getString(9), properties.getInteger(6),
                properties.getString(10), properties.getLong(12), properties.getLong(13));
    }
}
