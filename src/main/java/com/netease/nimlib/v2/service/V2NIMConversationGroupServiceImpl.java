/*
 * Validates the arguments of each conversation-group operation and hands it on as a request
 * object. Every request method follows the same sequence. It returns early when a(methodName) is
 * true, rejects empty ids, names or lists with INVALID_PARAMETER through a(code, description), and
 * logs the accepted arguments. It then builds a request, attaches the value of b() to it and
 * submits it with j.a().a(...). The only state these calls share is the listener registry in
 * ConversationGroupNotificationCenter, which the add and remove listener methods guard with the
 * same three checks in the same order.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.biz.j;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupResult;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.conversation.request.ae;
import com.netease.nimlib.v2.conversation.request.o_2;
import com.netease.nimlib.v2.conversation.request.RemoveConversationsFromGroupRequest;
import com.netease.nimlib.v2.service.n_2;

import java.util.List;

/**
 * Each method builds a fresh local request and keeps nothing on the instance, so separate calls
 * share no state here apart from the listeners held by ConversationGroupNotificationCenter.
 */
public class V2NIMConversationGroupServiceImpl extends n_2 implements V2NIMConversationGroupService {

    @Override
    public void addConversationGroupListener(@NonNull V2NIMConversationGroupListener listener) {
        // moduleName is the log tag for every message in this class, and methodName is prefixed
        // onto failure messages so that each log line names the entry point that produced it.
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "addConversationGroupListener";

        // Listener registration uses the two-argument b check and the cloud switch, not a(methodName). When
        // either check fails, the call is only logged and nothing is registered.
        if (!b(moduleName, methodName)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " checkV2ModeValid failed");
            return;
        }

