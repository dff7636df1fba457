/*
 * Holds immutable paging parameters for querying collections: a time range, a collection type, a
 * limit, an anchor collection and a direction. They are created through the nested builder, which
 * takes no required argument. Defaults are limit 100, direction DESC, and begin, end and
 * collection type 0 with no anchor. The builder's with* methods each set one value and return the
 * builder, and build() copies the values into a new option. toString prints all six fields, with
 * the anchor shown through its own toString.
 */
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;

import java.io.Serializable;

public class V2NIMCollectionOption implements Serializable {

    private static final int DEFAULT_LIMIT = 100;

    /**
     * Used as the builder's starting direction and as the fallback whenever a null direction
     * reaches the constructor or getter.
     */
    private static final V2NIMQueryDirection DEFAULT_DIRECTION = V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC;

    private final long beginTime;

    private final int collectionType;

    private final long endTime;

    private final int limit;

    private final V2NIMCollection anchorCollection;

    private final V2NIMQueryDirection direction;

    public V2NIMCollection getAnchorCollection() {
        return anchorCollection;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getCollectionType() {
        return collectionType;
    }

    public V2NIMQueryDirection getDirection() {
        // The constructor has already replaced null, so this check only repeats that default.
        return direction == null ? DEFAULT_DIRECTION : direction;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }

    private V2NIMCollectionOption() {
        // Arguments are in the constructor's order, not the field order: begin 0, end 0, no
        // anchor, DESC, limit 100, type 0.
        this(0, 0, null, DEFAULT_DIRECTION, DEFAULT_LIMIT, 0);
    }

    /**
     * 构造方法，需用Builder进行参数配置
     */
    private V2NIMCollectionOption(long beginTime, long endTime, V2NIMCollection anchorCollection,
                                  V2NIMQueryDirection direction, int limit, int collectionType) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.anchorCollection = anchorCollection;
        // The builder starts at DESC, but withDirection(null) still brings null here, and it is
        // turned back into DESC.
        this.direction = direction == null ? DEFAULT_DIRECTION : direction;
        this.limit = limit;
        this.collectionType = collectionType;
    }

    public static final class V2NIMCollectionOptionBuilder {

        /**
         * beginTime, endTime and collectionType start at Java's default 0 rather than at named
         * constants.
         */
        private long beginTime;

        private long endTime;

        private int limit = DEFAULT_LIMIT;

        private V2NIMCollection anchorCollection;

        private V2NIMQueryDirection direction = DEFAULT_DIRECTION;

        private int collectionType;

        private V2NIMCollectionOptionBuilder() {
        }

        /**
         * 获取收藏查询选项构造者
         *
         * @return V2NIMCollectionOptionBuilder 收藏查询选项构造类
         */
        public static V2NIMCollectionOptionBuilder builder() {
            return new V2NIMCollectionOptionBuilder();
        }

        /**
         * 生成收藏查询选项
         *
         * @return V2NIMCollectionOption 收藏查询选项
         */
        public V2NIMCollectionOption build() {
            // limit and collectionType are both int and sit next to each other in the
            // constructor's parameter list, so swapping them here would compile but mix up page
            // size and type.
            return new V2NIMCollectionOption(beginTime, endTime, anchorCollection, direction, limit, collectionType);
        }

        public V2NIMCollectionOptionBuilder withAnchorCollection(V2NIMCollection anchorCollection) {
            this.anchorCollection = anchorCollection;
            return this;
        }

        public V2NIMCollectionOptionBuilder withBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        /**
         * Any int is stored; no range or known-type check runs.
         */
        public V2NIMCollectionOptionBuilder withCollectionType(int collectionType) {
            this.collectionType = collectionType;
            return this;
        }

        public V2NIMCollectionOptionBuilder withDirection(V2NIMQueryDirection direction) {
            this.direction = direction;
            return this;
        }

        public V2NIMCollectionOptionBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public V2NIMCollectionOptionBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

    }

    @Override
    public String toString() {
        // direction is read from the field, which the constructor has already defaulted, so it
        // matches getDirection.
        return "V2NIMCollectionOption{" +
                "beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", anchorCollection=" + anchorCollection +
                ", direction=" + direction +
                ", limit=" + limit +
                ", collectionType=" + collectionType +
                '}';
    }
}
