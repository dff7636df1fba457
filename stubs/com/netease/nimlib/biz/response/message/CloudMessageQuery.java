// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.response.message.CloudMessageQuery (not served).
package com.netease.nimlib.biz.response.message;

public class CloudMessageQuery {

    public static class CloudMessageQueryCallback {
    
    public void onResult(int code, java.util.List<com.netease.nimlib.session.IMMessageImpl> messages, com.netease.nimlib.session.IMMessageImpl anchor, java.util.List<com.netease.nimlib.session.IMMessageImpl> pinMsgList, long timeTag, boolean hasMore, java.lang.Throwable t) {
    }
}

    public static void handle(com.netease.nimlib.biz.protocol.BizResponse bizResponse, com.netease.nimlib.biz.d.session.CloudMessageRequest cloudMessageRequest, com.netease.nimlib.biz.response.message.CloudMessageQuery.CloudMessageQueryCallback cloudMessageQueryCallback, java.lang.Object obj) {
    }
}
