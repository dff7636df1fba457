/*
 * Carries paging and filtering settings for querying team join actions. Offset and limit are boxed
 * so an unset value can be told apart from a set one, and their getters then fall back to 0 and
 * 50. The type and status lists are returned exactly as stored.
 */
package com.netease.nimlib.sdk.v2.team.option;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;

import java.util.List;

public class V2NIMTeamJoinActionInfoQueryOption {
    private Long offset;
    private Integer limit;
    private List<V2NIMTeamJoinActionType> types;
    private List<V2NIMTeamJoinActionStatus> status;

    public int getLimit() {
        return limit == null ? 50 : limit;
    }

    public long getOffset() {
        return offset == null ? 0 : offset;
    }

    public List<V2NIMTeamJoinActionStatus> getStatus() {
        return status;
    }

    public List<V2NIMTeamJoinActionType> getTypes() {
        return types;
    }

    /**
     * An unset limit passes; setLimit(0) makes this false, although getLimit then returns 0.
     */
    public boolean isValid() {
        return limit == null || limit > 0;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setStatus(List<V2NIMTeamJoinActionStatus> status) {
        this.status = status;
    }

    public void setTypes(List<V2NIMTeamJoinActionType> types) {
        this.types = types;
    }
}
