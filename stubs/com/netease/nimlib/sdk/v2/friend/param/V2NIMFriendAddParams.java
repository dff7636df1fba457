// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams (not served): how
// a friend is added, and the words sent with the request.
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendAddParams {

    private com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode addMode;

    private java.lang.String postscript;

    public V2NIMFriendAddParams(com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode addMode, java.lang.String postscript) {
        this.addMode = addMode;
        this.postscript = postscript;
    }

    public com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode getAddMode() {
        return addMode;
    }

    public java.lang.String getPostscript() {
        return postscript;
    }
}
