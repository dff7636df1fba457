// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient (not served).
package com.netease.nimlib.sdk.v2.auth.model;

public interface V2NIMLoginClient {
}
