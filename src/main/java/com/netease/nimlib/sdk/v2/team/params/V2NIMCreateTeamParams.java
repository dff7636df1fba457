/*
 * Collects the settings for creating a team: its type and name, an optional member cap, the join,
 * agree, invite, update and chat-ban modes, and free-text fields for avatar, intro, announcement
 * and server extension. Everything starts null from the no-argument constructor and is filled by
 * setters. isValid then checks only the three fields it inspects, so the modes and text fields may
 * be null or any value.
 */
package com.netease.nimlib.sdk.v2.team.params;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;

public class V2NIMCreateTeamParams {
    private V2NIMTeamType teamType;
    private String name;
    /**
     * Boxed so that null can mean no cap was given; setMemberLimit takes a primitive, so once it
     * is called the field is never null again.
     */
    private Integer memberLimit;
    private V2NIMTeamJoinMode joinMode;
    private V2NIMTeamAgreeMode agreeMode;
    private V2NIMTeamInviteMode inviteMode;
    private V2NIMTeamUpdateInfoMode updateInfoMode;
    private V2NIMTeamUpdateExtensionMode updateExtensionMode;
    private V2NIMTeamChatBannedMode chatBannedMode;
    private String avatar;
    private String intro;
    private String announcement;
    private String serverExtension;

    public V2NIMCreateTeamParams() {
    }

    public V2NIMTeamAgreeMode getAgreeMode() {
        return agreeMode;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getAvatar() {
        return avatar;
    }

    public V2NIMTeamChatBannedMode getChatBannedMode() {
        return chatBannedMode;
    }

    public String getIntro() {
        return intro;
    }

    public V2NIMTeamInviteMode getInviteMode() {
        return inviteMode;
    }

    public V2NIMTeamJoinMode getJoinMode() {
        return joinMode;
    }

    public Integer getMemberLimit() {
        return memberLimit;
    }

    public String getName() {
        return name;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    public V2NIMTeamUpdateExtensionMode getUpdateExtensionMode() {
        return updateExtensionMode;
    }

    public V2NIMTeamUpdateInfoMode getUpdateInfoMode() {
        return updateInfoMode;
    }

    /**
     * Checks in order for a real team type, a positive member cap if one was set, and a non-empty
     * name; the first rule that fails returns false.
     */
    public boolean isValid() {
        // V2NIM_TEAM_TYPE_INVALID is rejected alongside null, so setting the type to that constant
        // still fails validation.
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            return false;
        }
        // A cap of 0 or below fails, e.g. after setMemberLimit(0); leaving the cap unset passes.
        if (memberLimit != null && memberLimit <= 0) {
            return false;
        }
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so a name must be
        // set and hold at least one character. A whitespace-only name such as " " still passes.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return true;
    }

    public void setAgreeMode(V2NIMTeamAgreeMode agreeMode) {
        this.agreeMode = agreeMode;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChatBannedMode(V2NIMTeamChatBannedMode chatBannedMode) {
        this.chatBannedMode = chatBannedMode;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setInviteMode(V2NIMTeamInviteMode inviteMode) {
        this.inviteMode = inviteMode;
    }

    public void setJoinMode(V2NIMTeamJoinMode joinMode) {
        this.joinMode = joinMode;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setTeamType(V2NIMTeamType teamType) {
        this.teamType = teamType;
    }

    public void setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode updateExtensionMode) {
        this.updateExtensionMode = updateExtensionMode;
    }

    public void setUpdateInfoMode(V2NIMTeamUpdateInfoMode updateInfoMode) {
        this.updateInfoMode = updateInfoMode;
    }
}
