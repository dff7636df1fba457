// Stand-in for the NetEase IM SDK response UserInfoResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.user;

public class UserInfoResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private int resCode;

    public int getResCode() {
        return resCode;
    }
}
