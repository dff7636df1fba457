/*
 * Immutable view of a message thread: the root message, a timestamp, a reply count and a list of
 * reply messages, all set once by the constructor.
 */
package com.netease.nimlib.v2.message.impl2;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult;

import java.util.List;

public class ThreadMessageListResultImpl implements V2NIMThreadMessageListResult {

    private final V2NIMMessage message;

    private final long timestamp;

    /**
     * The reply count is taken as given, not computed from replyList, so it can differ from
     * replyList.size(). For example, a count of 12 can sit alongside a list of only 5 replies.
     */
    private final int replyCount;

    private final List<V2NIMMessage> replyList;


    public ThreadMessageListResultImpl(V2NIMMessage message, long timestamp, int replyCount, List<V2NIMMessage> replyList) {
        this.message = message;
        this.timestamp = timestamp;
        this.replyCount = replyCount;
        this.replyList = replyList;
    }

    @Override
    public V2NIMMessage getMessage() {
        return message;
    }

    @Override
    public int getReplyCount() {
        return replyCount;
    }

    @Override
    public List<V2NIMMessage> getReplyList() {
        // Returns the constructor's list reference itself, so the caller and the creator of this
        // result share one list.
        return replyList;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "V2NIMThreadMessageListResult{" +
                "message=" + message +
                ", timestamp=" + timestamp +
                ", replyCount=" + replyCount +
                ", replyList=" + replyList +
                '}';
    }
}
