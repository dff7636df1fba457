// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail (not served).
package com.netease.nimlib.sdk.v2.auth.model;

public interface V2NIMKickedOfflineDetail {

    com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType getClientType();

    java.lang.Integer getCustomClientType();

    com.netease.nimlib.sdk.v2.auth.enums.V2NIMKickedOfflineReason getReason();

    java.lang.String getReasonDesc();
}
