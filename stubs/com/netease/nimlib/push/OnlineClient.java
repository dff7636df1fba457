// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.OnlineClient (not served).
package com.netease.nimlib.push;

public interface OnlineClient {
}
