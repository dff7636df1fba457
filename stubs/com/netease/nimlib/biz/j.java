// Stand-in for the NetEase IM SDK entry under its shipped obfuscated name (not served): hands requests
// and send tasks to BizDispatcher, and takes the V2 login and logout. The link to the NetEase server is
// a plain stand-in that never connects (see BizDispatcher), so a login is answered at once with the
// "disconnected" code; a logout drops the login and succeeds.
package com.netease.nimlib.biz;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public class j {

    private static final j INSTANCE = new j();

    public static j a() {
        return INSTANCE;
    }

    /** Sends a task; its response goes to the task. */
    public void a(BizRequestCallback task) {
        BizDispatcher.getInstance().send(task);
    }

    /** Sends a request; its response code is replied on the request's transaction. */
    public void a(BizRequest request) {
        BizDispatcher.getInstance().send(request);
    }

    /** V2 login: over the link, which never connects here, so it fails at once. */
    public void a(CallbackHandler transaction, LoginInfo info, V2NIMLoginOption option) {
        BizDispatcher dispatcher = BizDispatcher.getInstance();
        dispatcher.setLastAccount(info.getAccount());
        V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED;
        dispatcher.notifyLoginFailed(code.getCode(), code.getDescription(), false, true);
        transaction.setCode(code).reply();
    }

    /** V2 logout. */
    public void a(CallbackHandler transaction) {
        Account.setLoginInfo(null);
        BizDispatcher.getInstance().notifyLogout(200, "logout");
        transaction.setCode(200).reply();
    }
}
