// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.NIMAIService (not served).
package com.netease.nimlib.sdk.ai;

/**
 * Declares the SDK's AI calls and listener registration, with no implementation here.
 */
public interface NIMAIService {

    void addAIListener(com.netease.nimlib.sdk.ai.NIMAIListener listener);

    com.netease.nimlib.sdk.InvocationFuture<java.util.List<com.netease.nimlib.sdk.ai.model.NIMAIUser>> getAIUserList();

    com.netease.nimlib.sdk.InvocationFuture<java.lang.Void> proxyAIModelCall(com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams params);

    void removeAIListener(com.netease.nimlib.sdk.ai.NIMAIListener listener);

    com.netease.nimlib.sdk.InvocationFuture<java.lang.Void> stopAIModelStreamCall(com.netease.nimlib.sdk.ai.params.NIMAIModelStreamCallStopParams params);
}
