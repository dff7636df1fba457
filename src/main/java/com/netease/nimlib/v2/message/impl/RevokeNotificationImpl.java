/*
 * An immutable notification that a message was revoked. It holds a reference to the revoked
 * message, who revoked it, the revoke type, a postscript and the server and callback extensions.
 * The constructor stores every value unchecked. In non-debug builds, toString encodes the
 * free-text fields in Base64.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRevokeNotification;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType;
import com.netease.nimlib.util.EncryptUtil;

public class RevokeNotificationImpl implements V2NIMMessageRevokeNotification {

    /**
     * Held by reference. Its own toString is what appears in this class's log string.
     */
    private final V2NIMMessageRefer messageRefer;

    private final String serverExtension;

    private final String revokeAccountId;

    private final String postscript;

    private final V2NIMMessageRevokeType revokeType;

    private final String callbackExtension;

    public RevokeNotificationImpl(
            V2NIMMessageRefer messageRefer,
            String serverExtension,
            String revokeAccountId,
            String postscript,
            V2NIMMessageRevokeType revokeType,
            String callbackExtension) {
        this.messageRefer = messageRefer;
        this.serverExtension = serverExtension;
        this.revokeAccountId = revokeAccountId;
        this.postscript = postscript;
        this.revokeType = revokeType;
        this.callbackExtension = callbackExtension;
    }

    @Override
    public String getCallbackExtension() {
        return callbackExtension;
    }

    @Override
    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }

    @Override
    public String getPostscript() {
        return postscript;
    }

    @Override
    public String getRevokeAccountId() {
        return revokeAccountId;
    }

    @Override
    public V2NIMMessageRevokeType getRevokeType() {
        return revokeType;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    /**
     * Debug mode prints every field as it is. Otherwise the server extension, postscript and
     * callback extension are Base64-encoded, while the message reference, revoking account and
     * revoke type stay readable.
     */
    @Override
    public String toString() {
        if (LogConfig.isDebug()){
            return "V2NIMMessageRevokeNotification{" + "messageRefer=" + messageRefer + ", serverExtension='" + serverExtension + '\'' + ", revokeAccountId='" + revokeAccountId + '\'' + ", postscript='" + postscript + '\'' + ", revokeType=" + revokeType + ", callbackExtension='" + callbackExtension + '\'' + '}';
        }else{
            return "V2NIMMessageRevokeNotification{" + "messageRefer=" + messageRefer + ", serverExtension='" + EncryptUtil.encodeBase64(serverExtension) + '\'' + ", revokeAccountId='" + revokeAccountId + '\'' + ", postscript='" + EncryptUtil.encodeBase64(postscript) + '\'' + ", revokeType=" + revokeType + ", callbackExtension='" + EncryptUtil.encodeBase64(callbackExtension) + '\'' + '}';
        }

    }
}
