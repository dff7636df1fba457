/*
 * Immutable pair of a data sync type and its state, exposed through V2NIMDataSyncDetail. Both
 * fields are set once in the constructor, and toString prints them under the
 * V2NIMDataSyncDetailImpl label.
 */
package com.netease.nimlib.v2.login.model;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;

public class DataSyncInfo implements V2NIMDataSyncDetail {
    private final V2NIMDataSyncType type;
    private final V2NIMDataSyncState state;

    public DataSyncInfo(V2NIMDataSyncType type, V2NIMDataSyncState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public V2NIMDataSyncState getState() {
        return state;
    }

    @Override
    public V2NIMDataSyncType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "V2NIMDataSyncDetailImpl{" +
                "type=" + type +
                ", state=" + state +
                '}';
    }
}
