/*
 * Bundles a team key, the CallbackHandler that receives the outcome, and the account ids of a team
 * member request, and exposes them through getters.
 */
package com.netease.nimlib.v2.team.key;

import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.List;

public class V2TeamMemberRequestData {

    private V2TeamKey teamKey;

    private CallbackHandler transaction;

    private List<String> accountIds;

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * getAccountIds.
     */
    public V2TeamMemberRequestData(V2TeamKey teamKey, CallbackHandler transaction, List<String> accountIds) {
        this.teamKey = teamKey;
        this.transaction = transaction;
        this.accountIds = accountIds;
    }

    public String getTeamId() {
        // Team id and type are read through the key and are null when no key was given.
        return teamKey == null ? null : teamKey.getTeamId();
    }

    public V2NIMTeamType getTeamType() {
        return teamKey == null ? null : teamKey.getTeamType();
    }

    public V2TeamKey getTeamKey() {
        return teamKey;
    }

    public CallbackHandler getTransaction() {
        return transaction;
    }

    public List<String> getAccountIds() {
        return accountIds;
    }

    @Override
    public String toString() {
        return "V2TeamMemberRequestData{" +
                "teamKey=" + teamKey +
                ", transaction=" + transaction +
                ", accountIds=" + accountIds +
                '}';
    }
}
