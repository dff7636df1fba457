/*
 * Maps team message mute settings to the integer codes 0–2 and back again; typeOfValue checks each
 * entry of values() in turn for a matching code.
 */
package com.netease.nimlib.sdk.v2.setting.enums;

/**
 * 群消息类提醒模式
 */
public enum V2NIMTeamMessageMuteMode {
    /**
     * 关闭群消息免打扰，开启所有消息提醒
     */
    V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF(0),
    /**
     * 开启群消息免打扰
     */
    V2NIM_TEAM_MESSAGE_MUTE_MODE_ON(1),
    /**
     * 开启群消息免打扰，仍然能接受@消息提醒，回复消息提醒
     */
    V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON(2),

    ;
    private int value;

    V2NIMTeamMessageMuteMode(int value) {
        this.value = value;
    }

    public static V2NIMTeamMessageMuteMode typeOfValue(int value) {
        for (V2NIMTeamMessageMuteMode item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Unmatched codes such as 3 or -1 return null, so callers need a null check.
        return null;
    }

    public int getValue() {
        return value;
    }
}
