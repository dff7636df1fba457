/*
 * Holds the fields of one team notification, all fixed at construction, and produces its JSON text
 * on demand by passing itself to SessionTypeConverter instead of keeping the original string.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.util.List;

public class TeamNotificationAttachment implements V2NIMMessageNotificationAttachment {

    private final V2NIMMessageNotificationType type;

    private final String serverExtension;

    /**
     * The list reference is stored as given, so later changes made through that same list show up
     * in getTargetIds.
     */
    private final List<String> targetIds;

    private final boolean chatBanned;

    private final V2NIMUpdatedTeamInfo updatedTeamInfo;

    public TeamNotificationAttachment(
        V2NIMMessageNotificationType type,
        String serverExtension,
        List<String> targetIds,
        boolean chatBanned,
        V2NIMUpdatedTeamInfo updatedTeamInfo) {
        this.type = type;
        this.serverExtension = serverExtension;
        this.targetIds = targetIds;
        this.chatBanned = chatBanned;
        this.updatedTeamInfo = updatedTeamInfo;
    }

    @Override
    public String getRaw() {
        // Rebuilt from the fields on each call, so the text reflects these values rather than the
        // bytes that were originally parsed.
        return SessionTypeConverter.getNotificationAttachmentJsonString(this);
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public List<String> getTargetIds() {
        return targetIds;
    }

    @Override
    public V2NIMMessageNotificationType getType() {
        return type;
    }

    @Override
    public V2NIMUpdatedTeamInfo getUpdatedTeamInfo() {
        return updatedTeamInfo;
    }

    @Override
    public boolean isChatBanned() {
        return chatBanned;
    }
}
