// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.states.ConnectingState (not served).
package com.netease.nimlib.v2.login.state.states;

public class ConnectingState<T> {
}
