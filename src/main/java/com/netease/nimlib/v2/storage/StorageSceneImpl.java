/*
 * Immutable value that holds a storage scene's name and expire time exactly as given and returns
 * them through the V2NIMStorageScene getters.
 */
package com.netease.nimlib.v2.storage;

import com.netease.nimlib.sdk.v2.storage.V2NIMStorageScene;

public class StorageSceneImpl implements V2NIMStorageScene {

    private final String sceneName;
    private final long expireTime;

    public StorageSceneImpl(String sceneName, long expireTime) {
        this.sceneName = sceneName;
        this.expireTime = expireTime;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public String getSceneName() {
        return sceneName;
    }
}
