/*
 * Carries one login-client change: the change kind, the client for this session and the list of
 * other clients. getClients returns only the other clients; selfClient appears only in toString.
 */
package com.netease.nimlib.v2.login.model;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.v2.login.event.LoginClientChangeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginClientChangeEvent implements LoginClientChangeInfo, Serializable {
    private final V2NIMLoginClientChange clientChange;
    private final LoginClient selfClient;
    private final List<LoginClient> otherClients;

    public LoginClientChangeEvent(V2NIMLoginClientChange clientChange, LoginClient selfClient, List<LoginClient> otherClients) {
        this.clientChange = clientChange;
        this.selfClient = selfClient;
        // The list is kept by reference, so later edits by the caller show through here; only
        // getClients hands out a copy.
        this.otherClients = otherClients;
    }

    @Override
    public V2NIMLoginClientChange getClientChange() {
        return clientChange;
    }

    @Override
    public List<V2NIMLoginClient> getClients() {
        // A shallow copy: callers can change the returned list without touching the event, but the
        // LoginClient objects inside are shared. A null list would throw NullPointerException
        // here.
        return new ArrayList<>(otherClients);
    }

    @NonNull
    @Override
    public String toString() {
        return "V2NIMLoginClientChangedEventImpl(" +
                "clientChanged=" + clientChange +
                ", selfClient=" + selfClient +
                ", otherClients=" + otherClients +
                ')';
    }
}
