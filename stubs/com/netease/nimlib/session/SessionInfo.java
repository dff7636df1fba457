// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.SessionInfo (not served).
package com.netease.nimlib.session;

public class SessionInfo {

    public SessionInfo(java.lang.String text, long value, long value2) {
    }
}
