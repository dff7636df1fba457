// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.IMLoginStateMachine (not served).
package com.netease.nimlib.v2.login.state;

public class IMLoginStateMachine extends com.netease.nimlib.v2.login.state.LoginStateMachine2 {

    public boolean needChangeLbs;

    public Object pendingRunnable;

    private com.netease.nimlib.v2.login.ConnectionInfo loginInfo;

    public com.netease.nimlib.v2.login.ConnectionInfo getLoginInfo() {
        return loginInfo;
    }

    private boolean apiLoginActive;

    public boolean isApiLoginActive() {
        return apiLoginActive;
    }
}
