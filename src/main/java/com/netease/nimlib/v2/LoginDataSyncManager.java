/*
 * Extends LoginStatusManager with a per-type map of data sync states and the last kicked-offline
 * detail, exposed through its own singleton. updateDataSyncState records states by type.
 * getDataSyncDetails merges those states with WAITING placeholders for the types the configured
 * sync level expects, and returns an empty list while logged out.
 */
package com.netease.nimlib.v2;

import com.netease.nimlib.push.SyncConfigHolder;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.v2.login.model.DataSyncInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// 保存登录数据同步状态以及下线原因
public class LoginDataSyncManager extends LoginStatusManager {

    /**
     * A separate object from the inherited INSTANCE, so getInstance() and getSharedInstance()
     * return different managers, each with its own statusProvider.
     */
    private static final LoginDataSyncManager INSTANCE2 = new LoginDataSyncManager();

    protected final Map<V2NIMDataSyncType, DataSyncInfo> dataSyncStates
            = Collections.synchronizedMap(new EnumMap<>(V2NIMDataSyncType.class));

    private V2NIMKickedOfflineDetail kickedOfflineDetail;

    private LoginDataSyncManager() {
    }

    public static LoginDataSyncManager getSharedInstance() {
        return INSTANCE2;
    }

    public V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return kickedOfflineDetail;
    }

    public List<V2NIMDataSyncDetail> getDataSyncDetails() {
        // Uses this instance's provider, so with no provider set the status is LOGOUT and the list
        // is empty.
        if (getLoginStatus() == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT) {
            return new ArrayList<>(0);
        }

        Map<V2NIMDataSyncType, DataSyncInfo> currentDataDetails = this.dataSyncStates;
        // Recorded entries come first, in enum order, and placeholders are appended after them.
        List<V2NIMDataSyncDetail> result = new ArrayList<>(currentDataDetails.values());
        V2NIMDataSyncLevel syncLevel = SyncConfigHolder.getInstance().getDataSyncLevel();

        Set<V2NIMDataSyncType> typesToAdd = new HashSet<>();
        // A null or FULL level expects every sync type, and any other level expects only MAIN.
        // Recorded types are returned whatever the level.
        if (syncLevel == null || syncLevel == V2NIMDataSyncLevel.V2NIM_DATA_SYNC_TYPE_LEVEL_FULL) {
            typesToAdd.addAll(Arrays.asList(V2NIMDataSyncType.values()));
        } else {
            typesToAdd.add(V2NIMDataSyncType.V2NIM_DATA_SYNC_MAIN);
        }

        for (V2NIMDataSyncType type : typesToAdd) {
            if (!currentDataDetails.containsKey(type)) {
                // Placeholders are not stored, so each call rebuilds them.
                result.add(new DataSyncInfo(type, V2NIMDataSyncState.V2NIM_DATA_SYNC_STATE_WAITING));
            }
        }
        return result;
    }

    public void clear() {
        // Clears only the sync states and keeps kickedOfflineDetail.
        dataSyncStates.clear();
    }

    public void setKickedOfflineDetail(V2NIMKickedOfflineDetail kickedOfflineDetail) {
        this.kickedOfflineDetail = kickedOfflineDetail;
    }

    public void updateDataSyncState(V2NIMDataSyncType type, V2NIMDataSyncState state) {
        dataSyncStates.put(type, new DataSyncInfo(type, state));
    }


}
