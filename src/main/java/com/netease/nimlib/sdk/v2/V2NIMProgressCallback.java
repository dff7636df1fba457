package com.netease.nimlib.sdk.v2;

/**
 * 进度回调接口，用于在异步操作中报告进度更新等
 */
public interface V2NIMProgressCallback {
    /**
     * 进度更新回调方法
     * 
     * @param progress 当前进度值
     */
    void onProgress(int progress);
}
