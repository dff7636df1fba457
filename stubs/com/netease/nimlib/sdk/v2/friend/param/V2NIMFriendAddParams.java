// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams (not served).
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendAddParams {

    private Object addMode;

    public Object getAddMode() {
        return addMode;
    }

    private Object postscript;

    public Object getPostscript() {
        return postscript;
    }
}
