/*
 * Handles login, logout, kicking another client offline and the chatroom link-address query, and
 * exposes the read-only login status getters. Account id and client checks run before anything is
 * sent, and each request is submitted through j.a().a(...) with the value of b(). The chatroom
 * query wraps its option in an anonymous c_2 that turns the response into a reply on the captured
 * handler. The reconnect delay provider is written directly onto the BizDispatcher singleton.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.nimlib.biz.j;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.V2NIMReconnectDelayProvider;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.v2.conversation.request.q_2;
import com.netease.nimlib.v2.service.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Login service. Request methods report argument errors through a(code, description). Status
 * getters read their state from LoginDataSyncManager and LoginClientCache.
 */
public class V2NIMLoginServiceImpl extends n_2 implements V2NIMLoginService {
    @Override
    public void addLoginDetailListener(V2NIMLoginDetailListener v2NIMLoginDetailListener) {
    }

    @Override
    public void addLoginListener(V2NIMLoginListener v2NIMLoginListener) {
    }

    @Override
    public void getChatroomLinkAddress(String chatroomId, V2NIMSuccessCallback<List<String>> callback, V2NIMFailureCallback v2NIMFailureCallback) {
        // Here the single-argument b("getChatroomLinkAddress") gates the call. A false result
        // returns at once, without reporting a parameter error.
        if(!b("getChatroomLinkAddress")){
            return;
        }
        if(TextUtils.isEmpty(chatroomId)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }
        // The handler is captured in a final local because the anonymous c_2 below replies to it
        // when the response arrives, after this method has returned.
        final com.netease.nimlib.invocation.CallbackHandler handler = b();
        com.netease.nimlib.biz.d.a_2 option = new com.netease.nimlib.push.a.b.f_2(chatroomId);
        option.a(handler);
        option.b(true);
        com.netease.nimlib.biz.g.c_2 result = new com.netease.nimlib.biz.g.c_2(option) {
            @Override
            public void a(com.netease.nimlib.biz.e.a_2 response) {
                // Success needs both an h_2 response and a true o(). For example, an h_2 whose o()
                // is false falls to the else branch and is answered with the s() code and an empty
                // message.
                if (response instanceof com.netease.nimlib.push.a.c.h_2 && response.o()) {
                    com.netease.nimlib.push.a.c.h_2 res = (com.netease.nimlib.push.a.c.h_2) response;
                    V2NIMLoginServiceImpl.this.a(handler, res.a());
                } else {
                    V2NIMLoginServiceImpl.this.a(handler, response.s(), "");
                }
            }
        };
        // The c_2 wrapper is what gets submitted, not option itself, so the response is handled by
        // the override above.
        j.a().a(result);
    }

    @Override
    public V2NIMConnectStatus getConnectStatus() {
        com.netease.nimlib.v2.LoginDataSyncManager syncManager = com.netease.nimlib.v2.LoginDataSyncManager.getSharedInstance();
        V2NIMConnectStatus status = syncManager.getConnectStatus();
        // Each read writes a debug line under the "V2NIMLoginServiceRemote" tag, which this class
        // uses for all of its log messages.
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLoginServiceRemote", "getGetConnectStatus:" + status);
        return status;
    }

    @Override
    public V2NIMLoginClient getCurrentLoginClient() {
        return com.netease.nimlib.v2.LoginClientCache.getInstance().getCurrentClient();
    }

    @Override
    public List<V2NIMDataSyncDetail> getDataSync() {
        com.netease.nimlib.v2.LoginDataSyncManager syncManager = com.netease.nimlib.v2.LoginDataSyncManager.getSharedInstance();
        // The list comes back raw from getDataSyncDetails() and is returned without a copy.
        List details = syncManager.getDataSyncDetails();
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLoginServiceRemote", "getDataSync:" + com.netease.nimlib.util.CollectionUtils2.joinWithComma(details));
        return details;
    }

    @Override
    public @Nullable V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        com.netease.nimlib.v2.LoginDataSyncManager syncManager = com.netease.nimlib.v2.LoginDataSyncManager.getSharedInstance();
        return syncManager.getKickedOfflineDetail();
    }

    @Override
    public List<V2NIMLoginClient> getLoginClients() {
        // The client list is copied into a new ArrayList, so callers can change the result without
        // touching LoginClientCache's collection.
        return new ArrayList<>(com.netease.nimlib.v2.LoginClientCache.getInstance().getClients());
    }

    @Override
    public V2NIMLoginStatus getLoginStatus() {
        com.netease.nimlib.v2.LoginDataSyncManager syncManager = com.netease.nimlib.v2.LoginDataSyncManager.getSharedInstance();
        V2NIMLoginStatus status = syncManager.getLoginStatus();
        com.netease.nimlib.log.c.b.a_2.d("V2NIMLoginServiceRemote", "getLoginStatus:" + status);
        return status;
    }

    @Override
    public @Nullable String getLoginUser() {
        // The account comes straight from Account, which is why the method is marked @Nullable.
        return com.netease.nimlib.Account.getCurrentAccount();
    }

    @Override
    public void kickOffline(V2NIMLoginClient client, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback v2NIMFailureCallback) {
        // The instanceof check also rejects null, because null is never an instance of LoginClient.
        if(!(client instanceof com.netease.nimlib.v2.login.model.LoginClient)) {
            com.netease.nimlib.log.c.b.a_2.f("V2NIMLoginServiceRemote", "kickOffline failed, client is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }
        // The cast cannot throw, because the instanceof check above has already accepted only
        // LoginClient. Any other V2NIMLoginClient implementation is rejected before this point.
        com.netease.nimlib.biz.d.a_2 option = new q_2((com.netease.nimlib.v2.login.model.LoginClient) client);
        option.a(b());
        j.a().a(option);
    }

    @Override
    public void login(String lid, String token, V2NIMLoginOption v2NIMLoginOption, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback v2NIMFailureCallback) {
        // Only the account id is validated. An empty lid fails with INVALID_PARAMETER, while a
        // null or empty token and a null option are passed to LoginInfo and j.a() as given.
        if(TextUtils.isEmpty(lid)) {
            com.netease.nimlib.log.c.b.a_2.f("V2NIMLoginServiceRemote", "login failed, account is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }
        LoginInfo info = new LoginInfo(lid, token);
        j.a().a(b(), info, v2NIMLoginOption);
    }

    @Override
    public void logout(V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback v2NIMFailureCallback) {
        // Logout needs Account.getLoginInfo() to be non-null. Otherwise it fails with ILLEGAL_STATE and nothing
        // is sent.
        if(com.netease.nimlib.Account.getLoginInfo() == null) {
            com.netease.nimlib.log.c.b.a_2.f("V2NIMLoginServiceRemote", "logout failed, not login yet");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
            a(code.getCode(), code.getDescription());
            return;
        }
        // Logout sends nothing but the value of b(). The only guard is the login-info check above.
        j.a().a(b());
    }

    @Override
    public void removeLoginDetailListener(V2NIMLoginDetailListener v2NIMLoginDetailListener) {
    }

    @Override
    public void removeLoginListener(V2NIMLoginListener v2NIMLoginListener) {
    }

    @Override
    public void setReconnectDelayProvider(V2NIMReconnectDelayProvider v2NIMReconnectDelayProvider) {
        // The public field is assigned directly, so the last call wins, and passing null replaces
        // any earlier provider with null.
        com.netease.nimlib.biz.BizDispatcher.getInstance().reconnectDelayProvider = v2NIMReconnectDelayProvider;
    }
}
