/*
 * Gathers collection fields through chained setters and hands them to a CollectionImpl when build
 * runs. Each setter stores one value and returns the same builder, so calls can come in any order.
 * Fields that are never set keep Java defaults, 0 or null. The builder is reachable only through
 * the static factory, and each build call creates a new object from the current values.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.v2.message.impl.CollectionImpl;

public class V2NIMCollectionBuilder {

    private long collectionId;

    private int collectionType;

    private String collectionData;

    private String serverExtension;

    private long createTime;

    private long updateTime;

    private String uniqueId;

    private V2NIMCollectionBuilder() {
    }

    public static V2NIMCollectionBuilder builder() {
        return new V2NIMCollectionBuilder();
    }

    public V2NIMCollection build() {
        return new CollectionImpl(collectionId, collectionType, collectionData, serverExtension, createTime, updateTime, uniqueId);
    }

    public V2NIMCollectionBuilder setCollectionData(String collectionData) {
        this.collectionData = collectionData;
        return  this;
    }

    public V2NIMCollectionBuilder setCollectionId(String collectionId) {
        // The id arrives as text and is stored as a long through LongUtils.parseLong, with 0
        // passed as the fallback value.
        this.collectionId = LongUtils.parseLong(collectionId, 0L);
        return  this;
    }

    public V2NIMCollectionBuilder setCollectionType(int collectionType) {
        this.collectionType = collectionType;
        return  this;
    }

    public V2NIMCollectionBuilder setCreateTime(long createTime) {
        this.createTime = createTime;
        return  this;
    }

    public V2NIMCollectionBuilder setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
        return  this;
    }

    public V2NIMCollectionBuilder setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return  this;
    }

    public V2NIMCollectionBuilder setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return  this;
    }
}
