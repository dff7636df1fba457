/*
 * Collects the fields of a friend-add application and turns them into a FriendAddApplicationImpl
 * in build. Setters store one value each and return this for chaining. A field left unset keeps
 * its Java default, so status stays null, read stays false and timestamp stays 0. Instances come
 * only from the static factory method.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.nimlib.v2.friend.application.FriendAddApplicationImpl;

public class V2NIMFriendAddApplicationBuilder {

    private String applicantAccountId;

    private String messageServerId;

    private String operatorAccountId;

    private String postscript;

    /**
     * Defaults to false, so a built application is marked unread unless setRead(true) is called.
     */
    private boolean read;

    private String recipientAccountId;

    private V2NIMFriendAddApplicationStatus status;

    private long timestamp;

    private V2NIMFriendAddApplicationBuilder() {
    }

    public static V2NIMFriendAddApplicationBuilder builder() {
        return new V2NIMFriendAddApplicationBuilder();
    }

    public V2NIMFriendAddApplication build() {
        // The argument order differs from the field order: recipient comes second and operator
        // third. The last argument is always -1L, because no setter feeds it.
        return new FriendAddApplicationImpl(applicantAccountId, recipientAccountId, operatorAccountId, postscript, status, timestamp, read, messageServerId, -1L);
    }

    public V2NIMFriendAddApplicationBuilder setApplicantAccountId(String applicantAccountId) {
        this.applicantAccountId = applicantAccountId;
        return  this;
    }

    public V2NIMFriendAddApplicationBuilder setMessageServerId(String messageServerId) {
        this.messageServerId = messageServerId;
        return  this;
    }

    public V2NIMFriendAddApplicationBuilder setOperatorAccountId(String operatorAccountId) {
        this.operatorAccountId = operatorAccountId;
        return  this;
    }

    public V2NIMFriendAddApplicationBuilder setPostscript(String postscript) {
        this.postscript = postscript;
        return  this;
    }

    public V2NIMFriendAddApplicationBuilder setRead(boolean read) {
        this.read = read;
        return  this;
    }

    public V2NIMFriendAddApplicationBuilder setRecipientAccountId(String recipientAccountId) {
        this.recipientAccountId = recipientAccountId;
        return  this;
    }

    public V2NIMFriendAddApplicationBuilder setStatus(V2NIMFriendAddApplicationStatus status) {
        this.status = status;
        return  this;
    }

    public V2NIMFriendAddApplicationBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return  this;
    }
}
