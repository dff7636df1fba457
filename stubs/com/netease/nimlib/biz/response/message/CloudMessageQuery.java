// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.response.message.CloudMessageQuery (not served): hands
// the answer to a cloud history query to its callback. The message bodies of the server's reply are not decoded
// here (their layout is not known), so a reply answers with its code and no messages.
package com.netease.nimlib.biz.response.message;

public class CloudMessageQuery {

    public static class CloudMessageQueryCallback {

        public void onResult(int code, java.util.List<com.netease.nimlib.session.IMMessageImpl> messages, com.netease.nimlib.session.IMMessageImpl anchor, java.util.List<com.netease.nimlib.session.IMMessageImpl> pinMsgList, long timeTag, boolean hasMore, java.lang.Throwable t) {
        }
    }

    public static void handle(com.netease.nimlib.biz.response2.BizResponse bizResponse, com.netease.nimlib.biz.request2.BizRequest cloudMessageRequest, CloudMessageQueryCallback callback, java.lang.String account) {
        if (callback == null) {
            return;
        }
        int code = bizResponse == null ? 408 : bizResponse.getStatusCode();
        callback.onResult(code, new java.util.ArrayList<>(), null, new java.util.ArrayList<>(), 0L, false, null);
    }
}