        if (!com.netease.nimlib.Config.isEnableV2CloudConversation()) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " enableV2CloudConversation not enable");
            return;
        }

        // The null check runs after the mode and cloud-switch checks. With the cloud switch off, a
        // null listener is therefore logged as the switch failure and never reaches this message.
        if (listener == null) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, "addConversationGroupListener listener is null");
            return;
        }

        // The boolean from addListener is only logged and never returned. A repeated add is therefore
        // silent to the caller.
        boolean result = com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter.addListener(listener);
        com.netease.nimlib.log.c.b.a_2.d(moduleName, "addConversationGroupListener listener:" + listener + " result:" + result);
    }

    @Override
    public void addConversationsToGroup(@NonNull String groupId, @NonNull List<String> conversationIds,
                                        V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "addConversationsToGroup";

        // A true result from a(methodName) ends the call before any argument is examined, so no
        // parameter error is reported in that case.
        if (a(methodName)) return;

        // TextUtils.isEmpty treats both null and "" as empty, so either one yields
        // INVALID_PARAMETER. A blank id such as " " is not empty and passes.
        if (TextUtils.isEmpty(groupId)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, groupId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        // Only a null or zero-length list fails. The entries themselves are not examined, so a
        // list such as ["", "a", "a"] still reaches the request.
        if (conversationIds == null || conversationIds.isEmpty()) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, conversationIds is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d(moduleName, "addConversationsToGroup groupId:" + groupId + " conversationIds:" + conversationIds);

        // b() is only called once validation has passed, so a call that failed above through
        // a(code, description) never gets this far.
        com.netease.nimlib.biz.d.a_2 requestOption = new com.netease.nimlib.v2.o.b.a_2(groupId, conversationIds);
        requestOption.a(b());
        j.a().a(requestOption);
    }

    @Override
    public void createConversationGroup(@NonNull String name, String serverExtension, List<String> converIds, V2NIMSuccessCallback<V2NIMConversationGroupResult> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "createConversationGroup";

        if (a(methodName)) return;

        // Only name is validated. serverExtension and converIds may be null or empty and are
        // passed to the request as given.
        if (TextUtils.isEmpty(name)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, name is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d(moduleName, "createConversationGroup name:" + name + " serverExtension:" + serverExtension + " conversationIds:" + converIds);

        // The request carries all three values, so a null converIds reaches g_2 unchanged.
        com.netease.nimlib.biz.d.a_2 requestOption = new com.netease.nimlib.v2.o.b.g_2(name, serverExtension, converIds);
        requestOption.a(b());
        j.a().a(requestOption);
    }

    @Override
    public void deleteConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "deleteConversationGroup";

        if (a(methodName)) return;

        // Deletion takes only the group id, so this empty check is the only argument test before
        // the request is sent.
        if (TextUtils.isEmpty(groupId)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, groupId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d(moduleName, "deleteConversationGroup groupId:" + groupId);

        com.netease.nimlib.biz.d.a_2 requestOption = new com.netease.nimlib.v2.conversation.request.DeleteConversationGroupRequest(groupId);
        requestOption.a(b());
        j.a().a(requestOption);
    }

    @Override
    public void getConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<V2NIMConversationGroup> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "getConversationGroup";

        if (a(methodName)) return;

        if (TextUtils.isEmpty(groupId)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, groupId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d(moduleName, "getConversationGroup groupId:" + groupId);

        // A single-group lookup goes through o_2. The list-by-ids variant below uses m_2 instead.
        com.netease.nimlib.biz.d.a_2 requestOption = new o_2(groupId);
        requestOption.a(b());
        j.a().a(requestOption);
    }

    @Override
    public void getConversationGroupList(V2NIMSuccessCallback<List<V2NIMConversationGroup>> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "getConversationGroupList";

        // With no arguments to validate, only a true result from a(methodName) can stop this call
        // before the n_2 request is submitted.
        if (a(methodName)) return;

        com.netease.nimlib.log.c.b.a_2.d(moduleName, methodName);

        com.netease.nimlib.biz.d.a_2 requestOption = new com.netease.nimlib.v2.o.b.n_2();
        requestOption.a(b());
        j.a().a(requestOption);
    }

    @Override
    public void getConversationGroupListByIds(@NonNull List<String> groupIds, V2NIMSuccessCallback<List<V2NIMConversationGroup>> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "getConversationGroupListByIds";

        if (a(methodName)) return;

        // A null or empty id list fails. Individual ids are not examined, so empty or repeated
        // entries reach m_2 as given.
        if (groupIds == null || groupIds.isEmpty()) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, groupIds is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d(moduleName, "getConversationGroupListByIds groupIds:" + groupIds);

        com.netease.nimlib.biz.d.a_2 requestOption = new com.netease.nimlib.v2.o.b.m_2(groupIds);
        requestOption.a(b());
        j.a().a(requestOption);
    }

    @Override
    public void removeConversationGroupListener(@NonNull V2NIMConversationGroupListener listener) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "removeConversationGroupListener";

        // Removal mirrors registration: the two-argument b check first, then the cloud switch,
        // then the null check, each of which only logs and returns.
        if (!b(moduleName, methodName)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " checkV2ModeValid failed");
            return;
        }

        if (!com.netease.nimlib.Config.isEnableV2CloudConversation()) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " enableV2CloudConversation not enable");
            return;
        }

        if (listener == null) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, "removeConversationGroupListener listener is null");
            return;
        }
        // As with add, the result is only logged. Removing a listener that was never added
        // produces no error for the caller.
        boolean result = com.netease.nimlib.v2.notification.ConversationGroupNotificationCenter.removeListener(listener);
        com.netease.nimlib.log.c.b.a_2.d(moduleName, "removeConversationGroupListener listener:" + listener + " result:" + result);
    }

    @Override
    public void removeConversationsFromGroup(@NonNull String groupId, @NonNull List<String> conversationIds,
                                             V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "removeConversationsFromGroup";

        // Same early exit and group-id check as addConversationsToGroup, followed by the same list
        // check.
        if (a(methodName)) return;

        if (TextUtils.isEmpty(groupId)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, groupId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        if (conversationIds == null || conversationIds.isEmpty()) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, conversationIds is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d(moduleName, "removeConversationsFromGroup groupId:" + groupId + " conversationIds:" + conversationIds);

        // This is the one method that builds a BizRequest and attaches b() through setTransaction
        // rather than an a_2 with a(...). It still ends with the same j.a().a submission.
        com.netease.nimlib.biz.request2.BizRequest requestOption = new RemoveConversationsFromGroupRequest(groupId, conversationIds);
        requestOption.setTransaction(b());
        j.a().a(requestOption);
    }

    @Override
    public void updateConversationGroup(@NonNull String groupId, String name, String serverExtension, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String moduleName = "V2NIMConversationGroupService";
        String methodName = "updateConversationGroup";

        if (a(methodName)) return;

        if (TextUtils.isEmpty(groupId)) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, groupId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        // At least one field must be supplied. For example, name null with serverExtension "ext"
        // passes, while both null fails here.
        if (name == null && serverExtension == null) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, name and serverExtension are null");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        // A name of "" fails even when serverExtension is "ext". serverExtension is never tested
        // for emptiness, so name null with serverExtension "" passes both checks.
        if (name != null && name.isEmpty()) {
            com.netease.nimlib.log.c.b.a_2.f(moduleName, methodName + " failed, name cannot be empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            a(code.getCode(), code.getDescription());
            return;
        }

        com.netease.nimlib.log.c.b.a_2.d(moduleName, "updateConversationGroup groupId:" + groupId + " name:" + name + " serverExtension:" + serverExtension);

        // ae receives name and serverExtension as given, so either one may be null when the other
        // is set.
        com.netease.nimlib.biz.d.a_2 requestOption = new ae(groupId, name, serverExtension);
        requestOption.a(b());
        j.a().a(requestOption);
    }
}
