// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams (not served).
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendSetParams {

    private Object alias;

    public Object getAlias() {
        return alias;
    }

    private Object serverExtension;

    public Object getServerExtension() {
        return serverExtension;
    }
}
