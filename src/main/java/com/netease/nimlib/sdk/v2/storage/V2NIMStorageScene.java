package com.netease.nimlib.sdk.v2.storage;

/**
 * 文件上传场景
 */
public interface V2NIMStorageScene {
    /**
     * @return 获取场景名
     */
    String getSceneName();

    /**
     * @return 获取文件过期时间
     */
    long getExpireTime();
}
