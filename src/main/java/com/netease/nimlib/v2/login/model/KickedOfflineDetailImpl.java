/*
 * Immutable record of a kicked-offline event: the reason enum, a free-text description, a client
 * type and a custom client type. All are fixed at construction and returned unchanged by the
 * getters.
 */
package com.netease.nimlib.v2.login.model;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMKickedOfflineReason;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;

/**
 * 被踢下线详情
 */
public class KickedOfflineDetailImpl implements V2NIMKickedOfflineDetail {
    private final V2NIMKickedOfflineReason reason;
    private final String reasonDesc;
    private final V2NIMLoginClientType clientType;
    /**
     * Stored as a primitive, so getCustomClientType boxes it and never returns null.
     */
    private final int customClientType;

    /**
     * No argument is checked; a null reason, description or client type is stored and returned as
     * is.
     */
    public KickedOfflineDetailImpl(V2NIMKickedOfflineReason reason, String reasonDesc,
                                   V2NIMLoginClientType clientType, int customClientType) {
        this.reason = reason;
        this.reasonDesc = reasonDesc;
        this.clientType = clientType;
        this.customClientType = customClientType;
    }

    @Override
    public V2NIMLoginClientType getClientType() {
        return clientType;
    }

    @Override
    public Integer getCustomClientType() {
        return customClientType;
    }

    @Override
    public V2NIMKickedOfflineReason getReason() {
        return reason;
    }

    @Override
    public String getReasonDesc() {
        return reasonDesc;
    }

    @Override
    public String toString() {
        return "V2NIMKickedOfflineDetailImpl{" +
                "reason=" + reason +
                ", reasonDesc='" + reasonDesc + '\'' +
                ", clientType=" + clientType +
                ", customClientType=" + customClientType +
                '}';
    }
}
