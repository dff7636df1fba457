// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state2.LoginLoggedOutState (not served).
package com.netease.nimlib.v2.login.state2;

public class LoginLoggedOutState {
}
