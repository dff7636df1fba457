/*
 * Holds one page of team join-action records: the list of infos, a numeric offset and a finished
 * flag. The caller fills these through setters and reads them back through the V2 result
 * interface. Until each setter is called, the offset stays 0, finished stays false and the list
 * stays null.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult;

import java.util.List;

public class TeamJoinActionInfoResultImpl implements V2NIMTeamJoinActionInfoResult {
    private List<V2NIMTeamJoinActionInfo> infos;
    private long offset;
    private boolean finished;

    /**
     * Stores the given list reference directly, so later changes to that list are visible through
     * getInfos.
     */
    public void setInfos(List<V2NIMTeamJoinActionInfo> infos) {
        this.infos = infos;
    }

    @Override
    public List<V2NIMTeamJoinActionInfo> getInfos() {
        return infos;
    }

    @Override
    public long getOffset() {
        return offset;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
