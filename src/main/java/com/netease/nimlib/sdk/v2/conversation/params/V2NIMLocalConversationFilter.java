/*
 * Filters local conversations by a type list and a mute-ignoring flag. It caches the types as a
 * HashSet so that equals and hashCode ignore order and duplicates. The constructors and
 * setConversationTypes build the set, getConversationTypeSet refills it lazily, and both equals
 * and hashCode read it through that getter.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 会话过滤参数
 */
public class V2NIMLocalConversationFilter {

    /**
     * 会话类型过滤列表 为空不参与过滤。
     */
    private List<V2NIMConversationType> conversationTypes;

    /**
     * 忽略消息免打扰状态的会话
     */
    private boolean ignoreMuted;

    /**
     * Set view of conversationTypes. For example, [TEAM, TEAM] and [TEAM] both give {TEAM}, so two
     * filters built from them are equal when their flags match.
     */
    private Set<V2NIMConversationType> conversationTypeSet;

    public V2NIMLocalConversationFilter() {

    }

    public V2NIMLocalConversationFilter(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        if (conversationTypes != null) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
    }

    public V2NIMLocalConversationFilter(List<V2NIMConversationType> conversationTypes, boolean ignoreMuted) {
        // Delegates to the one-argument constructor so the set is built there before the flag is
        // assigned.
        this(conversationTypes);
        this.ignoreMuted = ignoreMuted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V2NIMLocalConversationFilter)) return false;
        V2NIMLocalConversationFilter filter = (V2NIMLocalConversationFilter) o;
        // Compares only the flag and the type set, so the raw lists may differ in order or
        // duplicates and still match.
        return ignoreMuted == filter.ignoreMuted &&
                Objects.equals(getConversationTypeSet(), filter.getConversationTypeSet());
    }

    /**
     * Filled lazily only while null or empty; setConversationTypes rebuilds it.
     */
    public Set<V2NIMConversationType> getConversationTypeSet() {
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
        // Uses the same getter as equals, so a set filled lazily still hashes consistently with
        // equality.
        return Objects.hash(ignoreMuted, getConversationTypeSet());
    }

    public boolean isIgnoreMuted() {
        return ignoreMuted;
    }

    /**
     * The cached type set is rebuilt here.
     */
    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        conversationTypeSet = conversationTypes == null ? null : new HashSet<>(conversationTypes);
    }

    public void setIgnoreMuted(boolean ignoreMuted) {
        this.ignoreMuted = ignoreMuted;
    }

    @Override
    public String toString() {
        // Prints the raw type list and the flag, not the cached set.
        return "V2NIMConversationFilter{" +
                "conversationTypes=" + conversationTypes +
                ", ignoreMuted=" + ignoreMuted +
                '}';
    }
}
