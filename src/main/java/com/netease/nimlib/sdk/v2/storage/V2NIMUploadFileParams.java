/*
 * Immutable upload request holding a file path and an optional scene name; isValid checks only the
 * path, and getSceneName substitutes the default profile scene when the name is missing.
 */
package com.netease.nimlib.sdk.v2.storage;

import android.text.TextUtils;

/**
 * 上传文件参数
 */
public class V2NIMUploadFileParams {
    private final String filePath;
    private final String sceneName;

    /**
     * Both fields stay null, so isValid returns false for an instance made this way.
     */
    public V2NIMUploadFileParams() {
        this.filePath = null;
        this.sceneName = null;
    }

    /**
     * @param filePath       文件url 用于上传
     */
    public V2NIMUploadFileParams(String filePath) {
        this.filePath = filePath;
        this.sceneName = null;
    }

    /**
     * @param filePath          文件url 用于上传
     * @param sceneName     文件上传场景, 如果为空默认为{@link V2NIMStorageSceneConfig#DEFAULT_PROFILE}
     */
    public V2NIMUploadFileParams(String filePath, String sceneName) {
        this.filePath = filePath;
        this.sceneName = sceneName;
    }

    /**
     * 获取文件url
     *
     * @return 文件url
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * 获取文件上传场景
     *
     * @return 文件上传场景
     */
    public String getSceneName() {
        // TextUtils.isEmpty covers both null and "", so either yields the DEFAULT_PROFILE scene
        // name.
        if (TextUtils.isEmpty(sceneName)) {
            return V2NIMStorageSceneConfig.DEFAULT_PROFILE.getSceneName();
        }
        return sceneName;
    }

    /**
     * 参数是否有效
     * @return 是否有效
     */
    public boolean isValid() {
        // Only the path is checked; a missing scene name still counts as valid because
        // getSceneName supplies a default.
        return filePath != null && !filePath.isEmpty();
    }
}
