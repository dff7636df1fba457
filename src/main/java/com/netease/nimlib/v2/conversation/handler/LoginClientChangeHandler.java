/*
 * Keeps the shared LoginClientCache in step with multi-device login notices: a login adds the
 * listed clients, a logout removes them, and a list notice replaces the cache using the current
 * client and the listed ones. Other response types, non-OK notices and a null change type are
 * ignored, and nothing is dispatched.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.BaseHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.v2.LoginClientCache;
import com.netease.nimlib.v2.conversation.response.MultiSpotLoginNotify;

public class LoginClientChangeHandler extends BaseHandler {
    /**
     * Used only as the log tag for change types that no case handles.
     */
    private static final String TAG = "V2MultiSpotLoginNotifyHandler";

    @Override
    public void handle(BizResponse response) {
        if (!(response instanceof MultiSpotLoginNotify)) {
            return;
        }
        MultiSpotLoginNotify notify = (MultiSpotLoginNotify) response;
        if (!notify.isHttpOk()) {
            return;
        }
        V2NIMLoginClientChange type = notify.getLoginClientChange();
        if (type == null) {
            return;
        }
        switch (type) {
            case V2NIM_LOGIN_CLIENT_CHANGE_LOGIN:
                LoginClientCache.getInstance().addClients(notify.getClients());
                break;
            case V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT:
                LoginClientCache.getInstance().removeClients(notify.getClients());
                break;
            case V2NIM_LOGIN_CLIENT_CHANGE_LIST:
                // The current client is read from this same cache and passed back together with
                // the LIST change type and the notified clients.
                LoginClientCache.getInstance().replaceClients(
                        V2NIMLoginClientChange.V2NIM_LOGIN_CLIENT_CHANGE_LIST,
                        LoginClientCache.getInstance().getCurrentClient(),
                        notify.getClients());
                break;
            default:
                Logger.e(TAG, "notify.loginClientChange " + notify.getLoginClientChange());
                break;
        }
    }
}
