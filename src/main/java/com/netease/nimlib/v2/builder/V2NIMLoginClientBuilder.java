/*
 * Collects the details of one login client and builds a LoginClient from them. Each setter stores
 * a value and returns the builder for chaining, and unset fields keep Java defaults.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.v2.login.model.LoginClient;

public class V2NIMLoginClientBuilder {

    private String clientId;

    private int customClientType;

    private String customTag;

    private String os;

    private long timestamp;

    private V2NIMLoginClientType type;

    private V2NIMLoginClientBuilder() {
    }

    public static V2NIMLoginClientBuilder builder() {
        return new V2NIMLoginClientBuilder();
    }

    public V2NIMLoginClient build() {
        // Only the first six constructor arguments come from the builder, in the order type, os,
        // timestamp, customTag, customClientType, clientId. The remaining six are fixed at null,
        // null, 0, 0, false and 0 on every build.
        return new LoginClient(type, os, timestamp, customTag, customClientType, clientId, null, null, 0, 0, false, 0);
    }

    public V2NIMLoginClientBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return  this;
    }

    public V2NIMLoginClientBuilder setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
        return  this;
    }

    public V2NIMLoginClientBuilder setCustomTag(String customTag) {
        this.customTag = customTag;
        return  this;
    }

    public V2NIMLoginClientBuilder setOs(String os) {
        this.os = os;
        return  this;
    }

    public V2NIMLoginClientBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return  this;
    }

    public V2NIMLoginClientBuilder setType(V2NIMLoginClientType type) {
        this.type = type;
        return  this;
    }
}
