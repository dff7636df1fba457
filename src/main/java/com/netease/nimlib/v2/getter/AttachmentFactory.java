/*
 * Declares one factory method that builds a message attachment object from a message type and an
 * attachment string.
 */
package com.netease.nimlib.v2.getter;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public interface AttachmentFactory {

    V2NIMMessageAttachment createAttachment(@NonNull V2NIMMessageType messageType,String msgAttachment);
}
