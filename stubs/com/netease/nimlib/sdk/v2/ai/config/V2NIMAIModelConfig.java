// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.ai.config.V2NIMAIModelConfig (not served).
package com.netease.nimlib.sdk.v2.ai.config;

/**
 * Unlike the SDK class, this stub has no getters, so set values cannot be read.
 */
public class V2NIMAIModelConfig {

    private int maxTokens;

    public void setMaxTokens(int value) {
        this.maxTokens = value;
    }

    private java.lang.String model;

    public void setModel(java.lang.String text) {
        this.model = text;
    }

    private java.lang.String prompt;

    public void setPrompt(java.lang.String text) {
        this.prompt = text;
    }

    private java.util.List<java.lang.String> promptKeys;

    public void setPromptKeys(java.util.List<java.lang.String> list) {
        this.promptKeys = list;
    }

    private double temperature;

    public void setTemperature(double value) {
        this.temperature = value;
    }

    private double topP;

    public void setTopP(double value) {
        this.topP = value;
    }
}
