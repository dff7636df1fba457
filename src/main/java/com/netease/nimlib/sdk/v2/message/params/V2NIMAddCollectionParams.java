/*
 * Carries the inputs for adding a favorite: a required integer type and content string fixed when
 * the builder is created, plus an optional server extension and unique ID. Callers get a builder
 * from the static builder method, may chain withServerExtension and withUniqueId, then call build,
 * which copies the four values into an immutable instance. Both constructors are private, so
 * outside this class the nested builder is the only way to create one.
 */
package com.netease.nimlib.sdk.v2.message.params;

/**
 * 添加收藏参数类。
 */
public class V2NIMAddCollectionParams {
    private final int collectionType;
    private final String collectionData;
    private final String serverExtension;
    private final String uniqueId;

    /**
     * 添加收藏内容。
     *
     * @return 收藏内容
     */
    public String getCollectionData() {
        return collectionData;
    }

    /**
     * 添加收藏的类型。
     *
     * @return 收藏类型
     */
    public int getCollectionType() {
        return collectionType;
    }

    /**
     * 扩展字段。
     *
     * @return 扩展字段
     */
    public String getServerExtension() {
        return serverExtension;
    }

    /**
     * 收藏数据的唯一ID。
     *
     * @return 唯一ID
     */
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public String toString() {
        return "V2NIMAddCollectionParams{" +
                "collectionType=" + collectionType +
                ", collectionData='" + collectionData + '\'' +
                ", serverExtension='" + serverExtension + '\'' +
                ", uniqueId='" + uniqueId + '\'' +
                '}';
    }

    /**
     * Gives type 0, empty content, and null for both optional fields.
     */
    private V2NIMAddCollectionParams() {
        this(0, "", null, null);
    }

    private V2NIMAddCollectionParams(int collectionType, String collectionData, String serverExtension, String uniqueId) {
        this.collectionType = collectionType;
        this.collectionData = collectionData;
        this.serverExtension = serverExtension;
        this.uniqueId = uniqueId;
    }

    /**
     * V2NIMAddCollectionParams的Builder。
     */
    public final static class V2NIMAddCollectionParamsBuilder {
        /**
         * Type and content are final, so they are set once through builder(int, String) and no
         * setter can change them afterward.
         */
        private final String collectionData;
        private final int collectionType;
        private String serverExtension;
        private String uniqueId;

        private V2NIMAddCollectionParamsBuilder(int collectionType, String collectionData) {
            this.collectionType = collectionType;
            this.collectionData = collectionData;
        }

        /**
         * 添加收藏数据。
         *
         * @param collectionType 添加收藏的类型。
         * @param collectionData 添加收藏内容。
         * @return V2NIMAddCollectionParamsBuilder实例。
         */
        public static V2NIMAddCollectionParamsBuilder builder(int collectionType, String collectionData) {
            return new V2NIMAddCollectionParamsBuilder(collectionType, collectionData);
        }

        /**
         * 根据V2NIMAddCollectionParamsBuilder内容构建V2NIMAddCollectionParams。
         *
         * @return V2NIMAddCollectionParams实例。
         */
        public V2NIMAddCollectionParams build() {
            // Each call creates a new instance from the builder's current values, so one builder
            // can produce several objects; optional fields never set stay null.
            return new V2NIMAddCollectionParams(collectionType, collectionData, serverExtension, uniqueId);
        }

        /**
         * 设置 serverExtension 字段。
         *
         * @param serverExtension 扩展字段。
         * @return V2NIMAddCollectionParamsBuilder 实例
         */
        public V2NIMAddCollectionParamsBuilder withServerExtension(String serverExtension) {
            // A second call replaces the earlier value, and passing null clears it.
            this.serverExtension = serverExtension;
            return this;
        }

        /**
         * 设置 uniqueId 字段。
         *
         * @param uniqueId 收藏数据的唯一ID。
         * @return V2NIMAddCollectionParamsBuilder 实例
         */
        public V2NIMAddCollectionParamsBuilder withUniqueId(String uniqueId) {
            // Same rule as withServerExtension: the last value set before build wins.
            this.uniqueId = uniqueId;
            return this;
        }
    }
}
