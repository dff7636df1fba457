// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelConfigParams (not served).
package com.netease.nimlib.sdk.v2.ai.params;

public class V2NIMAIModelConfigParams {

    private long maxTokens;

    public long getMaxTokens() {
        return maxTokens;
    }

    private long prompt;

    public long getPrompt() {
        return prompt;
    }

    private long temperature;

    public long getTemperature() {
        return temperature;
    }

    private long topP;

    public long getTopP() {
        return topP;
    }
}
