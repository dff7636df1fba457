package com.netease.nimlib.sdk.v2;

/**
 * NIM SDK 失败回调接口
 * 用于处理接口调用失败时的回调
 */
public interface V2NIMFailureCallback {
    /**
     * 失败回调方法
     * 
     * @param error 错误信息对象，包含错误码和错误描述
     */
    void onFailure(V2NIMError error);
}
