// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.Timeout (not served).
package com.netease.nimlib.v2.login.state;

public class Timeout {
}
