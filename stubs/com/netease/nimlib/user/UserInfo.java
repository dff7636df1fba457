// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfo (not served).
package com.netease.nimlib.user;

public class UserInfo {

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private java.lang.String avatar;

    public java.lang.String getAvatar() {
        return avatar;
    }

    private java.lang.String name;

    public java.lang.String getName() {
        return name;
    }
}
