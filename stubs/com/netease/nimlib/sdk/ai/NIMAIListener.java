// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.NIMAIListener (not served).
package com.netease.nimlib.sdk.ai;

public class NIMAIListener {

    public void onProxyAIModelCall(com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult nIMAIModelCallResult) {
    }

    public void onProxyAIModelStreamCall(com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult nIMAIModelStreamCallResult) {
    }
}
