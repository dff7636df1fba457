// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.states.LoginConnectingState (not served).
package com.netease.nimlib.v2.login.state.states;

public class LoginConnectingState {

    public static android.util.Pair buildLoginPacket(android.content.Context context, boolean enabled, com.netease.nimlib.v2.login.ConnectionInfo connectionInfo) {
        return null;
    }
}
