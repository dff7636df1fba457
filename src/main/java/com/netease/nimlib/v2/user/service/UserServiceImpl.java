/*
 * Implements the user service. Block-list changes and profile updates are sent as requests through
 * BizDispatcher, while block checks, user lookups and searches read local storage. Every method
 * except the two listener methods first checks readiness. The async methods report errors and
 * results through the handler from getResultHandler(), and the sync methods return a
 * V2NIMSyncResult that carries either data or an error. Batch lookups reject null or empty lists
 * and lists of more than 500 ids.
 */
package com.netease.nimlib.v2.user.service;

import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request3.SetFlagAndTokenRequest;
import com.netease.nimlib.biz.request3.UpdateProfileRequest;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.user.option.V2NIMUserSearchOption;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;
import com.netease.nimlib.user.UserDBHelper;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserInfoEntity;
import com.netease.nimlib.user.UserMuteHelper;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.error.ErrorSyncResult;
import com.netease.nimlib.v2.service.BaseV2ServiceRemote;
import com.netease.nimlib.v2.user.model.NimUserImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserServiceImpl extends BaseV2ServiceRemote implements V2NIMUserService {

    @Override
    public void addUserListener(V2NIMUserListener listener) {
        EventDispatcher.addUserListener(listener);
    }

    @Override
    public void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // When checkV2Ready fails, the method returns at once; any error reporting for that case
        // is done inside checkV2Ready.
        if (!checkV2Ready("addUserToBlockList")) {
            return;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so both end in an
        // invalid-parameter error before any request is sent.
        if (TextUtils.isEmpty(accountId)) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).complete();
            return;
        }
        // The flag is true here and false in removeUserFromBlockList; that is the only difference
        // between the two requests.
        BizRequest request = new SetFlagAndTokenRequest(true, accountId);
        // The method returns without completing anything itself, so the request is what completes
        // this handler.
        request.setResultHandler(getResultHandler());
        request.setFromV2(true);
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void checkBlock(List<String> accountIds, V2NIMSuccessCallback<Map<String, Boolean>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("checkBlock")) {
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountIds is empty: " + accountIds).complete();
            return;
        }

        // This answer comes from the local database only, with no server request, and the handler
        // is completed before the method returns.
        Map<String, Boolean> map = UserDBHelper.queryBlackMapByAccounts(accountIds);
        getResultHandler().setResult(map).complete();
    }

    @Override
    public void getBlockList(V2NIMSuccessCallback<List<String>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getBlockList")) {
            return;
        }
        // The whole stored block list is read from local storage and returned in one piece, with
        // no paging.
        ArrayList<String> blackList = UserDBHelper.getBlackList();
        getResultHandler().setResult(blackList).complete();
    }

    @Override
    public V2NIMSyncResult<V2NIMUser> getUserInfo(String accountId) {
        // buildV2Error returns null when the service is usable; a non-null error is wrapped and
        // returned in place of data.
        V2NIMError error = buildV2Error("getUserInfo");
        if (error != null) {
            Logger.error("V2NIMUserService", "getUserInfo" + " isLoginStateSync failed");
            return new V2NIMSyncResult<>(error);
        }
        if (TextUtils.isEmpty(accountId)) {
            return new V2NIMSyncResult<>(new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId is empty"));
        }
        UserInfoEntity userInfo = UserInfoDBHelper.queryUserInfo(accountId);
        // A user missing from local storage yields RESOURCE_NOT_EXIST here rather than a server
        // fetch.
        if (userInfo == null) {
            return new V2NIMSyncResult<>(new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getDescription()));
        }
        NimUserImpl user = userInfo.toV2User();
        return new V2NIMSyncResult<>(user);
    }

    @Override
    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getUserList")) {
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountIds is empty: " + accountIds).complete();
            return;
        }
        // The 500 limit applies to the raw list size, duplicates included, so 501 ids are rejected
        // even if fewer than 500 of them are distinct.
        if (accountIds.size() > 500) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "accountIds.size() > 500,current size = " + accountIds.size()).complete();
            return;
        }
        // The set starts with every requested id, and each locally found account is then removed,
        // leaving only the ids that still need a server fetch. For example, requesting a, b and c
        // with only b stored leaves a and c. The HashSet also drops duplicate ids.
        Set<String> set = new HashSet<>(accountIds);
        List<UserInfoEntity> userInfoList = UserInfoDBHelper.queryUserInfo(accountIds);
        for (UserInfoEntity userInfo : userInfoList) {
            set.remove(userInfo.getAccount());
        }
        // Hands over the missing ids, the local results and the original request list, together
        // with the handler that receives the final result.
        UserMuteHelper.fetchUsers(new ArrayList<>(set), getResultHandler(), true, userInfoList, accountIds);
    }

    @Override
    public void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getUserListFromCloud")) {
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountIds is empty: " + accountIds).complete();
            return;
        }
        if (accountIds.size() > 500) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "accountIds.size() > 500,current size = " + accountIds.size()).complete();
            return;
        }
        // No local results are passed, and the full id list goes in as the ids to fetch, so the
        // cloud lookup covers every requested account.
        UserMuteHelper.fetchUsers(accountIds, getResultHandler(), true, null, accountIds);
    }

    @Override
    public void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("removeUserFromBlockList")) {
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).complete();
            return;
        }
        BizRequest request = new SetFlagAndTokenRequest(false, accountId);
        request.setResultHandler(getResultHandler());
        request.setFromV2(true);
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void removeUserListener(V2NIMUserListener listener) {
        EventDispatcher.removeUserListener(listener);
    }

    @Override
    public void searchUserByOption(V2NIMUserSearchOption option, V2NIMSuccessCallback<List<V2NIMUser>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("searchUserByOption")) {
            return;
        }
        if (option == null) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "option == null").complete();
            return;
        }
        // The keyword must be non-empty and at least one of the three search targets must be
        // enabled; otherwise the error is reported before the database is queried.
        if (TextUtils.isEmpty(option.getKeyword())) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getKeyword isEmpty: " + option).complete();
            return;
        }
        if (!option.isSearchAccountId() && !option.isSearchMobile() && !option.isSearchName()) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "all boolean false: " + option).complete();
            return;
        }
        // The search runs against local user info only. Each match is converted with toV2User into
        // the list passed to the handler.
        List<UserInfoEntity> list = UserInfoDBHelper.searchUinfo(option.getKeyword(), option.isSearchName(), option.isSearchAccountId(), option.isSearchMobile());
        getResultHandler().setResult(CollectionUtils2.mapToList(list, new CollectionUtils2.Transformer<UserInfoEntity, V2NIMUser>() {
            @Override
            public V2NIMUser transform(UserInfoEntity entity) {
                return entity.toV2User();
            }
        })).complete();
    }

    @Override
    public void updateSelfUserProfile(V2NIMUserUpdateParams updateParams, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("updateSelfUserProfile")) {
            return;
        }
        if (updateParams == null) {
            getResultHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "updateParams == null").complete();
            return;
        }
        // Builds the update as numbered tag fields. Only non-null params are written, so null
        // params are left out of the packet, while an empty string is still sent as a value.
        PushPacket packet = new PushPacket();
        // Tag 1 always carries the current account, even when no other field is set.
        packet.put(1, Account.getAccount());
        if (updateParams.getAvatar() != null) {
            packet.put(4, updateParams.getAvatar());
        }
        if (updateParams.getBirthday() != null) {
            packet.put(8, updateParams.getBirthday());
        }
        if (updateParams.getEmail() != null) {
            packet.put(7, updateParams.getEmail());
        }
        if (updateParams.getSign() != null) {
            packet.put(5, updateParams.getSign());
        }
        if (updateParams.getGender() != null) {
            // Gender is unboxed to an int before it goes into the packet.
            packet.put(6, updateParams.getGender().intValue());
        }
        if (updateParams.getMobile() != null) {
            packet.put(9, updateParams.getMobile());
        }
        if (updateParams.getName() != null) {
            packet.put(3, updateParams.getName());
        }
        if (updateParams.getServerExtension() != null) {
            packet.put(10, updateParams.getServerExtension());
        }
        BizRequest request = new UpdateProfileRequest(packet);
        request.setResultHandler(getResultHandler());
        request.setFromV2(true);
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public V2NIMSyncResult<List<V2NIMUser>> getUserList(List<String> accountIds) {
        V2NIMError error = buildV2Error("getUserList");
        if (error != null) {
            Logger.error("V2NIMUserService", "getUserList" + " isLoginStateSync failed");
            return new V2NIMSyncResult<>(error);
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            return new V2NIMSyncResult<>(new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "accountIds is empty: " + accountIds));
        }
        if (accountIds.size() > 500) {
            return new V2NIMSyncResult<>(new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                    "accountIds.size() > 500,current size = " + accountIds.size()));
        }
        // Unlike the async overload, this one never fetches from the server, so accounts with no
        // local record are simply absent from the returned list.
        List<UserInfoEntity> userInfoEntities = UserInfoDBHelper.queryUserInfo(accountIds);
        ArrayList<V2NIMUser> userList = CollectionUtils2.mapToArrayList(userInfoEntities, true, UserInfoEntity::toV2User);
        return new V2NIMSyncResult<>(userList);
    }
}
