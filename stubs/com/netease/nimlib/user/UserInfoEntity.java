// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfoEntity (not served): a user's profile
// as the server sends it. Tags as the tree writes and reads them (UserServiceImpl, AiProtocolTransfer):
// 1 account, 3 name, 4 avatar, 5 sign, 6 gender, 7 email, 8 birthday, 9 mobile, 10 extension,
// 15/16 create/update time.
package com.netease.nimlib.user;

public class UserInfoEntity {

    protected java.lang.String account;
    protected java.lang.String name;
    protected java.lang.String avatar;
    protected java.lang.String sign;
    protected int gender;
    protected java.lang.String email;
    protected java.lang.String birthday;
    protected java.lang.String mobile;
    protected java.lang.String serverExtension;
    protected long createTime;
    protected long updateTime;

    public static com.netease.nimlib.user.UserInfoEntity fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        if (pushPacket == null) {
            return null;
        }
        UserInfoEntity entity = new UserInfoEntity();
        entity.account = pushPacket.getString(1);
        entity.name = pushPacket.getString(3);
        entity.avatar = pushPacket.getString(4);
        entity.sign = pushPacket.getString(5);
        entity.gender = pushPacket.getInteger(6);
        entity.email = pushPacket.getString(7);
        entity.birthday = pushPacket.getString(8);
        entity.mobile = pushPacket.getString(9);
        entity.serverExtension = pushPacket.getString(10);
        entity.createTime = pushPacket.getLong(15);
        entity.updateTime = pushPacket.getLong(16);
        return entity;
    }

    public java.lang.String getAccount() {
        return account;
    }

    public java.lang.String getAvatar() {
        return avatar;
    }

    public java.lang.String getName() {
        return name;
    }

    public com.netease.nimlib.v2.user.model.NimUserImpl toV2User() {
        return new com.netease.nimlib.v2.user.model.NimUserImpl(account, name, avatar, sign, email, birthday, mobile, gender, serverExtension, createTime, updateTime);
    }
}
