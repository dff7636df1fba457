/*
 * Carries the single updatable field of a conversation, the server extension string, set through
 * the constructor or the setter. toString prints the raw value only while LogConfig reports
 * logging enabled, and its Base64 encoding otherwise.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

/**
 * 会话更新参数
 */
public class V2NIMConversationUpdate {

    /**
     * 服务器扩展字段
     */
    private String serverExtension;

    /**
     * 不带参数的构造方法
     */
    public V2NIMConversationUpdate() {

    }

    /**
     * 带参数的构造方法
     * <p>
     * @param serverExtension 服务器扩展字段
     */
    public V2NIMConversationUpdate(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    /**
     * 获取服务器扩展字段
     * <p>
     * @return 服务器扩展字段
     */
    public String getServerExtension() {
        return serverExtension;
    }

    /**
     * 设置服务器扩展字段
     * <p>
     * @param serverExtension 服务器扩展字段
     */
    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    @Override
    public String toString() {
        // The choice is made on every toString call, so a change to the log setting applies from
        // the next call.
        String redactedContent = LogConfig.isLogEnabled() ? serverExtension : EncryptUtil.encodeBase64(serverExtension);
        return "V2NIMConversationUpdate{" +
                "serverExtension='" + redactedContent + '\'' +
                '}';
    }

}
