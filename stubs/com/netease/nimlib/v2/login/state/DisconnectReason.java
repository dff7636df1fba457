// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.DisconnectReason (not served).
package com.netease.nimlib.v2.login.state;

public class DisconnectReason {
}
