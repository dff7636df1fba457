// Stand-in for the NetEase IM SDK response FriendDeleteSync (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.friend;

public class FriendDeleteSync extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }
}
