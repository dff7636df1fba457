/*
 * Carries the set of team properties that an update reports, including texts, a member limit, six
 * mode enums and two extension strings. Each property is filled through its own setter, and a
 * property whose setter is never called keeps a null value. Because of that, a reader can treat
 * null as "not part of this update" for every field. The memberLimit field is the boxed Integer
 * for this reason. The class does no validation or conversion: each getter returns exactly what
 * was last stored.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;
import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;

public class UpdatedTeamInfoImpl implements V2NIMUpdatedTeamInfo {
    private String name;
    /**
     * Boxed so that it can be null when no limit was set; a primitive int would default to 0 and
     * hide that case.
     */
    private Integer memberLimit;
    private String intro;
    private String announcement;
    private String avatar;
    private String serverExtension;
    private V2NIMTeamJoinMode joinMode;
    private V2NIMTeamAgreeMode agreeMode;
    private V2NIMTeamInviteMode inviteMode;
    private V2NIMTeamUpdateInfoMode updateInfoMode;
    private V2NIMTeamUpdateExtensionMode updateExtensionMode;
    private V2NIMTeamChatBannedMode chatBannedMode;
    /**
     * Kept separate from serverExtension; the two setters and getters never touch each other's
     * field.
     */
    private String customerExtension;

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setCustomerExtension(String customerExtension) {
        this.customerExtension = customerExtension;
    }


    @Override
    public V2NIMTeamAgreeMode getAgreeMode() {
        return agreeMode;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public V2NIMTeamChatBannedMode getChatBannedMode() {
        return chatBannedMode;
    }

    @Override
    public String getCustomerExtension() {
        return customerExtension;
    }

    @Override
    public String getIntro() {
        return intro;
    }

    @Override
    public V2NIMTeamInviteMode getInviteMode() {
        return inviteMode;
    }

    @Override
    public V2NIMTeamJoinMode getJoinMode() {
        return joinMode;
    }

    @Override
    public Integer getMemberLimit() {
        return memberLimit;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public V2NIMTeamUpdateExtensionMode getUpdateExtensionMode() {
        return updateExtensionMode;
    }

    @Override
    public V2NIMTeamUpdateInfoMode getUpdateInfoMode() {
        return updateInfoMode;
    }

    /**
     * Accepts a primitive int that is autoboxed into the Integer field. Once called, memberLimit
     * can no longer be set back to null through this class. For example, setMemberLimit(200) makes
     * getMemberLimit() return 200, never null.
     */
    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public void setJoinMode(V2NIMTeamJoinMode joinMode) {
        this.joinMode = joinMode;
    }

    public void setAgreeMode(V2NIMTeamAgreeMode agreeMode) {
        this.agreeMode = agreeMode;
    }

    public void setInviteMode(V2NIMTeamInviteMode inviteMode) {
        this.inviteMode = inviteMode;
    }

    public void setUpdateInfoMode(V2NIMTeamUpdateInfoMode updateInfoMode) {
        this.updateInfoMode = updateInfoMode;
    }

    public void setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode updateExtensionMode) {
        this.updateExtensionMode = updateExtensionMode;
    }

    public void setChatBannedMode(V2NIMTeamChatBannedMode chatBannedMode) {
        this.chatBannedMode = chatBannedMode;
    }
}
