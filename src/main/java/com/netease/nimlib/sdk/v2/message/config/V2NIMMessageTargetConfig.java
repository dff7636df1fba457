package com.netease.nimlib.sdk.v2.message.config;

import com.netease.nimlib.Account;
import com.netease.nimlib.util.CollectionUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息可见性配置：根据 inclusive、receiverIds 字段标识消息对哪些群成员可见。
 */
public class V2NIMMessageTargetConfig implements Serializable {
    /**
     * 是否向 receiverIds 中的成员发送消息\
     * 默认 true，表示除自己外只有指定的成员能看到此消息， 如果设置 false，表示除自己外 receiverIds 指定的成员看不到此消息
     */
    private boolean inclusive = true;
    /**
     * 发送给谁或者谁看不到此消息
     * 如果 inclusive 为 true，表示指定的成员能看到此消息，否则表示指定的成员看不到此消息\
     * 默认为空，表示所有群成员都可见
     */
    private List<String> receiverIds;
    /**
     * 是否拉取加入群聊前的历史消息\
     * true：拉取加入群聊前的历史消息\
     * false：不拉取
     */
    private boolean newMemberVisible = false;

    public V2NIMMessageTargetConfig() {
    }

    /**
     * 接收者 ID 列表，置空则表示所有群成员可见。
     */
    public List<String> getReceiverIds() {
        return receiverIds;
    }

    /**
     * 是否对指定的 ReceiverIds中的成员可见
     */
    public boolean isInclusive() {
        return inclusive;
    }

    public boolean isNewMemberVisible() {
        return newMemberVisible;
    }

    /**
     * inclusive 为 true 时，receiverIds 必须有效
     */
    public boolean isValid() {
        // In inclusive mode this is true only when at least one receiver ID survived the
        // filtering in setReceiverIds.
        return !inclusive || !CollectionUtils2.isNullOrEmpty(receiverIds);
    }

    /**
     * 设置是否对 receiverIds 指定的群成员可见\
     *
     * @param inclusive true: receiverIds 中的群成员可见。 false: receiverIds 中的群成员不可见。
     */
    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    /**
     * 是否拉取加入群聊前的历史消息\
     *
     * @param newMemberVisible true：拉取加入群聊前的历史消息\
     *                         false：不拉取
     */
    public void setNewMemberVisible(boolean newMemberVisible) {
        this.newMemberVisible = newMemberVisible;
    }

    /**
     * 设置 接收者 ID 列表，置空则表示所有群成员可见。
     */
    public void setReceiverIds(List<String> receiverIds) {
        // A null or empty input is stored as null, and null means every group member can see the
        // message.
        if (CollectionUtils2.isNullOrEmpty(receiverIds)) {
            this.receiverIds = null;
            return;
        }
        // The list is copied, so later changes to the caller's list do not reach this config.
        this.receiverIds = new ArrayList<>(receiverIds.size());
        for (String receiverId : receiverIds) {
            // 跳过空 ID 以及当前登录账号
            if (receiverId != null && !receiverId.isEmpty() && !receiverId.equals(Account.getAccountId())) {
                this.receiverIds.add(receiverId);
            }
        }
    }

    public V2NIMMessageTargetConfig(List<String> receiverIds) {
        setReceiverIds(receiverIds);
    }

    /**
     * Construction runs in two steps. The delegated constructor first filters the receiver IDs,
     * and only then are the two flags overwritten.
     */
    public V2NIMMessageTargetConfig(boolean inclusive, List<String> receiverIds, boolean newMemberVisible) {
        this(receiverIds);
        this.inclusive = inclusive;
        this.newMemberVisible = newMemberVisible;
    }
}
