/*
 * Query settings for paging friend applications, made only through the nested builder because both
 * constructors are private. The builder starts with limit 50, offset 0 and no status filter; build
 * passes its current fields into a new option whose fields are final.
 */
package com.netease.nimlib.sdk.v2.friend.option;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

import java.util.List;

// 好友申请查询参数
public class V2NIMFriendAddApplicationQueryOption {
    private static final int LIMIT_DEFAULT = 50;

    private final int limit;

    private final long offset;

    private final List<V2NIMFriendAddApplicationStatus> status;

    /**
     * Non-positive limits fall back to the default, so withLimit(0) or withLimit(-5) still reads
     * as 50 here; positive values pass through unchanged.
     */
    public int getLimit() {
        return limit <= 0 ? LIMIT_DEFAULT : limit;
    }

    public long getOffset() {
        return offset;
    }

    public List<V2NIMFriendAddApplicationStatus> getStatus() {
        return status;
    }

    /**
     * Argument order is offset, limit, status, giving offset 0 and limit 50.
     */
    private V2NIMFriendAddApplicationQueryOption() {
        this(0, LIMIT_DEFAULT, null);
    }

    private V2NIMFriendAddApplicationQueryOption(long offset,
                                                 int limit,
                                                 List<V2NIMFriendAddApplicationStatus> status) {
        this.offset = offset;
        this.limit = limit;
        this.status = status;

    }

    public static final class V2NIMFriendAddApplicationQueryOptionBuilder {
        private int limit = LIMIT_DEFAULT;

        private long offset;

        private List<V2NIMFriendAddApplicationStatus> status;

        private V2NIMFriendAddApplicationQueryOptionBuilder() {
        }

        public static V2NIMFriendAddApplicationQueryOptionBuilder builder() {
            return new V2NIMFriendAddApplicationQueryOptionBuilder();
        }

        public V2NIMFriendAddApplicationQueryOption build() {
            return new V2NIMFriendAddApplicationQueryOption(
                    offset,
                    limit,
                    status
            );
        }

        /**
         * Stored as given; the fallback to 50 applies only when getLimit is read.
         */
        public V2NIMFriendAddApplicationQueryOptionBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public V2NIMFriendAddApplicationQueryOptionBuilder withOffset(long offsetQ) {
            offset = offsetQ;
            return this;
        }

        public V2NIMFriendAddApplicationQueryOptionBuilder withStatus(List<V2NIMFriendAddApplicationStatus> statusQ) {
            status = statusQ;
            return this;
        }
    }
}
