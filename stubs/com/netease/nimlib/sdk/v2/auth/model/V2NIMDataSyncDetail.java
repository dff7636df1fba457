// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail (not served).
package com.netease.nimlib.sdk.v2.auth.model;

public interface V2NIMDataSyncDetail {

    com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState getState();

    com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType getType();
}
