/*
 * Immutable collection record, built either directly through the constructor or from a
 * CollectionInfo via fromSession, which copies the id, type, data, extension, timestamps and
 * unique id. The id is stored as a long and exposed both in that raw form and as a string.
 * toString prints data and extension either as plain text or Base64-encoded, depending on
 * LogConfig.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.session.CollectionInfo;
import com.netease.nimlib.util.EncryptUtil;

public class CollectionImpl implements V2NIMCollection {
    private final long collectionId;
    private final int collectionType;
    private final String collectionData;
    private final String serverExtension;
    private final long createTime;
    private final long updateTime;
    private final String uniqueId;

    public CollectionImpl(long collectionId, int collectionType, String collectionData, String serverExtension, long createTime, long updateTime, String uniqueId) {
        this.collectionId = collectionId;
        this.collectionType = collectionType;
        this.collectionData = collectionData;
        this.serverExtension = serverExtension;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.uniqueId = uniqueId;
    }

    /**
     * Raw numeric id for callers that need the long form; unlike getCollectionId, an id of 0 comes
     * back as 0, not as an empty string.
     */
    public long getCollectionIdLong() {
        return collectionId;
    }

    @Override
    public String getCollectionData() {
        return collectionData;
    }

    @Override
    public String getCollectionId() {
        // An id of 0 maps to the empty string and any other value to its decimal text, e.g. 0
        // gives "" and 123 gives "123"; a negative id keeps its minus sign.
        return collectionId == 0 ? "" : String.valueOf(collectionId);
    }

    @Override
    public int getCollectionType() {
        return collectionType;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        // With plain logging enabled, data and extension are printed as they are; otherwise both
        // go through EncryptUtil.encodeBase64 before being appended. uniqueId is printed in
        // neither branch.
        if (LogConfig.isPrintPlainLog()) {
            return "V2NIMCollection{" +
                    "collectionId=" + collectionId +
                    ", collectionType=" + collectionType +
                    ", collectionData='" + collectionData + '\'' +
                    ", serverExtension='" + serverExtension + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    '}';
        } else {
            return "V2NIMCollection{" +
                    "collectionId=" + collectionId +
                    ", collectionType=" + collectionType +
                    ", collectionData='" + EncryptUtil.encodeBase64(collectionData) + '\'' +
                    ", serverExtension='" + EncryptUtil.encodeBase64(serverExtension) + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }

    /**
     * A null source yields null instead of an exception. The arguments below must stay in the
     * constructor's parameter order, from id through uniqueId, because several of them share a
     * type and a swap would still compile.
     */
    public static CollectionImpl fromSession(CollectionInfo session) {
        if (session == null) {
            return null;
        }
        return new CollectionImpl(
                session.getId(),
                session.getType(),
                session.getData(),
                session.getExt(),
                session.getCreateTime(),
                session.getUpdateTime(),
                session.getUniqueId()
        );
    }
}
