// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.friendresponse.AddFriend (not served).
package com.netease.nimlib.biz.friendresponse;

public class AddFriend {
}
