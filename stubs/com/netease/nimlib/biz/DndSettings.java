// Stand-in for the NetEase IM SDK do-not-disturb settings (not served): the form the V2 setting
// service converts to and from V2NIMDndConfig.
package com.netease.nimlib.biz;

import com.netease.nimlib.sdk.v2.setting.V2NIMDndConfig;

public class DndSettings extends DndConfig {

    public static DndSettings fromDndConfig(V2NIMDndConfig config) {
        DndSettings settings = new DndSettings();
        settings.setOpen(config.isDndOn());
        settings.setShowDetail(config.isShowDetail());
        settings.setStartHour(config.getFromH());
        settings.setStartMinute(config.getFromM());
        settings.setEndHour(config.getToH());
        settings.setEndMinute(config.getToM());
        settings.setExist(true);
        return settings;
    }

    public V2NIMDndConfig toDndConfig() {
        return V2NIMDndConfig.V2NIMDndConfigBuilder.builder(getStartHour(), getStartMinute(), getEndHour(), getEndMinute())
                .withDndOn(isOpen())
                .withShowDetail(isShowDetail())
                .build();
    }

    /** Nothing set yet: off, showing detail, an empty period. */
    public boolean isDefaultConfig() {
        return !isOpen() && isShowDetail() && getStartTime().equals(getStopTime());
    }
}
