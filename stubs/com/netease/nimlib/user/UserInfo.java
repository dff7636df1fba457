// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfo (not served): a user's profile as
// kept on this side; the same record as UserInfoEntity.
package com.netease.nimlib.user;

public class UserInfo extends UserInfoEntity {
}
