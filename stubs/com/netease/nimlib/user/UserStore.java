// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserStore (not served).
package com.netease.nimlib.user;

public class UserStore {

    public static void saveUsers(java.util.List<com.netease.nimlib.user.UserRecord> list) {
    }
}
