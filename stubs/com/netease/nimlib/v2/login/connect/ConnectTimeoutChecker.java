// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.connect.ConnectTimeoutChecker (not served): tells
// whether a connect failure's cause (or a cause behind it) is a timeout.
package com.netease.nimlib.v2.login.connect;

public class ConnectTimeoutChecker {

    public static boolean isTimeout(java.lang.Object obj) {
        Throwable cause = obj instanceof Throwable ? (Throwable) obj : null;
        while (cause != null) {
            if (cause instanceof java.net.SocketTimeoutException || cause instanceof java.util.concurrent.TimeoutException) {
                return true;
            }
            cause = cause.getCause() == cause ? null : cause.getCause();
        }
        return false;
    }
}
