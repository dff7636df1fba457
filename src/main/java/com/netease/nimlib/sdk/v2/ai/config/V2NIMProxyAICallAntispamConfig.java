/*
 * Holds the safety-review settings for a proxied AI model call: whether review is on and which
 * business ID to use. Review stays on until setAntispamEnabled(false) is called, and the business
 * ID starts as null.
 */
package com.netease.nimlib.sdk.v2.ai.config;

/**
 * AI 模型调用安全审查配置
 */
public class V2NIMProxyAICallAntispamConfig {

    /**
     * 安全审查业务 ID
     */
    private String antispamBusinessId;

    public String getAntispamBusinessId() {
        return antispamBusinessId;
    }

    public boolean isAntispamEnabled() {
        return antispamEnabled;
    }

    /**
     * 是否开启安全审查
     * true: 开启安全审查
     * false: 关闭安全审查
     */
    private boolean antispamEnabled = true;

    public void setAntispamBusinessId(String antispamBusinessId) {
        this.antispamBusinessId = antispamBusinessId;
    }

    public void setAntispamEnabled(boolean antispamEnabled) {
        this.antispamEnabled = antispamEnabled;
    }

}
