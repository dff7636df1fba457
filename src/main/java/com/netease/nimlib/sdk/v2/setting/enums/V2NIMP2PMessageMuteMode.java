/*
 * Maps P2P message mute settings to the integer codes 0 and 1 and back again; typeOfValue checks
 * each entry of values() in turn for a matching code.
 */
package com.netease.nimlib.sdk.v2.setting.enums;

/**
 * P2P 消息提醒模式
 */
public enum V2NIMP2PMessageMuteMode {
    /**
     * 关闭免打扰，开启消息提醒
     */
    V2NIM_P2P_MESSAGE_MUTE_MODE_OFF(0),
    /**
     * 开启免打扰，关闭消息提醒
     */
    V2NIM_P2P_MESSAGE_MUTE_MODE_ON(1),

    ;
    private int value;

    V2NIMP2PMessageMuteMode(int value) {
        this.value = value;
    }

    public static V2NIMP2PMessageMuteMode typeOfValue(int value) {
        for (V2NIMP2PMessageMuteMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Any code other than 0 or 1 yields null, so callers need a null check.
        return null;
    }

    public int getValue() {
        return value;
    }
}
