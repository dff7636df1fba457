// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams (not served).
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendDeleteParams {

    public static Object V2NIMFriendDeleteParamsBuilder;

    private Object deleteAlias;

    public Object isDeleteAlias() {
        return deleteAlias;
    }
}
