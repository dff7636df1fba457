// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment (not served).
package com.netease.nimlib.sdk.v2.message.attachment;

public interface V2NIMMessageNotificationAttachment extends com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment {

    java.lang.String getRaw();

    java.lang.String getServerExtension();

    java.util.List<java.lang.String> getTargetIds();

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType getType();

    com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo getUpdatedTeamInfo();

    boolean isChatBanned();
}
