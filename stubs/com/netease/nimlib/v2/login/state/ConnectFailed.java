// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.ConnectFailed (not served).
package com.netease.nimlib.v2.login.state;

public class ConnectFailed {
}
