/*
 * Serves the V2 friend API using the local friend and system-message stores and the business
 * request channel. Each public method validates its arguments, then answers through the
 * CallbackHandler from getHandler(), via setError for bad input or setResult for data. Friend
 * changes are sent as BizRequest objects through BizDispatcher with that handler attached, so the
 * reply arrives when the request completes. Application queries, deletes and read marks act on
 * stored AddFriend system messages via MsgDBHelper. Friend lookups read FriendDBHelper, turn
 * records into FriendImpl and fill user profiles through loadUserInfo before replying.
 */
package com.netease.nimlib.v2.friend;

import android.text.TextUtils;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.friend.AddFriendRequest;
import com.netease.nimlib.biz.request.friend.DeleteFriendRequest;
import com.netease.nimlib.biz.request.friend.FriendSetInfoRequest;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.Account;
import com.netease.nimlib.friend.FriendDBHelper;
import com.netease.nimlib.friend.FriendRecord;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendSearchOption;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.v2.friend.application.FriendAddApplicationImpl;
import com.netease.nimlib.v2.friend.application.FriendAddApplicationResultImpl;
import com.netease.nimlib.v2.friend.application.FriendImpl;
import com.netease.nimlib.v2.service.BaseV2ServiceRemote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FriendServiceImpl extends BaseV2ServiceRemote implements V2NIMFriendService {

    @Override
    public void acceptAddApplication(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // A null application also fails this check, since instanceof is false for null, so only
        // FriendAddApplicationImpl instances reach the request.
        if (!(application instanceof FriendAddApplicationImpl)) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application is invalid:" + application).reply();
            return;
        }

        // Accepts by sending an AddFriendRequest addressed to the applicant, with mode byte 3 and
        // no postscript. rejectAddApplication sends the same request with byte 4.
        BizRequest request = new AddFriendRequest(application.getApplicantAccountId(), (byte) 3, null);
        request.setCallbackHandler(getHandler());
        request.setFlag(true);
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void addFriend(String accountId, V2NIMFriendAddParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // Checks run in the order empty id, missing params, then self, so the first failing check
        // decides the error message.
        if (TextUtils.isEmpty(accountId)) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).reply();
            return;
        }

        if (params == null) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params == null").reply();
            return;
        }

        if (TextUtils.equals(accountId, Account.getAccountId())) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "add self: " + accountId).reply();
            return;
        }

        // The numeric value of the add mode and the postscript go into the request unchanged, and
        // the server reply reaches the caller through the attached handler.
        AddFriendRequest request = new AddFriendRequest(accountId, params.getAddMode().getValue(), params.getPostscript());
        request.setCallbackHandler(getHandler());
        request.setFlag(true);
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void addFriendListener(V2NIMFriendListener listener) {

    }

    @Override
    public void checkFriend(List<String> accountIds, V2NIMSuccessCallback<Map<String, Boolean>> success, V2NIMFailureCallback failure) {
        // Null and empty lists are both rejected before the database is read.
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountIds isEmpty").reply();
            return;
        }

        // Every requested id starts as false, so ids with no stored record still appear in the
        // result. Duplicate ids collapse into one key.
        Map<String, Boolean> map = new HashMap<>();

        for (String accountId : accountIds) {
            map.put(accountId, false);
        }

        List<FriendRecord> list = FriendDBHelper.queryFriendsBatch(accountIds);

        for (FriendRecord record : list) {
            // A record counts as a friend only when getRelationType() and getFriendType() both
            // equal 1; any other combination stores false. For ids [a, b] where only a has such a
            // record, the reply is {a=true, b=false}.
            boolean isFriend = record.getRelationType() == 1 && record.getFriendType() == 1;
            map.put(record.getAccount(), isFriend);
        }

        getHandler().setResult(map).reply();
    }

    @Override
    public void clearAllAddApplication(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // When checkV2Ready fails, the method returns without setting a result or an error itself.
        if (!checkV2Ready("clearAllAddApplication")) {
            return;
        }

        // Removes stored system messages of type AddFriend through MsgDBHelper. No BizRequest is
        // sent.
        MsgDBHelper.clearSystemMessages(CollectionUtils2.arrayToList(SystemMessageType.AddFriend));

        getHandler().setResult(null).reply();
    }

    @Override
    public void deleteAddApplication(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("deleteAddApplication")) {
            return;
        }

        if (application == null) {
            Logger.warn("V2NIMFriendServiceRemote", "deleteAddApplication application == null");
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application == null").reply();
            return;
        }

        String applicantAccountId = application.getApplicantAccountId();
        String recipientAccountId = application.getRecipientAccountId();
        long timestamp = application.getTimestamp();

        if (TextUtils.isEmpty(applicantAccountId)) {
            Logger.warn("V2NIMFriendServiceRemote", "deleteAddApplication application.applicantAccountId is empty");
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId is empty").reply();
            return;
        }

        if (TextUtils.isEmpty(recipientAccountId)) {
            Logger.warn("V2NIMFriendServiceRemote", "deleteAddApplication application.recipientAccountId is empty");
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.recipientAccountId is empty").reply();
            return;
        }

        // The current account must be one of the two parties, so an application between two other
        // accounts is rejected.
        if (!TextUtils.equals(applicantAccountId, Account.getAccountId()) && !TextUtils.equals(recipientAccountId, Account.getAccountId())) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId or application.recipientAccountId are not self").reply();
            return;
        }

        // Zero or negative timestamps are rejected because the timestamp is part of the key used
        // to find the stored message.
        if (timestamp <= 0) {
            Logger.warn("V2NIMFriendServiceRemote", "deleteAddApplication application.timestamp is invalid");
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.timestamp is invalid").reply();
            return;
        }

        // 取另外一方
        String fromAccount = TextUtils.equals(applicantAccountId, Account.getAccountId()) ? recipientAccountId : applicantAccountId;

        // Deletes the AddFriend message matching that peer account and this timestamp. The reply
        // is sent without checking whether a row was removed.
        MsgDBHelper.deleteSystemMessage(SystemMessageType.AddFriend, fromAccount, timestamp);

        getHandler().setResult(null).reply();
    }

    @Override
    public void deleteFriend(String accountId, V2NIMFriendDeleteParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (TextUtils.isEmpty(accountId)) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).reply();
            return;
        }

        if (TextUtils.equals(accountId, Account.getAccountId())) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "delete self: " + accountId).reply();
            return;
        }

        // A null params falls back to a builder default, so isDeleteAlias() always has a value to
        // send.
        V2NIMFriendDeleteParams formalParams;

        if (params == null) {
            formalParams = V2NIMFriendDeleteParams.V2NIMFriendDeleteParamsBuilder.builder().build();
        } else {
            formalParams = params;
        }

        // 删除
        DeleteFriendRequest request = new DeleteFriendRequest(accountId, formalParams.isDeleteAlias());
        request.setCallbackHandler(getHandler());
        request.setFlag(true);
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void getAddApplicationList(V2NIMFriendAddApplicationQueryOption option, V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> success, V2NIMFailureCallback failure) {
        if (option == null) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "option == null").reply();
            return;
        }

        // The V2 status filter is converted to SystemMessageStatus values because applications are
        // stored as system messages.
        List<SystemMessageStatus> statusList;

        // A null or empty filter means all statuses: every V2NIMFriendAddApplicationStatus
        // constant is mapped and used as the filter.
        if (CollectionUtils2.isNullOrEmpty(option.getStatus())) {
            statusList = new ArrayList<>();

            V2NIMFriendAddApplicationStatus[] friendAddApplicationStatuses = V2NIMFriendAddApplicationStatus.values();

            for (V2NIMFriendAddApplicationStatus friendAddApplicationStatus : friendAddApplicationStatuses) {
                statusList.add(FriendAddStatusMapper.toSystemMessageStatus(friendAddApplicationStatus));
            }
        } else {
            statusList = CollectionUtils2.mapToArrayList(option.getStatus(), true, new CollectionUtils2.Transformer<V2NIMFriendAddApplicationStatus, SystemMessageStatus>() {
                @Override
                public SystemMessageStatus transform(V2NIMFriendAddApplicationStatus friendAddApplicationStatus) {
                    return FriendAddStatusMapper.toSystemMessageStatus(friendAddApplicationStatus);
                }
            });
        }

        // 多查一条，用于判断是否已查完
        ArrayList<SystemMessage> data = MsgDBHelper.querySystemMessage(CollectionUtils2.arrayToList(SystemMessageType.AddFriend), statusList, (int) option.getOffset(), option.getLimit() + 1);

        // Runs on the queried messages before they are converted; its return value is not used.
        AccountListCodec.decodeList((List<SystemMessage>) data);

        List<V2NIMFriendAddApplication> applicationList = CollectionUtils2.mapToList(data, record -> toFriendAddApplication(record));

        boolean finished;

        // Compares the raw row count with the limit. Getting 11 rows for limit 10 means more
        // remain, so the eleventh item is dropped and finished is false; getting 7 rows means the
        // end was reached.
        if (data.size() <= option.getLimit()) {
            finished = true;
        } else {
            finished = false;
            // 移除多查的那一条
            applicationList.remove(applicationList.size() - 1);
        }

        // Continuing the example, offset 20 plus 10 returned items gives nextOffset 30. Once
        // finished, the next offset is reported as 0.
        long nextOffset = finished ? 0 : option.getOffset() + applicationList.size();

        FriendAddApplicationResultImpl result = new FriendAddApplicationResultImpl(applicationList, nextOffset, finished);

        getHandler().setResult(result).reply();
    }

    @Override
    public void getAddApplicationUnreadCount(V2NIMSuccessCallback<Integer> success, V2NIMFailureCallback failure) {
        // A negative count is treated as a database read failure and reported as
        // V2NIM_ERROR_CODE_DATABASE_READ_FAILED. Otherwise the number of AddFriend messages in
        // init status is replied.
        int size = MsgDBHelper.querySystemMessagesDistinctCount(SystemMessageType.AddFriend, SystemMessageStatus.init, true);
        if (size < 0) {
            getHandler().setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_DATABASE_READ_FAILED).reply();
        } else {
            getHandler().setResult(size).reply();
        }
    }

    @Override
    public void getFriendByIds(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMFriend>> success, V2NIMFailureCallback failure) {
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountIds isEmpty").reply();
            return;
        }

        // Records come back in whatever order the store returns them, then are indexed by account
        // id so they can be reordered.
        List<FriendRecord> friendRecordList = FriendDBHelper.queryFriendsBatch(accountIds);

        List<FriendImpl> friendList = CollectionUtils2.mapToArrayList(friendRecordList, true, new CollectionUtils2.Transformer<FriendRecord, FriendImpl>() {
            @Override
            public FriendImpl transform(FriendRecord friendRecord) {
                return friendRecord.toV2Friend();
            }
        });

        Map<String, FriendImpl> friendMap = new HashMap<>();

        for (FriendImpl friend : friendList) {
            friendMap.put(friend.getAccountId(), friend);
        }

        // 根据accountIds中的排序，重新排序
        List<FriendImpl> orderedFriendList = new ArrayList<>();

        // Ids without a record are skipped, and a repeated id yields the same friend twice. For
        // ids [c, a, b] with records for a and c, the list is [c, a].
        for (String accountId : accountIds) {
            if (friendMap.containsKey(accountId)) {
                orderedFriendList.add(friendMap.get(accountId));
            }
        }

        // The handler is kept in a local so the later callback replies through the handler
        // obtained during this call.
        CallbackHandler handler = getHandler();

        // The reply is deferred until the profile lookup ends, so profiles are set on these same
        // objects before they are sent.
        loadUserInfo(orderedFriendList, new AsyncUtils.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // 即使拉取用户失败，也返回好友列表
                replyFriendList(handler, orderedFriendList);
            }
        });
    }

    @Override
    public void getFriendList(V2NIMSuccessCallback<List<V2NIMFriend>> success, V2NIMFailureCallback failure) {
        // Reads all stored friend records with no input check. An empty store yields an empty
        // list, and loadUserInfo then calls back at once.
        ArrayList<FriendRecord> friendRecordList = FriendDBHelper.getFriends();

        CallbackHandler handler = getHandler();

        List<FriendImpl> list = CollectionUtils2.mapToList(friendRecordList, new CollectionUtils2.Transformer<FriendRecord, FriendImpl>() {
            @Override
            public FriendImpl transform(FriendRecord friendRecord) {
                return friendRecord.toV2Friend();
            }
        });

        loadUserInfo(list, new AsyncUtils.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // 即使拉取用户失败，也返回好友列表
                replyFriendList(handler, list);
            }
        });
    }

    @Override
    public void rejectAddApplication(V2NIMFriendAddApplication application, String postscript, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // Same gate as acceptAddApplication, including rejection of null.
        if (!(application instanceof FriendAddApplicationImpl)) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application is invalid:" + application).reply();
            return;
        }

        // Rejection reuses AddFriendRequest toward the applicant, with mode byte 4 and the
        // caller's postscript.
        BizRequest request = new AddFriendRequest(application.getApplicantAccountId(), (byte) 4, postscript);
        request.setCallbackHandler(getHandler());
        request.setFlag(true);
        BizDispatcher.getInstance().send(request);
    }

    @Override
    public void removeFriendListener(V2NIMFriendListener listener) {

    }

    @Override
    public void searchFriendByOption(V2NIMFriendSearchOption option, V2NIMSuccessCallback<List<V2NIMFriend>> success, V2NIMFailureCallback failure) {
        if (option == null) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "option == null").reply();
            return;
        }

        // An empty keyword is refused before the store is touched, and at least one of the
        // account-id and alias flags must be set.
        if (TextUtils.isEmpty(option.getKeyword())) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getKeyword isEmpty: " + option).reply();
            return;
        }

        if (!option.isSearchAccountId() && !option.isSearchAlias()) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "isSearchAccountId&isSearchAlias false: " + option).reply();
            return;
        }

        // Note the argument order: the alias flag comes before the account-id flag, the reverse of
        // the order of the option getters checked above.
        List<FriendRecord> records = FriendDBHelper.searchFriends(option.getKeyword(), option.isSearchAlias(), option.isSearchAccountId());

        List<FriendImpl> list = CollectionUtils2.mapToList(records, new CollectionUtils2.Transformer<FriendRecord, FriendImpl>() {
            @Override
            public FriendImpl transform(FriendRecord friendRecord) {
                return friendRecord.toV2Friend();
            }
        });

        CallbackHandler handler = getHandler();

        loadUserInfo(list, new AsyncUtils.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // 即使拉取用户失败，也返回好友列表
                replyFriendList(handler, list);
            }
        });
    }

    @Override
    public void setAddApplicationRead(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        // Marks every stored AddFriend system message read, with no readiness or argument check.
        // setAddApplicationReadEx with a null application does the same after checkV2Ready.
        MsgDBHelper.setAllSystemMessageRead(CollectionUtils2.arrayToList(SystemMessageType.AddFriend));
        getHandler().setResult(null).reply();
    }

    @Override
    public void setAddApplicationReadEx(V2NIMFriendAddApplication application, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (!checkV2Ready("setAddApplicationReadEx")) {
            return;
        }

        // A null application is not an error here; it widens the call to all AddFriend messages.
        if (application == null) {
            MsgDBHelper.setAllSystemMessageRead(CollectionUtils2.arrayToList(SystemMessageType.AddFriend));
        } else {
            String applicantAccountId = application.getApplicantAccountId();
            String recipientAccountId = application.getRecipientAccountId();
            application.getTimestamp();

            if (TextUtils.isEmpty(applicantAccountId)) {
                Logger.warn("V2NIMFriendServiceRemote", "setAddApplicationReadEx application.applicantAccountId is empty");
                getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId is empty").reply();
                return;
            }

            if (TextUtils.isEmpty(recipientAccountId)) {
                Logger.warn("V2NIMFriendServiceRemote", "setAddApplicationReadEx application.recipientAccountId is empty");
                getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.recipientAccountId is empty").reply();
                return;
            }

            // As in deleteAddApplication, one party must be the current account.
            if (!TextUtils.equals(applicantAccountId, Account.getAccountId()) && !TextUtils.equals(recipientAccountId, Account.getAccountId())) {
                getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.applicantAccountId or application.recipientAccountId are not self").reply();
                return;
            }

            // 自己在前，另外一方在后
            String fromAccountId;
            String toAccountId;

            // For applicant me and recipient bob, from is me and to is bob. For applicant bob and
            // recipient me, from is again me and to is bob, so the order does not depend on who
            // applied.
            if (TextUtils.equals(applicantAccountId, Account.getAccountId())) {
                fromAccountId = applicantAccountId;
                toAccountId = recipientAccountId;
            } else {
                fromAccountId = recipientAccountId;
                toAccountId = applicantAccountId;
            }

            MsgDBHelper.markSystemMessageRead(fromAccountId, SystemMessageType.AddFriend, toAccountId);
        }

        getHandler().setResult(null).reply();
    }

    @Override
    public void setFriendInfo(String accountId, V2NIMFriendSetParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        if (TextUtils.isEmpty(accountId)) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).reply();
            return;
        }

        if (Objects.equals(accountId, Account.getAccountId())) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId can not be self: " + accountId).reply();
            return;
        }

        if (params == null) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params == null").reply();
            return;
        }

        // At least one of alias or server extension must be non-null. An empty string counts as
        // provided, since only null is tested.
        if (params.getAlias() == null && params.getServerExtension() == null) {
            getHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is invalid: " + params).reply();
            return;
        }

        // 设置
        PushPacket pushPacket = new PushPacket();
        // The packet always carries the account id under key 4. The alias goes under key 8 and the
        // server extension under key 10 only when non-null, so omitted fields are absent from the
        // packet.
        pushPacket.put(4, accountId);

        if (params.getAlias() != null) {
            pushPacket.put(8, params.getAlias());
        }

        if (params.getServerExtension() != null) {
            pushPacket.put(10, params.getServerExtension());
        }

        BizRequest request = new FriendSetInfoRequest(pushPacket);

        request.setCallbackHandler(getHandler());

        BizDispatcher.getInstance().send(request);
    }

    /**
     * Fetches user profiles for the friends' account ids through V2NIMUserService and attaches
     * each one to its FriendImpl in place. The callback gets true only when profiles were
     * attached, and false for empty input, an empty user list or a lookup failure. Every path
     * calls the callback, and callers rely on that to reply.
     */
    public static void loadUserInfo(List<FriendImpl> data, AsyncUtils.ResultCallback<Boolean> callback) {
        // Null or empty input calls back with false immediately, without a user lookup.
        if (CollectionUtils2.isNullOrEmpty(data)) {
            callback.onResult(false);
            return;
        }

        ArrayList<String> accountList = CollectionUtils2.mapToList(data, new CollectionUtils2.Transformer<FriendImpl, String>() {
            @Override
            public String transform(FriendImpl repo) {
                return repo.getAccountId();
            }
        });

        NIMClient.getService(V2NIMUserService.class).getUserList(accountList, new V2NIMSuccessCallback<List<V2NIMUser>>() {
            @Override
            public void onSuccess(List<V2NIMUser> list) {
                if (CollectionUtils2.isNullOrEmpty(list)) {
                    callback.onResult(false);
                    return;
                }

                // Users are keyed by account id so each friend finds its profile in one map
                // lookup. A friend whose user is missing gets setUserProfile(null).
                Map<String, V2NIMUser> userMap = new HashMap<>();

                for (V2NIMUser user : list) {
                    userMap.put(user.getAccountId(), user);
                }

                for (FriendImpl friend : data) {
                    friend.setUserProfile(userMap.get(friend.getAccountId()));
                }

                callback.onResult(true);
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError error) {
                // A failure is logged and reported as false. Callers still reply with the friends,
                // without profiles.
                Logger.error("V2NIMFriendServiceRemote", "getUserList " + error);
                callback.onResult(false);
            }
        });
    }

    private void replyFriendList(CallbackHandler handler, List<FriendImpl> list) {
        // Identity transform that only widens List<FriendImpl> to List<V2NIMFriend>, since Java
        // generics do not allow that assignment directly.
        List<V2NIMFriend> result = CollectionUtils2.mapToList(list, new CollectionUtils2.Transformer<FriendImpl, V2NIMFriend>() {
            @Override
            public V2NIMFriend transform(FriendImpl friend) {
                return friend;
            }
        });

        handler.setResult(result).reply();
    }

    /**
     * Builds a V2 application view from a stored AddFriend system message, and returns null when
     * the message has no attachment. The cast assumes the attachment is an AddFriendNotify.
     */
    private static V2NIMFriendAddApplication toFriendAddApplication(SystemMessage sm) {
        AddFriendNotify notify = (AddFriendNotify) sm.getAttachObject();

        if (notify == null) {
            return null;
        }

        AddFriendNotify.Event event = notify.getEvent();

        // The stored status is mapped to its V2 value first, because the operator choice below
        // depends on it.
        V2NIMFriendAddApplicationStatus status = FriendAddStatusMapper.toV2FriendAddStatus(sm.getStatus());

        String applicantAccountId;
        String recipientAccountId;
        String operatorAccountId;

        String fromAccount = sm.getFromAccount();

        // Received events (direct add or verify request) came from the peer, so the applicant is
        // the sender and the recipient is self. For example, bob's request to me gives applicant
        // bob, recipient me and operator bob while pending, but operator me once its status is
        // agreed, rejected or expired.
        if (event == AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT || event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
            applicantAccountId = fromAccount;
            recipientAccountId = Account.getAccountId();
            operatorAccountId = fromAccount;

            if (event == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST) {
                if (status != V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_INIT && status != V2NIMFriendAddApplicationStatus.V2NIM_FRIEND_ADD_APPLICATION_STATUS_DIRECT_ADD) {
                    // 已处理的申请由自己操作
                    operatorAccountId = Account.getAccountId();
                }
            }
        } else {
            // Any other event is treated as concerning self's own application: self is the
            // applicant, and the sender is both recipient and operator.
            applicantAccountId = Account.getAccountId();
            recipientAccountId = fromAccount;
            operatorAccountId = fromAccount;
        }

        // The read flag is the inverse of the stored unread flag.
        boolean isRead = !sm.isUnread();

        return new FriendAddApplicationImpl(applicantAccountId, recipientAccountId, operatorAccountId, sm.getContent(), status, sm.getTime(), isRead, sm.getMessageServerId(), sm.getMessageId());
    }
}
