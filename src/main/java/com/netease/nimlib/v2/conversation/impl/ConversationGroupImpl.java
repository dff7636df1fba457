/*
 * Holds one conversation group's ID, name, server extension, and millisecond create and update
 * times. It is built from a push packet by fromPacket or filled in through setters. Equality and
 * hashing cover all five fields, so two instances match only when every value agrees. toString
 * checks the plain-text log setting to decide whether the name and extension reach logs as written
 * or Base64-encoded.
 */
package com.netease.nimlib.v2.conversation.impl;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.util.EncryptUtil;

import java.util.Objects;

/**
 * 会话分组
 */
public class ConversationGroupImpl implements V2NIMConversationGroup {

    /** 会话分组id */
    private String groupId;

    /** 分组名称 */
    private String name;

    /** 服务器扩展字段 */
    private String serverExtension = "";

    /** 创建时间【单位ms】 */
    private long createTime;

    /** 更新时间，【单位ms】 */
    private long updateTime;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null extension is stored as an empty string, so getServerExtension never returns null. A
     * group set with null therefore equals one set with an empty string.
     */
    public void setServerExtension(String serverExtension) {
        if (serverExtension == null) {
            this.serverExtension = "";
        } else {
            this.serverExtension = serverExtension;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationGroupImpl)) return false;
        ConversationGroupImpl that = (ConversationGroupImpl) o;
        return createTime == that.createTime && updateTime == that.updateTime
                && Objects.equals(groupId, that.groupId) && Objects.equals(name, that.name)
                && Objects.equals(serverExtension, that.serverExtension);
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getGroupId() {
        return groupId;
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
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal groups always produce the
        // same hash.
        return Objects.hash(groupId, name, serverExtension, createTime, updateTime);
    }

    @Override
    public String toString() {
        // When plain-text logging is off, groupId and the two times stay readable, while name and
        // serverExtension are Base64-encoded.
        if (LogConfig.isPlainTextLogEnabled()) {
            return "V2NIMConversationGroup{" +
                    "groupId='" + groupId + '\'' +
                    ", name='" + name + '\'' +
                    ", serverExtension='" + serverExtension + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    '}';
        } else {
            return "V2NIMConversationGroup{" +
                    "groupId='" + groupId + '\'' +
                    ", name='" + EncryptUtil.encodeBase64(name) + '\'' +
                    ", serverExtension='" + EncryptUtil.encodeBase64(serverExtension) + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * Maps packet tags 1 to 5 onto groupId, name, serverExtension, createTime and updateTime in
     * that order. A null packet yields null rather than an empty group.
     */
    public static ConversationGroupImpl fromPacket(PushPacket push) {
        if (push == null) {
            return null;
        }

        ConversationGroupImpl conversationGroup = new ConversationGroupImpl();
        conversationGroup.setGroupId(push.getString(1));
        conversationGroup.setName(push.getString(2));
        // Goes through the setter so that a null tag value becomes an empty string.
        conversationGroup.setServerExtension(push.getString(3));
        conversationGroup.setCreateTime(push.getLong(4));
        conversationGroup.setUpdateTime(push.getLong(5));
        return conversationGroup;
    }
}
