// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickCommentNotification (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageQuickCommentNotification {

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQuickCommentType getOperationType();

    com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment getQuickComment();
}
