/*
 * Immutable page of collection entries plus a total count, which is kept separately from the
 * list's size. Both values are set once by the constructor and returned by the getters.
 */
package com.netease.nimlib.v2.message.impl2;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.result.V2NIMCollectionListResult;

import java.util.List;

public class CollectionListResultImpl implements V2NIMCollectionListResult {
    private final long totalCount;

    private final List<V2NIMCollection> collectionList;

    public CollectionListResultImpl(long totalCount, List<V2NIMCollection> collectionList) {
        this.totalCount = totalCount;
        this.collectionList = collectionList;
    }

    @Override
    public List<V2NIMCollection> getCollectionList() {
        return collectionList;
    }

    @Override
    public int getTotalCount() {
        // The stored long is narrowed to int. Counts up to Integer.MAX_VALUE come back unchanged,
        // while larger ones keep only their low 32 bits, so 4294967301 returns 5.
        return (int) totalCount;
    }

    @NonNull
    @Override
    public String toString() {
        return "V2NIMCollectionListResultImpl{" +
                "totalCount=" + totalCount +
                ", collectionList=" + collectionList +
                '}';
    }
}
