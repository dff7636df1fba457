/*
 * Contract for user profiles and the block list. Most methods are asynchronous and take a success
 * callback typed with the result plus a failure callback, while getUserInfo and one getUserList
 * overload return a V2NIMSyncResult directly. Search takes a V2NIMUserSearchOption and
 * self-profile updates take V2NIMUserUpdateParams, both made through their builders. Listeners
 * added with addUserListener receive profile-change and block-list events until they are removed
 * with removeUserListener.
 */
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.user.option.V2NIMUserSearchOption;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;

import java.util.List;
import java.util.Map;

public interface V2NIMUserService {
    V2NIMSyncResult<V2NIMUser> getUserInfo(String accountId);

    void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> callback,
                              V2NIMFailureCallback failureCallback);

    void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> callback,
                     V2NIMFailureCallback failureCallback);

    V2NIMSyncResult<List<V2NIMUser>> getUserList(List<String> accountIds);

    void searchUserByOption(V2NIMUserSearchOption option, V2NIMSuccessCallback<List<V2NIMUser>> callback,
                            V2NIMFailureCallback failureCallback);

    void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> callback,
                               V2NIMFailureCallback failureCallback);

    void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> callback,
                            V2NIMFailureCallback failureCallback);

    void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> callback,
                                 V2NIMFailureCallback failureCallback);

    /**
     * The success callback gets a String-to-Boolean map for the queried account IDs.
     */
    void checkBlock(List<String> accountIds, V2NIMSuccessCallback<Map<String, Boolean>> callback,
                    V2NIMFailureCallback failureCallback);

    void getBlockList(V2NIMSuccessCallback<List<String>> callback, V2NIMFailureCallback failureCallback);

    void addUserListener(V2NIMUserListener userListener);

    void removeUserListener(V2NIMUserListener userListener);
}
