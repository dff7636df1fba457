// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.query.MessageQueryCursor (not served).
package com.netease.nimlib.session.query;

public class MessageQueryCursor {

    public boolean covers(com.netease.nimlib.session.query.MessageQueryCursor messageQueryCursor) {
        return false;
    }

    public static com.netease.nimlib.session.query.MessageQueryCursor fromParam(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam) {
        return null;
    }
}
