// Stand-in for the NetEase IM SDK (not served): the login state of an IM link.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, CONNECTING, LOGINING, LOGINED, NET_BROKEN, KICKOUT, FORBIDDEN, PWD_ERROR, LOGOUT
}
