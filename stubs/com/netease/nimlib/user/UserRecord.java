// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserRecord (not served): a user as the server sends
// it; its account is tag 1, as the SDK copy writes it (UserServiceImpl.updateSelfUserProfile).
package com.netease.nimlib.user;

public class UserRecord {

    public static com.netease.nimlib.user.UserRecord fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        UserRecord record = new UserRecord();
        record.account = pushPacket.getString(1);
        return record;
    }

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }
}
