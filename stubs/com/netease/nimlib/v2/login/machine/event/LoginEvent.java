// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.machine.event.LoginEvent (not served).
package com.netease.nimlib.v2.login.machine.event;

public class LoginEvent {

    public static class ConnectedEvent {
    }
}
