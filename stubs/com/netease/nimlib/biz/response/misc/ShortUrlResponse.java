// Stand-in for the NetEase IM SDK response ShortUrlResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.misc;

public class ShortUrlResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.lang.String longUrl;

    public java.lang.String getLongUrl() {
        return longUrl;
    }
}
