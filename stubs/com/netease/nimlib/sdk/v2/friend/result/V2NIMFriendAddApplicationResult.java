// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult (not served).
package com.netease.nimlib.sdk.v2.friend.result;

public interface V2NIMFriendAddApplicationResult {

    java.util.List<com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication> getInfos();

    long getOffset();

    boolean isFinished();
}
