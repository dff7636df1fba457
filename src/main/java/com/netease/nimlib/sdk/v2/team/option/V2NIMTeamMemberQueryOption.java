/*
 * Holds the criteria for paging through a team's members: a role filter, a chat-banned flag, a
 * sort direction, a continuation token and a page size. The no-argument form starts with
 * onlyChatBanned false, descending direction, an empty token and no limit. It leaves roleQueryType
 * null, so isValid fails until that is set.
 */
package com.netease.nimlib.sdk.v2.team.option;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;

public class V2NIMTeamMemberQueryOption {
    private V2NIMTeamMemberRoleQueryType roleQueryType;
    /**
     * Boxed, yet every assignment in this class comes from a primitive or the false initialiser,
     * so isOnlyChatBanned does not return null.
     */
    private Boolean onlyChatBanned = false;
    private V2NIMQueryDirection direction = V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC;
    private String nextToken = "";
    /**
     * Left null by the no-argument constructor; the other constructor and setLimit always box a
     * concrete int, so null means the caller never chose a size.
     */
    private Integer limit;
    public V2NIMTeamMemberQueryOption() {
    }

    public V2NIMTeamMemberQueryOption(
            V2NIMTeamMemberRoleQueryType roleQueryType,
            boolean onlyChatBanned,
            V2NIMQueryDirection direction,
            String nextToken,
            int limit
    ) {
        this.roleQueryType = roleQueryType;
        this.onlyChatBanned = onlyChatBanned;
        this.direction = direction;
        this.nextToken = nextToken;
        this.limit = limit;
    }

    public V2NIMQueryDirection getDirection() {
        return direction;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getNextToken() {
        return nextToken;
    }

    public V2NIMTeamMemberRoleQueryType getRoleQueryType() {
        return roleQueryType;
    }

    public Boolean isOnlyChatBanned() {
        return onlyChatBanned;
    }

    /**
     * Requires a role filter and, when a limit was given, a positive one: limit 20 passes, while
     * limit 0 or -1 fails. Direction and token are not checked, so null values there still pass.
     */
    public boolean isValid() {
        if (roleQueryType == null) {
            return false;
        }
        if (limit != null && limit <= 0) {
            return false;
        }
        return true;
    }

    public void setDirection(V2NIMQueryDirection direction) {
        this.direction = direction;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setOnlyChatBanned(boolean onlyChatBanned) {
        this.onlyChatBanned = onlyChatBanned;
    }

    public void setRoleQueryType(V2NIMTeamMemberRoleQueryType roleQueryType) {
        this.roleQueryType = roleQueryType;
    }

    @Override
    public String toString() {
        return "V2NIMTeamMemberQueryOption{" +
                "roleQueryType=" + roleQueryType +
                ", onlyChatBanned=" + onlyChatBanned +
                ", direction=" + direction +
                ", nextToken='" + nextToken + '\'' +
                ", limit=" + limit +
                '}';
    }
}
