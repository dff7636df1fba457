// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserStore (not served): keeps the synced users'
// accounts in the local user table (UserInfoDBHelper); a profile already there stays.
package com.netease.nimlib.user;

public class UserStore {

    public static void saveUsers(java.util.List<com.netease.nimlib.user.UserRecord> list) {
        for (UserRecord record : list) {
            UserInfoDBHelper.saveAccount(record.getAccount());
        }
    }
}
