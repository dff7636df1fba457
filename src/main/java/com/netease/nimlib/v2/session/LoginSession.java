/*
 * Pairs a login's credentials with the connection status provider for that session; both are fixed
 * at construction.
 */
package com.netease.nimlib.v2.session;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.v2.login.ConnectionInfo;
import com.netease.nimlib.v2.login.state2.ConnectionStatusProvider;

public class LoginSession {

    private final LoginInfo loginInfo;

    private final ConnectionStatusProvider<ConnectionInfo> store;

    public LoginSession(ConnectionStatusProvider<ConnectionInfo> store, LoginInfo loginInfo) {
        this.store = store;
        this.loginInfo = loginInfo;
    }

    public ConnectionStatusProvider<ConnectionInfo> getStore(){
        return store;
    }

    public boolean isLoginValid() {
        // False for a null LoginInfo; otherwise it returns whatever LoginInfo.valid reports.
        return loginInfo != null && loginInfo.valid();
    }
}
