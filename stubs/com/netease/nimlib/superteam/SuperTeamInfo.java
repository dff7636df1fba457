// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamInfo (not served).
package com.netease.nimlib.superteam;

public class SuperTeamInfo {

    private java.lang.Boolean announcement;

    public java.lang.Boolean getAnnouncement() {
        return announcement;
    }

    private java.lang.Boolean bits;

    public java.lang.Boolean getBits() {
        return bits;
    }

    private java.lang.Boolean config;

    public java.lang.Boolean getConfig() {
        return config;
    }

    private java.lang.Boolean createTime;

    public java.lang.Boolean getCreateTime() {
        return createTime;
    }

    private java.lang.Boolean creator;

    public java.lang.Boolean getCreator() {
        return creator;
    }

    private java.lang.Boolean extServer;

    public java.lang.Boolean getExtServer() {
        return extServer;
    }

    private java.lang.Boolean extension;

    public java.lang.Boolean getExtension() {
        return extension;
    }

    private java.lang.String icon;

    public java.lang.String getIcon() {
        return icon;
    }

    private java.lang.String id;

    public java.lang.String getId() {
        return id;
    }

    private java.lang.Boolean introduce;

    public java.lang.Boolean getIntroduce() {
        return introduce;
    }

    private java.lang.Boolean level;

    public java.lang.Boolean getLevel() {
        return level;
    }

    private java.lang.Boolean memberCount;

    public java.lang.Boolean getMemberCount() {
        return memberCount;
    }

    private java.lang.Boolean memberFlag;

    public java.lang.Boolean getMemberFlag() {
        return memberFlag;
    }

    private java.lang.Boolean memberTimetag;

    public java.lang.Boolean getMemberTimetag() {
        return memberTimetag;
    }

    private com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum messageNotifyType;

    public com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return messageNotifyType;
    }

    private Object muteMode;

    public Object getMuteMode() {
        return muteMode;
    }

    private java.lang.String name;

    public java.lang.String getName() {
        return name;
    }

    private Object teamBeInviteMode;

    public Object getTeamBeInviteMode() {
        return teamBeInviteMode;
    }

    private Object teamExtensionUpdateMode;

    public Object getTeamExtensionUpdateMode() {
        return teamExtensionUpdateMode;
    }

    private Object teamInviteMode;

    public Object getTeamInviteMode() {
        return teamInviteMode;
    }

    private Object teamUpdateMode;

    public Object getTeamUpdateMode() {
        return teamUpdateMode;
    }

    private java.lang.Boolean timetag;

    public java.lang.Boolean getTimetag() {
        return timetag;
    }

    private Object type;

    public Object getType() {
        return type;
    }

    private java.lang.Boolean validFlag;

    public java.lang.Boolean getValidFlag() {
        return validFlag;
    }

    private Object verifyType;

    public Object getVerifyType() {
        return verifyType;
    }

    public void setAnnouncement(java.lang.String text) {
        this.announcement = text;
    }

    public void setBits(long value) {
        this.bits = value;
    }

    public void setConfig(java.lang.String text) {
        this.config = text;
    }

    public void setCreateTime(long value) {
        this.createTime = value;
    }

    public void setCreator(java.lang.String text) {
        this.creator = text;
    }

    public void setExtServer(java.lang.String text) {
        this.extServer = text;
    }

    public void setExtension(java.lang.String text) {
        this.extension = text;
    }

    public void setIcon(java.lang.String text) {
        this.icon = text;
    }

    public void setId(java.lang.String text) {
        this.id = text;
    }

    public void setIntroduce(java.lang.String text) {
        this.introduce = text;
    }

    public void setLevel(int value) {
        this.level = value;
    }

    public static void setMemberBits(com.netease.nimlib.superteam.SuperTeamInfo superTeamInfo, long value) {
    }

    public void setMemberCount(int value) {
        this.memberCount = value;
    }

    public void setMemberFlag(int value) {
        this.memberFlag = value;
    }

    public void setMemberTimetag(long value) {
        this.memberTimetag = value;
    }

    public void setMuteMode(int value) {
        this.muteMode = value;
    }

    public void setName(java.lang.String text) {
        this.name = text;
    }

    public void setTeamBeInviteMode(int value) {
        this.teamBeInviteMode = value;
    }

    public void setTeamExtensionUpdateMode(int value) {
        this.teamExtensionUpdateMode = value;
    }

    public void setTeamInviteMode(int value) {
        this.teamInviteMode = value;
    }

    public void setTeamUpdateMode(int value) {
        this.teamUpdateMode = value;
    }

    public void setTimetag(long value) {
        this.timetag = value;
    }

    public void setType(int value) {
        this.type = value;
    }

    public void setValidFlag(int value) {
        this.validFlag = value;
    }

    public void setVerifyType(int value) {
        this.verifyType = value;
    }
}
