/*
 * Read-only view of a login-client change event: the kind of change and the clients it concerns.
 */
package com.netease.nimlib.v2.login.event;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

import java.util.List;

public interface LoginClientChangeInfo {

    V2NIMLoginClientChange getClientChange();

    List<V2NIMLoginClient> getClients();
}
