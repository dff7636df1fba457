// Stand-in for the NetEase IM SDK response UnmuteResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class UnmuteResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private Object account;

    public Object getAccount() {
        return account;
    }

    private Object value;

    public Object getValue() {
        return value;
    }
}
