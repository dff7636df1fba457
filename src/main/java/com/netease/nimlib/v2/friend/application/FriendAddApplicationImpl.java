/*
 * Immutable record of one friend-add application: applicant, recipient, operator, postscript,
 * status, time and read flag, plus a server message id and a numeric message id. All fields are
 * set once by the constructor and exposed through getters, except the two message ids, which only
 * toString reads.
 */
package com.netease.nimlib.v2.friend.application;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.util.EncryptUtil;

public class FriendAddApplicationImpl implements V2NIMFriendAddApplication {

    private final String applicantAccountId;
    private final String recipientAccountId;
    private final String operatorAccountId;
    private final String messageServerId;
    private final String postscript;
    private final V2NIMFriendAddApplicationStatus status;
    private final long timestamp;
    private final long messageId;

    private final boolean read;

    /**
     * Arguments come in a different order from the fields: read precedes messageServerId, and
     * messageId is last.
     */
    public FriendAddApplicationImpl(String applicantAccountId, String recipientAccountId, String operatorAccountId, String postscript, V2NIMFriendAddApplicationStatus status, long timestamp, boolean read, String messageServerId, long messageId) {
        this.applicantAccountId = applicantAccountId;
        this.recipientAccountId = recipientAccountId;
        this.operatorAccountId = operatorAccountId;
        this.messageServerId = messageServerId;
        this.postscript = postscript;
        this.status = status;
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.read = read;
    }

    /**
     * No-argument form leaves every reference null, the timestamp 0, read false and messageId -1.
     */
    private FriendAddApplicationImpl() {
        this(null, null, null, null, null, 0, false, null, -1L);
    }

    @Override
    public boolean isRead() {
        return this.read;
    }

    @Override
    public String getApplicantAccountId() {
        return this.applicantAccountId;
    }

    @Override
    public String getOperatorAccountId() {
        return this.operatorAccountId;
    }

    @Override
    public String getPostscript() {
        return this.postscript;
    }

    @Override
    public String getRecipientAccountId() {
        return this.recipientAccountId;
    }

    @Override
    public V2NIMFriendAddApplicationStatus getStatus() {
        return this.status;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toString() {
        // With debug logging on, the postscript is printed as is; otherwise it is printed
        // Base64-encoded through EncryptUtil. Every other field, account ids included, is printed
        // the same way in both forms.
        return LogConfig.isDebugEnabled()
                ? "V2NIMFriendAddApplicationImpl{" +
                "applicantAccountId='" + this.applicantAccountId + '\'' +
                ", recipientAccountId='" + this.recipientAccountId + '\'' +
                ", messageServerId='" + this.messageServerId + '\'' +
                ", operatorAccountId='" + this.operatorAccountId + '\'' +
                ", postscript='" + this.postscript + '\'' +
                ", status=" + this.status +
                ", timestamp=" + this.timestamp +
                ", messageId=" + this.messageId +
                ", read=" + this.read +
                '}'
                : "V2NIMFriendAddApplicationImpl{" +
                "applicantAccountId='" + this.applicantAccountId + '\'' +
                ", recipientAccountId='" + this.recipientAccountId + '\'' +
                ", messageServerId='" + this.messageServerId + '\'' +
                ", operatorAccountId='" + this.operatorAccountId + '\'' +
                ", postscript='" + EncryptUtil.encodeBase64(this.postscript) + '\'' +
                ", status=" + this.status +
                ", timestamp=" + this.timestamp +
                ", messageId=" + this.messageId +
                ", read=" + this.read +
                '}';
    }
}
