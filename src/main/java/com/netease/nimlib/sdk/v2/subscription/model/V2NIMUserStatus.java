/*
 * Value object for one user's status. Account, status code, client type and publish time are fixed
 * at construction, while the unique ID and both extension strings can still be changed through
 * setters. Instances come from the public constructors or from the nested Builder. The Builder
 * takes the four required values up front and the optional strings through chained calls, then
 * build passes all seven to the full constructor. The getters for the boxed numeric fields turn
 * null into 0. toString prints the optional strings only when detailed logging is on.
 */
package com.netease.nimlib.sdk.v2.subscription.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;

/**
 * 用户状态
 */
public class V2NIMUserStatus {

    /**
     * 账号 ID
     */
    private final String accountId;

    /**
     * 状态类型
     *
     * @see com.netease.nimlib.sdk.v2.subscription.enums.V2NIMUserStatusType
     */
    private final Integer statusType;

    /**
     * 登录客户端类型
     * @see V2NIMLoginClientType
     */
    private final V2NIMLoginClientType clientType;

    /**
     * 发布时间
     */
    private final Long publishTime;

    /**
     * 唯一 ID
     */
    private String uniqueId;

    /**
     * 扩展字段
     */
    private String extension;

    /**
     * 服务端扩展字段
     */
    private String serverExtension;

    /**
     * Leaves every field null, which is why getPublishTime and getStatusType guard against null
     * before unboxing.
     */
    private V2NIMUserStatus() {
        this.accountId = null;
        this.statusType = null;
        this.clientType = null;
        this.publishTime = null;
        this.uniqueId = null;
        this.extension = null;
        this.serverExtension = null;
    }

    /**
     * Short form for the required values only; the three optional strings start as null and can be
     * set later through the setters.
     */
    public V2NIMUserStatus(String accountId, int statusType, V2NIMLoginClientType clientType, long publishTime) {
        this(accountId, statusType, clientType, publishTime, null, null, null);
    }

    public V2NIMUserStatus(String accountId, int statusType, V2NIMLoginClientType clientType, long publishTime,
                           String uniqueId, String extension, String serverExtension) {
        this.accountId = accountId;
        // The int and long parameters are autoboxed into the Integer and Long fields, so an object
        // made through a public constructor never holds null in them.
        this.statusType = statusType;
        this.clientType = clientType;
        this.publishTime = publishTime;
        this.uniqueId = uniqueId;
        this.extension = extension;
        this.serverExtension = serverExtension;
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMLoginClientType getClientType() {
        return clientType;
    }

    public String getExtension() {
        return extension;
    }

    public long getPublishTime() {
        // Returns 0 instead of throwing NullPointerException on unboxing; publishTime can be null
        // only for an instance made by the private constructor.
        return publishTime == null ? 0 : publishTime;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    /**
     * @return 状态类型，对应 V2NIMUserStatusType 的值；未设置时为 0
     */
    public int getStatusType() {
        // The code is not checked against V2NIMUserStatusType, so a custom code such as 10000
        // passes through unchanged; converting it with typeOfValue yields null.
        return statusType == null ? 0 : statusType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("V2NIMUserStatus{");
        // When detailed logging is off, uniqueId, extension and serverExtension are left out of
        // the text. In both branches, unset boxed numbers print as "null" rather than 0 because
        // the fields are appended directly.
        if (LogConfig.isDetailLogEnabled()) {
            stringBuilder.append("accountId='").append(accountId).append('\'');
            stringBuilder.append(", statusType=").append(statusType);
            stringBuilder.append(", clientType=").append(clientType);
            stringBuilder.append(", publishTime=").append(publishTime);
            stringBuilder.append(", uniqueId='").append(uniqueId).append('\'');
            stringBuilder.append(", extension='").append(extension).append('\'');
            stringBuilder.append(", serverExtension='").append(serverExtension).append('\'');
        } else {
            stringBuilder.append("accountId='").append(accountId).append('\'');
            stringBuilder.append(", statusType=").append(statusType);
            stringBuilder.append(", clientType=").append(clientType);
            stringBuilder.append(", publishTime=").append(publishTime);
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * The four required values are final and set only by the constructor; the optional strings
     * stay null until set by the chained methods, each of which returns the same builder. Every
     * build call creates a new V2NIMUserStatus from the builder's current values.
     */
    public final static class Builder {
        private final String accountId;
        private final int statusType;
        private final V2NIMLoginClientType clientType;
        private final long publishTime;
        private String uniqueId;
        private String extension;
        private String serverExtension;

        public Builder(String accountId, int statusType, V2NIMLoginClientType clientType, long publishTime) {
            this.accountId = accountId;
            this.statusType = statusType;
            this.clientType = clientType;
            this.publishTime = publishTime;
        }

        public V2NIMUserStatus build() {
            return new V2NIMUserStatus(accountId, statusType, clientType, publishTime, uniqueId,
                    extension, serverExtension);
        }

        public Builder extension(String extension) {
            this.extension = extension;
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            this.serverExtension = serverExtension;
            return this;
        }

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
    }
}
