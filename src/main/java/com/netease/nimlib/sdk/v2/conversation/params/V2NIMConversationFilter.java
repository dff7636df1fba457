/*
 * Describes a conversation filter made of a type list, a group ID and a mute-ignoring flag. It
 * keeps a HashSet copy of the type list so that equality and hashing ignore order and duplicates.
 * The constructors and setConversationTypes build that set from the list, and
 * getConversationTypeSet rebuilds it lazily when it is missing. Both equals and hashCode read the
 * set through that getter, while isValid reports whether any criterion is set at all.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 会话过滤参数
 */
public class V2NIMConversationFilter {

    /**
     * 会话类型过滤列表 为空不参与过滤。
     */
    private List<V2NIMConversationType> conversationTypes;

    /**
     * 会话组 ID
     */
    private String conversationGroupId;

    /**
     * 忽略消息免打扰状态的会话
     */
    private boolean ignoreMuted;

    /**
     * Cached set view of conversationTypes. For example, [P2P, TEAM, P2P] becomes {P2P, TEAM}, so
     * this filter equals one built from [TEAM, P2P].
     */
    private Set<V2NIMConversationType> conversationTypeSet;

    public V2NIMConversationFilter() {
    }

    public V2NIMConversationFilter(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        // A null list leaves the set null, and an empty list yields an empty set.
        if (conversationTypes != null) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
    }

    public V2NIMConversationFilter(List<V2NIMConversationType> conversationTypes, String conversationGroupId) {
        this.conversationTypes = conversationTypes;
        if (conversationTypes != null) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
        this.conversationGroupId = conversationGroupId;
    }

    public V2NIMConversationFilter(List<V2NIMConversationType> conversationTypes, String conversationGroupId, boolean ignoreMuted) {
        this.conversationTypes = conversationTypes;
        if (conversationTypes != null) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
        this.conversationGroupId = conversationGroupId;
        this.ignoreMuted = ignoreMuted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V2NIMConversationFilter)) return false;
        V2NIMConversationFilter filter = (V2NIMConversationFilter) o;
        // Only the set view of the types is compared, together with the group ID and the flag,
        // never the raw list. Objects.equals treats two null group IDs as equal.
        return ignoreMuted == filter.ignoreMuted &&
                Objects.equals(conversationGroupId, filter.conversationGroupId) &&
                Objects.equals(getConversationTypeSet(), filter.getConversationTypeSet());
    }

    public String getConversationGroupId() {
        return conversationGroupId;
    }

    /**
     * Rebuilds the set only while it is null or empty and the list is non-empty;
     * setConversationTypes refreshes the set itself when it replaces the list.
     */
    public Set<V2NIMConversationType> getConversationTypeSet() {
        // If the list is empty and the set is null, nothing is rebuilt and null is returned.
        if (CollectionUtils2.isNotEmpty(conversationTypes) && CollectionUtils2.isNullOrEmpty(conversationTypeSet)) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
        return conversationTypeSet;
    }

    public List<V2NIMConversationType> getConversationTypes() {
        return conversationTypes;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, through the same getter, so equal
        // filters produce equal hashes.
        return Objects.hash(conversationGroupId, ignoreMuted, getConversationTypeSet());
    }

    public boolean isIgnoreMuted() {
        return ignoreMuted;
    }

    // 当前过滤参数有效
    public boolean isValid() {
        // With no types, a null or empty group ID and ignoreMuted false, as with new
        // V2NIMConversationFilter(), this returns false.
        return !CollectionUtils2.isNullOrEmpty(conversationTypes)
                || !TextUtils.isEmpty(conversationGroupId)
                || ignoreMuted;
    }

    public void setConversationGroupId(String conversationGroupId) {
        this.conversationGroupId = conversationGroupId;
    }

    /**
     * The cached set is rebuilt here from the new list, as in the constructors.
     */
    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        conversationTypeSet = conversationTypes != null ? new HashSet<>(conversationTypes) : null;
    }

    public void setIgnoreMuted(boolean ignoreMuted) {
        this.ignoreMuted = ignoreMuted;
    }

    @Override
    public String toString() {
        // Prints the raw list rather than the set, so order and duplicates show up in logs.
        return "V2NIMConversationFilter{" +
                "conversationTypes=" + conversationTypes +
                ", conversationGroupId='" + conversationGroupId + '\'' +
                ", ignoreMuted=" + ignoreMuted +
                '}';
    }
}
