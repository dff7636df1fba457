/*
 * Predefined upload scenes, each a StorageSceneImpl built from a scene name and an expire time of
 * 0L; V2NIMUploadFileParams.getSceneName falls back to DEFAULT_PROFILE's name when no scene is
 * given.
 */
package com.netease.nimlib.sdk.v2.storage;

import com.netease.nimlib.v2.storage.StorageSceneImpl;

public class V2NIMStorageSceneConfig {

    /**
     * 默认文件上传场景
     */
    public static final V2NIMStorageScene DEFAULT_PROFILE = new StorageSceneImpl("nim_default_profile_icon", 0L);

    /**
     * 默认IM文件上传场景
     */
    public static final V2NIMStorageScene DEFAULT_IM = new StorageSceneImpl("nim_default_im", 0L);

    /**
     * 系统内置默认文件上传场景
     */
    public static final V2NIMStorageScene DEFAULT_SYSTEM = new StorageSceneImpl("nim_system_nos_scene", 0L);

    /**
     * 鉴黄文件上传场景
     */
    public static final V2NIMStorageScene SECURITY_LINK = new StorageSceneImpl("nim_security", 0L);

}
