// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.protocol.user.UserInfoResponse (not served).
package com.netease.nimlib.biz.protocol.user;

public class UserInfoResponse {
}
