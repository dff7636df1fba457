/*
 * Gathers the team fields a caller wants to change: name, member cap, join, agree, invite and
 * update modes, avatar, intro, announcement and server extension. Every field starts null and each
 * setter fills one, so any subset may be set. The class implements Serializable, so instances can
 * be written with Java object serialization as long as the enum field types can be too.
 */
package com.netease.nimlib.sdk.v2.team.params;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;

import java.io.Serializable;

public class V2NIMUpdateTeamInfoParams implements Serializable {
    private String name;
    /**
     * Boxed so it stays null until setMemberLimit, which takes a primitive, stores a value.
     */
    private Integer memberLimit;
    private V2NIMTeamJoinMode joinMode;
    private V2NIMTeamAgreeMode agreeMode;
    private V2NIMTeamInviteMode inviteMode;
    private V2NIMTeamUpdateInfoMode updateInfoMode;
    private V2NIMTeamUpdateExtensionMode updateExtensionMode;
    private String avatar;
    private String intro;
    private String announcement;
    private String serverExtension;

    public V2NIMTeamAgreeMode getAgreeMode() {
        return agreeMode;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getAvatar() {
        return avatar;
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

    public V2NIMTeamUpdateExtensionMode getUpdateExtensionMode() {
        return updateExtensionMode;
    }

    public V2NIMTeamUpdateInfoMode getUpdateInfoMode() {
        return updateInfoMode;
    }

    /**
     * Unlike creation, every field may be null here. The rules only reject values that were set
     * but are unusable, so an object with nothing set returns true.
     */
    public boolean isValid() {
        // A null name passes and an empty one fails; String.isEmpty counts only zero length, so "
        // " passes while "" fails.
        if (name != null && name.isEmpty()) {
            return false;
        }
        // Same cap rule as creation: setMemberLimit(0) or a negative value fails, and an unset cap
        // passes.
        if (memberLimit != null && memberLimit <= 0) {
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

    public void setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode updateExtensionMode) {
        this.updateExtensionMode = updateExtensionMode;
    }

    public void setUpdateInfoMode(V2NIMTeamUpdateInfoMode updateInfoMode) {
        this.updateInfoMode = updateInfoMode;
    }

}
