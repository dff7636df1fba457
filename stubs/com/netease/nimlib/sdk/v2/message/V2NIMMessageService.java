// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageService (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageService {

    void addCollection(com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams v2NIMAddCollectionParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.V2NIMCollection> v2NIMSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2NIMFailureCallback);

    void addMessageListener(com.netease.nimlib.sdk.v2.message.V2NIMMessageListener listener);

    void addQuickComment(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, long index, java.lang.String type, com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig pushConfig, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void cancelMessageAttachmentUpload(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void clearHistoryMessage(com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption v2nimClearHistoryMessageOption, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void deleteMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, java.lang.String serverExtension, boolean onlyDeleteLocal, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void deleteMessages(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> list, java.lang.String serverExtension, boolean onlyDeleteLocal, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void getCloudMessageList(com.netease.nimlib.sdk.v2.message.option.V2NIMCloudMessageListOption v2nimCloudMessageListOption, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMMessageListResult> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void getCollectionListByOption(com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption option, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMCollection>> v2NIMSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2NIMFailureCallback);

    void getCollectionListExByOption(com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption option, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMCollectionListResult> v2NIMSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2NIMFailureCallback);

    void getLocalThreadMessageList(com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer messageRefer, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    com.netease.nimlib.sdk.v2.V2NIMSyncResult<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage>> getMessageList(com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption v2nimMessageListOption);

    void getMessageList(com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption v2nimMessageListOption, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage>> v2nimSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    com.netease.nimlib.sdk.v2.V2NIMSyncResult<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage>> getMessageListByIds(java.util.List<java.lang.String> list, java.lang.String s);

    void getMessageListByIds(java.util.List<java.lang.String> list, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage>> v2nimSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void getMessageListByRefers(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer> list, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage>> v2nimSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void getMessageListEx(com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption v2nimMessageListOption, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMMessageListResult> v2nimSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void getP2PMessageReceipt(java.lang.String conversationId, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void getPinnedMessageList(java.lang.String conversationId, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessagePin>> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void getQuickCommentList(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> list, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.Map<java.lang.String,java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment>>> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void getTeamMessageReceiptDetail(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, java.util.Set<java.lang.String> teamMembers, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void getTeamMessageReceipts(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> list, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt>> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void getThreadMessageList(com.netease.nimlib.sdk.v2.message.option.V2NIMThreadMessageListOption option, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void insertMessageToLocal(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, java.lang.String conversationId, java.lang.String senderId, long time, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.V2NIMMessage> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    boolean isPeerRead(com.netease.nimlib.sdk.v2.message.V2NIMMessage message);

    void modifyMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, com.netease.nimlib.sdk.v2.message.params.V2NIMModifyMessageParams params, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMModifyMessageResult> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void pinMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, java.lang.String serverExtension, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void regenAIMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams regenParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void registerCustomAttachmentParser(com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser parser);

    void removeCollections(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMCollection> list, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Integer> v2NIMSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2NIMFailureCallback);

    void removeMessageListener(com.netease.nimlib.sdk.v2.message.V2NIMMessageListener listener);

    void removeQuickComment(com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer message, long index, java.lang.String type, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void replyMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, com.netease.nimlib.sdk.v2.message.V2NIMMessage repliedMessage, com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams params, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback, com.netease.nimlib.sdk.v2.V2NIMProgressCallback progressCallback);

    void revokeMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage v2nimMessage, com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams v2nimMessageRevokeParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void searchCloudMessages(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams requestParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage>> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void searchCloudMessagesEx(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams requestParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void searchLocalMessages(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams searchParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void sendMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, java.lang.String conversationId, com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams params, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback, com.netease.nimlib.sdk.v2.V2NIMProgressCallback v2nimProgressCallback);

    void sendP2PMessageReceipt(com.netease.nimlib.sdk.v2.message.V2NIMMessage v2nimMessage, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void sendTeamMessageReceipts(java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> list, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2nimFailureCallback);

    void setMessageFilter(com.netease.nimlib.sdk.v2.message.model.V2NIMMessageFilter filter);

    void stopAIStreamMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams stopAIStreamParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void unpinMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer message, java.lang.String serverExtension, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void unregisterCustomAttachmentParser(com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser parser);

    void updateCollectionExtension(com.netease.nimlib.sdk.v2.message.V2NIMCollection v2NIMCollection, java.lang.String s, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.V2NIMCollection> v2NIMSuccessCallback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback v2NIMFailureCallback);

    void updateLocalMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, com.netease.nimlib.sdk.v2.message.params.V2NIMUpdateLocalMessageParams localMessageParams, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.V2NIMMessage> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void updateMessageLocalExtension(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, java.lang.String localExtension, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<com.netease.nimlib.sdk.v2.message.V2NIMMessage> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);

    void updatePinMessage(com.netease.nimlib.sdk.v2.message.V2NIMMessage message, java.lang.String serverExtension, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.Void> success, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failure);

    void voiceToText(com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams params, com.netease.nimlib.sdk.v2.V2NIMSuccessCallback<java.lang.String> callback, com.netease.nimlib.sdk.v2.V2NIMFailureCallback failureCallback);
}
