/*
 * Holds one page of friend-add applications from a cursor query, with the cursor position and
 * whether the query has reached its end.
 */
package com.netease.nimlib.v2.friend.application;

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;

import java.util.List;

public class FriendAddApplicationResultImpl implements V2NIMFriendAddApplicationResult {

    private final List<V2NIMFriendAddApplication> infos;
    private final long offset;
    private final boolean finished;

    /**
     * 构造函数
     *
     * @param infos      用户请求列表
     * @param offset     当前游标
     * @param isFinished 本次拉取是否完成游标查询
     */
    public FriendAddApplicationResultImpl(List<V2NIMFriendAddApplication> infos, long offset, boolean isFinished) {
        // The caller's list is kept by reference, so later changes to it show through getInfos.
        this.infos = infos;
        this.offset = offset;
        this.finished = isFinished;
    }

    @Override
    public List<V2NIMFriendAddApplication> getInfos() {
        return this.infos;
    }

    @Override
    public long getOffset() {
        return this.offset;
    }

    @Override
    public boolean isFinished() {
        return this.finished;
    }

    @Override
    public String toString() {
        // The infos list is printed through each element's own toString.
        return "V2NIMFriendAddApplicationResultImpl{" +
                "infos=" + this.infos +
                ", offset=" + this.offset +
                ", isFinished=" + this.finished +
                '}';
    }
}
