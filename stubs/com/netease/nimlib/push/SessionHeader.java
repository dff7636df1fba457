// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.SessionHeader (not served): what a sync reply says of
// the session it belongs to; an online client (OnlineClient) is one.
package com.netease.nimlib.push;

public interface SessionHeader {
}
