// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupService (not served).
package com.netease.nimlib.sdk.v2.conversation;

public interface V2NIMConversationGroupService {

    void addConversationGroupListener(com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener listener);

    void addConversationsToGroup(java.lang.String groupId, java.util.List<java.lang.String> conversationIds, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult>> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void createConversationGroup(java.lang.String name, java.lang.String serverExtension, java.util.List<java.lang.String> converIds, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupResult> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void deleteConversationGroup(java.lang.String groupId, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void getConversationGroup(java.lang.String groupId, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void getConversationGroupList(com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup>> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void getConversationGroupListByIds(java.util.List<java.lang.String> groupIds, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup>> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void removeConversationGroupListener(com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener listener);

    void removeConversationsFromGroup(java.lang.String groupId, java.util.List<java.lang.String> conversationIds, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult>> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void updateConversationGroup(java.lang.String groupId, java.lang.String name, java.lang.String serverExtension, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);
}
