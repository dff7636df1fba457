// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.DndSettings (not served).
package com.netease.nimlib.biz;

public class DndSettings extends com.netease.nimlib.biz.DndConfig {

    public static com.netease.nimlib.biz.DndSettings fromDndConfig(com.netease.nimlib.sdk.v2.setting.V2NIMDndConfig v2NIMDndConfig) {
        return null;
    }

    private boolean defaultConfig;

    public boolean isDefaultConfig() {
        return defaultConfig;
    }

    private boolean synced;

    public void setSynced(boolean enabled) {
        this.synced = enabled;
    }

    public com.netease.nimlib.sdk.v2.setting.V2NIMDndConfig toDndConfig() {
        return null;
    }
}
