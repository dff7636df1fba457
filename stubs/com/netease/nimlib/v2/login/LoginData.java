// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.LoginData (not served).
package com.netease.nimlib.v2.login;

public class LoginData extends com.netease.nimlib.v2.login.ConnectionInfo {
}
