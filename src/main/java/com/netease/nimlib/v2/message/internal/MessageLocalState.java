/*
 * Mutable, serializable holder for per-message state: session id, direction, status, attachment
 * status, callback extension, quick-comment update time, an error code and a deleted flag. Each
 * field has a plain getter and setter with no validation and no dependency on the other fields.
 * The only defaults are the ones noted below.
 */
package com.netease.nimlib.v2.message.internal;

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.io.Serializable;

public class MessageLocalState implements Serializable {
    private String sessionId;
    private MsgDirectionEnum direct;
    private String callbackExtension;
    private MsgStatusEnum status;
    private AttachStatusEnum attachStatus;
    private long quickCommentUpdateTime;
    /**
     * Starts at 1 rather than 0, so a state on which setErrorCodeOfMessageStatus2 was never called
     * reports 1.
     */
    private int errorCodeOfMessageStatus = 1;
    private boolean deleted = false;


    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCallbackExtension2(String callbackExtension) {
        this.callbackExtension = callbackExtension;
    }

    public AttachStatusEnum getAttachStatus() {
        // A null attachment status, which is also the initial value, is reported as
        // AttachStatusEnum.def, so this getter never returns null. getDirect and getStatus have no
        // such fallback and return null until they are set.
        return attachStatus == null ? AttachStatusEnum.def : attachStatus;
    }

    public MsgDirectionEnum getDirect() {
        return this.direct;
    }

    public long getQuickCommentUpdateTime() {
        return quickCommentUpdateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public MsgStatusEnum getStatus() {
        return this.status;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public void setYidunAntiSpamRes(String yidunAntiSpamRes) {

    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public String getCallbackExtension2() {
        return callbackExtension;
    }

    public int getErrorCodeOfMessageStatus() {
        return errorCodeOfMessageStatus;
    }

    public void setErrorCodeOfMessageStatus2(int errorCodeOfMessageStatus) {
        this.errorCodeOfMessageStatus = errorCodeOfMessageStatus;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setQuickCommentUpdateTime(long quickCommentUpdateTime) {
        this.quickCommentUpdateTime = quickCommentUpdateTime;
    }
}
