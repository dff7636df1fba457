/*
 * Immutable pair of team id and team type used as a value key. equals and hashCode both use
 * exactly these two fields, with the id compared null-safely, so equal keys hash alike and work in
 * hash-based maps and sets.
 */
package com.netease.nimlib.v2.team.key;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.Objects;

/**
 * 团标识
 */
public class V2TeamKey {

    /**
     * 群id
     */
    private final String teamId;

    /**
     * 群类型
     */
    private final V2NIMTeamType teamType;

    public V2TeamKey(String teamId, V2NIMTeamType teamType) {
        this.teamId = teamId;
        this.teamType = teamType;
    }

    public String getTeamId() {
        return teamId;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V2TeamKey)) return false;
        V2TeamKey that = (V2TeamKey) o;
        // Team type is an enum, so == compares identity and also handles null on either side.
        return Objects.equals(teamId, that.teamId) && teamType == that.teamType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(teamId, teamType);
    }

    @Override
    public String toString() {
        return "V2TeamKey{" +
                "teamId='" + teamId + '\'' +
                ", teamType=" + teamType +
                '}';
    }
}
