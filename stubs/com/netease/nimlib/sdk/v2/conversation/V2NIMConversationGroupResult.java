// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupResult (not served).
package com.netease.nimlib.sdk.v2.conversation;

public interface V2NIMConversationGroupResult {

    java.util.List<com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult> getFailedList();

    com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup getGroup();
}
